/*
 * Signs a user in against the web API, offers a password reset by email, and opens registration or
 * an external help link. If a token is already stored, onCreate goes straight to the home screen.
 * Otherwise onLogin checks the two fields, and initLoginWebservice sends them, stores the returned
 * token and opens home on success. showForgotDialog builds a dialog whose reset button passes the
 * trimmed email to initForgotPasswordWebservice, which closes that dialog only when the server
 * reports success. Both requests show a progress dialog, run asynchronously, and pass the status
 * code through ErrorResponseHandler before the body is read.
 */
package com.obrevio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.RegisterActivity;
import com.obrevio.model.RegisterLoginResponse;
import com.obrevio.model.SuccessResponse;
import com.obrevio.utils.DialogUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    /**
     * These three fields are filled by LoginActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call and again after unbind.
     */
    @BindView(R.id.txtUsername)
    TextInputEditText txtUsername;
    @BindView(R.id.txtPassword)
    TextInputEditText txtPassword;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Raises the image above its siblings in drawing order so that overlapping views in the
        // layout do not cover it.
        img.bringToFront();
        // A saved token counts as an existing session, so any stored value other than the empty
        // string skips the form. Calling finish() right after startActivity keeps this screen off
        // the back stack, so pressing back from home does not return to the login form.
        if (!PrefsManager.getInstance(this).getToken().equals(""))
        {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /**
     * Both inputs are trimmed, so a password made only of spaces counts as empty, and the trimmed
     * password is the one sent. The first empty field gets an inline error and stops the flow, so
     * one tap shows at most one error. The method has the View parameter of a layout click handler
     * and is not wired in the generated binder.
     */
    public void onLogin(View view) {
        String username = txtUsername.getText().toString().trim();
        String password = txtPassword.getText().toString().trim();

        if (username.isEmpty())
        {
            txtUsername.setError("Enter Username");
            return;
        }
        if (password.isEmpty())
        {
            txtPassword.setError("Enter Password");
            return;
        }
        initLoginWebservice(username, password);
    }

    public void onForgot(View view) {
        showForgotDialog();
    }

    /**
     * The layout is inflated with no parent, so its views are looked up on the inflated view
     * rather than on the activity. The dialog is shown before the buttons get their listeners.
     */
    private void showForgotDialog()
    {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_forgot_password, null, false);
        builder.setView(view);
        // Declared final so that both button listeners can dismiss this same dialog.
        final android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();
        TextInputEditText txtEmail = view.findViewById(R.id.txtRefer);
        Button btnReset = view.findViewById(R.id.btnReset);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty email shows an error and leaves the dialog open. Otherwise the dialog
                // is passed on, so the callback can decide whether to close it.
                String stEmail = txtEmail.getText().toString().trim();
                if (stEmail.isEmpty())
                {
                    txtEmail.setError("Enter Registered Email");
                    return;
                }
                initForgotPasswordWebservice(stEmail, dialog);
            }
        });
    }

    private void initForgotPasswordWebservice(String stEmail, final android.support.v7.app.AlertDialog dialog)
    {
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(this, "Wait a Sec...");
        progressDialog.show();

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("email", stEmail);

        Call<SuccessResponse> call = api.forgotPassword(map);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                // The body is read only when the handler accepts the status code. A null body
                // makes getSuccess throw, and the catch turns that into the generic retry toast,
                // the same one shown for a rejected code or a network failure. A success value of
                // 0 means failure, and any other value, such as 1, counts as success.
                if (ErrorResponseHandler.handleResponse(LoginActivity.this, response.code(), response.errorBody()))
                {
                    SuccessResponse res = response.body();
                    try {
                        if (res.getSuccess()!=0)
                        {
                            // The forgot dialog is closed only on success, so after a failure the
                            // user can correct the email and try again without reopening it.
                            dialog.dismiss();
                            Toast.makeText(LoginActivity.this, "Password Sent via Mail", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Toast.makeText(LoginActivity.this, "Authentication Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(LoginActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                    Toast.makeText(LoginActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void onRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Sends username and password as a two-entry map. On success it saves the token through
     * PrefsManager, because this screen's onCreate and the Authorization values of the other
     * screens read it back from there.
     */
    private void initLoginWebservice(String username, String password)
    {
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(this, "Wait a Sec...");
        progressDialog.show();

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);

        Call<RegisterLoginResponse> call = api.login(map);
        call.enqueue(new Callback<RegisterLoginResponse>() {
            @Override
            public void onResponse(Call<RegisterLoginResponse> call, Response<RegisterLoginResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (ErrorResponseHandler.handleResponse(LoginActivity.this, response.code(), response.errorBody()))
                {
                    RegisterLoginResponse res = response.body();
                    try {
                        // The order matters: the token is stored before HomeActivity starts, and
                        // finish() then removes this screen so that back does not lead to the
                        // login form.
                        if (res.getSuccess()!=0)
                        {
                            String token = res.getToken();
                            PrefsManager.getInstance(LoginActivity.this).setToken(token);

                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        else
                        {
                            Toast.makeText(LoginActivity.this, "Authentication Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(LoginActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                    Toast.makeText(LoginActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<RegisterLoginResponse> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The generated binder attaches this to the help label with a debouncing listener. It opens
     * the fixed help link in whichever app handles ACTION_VIEW for that URI.
     */
    @OnClick(R.id.lblHelp)
    public void lblHelp() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/15550100000"));
        startActivity(browserIntent);
    }
}
