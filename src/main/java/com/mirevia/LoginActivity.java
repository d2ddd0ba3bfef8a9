/*
 * Drives the login screen. It checks for a saved session token and goes straight to HomeActivity
 * when one exists. Otherwise it offers username/password login, Google sign-in, registration, a
 * password-reset dialog and a help email. Each network action builds a string map, creates an
 * ApiService from ApiClient, usually shows a progress dialog, and enqueues an asynchronous call
 * whose callback class receives this activity to handle the response. The bound fields are filled
 * by ButterKnife.bind through LoginActivity_ViewBinding, so they are only usable once onCreate has
 * called bind.
 */
package com.mirevia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.activities.HomeActivity;
import com.mirevia.activities.RegisterActivity;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity {
    /**
     * Package-private so LoginActivity_ViewBinding can assign these view fields; they are null
     * before bind and after unbind.
     */
    TextInputEditText txtUsername;
    TextInputEditText txtPassword;
    ImageView img;
    SignInButton signInButton;
    /**
     * Built in onCreate from options that request an ID token for the server client ID and the
     * email; onclickSignin uses it.
     */
    GoogleSignInClient googleSignInClient;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView so the binding can find the views in the inflated layout;
        // every bound field used below would be null otherwise.
        ButterKnife.bind(this);
        // Raises the image above its sibling views in the parent so it draws on top of them.
        img.bringToFront();
        ((TextView) signInButton.getChildAt(0)).setText("SIGN IN WITH GOOGLE");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.server_client_id)).requestEmail().build();

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // A non-empty stored token means a session already exists, so the form is skipped; finish
        // removes this screen so Back does not return to it.
        if(!SessionManager.getInstance(this).getToken().equals("")) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    public void onForgot(View view) {
        showForgotPasswordDialog();
    }

    /**
     * Both fields are trimmed before the check, so input made only of spaces counts as empty. Only
     * the first empty field gets an error, and submitLogin runs only when both fields have text.
     */
    public void onLogin(View view) {
        String username = txtUsername.getText().toString().trim();
        String password = txtPassword.getText().toString().trim();
        if (username.isEmpty()) {
            txtUsername.setError("Enter Username");
        } else if (password.isEmpty()) {
            txtPassword.setError("Enter Password");
        } else {
            submitLogin(username, password);
        }
    }

    public void onRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Bound to the Google button by the view binding. It signs the client out first;
     * SignInClickListener runs once that task completes, whether it succeeded or failed.
     */
    public void onclickSignin() {
        googleSignInClient.signOut().addOnCompleteListener(this, new SignInClickListener(this));
    }

    /**
     * Bound to the help label by the view binding. It opens a chooser of apps that handle
     * message/rfc822, with the recipient preset and the subject and body empty.
     */
    public void lblHelp(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        String[] recipients = {"help@support.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Choose an Email Client :"));
    }

    /**
     * Only RC_SIGN_IN results are handled. getResult throws ApiException when Google sign-in did
     * not succeed, which shows a toast and skips the server call. On success, the display name,
     * email, photo URL and Google ID go to registerGoogleAccount.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SignInClickListener.RC_SIGN_IN) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                registerGoogleAccount(account.getDisplayName(), account.getEmail(), account.getPhotoUrl().toString(),
                        account.getId());
            } catch (ApiException e) {
                e.printStackTrace();
                Toast.makeText(this, "Google Sign In Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The dialog is shown before its views are looked up in the inflated layout. Both button
     * listeners get the dialog so they can act on it.
     */
    private void showForgotPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View v = LayoutInflater.from(this).inflate(R.layout.layout_forgot_password, null, false);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();

        TextInputEditText txtEmail = v.findViewById(R.id.txtRefer);
        Button btnReset = v.findViewById(R.id.btnReset);
        Button btnCancel = v.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new CancelClickListener(this, dialog));
        btnReset.setOnClickListener(new ForgotSubmitListener(this, txtEmail, dialog));

    }

    /**
     * Sends the push ID stored under regId in the ah_firebase preferences (mode 0 is
     * MODE_PRIVATE), with the session token in the Authorizations header. A missing ID is sent as
     * an empty string.
     */
    final void registerDevice() {
        SharedPreferences sharedPreferences =
                getApplicationContext().getSharedPreferences("ah_firebase", 0);
        String firebaseId = sharedPreferences.getString("regId", "");

        ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);

        HashMap<String, String> header = new HashMap<>();
        header.put("Authorizations", SessionManager.getInstance(this).getToken());
        HashMap<String, String> body = new HashMap<>();
        body.put("firebase_id", firebaseId);
        apiService.updateFirebaseId(header, body).enqueue(new RegisterResponseCallback(this));
    }

    /**
     * Package-private so a listener in this package can pass in the entered email. The progress
     * dialog and the reset dialog are both handed to ForgotResponseCallback; nothing here
     * dismisses them.
     */
    void sendResetEmail(String email, AlertDialog dialog) {
        ProgressDialog pd = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        pd.show();

        ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);
        HashMap<String, String> body = new HashMap<>();
        body.put("email", email);
        apiService.forgotPassword(body).enqueue(new ForgotResponseCallback(this, pd, dialog));
    }

    /**
     * Only the email and the Google ID go in the request body. All four values, with the progress
     * dialog, also go to GoogleLoginCallback for use when the response arrives.
     */
    private void registerGoogleAccount(String name, String email, String photo, String googleId) {
        ProgressDialog pd = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        pd.show();

        ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);
        HashMap<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("google_id", googleId);

        apiService.googleLogin(body)
                .enqueue(new GoogleLoginCallback(this, pd, name, email, photo, googleId));
    }

    /**
     * Unlike the token-based calls, this request has no Authorizations header.
     * LoginResponseCallback receives the progress dialog; nothing here dismisses it.
     */
    private void submitLogin(String username, String password) {
        ProgressDialog pd = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        pd.show();

        ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);
        // The server expects the credentials under the "IP" and "COMMAND" keys.
        HashMap<String, String> body = new HashMap<>();
        body.put("IP", username);
        body.put("COMMAND", password);
        // A fixed extra field sent with every login request.
        body.put("uzWp", "yes");
        apiService.login(body).enqueue(new LoginResponseCallback(this, pd));
    }
}
