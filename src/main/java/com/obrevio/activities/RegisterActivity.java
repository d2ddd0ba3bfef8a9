/*
 * Collects sign-up details from the form, checks them one field at a time, and posts them to the
 * register endpoint through the Retrofit client. onRegister reads and trims every input, stops at
 * the first empty or invalid one by setting an error on that field, and otherwise hands the values
 * to initRegisterWebservice. That method shows a progress dialog, sends a params map
 * asynchronously, and on an accepted reply stores the returned token in PrefsManager, opens
 * HomeActivity and closes this screen. onSignIn only closes this screen.
 */
package com.obrevio.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.model.RegisterLoginResponse;
import com.obrevio.utils.DialogUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Form inputs, filled in by ButterKnife.bind in onCreate and read once per tap in onRegister.
     */
    @BindView(R.id.txtFName)
    TextInputEditText txtFName;
    @BindView(R.id.txtLName)
    TextInputEditText txtLName;
    @BindView(R.id.txtUsername)
    TextInputEditText txtUsername;
    @BindView(R.id.txtEmail)
    TextInputEditText txtEmail;
    @BindView(R.id.txtPhone)
    TextInputEditText txtPhone;
    @BindView(R.id.txtPassword)
    TextInputEditText txtPassword;
    /**
     * Its trimmed text is sent under the "upi_id" key.
     */
    @BindView(R.id.txtPaytm)
    TextInputEditText txtPaytm;
    /**
     * The only input not checked, so an empty string is sent as "refer" when nothing is typed.
     */
    @BindView(R.id.txtRefer)
    TextInputEditText txtRefer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must come after setContentView, because binding looks each view up in the inflated
        // layout; until then every field is null.
        ButterKnife.bind(this);
    }

    /**
     * Checks run in form order and return at the first failure, so a form with both names empty
     * marks only the first-name field.
     */
    public void onRegister(View v) {
        String fname = txtFName.getText().toString().trim();
        String lname = txtLName.getText().toString().trim();
        String username = txtUsername.getText().toString().trim();
        String email = txtEmail.getText().toString().trim();
        String ref = txtRefer.getText().toString().trim();
        // The password is trimmed like the other inputs, so leading or trailing spaces typed in it
        // are never sent.
        String pwd = txtPassword.getText().toString().trim();
        String upiId = txtPaytm.getText().toString().trim();
        String contact = txtPhone.getText().toString().trim();

        if (fname.isEmpty()) {
            txtFName.setError("Enter Firstname");
            return;
        }

        if (lname.isEmpty()) {
            txtLName.setError("Enter Lastname");
            return;
        }

        if (username.isEmpty()) {
            txtUsername.setError("Enter Username");
            return;
        }

        if (email.isEmpty()) {
            txtEmail.setError("Enter Email");
            return;
        }

        if (pwd.isEmpty()) {
            txtPassword.setError("Enter Password");
            return;
        }

        if (upiId.isEmpty()) {
            txtPaytm.setError("Enter Paytm/UPI");
            return;
        }

        // The length must be exactly 10 after trimming: a 9-character or an 11-character entry is
        // rejected, and nothing checks that the characters are digits.
        if (contact.isEmpty() || contact.length() != 10) {
            txtPhone.setError("Enter Valid Contact No");
            return;
        }

        // First and last names are joined with a single space, e.g. "Asha" and "Rao" become "Asha
        // Rao", and sent as one "name" value.
        String fullname = fname + " " + lname;
        initRegisterWebservice(fullname, username, email, contact, pwd, upiId, ref);
    }

    public void onSignIn(View v) {
        finish();
    }

    private void initRegisterWebservice(String name, String username, String email, String phone, String pwd, String upi_id, String refer) {
        // Final so the anonymous callback can dismiss it on both the response and the failure
        // path.
        final ProgressDialog dialog = DialogUtils.getProgressDialog(RegisterActivity.this, "Wait a Sec...");
        dialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The keys are what the register call sends; every value is trimmed text, and "refer" may
        // be empty.
        HashMap<String, String> params = new HashMap();
        params.put("name", name);
        params.put("email", email);
        params.put("phone", phone);
        params.put("username", username);
        params.put("password", pwd);
        params.put("upi_id", upi_id);
        params.put("refer", refer);
        Call<RegisterLoginResponse> call = apiInterface.register(params);

        // Runs the request off the main thread; Retrofit on Android delivers these callbacks back
        // on the main thread, so the UI can be touched here.
        call.enqueue(new Callback<RegisterLoginResponse>() {
            @Override
            public void onResponse(Call<RegisterLoginResponse> call, Response<RegisterLoginResponse> response) {
                if (dialog != null)
                    dialog.dismiss();

                // The body is read only when the handler reports the HTTP code and error body as a
                // success.
                boolean isSuccess = ErrorResponseHandler.handleResponse(RegisterActivity.this, response.code(), response.errorBody());
                if (isSuccess) {
                    RegisterLoginResponse registerLoginResponse = response.body();

                    try {
                        // A success value of 0 counts as refused; any other value counts as
                        // success. A null body or a failing getter throws into the catch and shows
                        // "Server Busy".
                        if (registerLoginResponse.getSuccess() != 0) {
                            String token = registerLoginResponse.getToken();
                            PrefsManager.getInstance(RegisterActivity.this).setToken(token);
                            Intent intent = new Intent(RegisterActivity.this, HomeActivity.class);
                            startActivity(intent);
                            // Finishing after startActivity removes the form from the back stack,
                            // so back from HomeActivity does not return here.
                            finish();
                        } else {
                            Toast.makeText(RegisterActivity.this, "Something Wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(RegisterActivity.this, "Server Busy", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterLoginResponse> call, Throwable t) {
                // On a network failure only the dialog is closed, and the filled form stays for
                // another tap.
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }
}
