/*
 * Loads the signed-in user's profile into a form, lets the user edit it, and sends it back either
 * as a plain update or together with a password change. onCreate sets up the toolbar with an up
 * arrow and calls getProfileWebservice, which splits the stored name into first-name and last-name
 * fields and fills in the rest. onUpdate and onReset both collect the same profile fields and call
 * initUpdateWebservice, and onReset first checks the three password fields. Every request sends
 * the token saved at login as its Authorization value.
 */
package com.obrevio.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevio.R;
import com.obrevio.model.MyProfileResponse;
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

public class EditProfileActivity extends AppCompatActivity {

    @BindView(R.id.txtFName)
    TextInputEditText txtFName;
    @BindView(R.id.txtLName)
    TextInputEditText txtLName;
    @BindView(R.id.txtUsername)
    TextInputEditText txtUsername;
    @BindView(R.id.txtEmails)
    TextInputEditText txtEmails;
    @BindView(R.id.txtMobile)
    TextInputEditText txtMobile;
    @BindView(R.id.txtDOB)
    TextInputEditText txtDOB;
    @BindView(R.id.txtOldPassword)
    TextInputEditText txtOldPassword;
    @BindView(R.id.txtPass)
    TextInputEditText txtPass;
    @BindView(R.id.txtRPass)
    TextInputEditText txtRPass;
    @BindView(R.id.txtPaytm)
    TextInputEditText txtPaytm;
    @BindView(R.id.rdMale)
    RadioButton rdMale;
    @BindView(R.id.rdFemale)
    RadioButton rdFemale;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns a bar here because setSupportActionBar ran on the line
        // before. The up arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtDOB.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {

            }
        });
        getProfileWebservice();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returns true for every item, so no menu item falls through to other handlers. Only the
        // up arrow does anything, and it closes this screen.
        super.onOptionsItemSelected(item);
        int itemId = item.getItemId();
        if (itemId == android.R.id.home)
        {
            finish();
        }
        return true;
    }

    /**
     * Sends the profile without a password change, with old and new password as empty strings. The
     * two name fields are joined with one space, the same form getProfileWebservice splits apart.
     * For example, "Ana" and "Maria Lopez" are sent as "Ana Maria Lopez". No field is checked
     * here.
     */
    public void onUpdate(View view)
    {
        String stfname = txtFName.getText().toString().trim();
        String stlname = txtLName.getText().toString().trim();
        String stUName = txtUsername.getText().toString().trim();
        String stEmail = txtEmails.getText().toString().trim();
        String stMob = txtMobile.getText().toString().trim();
        String stPayTm = txtPaytm.getText().toString().trim();
        initUpdateWebservice(stfname+" "+stlname, stUName, stEmail, stMob, "", "", stPayTm);
    }

    /**
     * The picker opens at 1 February 2000, because DatePickerDialog months are zero-based and
     * month 1 is February. The chosen month is shifted back to one-based for display, day first
     * and without zero padding. For example, 5 March 2001 arrives as month 2 and is shown as
     * "5-3-2001".
     */
    @OnClick(R.id.txtDOB)
    public void txtDOB()
    {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String stDate = dayOfMonth+"-"+(month+1)+"-"+year;
                txtDOB.setText(stDate);
            }
        }, 2000, 1, 1);
        dialog.show();
    }

    /**
     * The password fields are checked in order: old, new, retyped, and then that new and retyped
     * match. The first problem stops the flow with an inline error. Values are compared after
     * trimming, so "abc " and "abc" match, and the trimmed value is the one sent. The current
     * profile fields are sent along too, so a password change also resubmits the rest of the form.
     */
    public void onReset(View view) {
        String stfname = txtFName.getText().toString().trim();
        String stlname = txtLName.getText().toString().trim();
        String stUName = txtUsername.getText().toString().trim();
        String stEmail = txtEmails.getText().toString().trim();
        String stMob = txtMobile.getText().toString().trim();
        String stPayTm = txtPaytm.getText().toString().trim();
        String stOPass = txtOldPassword.getText().toString().trim();
        String stPass = txtPass.getText().toString().trim();
        String stRPass = txtRPass.getText().toString().trim();

        if (stOPass.isEmpty())
        {
            txtOldPassword.setError("Enter Old Password");
            return;
        }
        if (stPass.isEmpty())
        {
            txtPass.setError("Enter Password");
            return;
        }
        if (stRPass.isEmpty())
        {
            txtRPass.setError("Retype Password");
            return;
        }
        if (!stPass.equals(stRPass))
        {
            txtRPass.setError("Password not Match");
            return;
        }
        initUpdateWebservice(stfname+" "+stlname, stUName, stEmail, stMob, stOPass, stPass, stPayTm);
    }

    /**
     * The Authorization value goes in a separate header map and the seven fields in a body map,
     * and both are passed to updateProfile. If the response is accepted and the success flag is
     * non-zero, the screen closes. If the flag is zero, a toast appears and the screen stays open
     * so the user can correct the input. A null body throws inside the try and shows the busy
     * toast. When ErrorResponseHandler rejects the code, nothing more is shown here.
     */
    private void initUpdateWebservice(String name, String username, String email, String mobile, String oldPassword, String password, String paytmno)
    {
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(this, "Updating Data...");
        progressDialog.show();

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", PrefsManager.getInstance(this).getToken());
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("email", email);
        map.put("phone", mobile);
        map.put("username", username);
        // the server checks the old password before it sets a new one; an empty one keeps it
        map.put("old_password", oldPassword);
        map.put("password", password);
        map.put("paytm", paytmno);

        Call<SuccessResponse> call = api.updateProfile(headers, map);
        call.enqueue(new Callback<SuccessResponse>()
        {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                if (progressDialog != null)
                {
                    progressDialog.dismiss();
                }
                if (ErrorResponseHandler.handleResponse(EditProfileActivity.this, response.code(), response.errorBody()))
                {
                    SuccessResponse res = response.body();
                    try {
                        if (res.getSuccess() != 0)
                        {
                            Toast.makeText(EditProfileActivity.this, "Update Successfully", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        else
                            Toast.makeText(EditProfileActivity.this, "Data No Updated", Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(EditProfileActivity.this, "Server Busy", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(EditProfileActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the profile with the saved token and fills the form from the first item of the
     * returned data list. An empty list, a null body or a null name throws inside the try and ends
     * in the busy toast, and any fields already set stay as they are.
     */
    private void getProfileWebservice() {
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", PrefsManager.getInstance(this).getToken());

        Call<MyProfileResponse> call = api.getMyProfile(map);
        call.enqueue(new Callback<MyProfileResponse>() {
            @Override
            public void onResponse(Call<MyProfileResponse> call, Response<MyProfileResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (ErrorResponseHandler.handleResponse(EditProfileActivity.this, response.code(), response.errorBody()))
                {
                    MyProfileResponse res = response.body();

                    try {
                        if (res.getSuccess() != 0)
                        {
                            MyProfileResponse.Datum login = res.getData().get(0);
                            // A split limit of 2 cuts only at the first space. For example, "Ana
                            // Maria Lopez" gives "Ana" and "Maria Lopez", and a name that starts
                            // with a space gives an empty first name.
                            String[] arrFullName = login.getName().split(" ", 2);
                            txtFName.setText(""+arrFullName[0]);
                            // a name without a space has no last name part
                            txtLName.setText(""+(arrFullName.length > 1 ? arrFullName[1] : ""));

                            String stUserName = login.getUsername();
                            String stEmail = login.getEmail();
                            String stMobile = login.getMobile();
                            String stPaytm = login.getPaytm();

                            // Prepending "" turns a null getter result into the text null instead
                            // of throwing, so among these fields only the name split above can
                            // fail on missing data.
                            txtUsername.setText(""+stUserName);
                            txtEmails.setText(""+stEmail);
                            txtMobile.setText(""+stMobile);
                            txtPaytm.setText(""+stPaytm);
                        }
                        else
                        {
                            Toast.makeText(EditProfileActivity.this, "Something Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(EditProfileActivity.this, "Server Busy", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyProfileResponse> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(EditProfileActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
