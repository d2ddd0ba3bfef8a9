/*
 * Completes sign-up using values passed in the launching intent. onCreate reads the google_id,
 * email, photo_path and name extras, and onRegister validates the phone and password fields before
 * sending everything to the register endpoint. The reply goes to RegisterTwoCallback, and
 * sendFirebaseRegId posts the stored push registration id with the session token.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;

import java.util.HashMap;

public class RegisterTwoActivity extends AppCompatActivity {

  /**
   * These four are read once in onCreate and are null when the intent lacks the matching extra.
   */
  private String googleId;
  private String email;
  private String photoPath;
  private String fullName;

  EditText txtPhone;
  EditText txtRefer;
  EditText txtUsername;
  EditText txtPass;
  EditText txtConfirmPassword;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register_two);
    ButterKnife.bind(this);
    googleId = getIntent().getStringExtra("google_id");
    email = getIntent().getStringExtra("email");
    photoPath = getIntent().getStringExtra("photo_path");
    fullName = getIntent().getStringExtra("name");

  }

  /**
   * Fields are read untrimmed, username and referral get no check, and validation stops at the
   * first failure: the phone must be exactly 10 characters, the password at least 6, and the
   * confirmation identical, so "secret1" with "secret1 " is rejected.
   */
  public void onRegister(View view) {

    String phone = txtPhone
        .getText()
        .toString();
    String user = txtUsername
        .getText()
        .toString();
    String refer = txtRefer
        .getText()
        .toString();
    String pass = txtPass
        .getText()
        .toString();
    String confirmPassword = txtConfirmPassword
        .getText()
        .toString();

    if (phone.isEmpty() || phone.length() != 10) {
      txtPhone.setError("Enter Valid Contact No");
      return;
    }

    if (pass.length() < 6) {
      txtPass.setError("Password Must be Grater then 6 Character");
      return;
    }

    if (!pass.equals(confirmPassword)) {
      txtConfirmPassword.setError("Password Does not Match");
      return;
    }

    // Secondary password and UPI id are passed empty.
    registerUser(fullName, user, email, phone, "", "", refer, googleId, pass);

  }

  /**
   * Sends the form as a string map with the phone under "jio", the username under "marsh", the
   * photo path and google id from the intent, and "weRon" set to "1".
   */
  private void registerUser(String name, String username, String email, String phone,
                            String secondaryPassword, String upiId, String refer, String googleId,
                            String pass) {
    ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
    dialog.show();
    ApiService service = ApiClient.getClient(this).create(ApiService.class);
    HashMap<String, String> params = new HashMap<>();

    // the API expects the phone as "jio" and the username as "marsh"
    params.put("name", name);
    params.put("email", email);
    params.put("jio", phone);
    params.put("marsh", username);
    params.put("pwd", secondaryPassword);
    params.put("upi_id", upiId);
    params.put("refer", refer);
    params.put("pwd", pass);
    params.put("photo_path", photoPath);
    params.put("weRon", "1");
    params.put("google_id", googleId);

    service
        .register(params)
        .enqueue(new RegisterTwoCallback(this, dialog));

  }

  /**
   * Same as in RegisterActivity: posts the "regId" value from the "ah_firebase" preferences, or an
   * empty string, with the current session token in the "Authorizations" header.
   */
  final void sendFirebaseRegId() {

    String regId = getApplicationContext()
        .getSharedPreferences("ah_firebase", MODE_PRIVATE)
        .getString("regId", "");

    ApiService apiService = ApiClient
        .getClient(RegisterTwoActivity.this)
        .create(ApiService.class);
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Authorizations", SessionManager
        .getInstance(RegisterTwoActivity.this)
        .getToken());
    HashMap<String, String> params = new HashMap<>();
    params.put("firebase_id", regId);
    apiService
        .updateFirebaseId(headers, params)
        .enqueue(new RegisterTwoFirebaseIdCallback(this));
  }
}
