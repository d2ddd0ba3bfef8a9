/*
 * Shows the user's referral code, fetched from the server, and shares an invite text containing it
 * through the system chooser. onCreate starts the fetch. Its callback stores the code in referCode
 * and shows it in the label. Tapping the invite label requests storage read and write permissions.
 * Only when both are granted does the share task run, and it reads referCode at that moment. A tap
 * before the fetch has returned shares the empty starting value.
 */
package com.obrevio.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevio.R;
import com.obrevio.model.ReferCodeResponse;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferActivity extends AppCompatActivity {

    @BindView(R.id.lblCode)
    TextView lblCode;
    private Toolbar toolbar;
    /**
     * Starts empty and is replaced only when the fetch succeeds. The share task reads whatever
     * value it holds at share time.
     */
    private String referCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initReferCodeWebservice(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates the screen's own menu. Returning true makes it show.
        getMenuInflater().inflate(R.menu.activity_refer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen. The two menu ids return true, consuming the tap without
        // further action, and any other item returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.mnuTC:
                return true;

            case R.id.mnuLeaderboard:
                return true;
        }
        return false;
    }

    /**
     * Invoked through the binding class's debounced listener on lblInvite, so quick repeated taps
     * trigger it once.
     */
    @OnClick(R.id.lblInvite)
    public void onInvite() {
        onShowPermission();
    }

    /**
     * Sharing starts only when both permissions are granted. The rationale callback shows no
     * explanation and continues the request. onSameThread delivers the listener on the calling
     * thread.
     */
    private void onShowPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            new ShareResultTask().execute();
                        }
                        // This is tested apart from the grant check. Once a permission is
                        // permanently denied the system dialog no longer appears, so the user is
                        // pointed to settings instead.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(ReferActivity.this, "Enable Permission in Setting", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }


    /**
     * Any failure leaves the label and referCode as they were; an unreadable body is told with a
     * toast.
     */
    public void initReferCodeWebservice(Context context) {
        final ProgressDialog progress = new ProgressDialog(ReferActivity.this);
        progress.setMessage("Loading data...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", PrefsManager.getInstance(context).getToken());
        Call<ReferCodeResponse> call = apiService.getReferCode(headers);
        call.enqueue(new Callback<ReferCodeResponse>() {
                         @Override
                         public void onResponse(Call<ReferCodeResponse> call, Response<ReferCodeResponse> response) {
                             if (progress != null) {
                                 progress.dismiss();
                             }
                             // The body is read only when the handler accepts the response code
                             // and error body.
                             boolean responseHandler = ErrorResponseHandler.handleResponse(ReferActivity.this, response.code(), response.errorBody());
                             if (responseHandler) {
                                 try {
                                     ReferCodeResponse referCodeResponse = response.body();
                                     referCode = referCodeResponse.getReferCode();
                                     // String concatenation turns a null code into the text "null"
                                     // rather than throwing.
                                     lblCode.setText("" + referCode);
                                 } catch (Exception err) {
                                     Toast.makeText(ReferActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                                 }
                             }

                         }

                         @Override
                         public void onFailure(Call<ReferCodeResponse> call, Throwable t) {
                             if (progress != null) {
                                 progress.dismiss();
                             }
                         }
                     }
        );
    }

    /**
     * Builds and launches the invite share. Its only input is the referCode field of the enclosing
     * activity.
     */
    private class ShareResultTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            // Wrapping the code in bold tags and calling toString strips the tags again, leaving
            // the plain code for a text/plain share.
            String shareCode = Html.fromHtml("<b>" + referCode + "</b>").toString();

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Addicted to PUBG?\nWant to make some cash out of it??\nTry out MATCH HUB android app,where you can earn real MONEY . Join Daily PUBG Matches & Get Rewards on Each Kill you Score. Get Huge Prize on Getting Chicken Dinner.\nJust Download the MATCH HUB Android App & Register using the Promo Code given below to Get Rs 10 Free Signup Bonus. Use This Refer Code\n\n"
                    + shareCode + "\n"+"\n"+"https://play.google.com/store/apps/details?id=com.matchhub.app");
            // The chooser lets the user choose the receiving app each time instead of going
            // straight to a default one.
            ReferActivity.this.startActivity(Intent.createChooser(sendIntent, "Invite Friend via"));
            return null;
        }

        /**
         * Decodes the drawable and writes it as a quality-100 JPEG named after the resource id
         * into the public Pictures folder. It returns that path even when the write failed,
         * because the exception is only printed.
         */
        private String getBannerImage(int resID) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), resID);
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + resID + ".jpg";
            File file = new File(root);
            try {
                OutputStream output = new FileOutputStream(file);
                icon.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file.getPath();
        }
    }

}
