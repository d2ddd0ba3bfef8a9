/*
 * Drives the account screens end to end under Robolectric against Backend: splash routing,
 * password login, password reset, Google sign-in and both registration forms. Each test builds an
 * activity directly, clicks or types into its views, and uses waitFor to poll for results that
 * arrive asynchronously. It then checks the session, the latest toast or dialog, the next started
 * activity, or the records Backend holds. Tests that begin on the login or register screens call
 * signIn(null) first.
 */
package com.mirevia;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.area.gamerz.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.mirevia.activities.HomeActivity;
import com.mirevia.activities.RegisterActivity;
import com.mirevia.activities.RegisterTwoActivity;
import com.mirevia.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MireviaAccountTest extends MireviaTest {

    @Test
    public void splashStoresTheSettingsThenOpensLoginOrHome() throws Exception {
        // The splash starts its next screen asynchronously, so the test polls until an intent is
        // pending; peek leaves that intent queued for nextStarted to read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        // By the time the splash moves on, it has stored the server URL and the admin number in
        // the session.
        assertEquals(SERVER, session().getServerUrl());
        assertEquals("919800000000", session().getAdminNumber());
        assertEquals(LoginActivity.class, nextStarted(splash));

        // The only change before the second splash is a token from Backend.token, and it routes to
        // HomeActivity instead of LoginActivity, so the choice of screen follows the stored token.
        session().setToken(Backend.token("arjun"));
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> Shadows.shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class, nextStarted(again));
    }

    @Test
    public void logInRefusesAnEmptyFieldAndAWrongPasswordThenOpensHome() throws Exception {
        signIn(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With every field empty, the username check fails first and sets its error synchronously,
        // so no wait is needed.
        button(activity, "Login").performClick();
        assertEquals("Enter Username", field(activity, "Username").getError());

        field(activity, "Username").setText("arjun");
        type(activity, R.id.txtPassword, "nope");
        button(activity, "Login").performClick();
        // A wrong password is rejected only after the backend answers, so the test polls the
        // latest toast rather than asserting at once.
        waitFor(() -> "Authentication Failed".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.txtPassword, "secret1");
        button(activity, "Login").performClick();
        // A successful login finishes the screen, stores a non-empty token and starts
        // HomeActivity.
        waitFor(activity::isFinishing);
        assertFalse(session().getToken().isEmpty());
        assertEquals(HomeActivity.class, nextStarted(activity));
    }

    @Test
    public void forgotPasswordAnswersForAKnownEmail() throws Exception {
        signIn(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        button(activity, "Forgot password?").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialog.findViewById(R.id.txtRefer)).setText("kabir@example.com");
        ((Button) dialog.findViewById(R.id.btnReset)).performClick();
        waitFor(() -> "Password Sent via Mail".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is dismissed once the backend confirms the mail for a known address.
        assertFalse(dialog.isShowing());
    }

    /**
     * Simulates the Google sign-in round trip. The button starts an activity for result, and
     * idle() lets that request be recorded before it is read. The account is then handed back with
     * RESULT_OK under GoogleSignIn.EXTRA_ACCOUNT, which delivers it to the login screen's result
     * handling.
     */
    private static Intent signInResult(LoginActivity activity, GoogleSignInAccount account) {
        activity.findViewById(R.id.sign_in_button).performClick();
        idle();
        Intent signIn = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
        Shadows.shadowOf(activity).receiveResult(signIn, android.app.Activity.RESULT_OK, result);
        return result;
    }

    @Test
    public void googleSignInLogsAKnownAccountInAndRegistersANewOne() throws Exception {
        signIn(null);
        LoginActivity known = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The backend already knows this Google id, so the login goes straight to HomeActivity.
        signInResult(known, new GoogleSignInAccount("g-1001", "Arjun Rao", "arjun@example.com", "http://127.0.0.1:8090/files/offer.png"));
        waitFor(known::isFinishing);
        assertEquals(HomeActivity.class, nextStarted(known));

        session().setToken("");
        LoginActivity fresh = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInResult(fresh, new GoogleSignInAccount("g-2002", "Ravi Kumar", "ravi@example.com", ""));
        // An unknown Google id opens RegisterTwoActivity and passes the id along as the google_id
        // extra; that same intent is used to build the second form.
        Intent register = opened(fresh, RegisterTwoActivity.class);
        assertEquals("g-2002", register.getStringExtra("google_id"));

        RegisterTwoActivity two = Robolectric.buildActivity(RegisterTwoActivity.class, register).setup().get();
        type(two, R.id.txtPhone, "9822222222");
        type(two, R.id.txtUsername, "ravi");
        type(two, R.id.password, "pw4567");
        type(two, R.id.condirmPassword, "pw4567");
        button(two, "Register").performClick();
        waitFor(two::isFinishing);
        // The stored name comes from the Google account, since the form only asks for phone,
        // username and passwords.
        assertEquals("Ravi Kumar", Backend.name("ravi"));
    }

    @Test
    public void registerWithAPictureRefusesAnEmptyFieldThenSignsIn() throws Exception {
        signIn(null);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A profile picture is picked and cropped before the form is filled; the toast confirms
        // the picture was accepted.
        pickAndCrop(activity, activity.findViewById(R.id.img));
        waitFor(() -> "Profile Picture has been updated".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.txtFName, "Nisha");
        type(activity, R.id.txtLName, "Das");
        field(activity, "Username").setText("nisha");
        type(activity, R.id.txtEmail, "nisha@example.com");
        type(activity, R.id.txtPhone, "9811111111");
        type(activity, R.id.txtPassword, "pw123");
        // The confirm-password field is still empty, so the first Register click fails the match
        // check and sets its error without leaving the screen.
        button(activity, "Register").performClick();
        assertEquals("Password not match", ((TextInputEditText) activity.findViewById(R.id.txtConfirmPassword)).getError());
        type(activity, R.id.txtConfirmPassword, "pw123");
        button(activity, "Register").performClick();
        waitFor(activity::isFinishing);
        assertEquals("Nisha Das", Backend.name("nisha"));
        // The stored photo path points into the uploads folder, which shows the picked image was
        // uploaded with the registration.
        assertTrue(Backend.photo("nisha").contains("/files/uploads/"));
        assertEquals(HomeActivity.class, nextStarted(activity));
    }
}
