/*
 * Drives the obrevio home screen and what opens from it, against the local backend. Each test
 * stores a user's token and builds HomeActivity. The tab helper switches the bottom navigation and
 * runs the looper, and the list helper finds the recycler of whichever fragment is in the frame
 * container and waits for a given row count. Match cards start PlayDetailsActivity or
 * ResultDetailsActivity through intents taken from the shadow, which are then built by hand. Other
 * tests stop the backend or rebuild fragment views to check that failed or repeated loads leave no
 * duplicate rows and no open dialogs.
 */
package com.obrevio;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.area.gamerz.ScreenTest;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.InstagramPageActivity;
import com.obrevio.activities.LotteryActivity;
import com.obrevio.activities.MyWalletActivity;
import com.obrevio.activities.PlayDetailsActivity;
import com.obrevio.activities.ResultDetailsActivity;
import com.obrevio.activities.UpdateActivity;
import com.obrevio.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ObrevioHomeTest extends ScreenTest {

    private static HomeActivity home(String user) throws Exception {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setToken(Backend.token(user));
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Looks only inside frame_container, so it always reads the list of the tab that is showing.
     */
    private static RecyclerView list(HomeActivity home, int count) {
        return list(home.findViewById(R.id.frame_container), R.id.recycler, count);
    }

    private static void tab(HomeActivity home, int id) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(id);
        idle();
    }

    @Test
    public void playListShowsTheMatchesAndTheWalletButtonTheBalance() throws Exception {
        HomeActivity home = home("arjun");
        RecyclerView list = list(home, 4);
        assertEquals("Solo Rush #101", text(list.getChildAt(0), R.id.lblTitle));
        // The wallet button fills in after its own load, separately from the list.
        waitFor(() -> text(home, R.id.btnWallet).equals("\u20b9 150"));
    }

    @Test
    public void eachTabOpensItsScreen() throws Exception {
        HomeActivity home = home("arjun");
        tab(home, R.id.nav_ongoing);
        RecyclerView ongoing = list(home, 1);
        assertEquals("Live Solo #201", text(ongoing.getChildAt(0), R.id.lblTitle));
        ongoing.getChildAt(0).findViewById(R.id.cardView).performClick();
        // Intents started by the screens are not run by Robolectric, so each one is built here by
        // hand.
        PlayDetailsActivity match = Robolectric.buildActivity(PlayDetailsActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Live Solo #201", text(match, R.id.lblTitle));

        tab(home, R.id.nav_result);
        list(home, 2).getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent details = Shadows.shadowOf(home).getNextStartedActivity();
        ResultDetailsActivity result = Robolectric.buildActivity(ResultDetailsActivity.class, details).setup().get();
        assertEquals("Finals #301", text(result, R.id.lblTitle));
        RecyclerView full = result.findViewById(R.id.recyclerFullResult);
        waitFor(() -> full.getAdapter().getItemCount() == 2);

        tab(home, R.id.nav_earn);
        home.findViewById(R.id.cardLottery).performClick();
        assertEquals(LotteryActivity.class, nextStarted(home));

        tab(home, R.id.nav_me);
        waitFor(() -> text(home, R.id.lblName).equals("Arjun Rao"));
        home.findViewById(R.id.cardCustomerSupport).performClick();
        Intent support = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(InstagramPageActivity.class.getName(), support.getComponent().getClassName());
        Robolectric.buildActivity(InstagramPageActivity.class, support).setup();
    }

    @Test
    public void ongoingAndResultListsShowEachMatchOnceWhenTheirViewIsMadeAgain() throws Exception {
        HomeActivity home = home("arjun");
        // Each pair holds a tab id and its expected row count: one ongoing match and two results.
        for (int[] tabAndRows : new int[][]{{R.id.nav_ongoing, 1}, {R.id.nav_result, 2}}) {
            tab(home, tabAndRows[0]);
            list(home, tabAndRows[1]);
            // Drops and rebuilds the fragment's view; after the reload ends, the count must be
            // unchanged, so no match is added twice.
            dropView(home.getSupportFragmentManager().findFragmentById(R.id.frame_container), true);
            waitFor(() -> home.findViewById(R.id.shimmer_view_container).getVisibility() == android.view.View.GONE);
            assertEquals(tabAndRows[1], list(home, tabAndRows[1]).getAdapter().getItemCount());
        }
    }

    @Test
    public void aRetryTappedAfterLeavingTheTabIsTakenQuietly() throws Exception {
        HomeActivity home = home("arjun");
        list(home, 4);
        // The backend is stopped after the play list loads, so the ongoing and result tabs fail
        // and offer Retry.
        Backend.stop();
        for (int id : new int[]{R.id.nav_ongoing, R.id.nav_result}) {
            tab(home, id);
            java.util.ArrayList<android.view.View> retries = new java.util.ArrayList<>();
            waitFor(() -> {
                // findViewsWithText adds to the list on each poll, so once it is non-empty it
                // holds the Retry views.
                home.getWindow().getDecorView().findViewsWithText(retries, "Retry", android.view.View.FIND_VIEWS_WITH_TEXT);
                return !retries.isEmpty();
            });
            // The tab is left before the taps, so each retry runs for a fragment that is no longer
            // shown and must not crash.
            tab(home, R.id.nav_earn);
            for (android.view.View retry : retries) {
                retry.performClick();
            }
            idle();
        }
    }

    /**
     * Opens the match in the given row of the play list; waitForDialogsClosed lets the progress
     * dialog of the details load finish.
     */
    private static PlayDetailsActivity details(HomeActivity home, int row) {
        list(home, 4).getChildAt(row).findViewById(R.id.cardView).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(PlayDetailsActivity.class.getName(), intent.getComponent().getClassName());
        PlayDetailsActivity details = Robolectric.buildActivity(PlayDetailsActivity.class, intent).setup().get();
        waitForDialogsClosed();
        return details;
    }

    @Test
    public void matchDetailsShowTheParticipantsAndJoiningTakesTheFee() throws Exception {
        PlayDetailsActivity details = details(home("arjun"), 0);
        RecyclerView players = details.findViewById(R.id.recyclerParticipant);
        // The first match has one participant.
        assertEquals(1, players.getAdapter().getItemCount());

        details.findViewById(R.id.btnJoin).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(details, R.id.btnJoin).equals("Joined"));
        assertTrue(Backend.joined("arjun", 101));
        // Coins reach 0 while the wallet stays at 150, so the fee came out of the coins.
        assertEquals(0, Backend.coins("arjun"));
        assertEquals(150, Backend.wallet("arjun"));
    }

    @Test
    public void aNetworkFailureClosesTheDetailsProgressDialogs() throws Exception {
        PlayDetailsActivity details = details(home("arjun"), 0);
        Backend.stop();
        details.findViewById(R.id.btnJoin).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForDialogsClosed();
        assertEquals("Please Try Again Later", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Rebuilding the screen while the backend is down checks that the failed initial load also
        // closes its dialog.
        Robolectric.buildActivity(PlayDetailsActivity.class, details.getIntent()).setup();
        waitForDialogsClosed();
    }

    @Test
    public void notEnoughBalanceOpensTheWallet() throws Exception {
        // meera lacks the balance, so the tap opens the wallet directly, with no confirmation
        // dialog.
        PlayDetailsActivity details = details(home("meera"), 0);
        details.findViewById(R.id.btnJoin).performClick();
        assertEquals(MyWalletActivity.class, nextStarted(details));
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreen() throws Exception {
        Backend.setVersion("2.0", "0", 0);
        HomeActivity home = home("arjun");
        waitFor(() -> {
            // peekNextStartedActivity does not consume the intent, so each poll sees the same
            // first started screen.
            Intent next = Shadows.shadowOf(home).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(UpdateActivity.class.getName());
        });
    }
}
