/*
 * Shows an update prompt built from the intent extras "changes", "url", "required" and
 * "cur_version". When the user taps update, it asks for external storage read and write
 * permission, and only if both are granted it runs DownloadTask on the URL. DownloadTask streams
 * the APK into the app's own Downloads folder on a worker thread and shows the percentage in a
 * ProgressDialog. It then hands the file to the system installer with an ACTION_VIEW intent. The
 * view fields and both click handlers are set by UpdateActivity_ViewBinding through
 * ButterKnife.bind in onCreate, and apkUrl must be read there before onUpdate can start a
 * download.
 */
package com.mirevia.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class UpdateActivity extends AppCompatActivity {


    /**
     * These TextViews are package-private so the binding class can assign them; they stay null
     * until ButterKnife.bind runs.
     */
    TextView lblUpdateDesc;
    TextView lblNotNow;
    TextView cur_version;
    String apkUrl;
    /**
     * The value "1" makes onCreate hide the not-now link; onCreate replaces this default with the
     * intent extra.
     */
    private String requiredFlag = "0";
    private String currentVersion = "";

    /**
     * Dexter asks for both storage permissions at once, and onSameThread delivers the result on
     * the calling thread. The download starts only when every permission is granted; a denial ends
     * without any message or retry.
     */
    private void requestStoragePermissions() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            new DownloadTask().execute(apkUrl);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Continuing lets the system permission dialog appear again instead of
                        // showing a custom rationale first.
                        token.continuePermissionRequest();
                    }
                }).onSameThread().check();
    }

    /**
     * Wired to the lblNotNow click by the binding class; closing the activity skips the update.
     */
    public void notNow() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // This must follow setContentView so the binding can find the views; the lines below use
        // the bound TextViews.
        ButterKnife.bind(this);

        String changes = getIntent().getStringExtra("changes");
        apkUrl = getIntent().getStringExtra("url");
        requiredFlag = getIntent().getStringExtra("required");

        // Html.fromHtml parses the change notes as HTML, and toString keeps only the plain text,
        // so markup is not shown.
        lblUpdateDesc.setText(Html.fromHtml(changes).toString());
        currentVersion = getIntent().getStringExtra("cur_version");
        cur_version.setText("Current Version : " + currentVersion);
        if (requiredFlag.equals("1")) {
            // Update is required: the user may not skip it
            lblNotNow.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Wired to btnUpdate; each tap runs a new permission check and, if the permissions are
     * granted, starts a new DownloadTask.
     */
    public void onUpdate() {

        requestStoragePermissions();

    }

    /**
     * The class is non-static, so it can call activity methods. onPreExecute shows the dialog,
     * doInBackground downloads, onProgressUpdate rewrites the dialog text, and onPostExecute
     * dismisses it and launches the installer. The result is the saved file path, or null on
     * failure.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {


        /**
         * Created in onPreExecute on the UI thread before the background work begins.
         */
        ProgressDialog progressDialog = null;

        @Override
        protected String doInBackground(String... params) {

            int count;
            // the app's own folder rather than the shared Download one, which any app may write
            String apkPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/MireVia.apk";


            // The old APK is removed first, so a failure before the output stream opens does not
            // leave a stale file at this path.
            File file = new File(apkPath);
            if (file.exists()) {
                file.delete();
            }
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                // This connection is used only to read Content-Length; the body is read from
                // url.openStream(), which opens its own connection.
                connection.connect();

                // This is -1 when the server sends no length; progress is then never published and
                // the dialog keeps its initial text.
                int fileLength = connection.getContentLength();

                try (InputStream input = new BufferedInputStream(url.openStream());
                     OutputStream output = new FileOutputStream(apkPath)) {

                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (fileLength > 0)
                            publishProgress((int) ((total * 100) / fileLength));

                        output.write(data, 0, count);
                    }
                    // try-with-resources closes both streams even when read or write throws.
                    output.flush();
                }
            } catch (final Exception ex) {
                // Toasts can only be shown from the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UpdateActivity.this, "--" + ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                // Returning null tells onPostExecute to skip the install step.
                return null;
            }
            return apkPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // ************* Pre-Execution: UI thread *****************

            // ******* Show Indefinite Progress Bar *******
            progressDialog = new ProgressDialog(UpdateActivity.this);
            // Outside touches do not dismiss the dialog while the download runs.
            progressDialog.setCanceledOnTouchOutside(false);

            progressDialog.setMessage("Fetching Data...");

            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            // values[0] is the whole percentage published from doInBackground.
            progressDialog.setMessage("Downloading " + values[0] + " %");
        }

        @Override
        protected void onPostExecute(String filename) {


            // ************* Post-Execution: UI thread *****************
            if (progressDialog != null)
                progressDialog.dismiss();
            if (filename == null)
                return; // the download failed: nothing to install
            File apkFile = new File(filename);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // NEW_TASK lets the installer start in its own task; CLEAR_TOP clears activities
                // above it if it already exists there.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");

                startActivity(intent);

            } else {
                // The authority string must match a FileProvider declared by the app whose paths
                // cover the external files directory, otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri apkUri = FileProvider.getUriForFile(UpdateActivity.this,
                        "com.area.gamerz.fileprovider",
                        apkFile);

                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // This gives the installer temporary read access to the content Uri; without it,
                // it could not open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);

            }


        }
    }
}
