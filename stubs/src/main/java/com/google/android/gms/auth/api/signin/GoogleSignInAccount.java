/* Stand-in for Google sign-in (a sign-in service, not rebuilt): the account a sign-in returns. */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.io.Serializable;

public class GoogleSignInAccount implements Serializable {

    private final String id;
    private final String displayName;
    private final String email;
    private final String photoUrl;

    public GoogleSignInAccount(String id, String displayName, String email, String photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    /** The display name. */
    public String c() {
        return displayName;
    }

    /** The e-mail address. */
    public String d() {
        return email;
    }

    /** The photo address. */
    public Uri i() {
        return Uri.parse(photoUrl == null ? "" : photoUrl);
    }

    /** The account id. */
    public String g() {
        return id;
    }
}
