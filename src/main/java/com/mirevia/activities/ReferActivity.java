/*
 * Shows the user's referral code and lets them invite others. onCreate binds the views and calls
 * loadReferCode, which shows a progress dialog and requests the code with the session's auth
 * header; ReferCodeCallback receives the activity and that dialog. The invite path goes through
 * onInvite and a Dexter request for permission to read and write external storage, answered by
 * StoragePermissionListener. ShareTask builds a plain-text share intent around referCode and opens
 * a chooser.
 */
package com.mirevia.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.SessionManager;
import com.karumi.dexter.Dexter;

import java.util.HashMap;
import java.util.Map;

public class ReferActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Starts empty. ShareTask reads it when the task runs, so it shares whatever the field holds
     * at that moment.
     */
    String referCode = "";

    TextView lblCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadReferCode(this);
    }



    // Shares the refer code as plain text through a chooser
    class ShareTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the AsyncTask's worker thread and returns null, because the task produces no
         * result.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            String text = "<b>" + referCode + "</b>";

            // Wrapping the code in <b> and converting it back with toString removes the tags
            // again, so the shared text holds only the plain code.
            text = Html.fromHtml(text).toString();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Addicted to PUBG?" +
                    "\nWant to make some cash out of it??" +
                    "\nTry out PLAY ZONE android app,where you can earn real MONEY . Join Daily PUBG Matches & Get Rewards on Each Kill you Score. Get Huge Prize on Getting Chicken Dinner." +
                    "\nJust Download the PLAY ZONE Android App & Register using the Promo Code given below to Get Rs 10 Free Signup Bonus. Use This Refer Code\n" +
                    "\n" +
                    text +
                    "\n" +
                    "\n" +
                    "https://www.playzone.example/android/PlayZone.apk"
            );

            // The chooser, titled "Invite Friend via", lets the user pick the app that sends the
            // message.
            startActivity(Intent.createChooser(shareIntent, "Invite Friend via"));

            return null;
        }
    }

    /**
     * onSameThread makes Dexter deliver the listener callbacks on the calling thread; the listener
     * is given this activity.
     */
    private void requestStoragePermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new StoragePermissionListener(this))
                .onSameThread()
                .check();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.activity_refer, menu);
        return true;
    }

    /**
     * Only starts the permission request; what follows is up to StoragePermissionListener.
     */
    public void onInvite() {
        requestStoragePermissions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity. Unknown items return false, and the superclass
        // result is ignored.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.mnuLeaderboard:

                break;
            case R.id.mnuTC:
                break;
            default:
                return false;
        }
        return true;
    }


    public void loadReferCode(Context context) {
        // setCanceledOnTouchOutside(false) stops taps outside the dialog from closing it; the back
        // key still can.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);

        Map<String, String> headers = new HashMap();
        headers.put("Authorizations", SessionManager.getInstance(context).getAuthToken());

        // The callback receives the activity and the dialog. The request is asynchronous, so
        // onCreate returns first.
        apiService.getReferCode(headers).enqueue(new ReferCodeCallback(this,progressDialog));
    }


}
