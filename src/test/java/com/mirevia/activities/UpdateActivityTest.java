/*
 * Checks UpdateActivity with the extras it reads: HTML change notes, a download URL, a required
 * flag sent as "0" or "1", and the current version. The changes text is shown with its tags
 * removed, not-now finishes the screen, and a required update hides that option. Update downloads
 * the package into the app's external downloads folder and starts an installer intent. A missing
 * file shows a toast and starts nothing. The last test only checks that three other standalone
 * screens open and show their main view.
 */
package com.mirevia.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.area.gamerz.R;
import com.area.gamerz.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UpdateActivityTest extends ScreenTest {

    /**
     * The required flag is passed as a string, not a boolean.
     */
    private UpdateActivity launch(String required) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("changes", "<b>Faster</b> match lists")
                .putExtra("url", "http://127.0.0.1:8090/files/gamerz.apk")
                .putExtra("required", required)
                .putExtra("cur_version", "1.0");
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheChangesAndNotNowCloses() {
        UpdateActivity activity = launch("0");
        // The bold tag in the extra is rendered rather than shown, so only the plain words remain.
        assertEquals("Faster match lists",
                ((TextView) activity.findViewById(R.id.lblUpdateDesc)).getText().toString());
        assertEquals("Current Version : 1.0",
                ((TextView) activity.findViewById(R.id.cur_version)).getText().toString());
        activity.findViewById(R.id.lblNotNow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDownloadsThePackageAndStartsTheInstaller() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpdateActivity activity = launch("0");
        // The download is expected to land in this file, which is checked to be non-empty once the
        // installer starts.
        java.io.File apk = new java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "MireVia.apk");
        activity.findViewById(R.id.btnUpdate).performClick();
        // A one-element array lets the lambda store the intent it finds.
        Intent[] installer = new Intent[1];
        waitFor(() -> (installer[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertTrue(apk.length() > 0);

        // Copies the first intent and swaps in a URL the server cannot serve.
        UpdateActivity failing = Robolectric.buildActivity(UpdateActivity.class, new Intent(activity.getIntent())
                .putExtra("url", "http://127.0.0.1:8090/files/missing.apk")).setup().get();
        failing.findViewById(R.id.btnUpdate).performClick();
        // Only the toast's leading "--" is checked; the screen must also close its dialogs and
        // start no installer.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("--"));
        waitForDialogsClosed();
        assertEquals(null, org.robolectric.Shadows.shadowOf(failing).getNextStartedActivity());
    }

    @Test
    public void requiredUpdateCannotBeSkipped() {
        UpdateActivity activity = launch("1");
        // INVISIBLE rather than GONE, so the layout keeps the option's space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lblNotNow).getVisibility());
    }

    @Test
    public void theStandaloneScreensOpen() {
        assertTrue(Robolectric.buildActivity(MaintenanceActivity.class).setup().get()
                .findViewById(R.id.progressBar).isShown());
        assertTrue(Robolectric.buildActivity(OTPVerifyActivity.class, new Intent().putExtra("phone", "9800000001"))
                .setup().get().findViewById(R.id.txtPhone).isShown());
        assertTrue(Robolectric.buildActivity(BlockUserActivity.class).setup().get().getWindow().getDecorView().isShown());
    }
}
