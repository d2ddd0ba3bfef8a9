/*
 * Stand-in for Google sign-in (a sign-in service, not rebuilt): the options com.mirevia's
 * LoginActivity builds. Member names are those it calls.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    /** The default sign-in options. */
    public static final GoogleSignInOptions f = new GoogleSignInOptions(null, false);

    final String serverClientId;
    final boolean email;

    GoogleSignInOptions(String serverClientId, boolean email) {
        this.serverClientId = serverClientId;
        this.email = email;
    }

    public static class Builder {

        private String serverClientId;
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            email = options.email;
        }

        /** Asks for an id token for this server client id. */
        public Builder a(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        /** Asks for the e-mail address. */
        public Builder b() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, email);
        }
    }
}
