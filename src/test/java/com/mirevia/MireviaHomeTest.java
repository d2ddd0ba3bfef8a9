/*
 * Exercises the signed-in home screen and the screens reached from it: the wallet balance and
 * startup dialogs, push token upload, the bottom tabs, the profile tab, profile editing, referral,
 * top players and support. home() signs a user in and builds HomeActivity. shown() switches the
 * bottom navigation and returns the fragment placed in frame_container. Tests poll for data loaded
 * from Backend, act on views and dialogs, and then compare the values Backend holds.
 */
package com.mirevia;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.area.gamerz.R;
import com.mirevia.activities.CustomerSupportActivity;
import com.mirevia.activities.EditProfileActivity;
import com.mirevia.activities.HomeActivity;
import com.mirevia.activities.ReferActivity;
import com.mirevia.activities.TopPlayerActivity;
import com.mirevia.activities.ViewFileActivity;
import com.mirevia.fragments.EarnFragment;
import com.mirevia.fragments.OngoingFragment;
import com.mirevia.fragments.PlayFragment;
import com.mirevia.fragments.ProfileFragment;
import com.mirevia.fragments.ResultFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MireviaHomeTest extends MireviaTest {

    /**
     * Signing in comes before building, so the activity starts with the session already in place.
     */
    private static HomeActivity home() throws Exception {
        signIn("arjun");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Selecting an item runs the navigation listener, which replaces the fragment. settle() lets
     * that change take effect before the lookup, so the new tab's fragment is returned rather than
     * the previous one.
     */
    private static Fragment shown(HomeActivity home, int tab) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(tab);
        settle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void homeShowsTheBalanceTheDialogsAndABannersFile() throws Exception {
        HomeActivity home = home();
        // The wallet label is filled only after the balance loads, so the test polls until it
        // shows the currency sign followed by 170.
        waitFor(() -> text(home, R.id.btnWallet).equals("\u20b9 170"));
        // Two dialogs come up when home opens: the first has a btnYoutube button, and the latest
        // is the banner whose button opens a file.
        waitFor(() -> ShadowDialog.getShownDialogs().size() >= 2);
        AlertDialog banner = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ShadowDialog.getShownDialogs().get(0).findViewById(R.id.btnYoutube) != null);
        // The banner button starts ViewFileActivity with the file address in the url extra.
        // Building that activity afterwards checks that it starts from that intent.
        banner.findViewById(R.id.btnReset).performClick();
        waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent file = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ViewFileActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8090/files/offer.html", file.getStringExtra("url"));
        Robolectric.buildActivity(ViewFileActivity.class, file).setup();
    }

    @Test
    public void aNewPushTokenReachesTheSignedInUser() throws Exception {
        HomeActivity home = home();
        // Stores a new registration id in the ah_firebase preferences and sends the
        // registrationComplete local broadcast. The test then waits until Backend holds that id
        // for the signed-in user.
        home.getSharedPreferences("ah_firebase", 0).edit().putString("regId", "push-1").commit();
        android.support.v4.content.LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("registrationComplete"));
        waitFor(() -> "push-1".equals(Backend.firebaseId("arjun")));
    }

    @Test
    public void eachBottomTabOpensItsScreen() throws Exception {
        HomeActivity home = home();
        // Each tab is checked only by its fragment class, and the sequence ends back on the play
        // tab.
        assertTrue(shown(home, R.id.nav_games) instanceof OngoingFragment);
        assertTrue(shown(home, R.id.nav_history) instanceof ResultFragment);
        assertTrue(shown(home, R.id.nav_offers) instanceof EarnFragment);
        assertTrue(shown(home, R.id.nav_profile) instanceof ProfileFragment);
        assertTrue(shown(home, R.id.nav_play) instanceof PlayFragment);
    }

    @Test
    public void profileShowsTheStatsSavesANewPictureAndLogOutReturnsToLogin() throws Exception {
        HomeActivity home = home();
        View profile = shown(home, R.id.nav_profile).getView();
        // Stats arrive asynchronously; once the matches-played count shows 12, the kill count is
        // read without a further wait.
        waitFor(() -> text(profile, R.id.lblMatchPlayed).equals("12"));
        assertEquals("31", text(profile, R.id.lbltotalKill));
        pickAndCrop(home, profile.findViewById(R.id.imageView));
        // The new picture counts as saved when Backend's photo path for the user points into
        // uploads.
        waitFor(() -> Backend.photo("arjun").contains("/files/uploads/"));
        profile.findViewById(R.id.cardLogOut).performClick();
        // Logging out clears the token at once, before any screen change.
        assertEquals("", session().getToken());
        Class<?> opened;
        // HomeActivity may have queued other started intents before logout, so intents are drained
        // until LoginActivity turns up. A null result ends the loop and fails the assertion below.
        do {
            opened = nextStarted(home);
        } while (opened != null && opened != LoginActivity.class);
        assertEquals(LoginActivity.class, opened);
    }

    @Test
    public void editProfileSaves() throws Exception {
        signIn("arjun");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Waiting for the prefilled first name ensures the profile has loaded and will not
        // overwrite the typed last name.
        waitFor(() -> text(edit, R.id.txtFName).equals("Arjun"));
        type(edit, R.id.txtLName, "Menon");
        button(edit, "Update").performClick();
        waitFor(edit::isFinishing);
        assertEquals("Arjun Menon", Backend.name("arjun"));

        EditProfileActivity reset = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // settle() lets the second edit screen finish its loading before the password fields are
        // typed.
        settle();
        type(reset, R.id.txtOldPassword, "secret1");
        type(reset, R.id.txtPass, "pw9");
        type(reset, R.id.txtRPass, "pw9");
        button(reset, "Reset password").performClick();
        waitFor(reset::isFinishing);
        // The reset needs the current password; afterwards Backend holds the new one.
        assertEquals("pw9", Backend.password("arjun"));
    }

    @Test
    public void referTopPlayersAndSupportScreensShowTheirData() throws Exception {
        signIn("arjun");
        // The support screen reads the admin number from the session, so it is set before that
        // screen is built.
        session().setAdminNumber("919800000000");
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class).setup().get();
        waitFor(() -> text(refer, R.id.lblCode).equals("GMZ1001"));

        TopPlayerActivity top = Robolectric.buildActivity(TopPlayerActivity.class).setup().get();
        RecyclerView list = top.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        CustomerSupportActivity support = Robolectric.buildActivity(CustomerSupportActivity.class).setup().get();
        assertTrue(text(support, R.id.lblSupport).contains("919800000000"));
        support.findViewById(R.id.lblSupport).performClick();
        // Tapping the support label starts a view intent whose data URI ends with the admin
        // number.
        assertEquals("https://wa.me/919800000000", Shadows.shadowOf(support).getNextStartedActivity().getDataString());
    }
}
