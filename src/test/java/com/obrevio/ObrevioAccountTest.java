/*
 * Covers the obrevio account screens against the local backend: login, forgot password,
 * registration, the profile tab, profile editing, refer and the leaderboard. A stored token in
 * PrefsManager is the sign-in state; tests set one directly or check that login stores or clears
 * it. Field checks such as empty or short input are made on the spot and give an error on the
 * field, while server answers arrive later and are awaited through toasts, finishing screens or
 * backend state. One test stops the backend to check that every progress dialog closes after a
 * network failure.
 */
package com.obrevio;

import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.area.gamerz.ScreenTest;
import com.obrevio.activities.EditProfileActivity;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.ReferActivity;
import com.obrevio.activities.RegisterActivity;
import com.obrevio.activities.TopPlayerActivity;
import com.obrevio.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ObrevioAccountTest extends ScreenTest {

    @Test
    public void logInRefusesAnEmptyFieldThenOpensHome() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(activity, "Username").setText("arjun");
        button(activity, "Login").performClick();
        // With the password empty, the field error is set synchronously and no request is sent.
        assertEquals("Enter Password", ((TextInputEditText) activity.findViewById(R.id.txtPassword)).getError());

        type(activity, R.id.txtPassword, "secret1");
        button(activity, "Login").performClick();
        // On success the screen finishes, opens home and keeps a non-empty token.
        waitFor(() -> activity.isFinishing());
        assertEquals(HomeActivity.class, nextStarted(activity));
        assertFalse(PrefsManager.getInstance(activity).getToken().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(activity, "Username").setText("arjun");
        type(activity, R.id.txtPassword, "wrong");
        button(activity, "Login").performClick();
        // The refused login shows a toast, and the token stays empty.
        waitFor(() -> "Authentication Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PrefsManager.getInstance(activity).getToken().isEmpty());
    }

    @Test
    public void forgotPasswordAnswersForAKnownEmail() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        button(activity, "Forgot password?").performClick();
        // The latest dialog is the forgot-password one; its txtRefer field takes the email.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialog.findViewById(R.id.txtRefer)).setText("meera@example.com");
        ((Button) dialog.findViewById(R.id.btnReset)).performClick();
        waitFor(() -> "Password Sent via Mail".equals(ShadowToast.getTextOfLatestToast()));
        // A successful reset closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void registerRefusesAShortPhoneThenSignsIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.txtFName, "Nisha");
        type(activity, R.id.txtLName, "Das");
        field(activity, "Username").setText("nisha");
        type(activity, R.id.txtEmail, "nisha@example.com");
        type(activity, R.id.txtPassword, "pw123");
        type(activity, R.id.txtPaytm, "9811111111");
        // A five-digit phone is refused; the ten-digit number on the second try is accepted.
        type(activity, R.id.txtPhone, "98111");
        button(activity, "Register").performClick();
        assertEquals("Enter Valid Contact No", ((TextInputEditText) activity.findViewById(R.id.txtPhone)).getError());

        type(activity, R.id.txtPhone, "9811111111");
        button(activity, "Register").performClick();
        waitFor(() -> activity.isFinishing());
        // The backend stores the first and last names joined with a space.
        assertEquals("Nisha Das", Backend.name("nisha"));
        assertEquals(HomeActivity.class, nextStarted(activity));
    }

    /**
     * Stores arjun's token, builds home and switches to the me tab; idle lets that tab's fragment
     * attach.
     */
    private static HomeActivity signedInHome() throws Exception {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setToken(Backend.token("arjun"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((android.support.design.widget.BottomNavigationView) home.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.nav_me);
        idle();
        return home;
    }

    @Test
    public void profileShowsTheStatsAndLogOutEndsTheSession() throws Exception {
        HomeActivity home = signedInHome();
        waitFor(() -> text(home, R.id.lblName).equals("Arjun Rao"));
        assertEquals("12", text(home, R.id.lblMatchPlayed));
        home.findViewById(R.id.cardLogOut).performClick();
        // The token is cleared synchronously on the tap, before any screen change.
        assertTrue(PrefsManager.getInstance(home).getToken().isEmpty());
        Class<?> opened;
        // Other screens may be started first, so started activities are drained until the login
        // screen appears.
        do {
            opened = nextStarted(home);
        } while (opened != null && opened != LoginActivity.class);
        assertEquals(LoginActivity.class, opened);
    }

    @Test
    public void editProfileSaves() throws Exception {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setToken(Backend.token("arjun"));
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.txtFName).equals("Arjun"));
        // A last name of "Kumar Rao" gives the stored full name "Arjun Kumar Rao".
        type(activity, R.id.txtLName, "Kumar Rao");
        button(activity, "Update").performClick();
        waitFor(() -> "Arjun Kumar Rao".equals(Backend.name("arjun")));

        // A fresh screen is built so the test can see that the saved last name loads back.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitFor(() -> text(again, R.id.txtLName).equals("Kumar Rao"));
        // A wrong old password is refused with the toast; retrying with the right one finishes the
        // screen and stores pw9.
        type(again, R.id.txtOldPassword, "nope");
        type(again, R.id.txtPass, "pw9");
        type(again, R.id.txtRPass, "pw9");
        button(again, "Reset password").performClick();
        waitFor(() -> "Data No Updated".equals(ShadowToast.getTextOfLatestToast()));
        type(again, R.id.txtOldPassword, "secret1");
        button(again, "Reset password").performClick();
        waitFor(() -> again.isFinishing());
        assertEquals("pw9", Backend.password("arjun"));
    }

    @Test
    public void aNetworkFailureClosesTheProgressDialogAndSaysSo() throws Exception {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setToken(Backend.token("arjun"));
        // The token is set first, so the edit-profile screen below still makes its requests, and
        // every one of them fails.
        Backend.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        field(login, "Username").setText("arjun");
        type(login, R.id.txtPassword, "secret1");
        button(login, "Login").performClick();
        // Each step waits until no dialog is showing, so a progress dialog left open after a
        // failure would make the test hang or fail.
        waitForDialogsClosed();
        assertEquals("Please Try Again Later", ShadowToast.getTextOfLatestToast());

        button(login, "Forgot password?").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialog.findViewById(R.id.txtRefer)).setText("meera@example.com");
        ((Button) dialog.findViewById(R.id.btnReset)).performClick();
        // The test dismisses the reset dialog itself, so the wait that follows checks only what
        // the failed request left open.
        dialog.dismiss();
        waitForDialogsClosed();

        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitForDialogsClosed();
        button(profile, "Update").performClick();
        waitForDialogsClosed();
    }

    @Test
    public void referShowsTheCodeAndTopPlayersListTheLeaderboard() throws Exception {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setToken(Backend.token("arjun"));
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class).setup().get();
        // The refer code comes from the backend and is awaited.
        waitFor(() -> text(refer, R.id.lblCode).equals("GMZ1001"));
        // storage denied once before: the rationale goes on to ask again
        String[] storage = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Storage is denied up front, so tapping invite starts Dexter's own permission activity.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        refer.findViewById(R.id.lblInvite).performClick();
        org.robolectric.android.controller.ActivityController<com.karumi.dexter.DexterActivity> ask = Robolectric.buildActivity(
                com.karumi.dexter.DexterActivity.class, org.robolectric.Shadows.shadowOf(refer).getNextStartedActivity());
        for (String permission : storage) {
            // The rationale flags must be set before setup, so Dexter takes the path that asks
            // again.
            org.robolectric.Shadows.shadowOf(ask.get().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        ask.setup();
        idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(ask.get()).getLastRequestedPermission();
        assertTrue(asked != null);
        // Both permissions come back as -1, which is PackageManager.PERMISSION_DENIED.
        ask.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        idle();

        TopPlayerActivity top = Robolectric.buildActivity(TopPlayerActivity.class).setup().get();
        // The leaderboard has three rows, with arjun first.
        android.support.v7.widget.RecyclerView list = list(top.getWindow().getDecorView(), R.id.recycler, 3);
        assertEquals("arjun", text(list.getChildAt(0), R.id.lblName));
    }
}
