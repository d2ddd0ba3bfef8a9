/*
 * Covers the match flow across the play, ongoing and results tabs: the match list, joining solo,
 * duo and squad matches and paying for them, cancelling a join, the participant and result lists,
 * the rank-gap margins of two adapters, and the version check run by home. home(user) signs in,
 * marks the first open as done and builds HomeActivity, and tab() switches the bottom navigation.
 * openMatch and joinTeam follow a tap by reading the intent it started and building that target
 * with it, so extras such as match ids carry through. Assertions compare view values with the
 * wallet, coins and joined flags Backend holds afterwards, so each test depends on the backend's
 * starting data for its user. For example, the solo join takes the test user from 20 coins and a
 * 150 wallet reading down to 0 coins.
 */
package com.mirevia;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.area.gamerz.R;
import com.mirevia.activities.HomeActivity;
import com.mirevia.activities.JoinDuoActivity;
import com.mirevia.activities.JoinSquadActivity;
import com.mirevia.activities.MaintenanceActivity;
import com.mirevia.activities.ManageSlotParticipantList;
import com.mirevia.activities.MyParticipantList;
import com.mirevia.activities.MyWalletActivity;
import com.mirevia.activities.ParticipantsActivity;
import com.mirevia.activities.PlayDetailsActivity;
import com.mirevia.activities.ResultDetailsActivity;
import com.mirevia.activities.RoomAuthActivity;
import com.mirevia.activities.UpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MireviaMatchTest extends MireviaTest {

    private static HomeActivity home(String user) throws Exception {
        signIn(user);
        session().markFirstOpenDone();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Unlike shown() in the home tests, this only idles the main looper before the lookup, and it
     * returns the fragment's view.
     */
    private static View tab(HomeActivity home, int id) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(id);
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
    }

    /** Taps the first upcoming match of the play tab and opens the screen it leads to. */
    private static <T extends android.app.Activity> T openFirstMatch(HomeActivity home, Class<T> screen) {
        return openMatch(home, 0, screen);
    }

    /**
     * The row index counts children of the play list after the list helper has waited for four
     * rows. The card click starts an intent that opened() checks against the expected screen, and
     * the screen is built from that intent.
     */
    private static <T extends android.app.Activity> T openMatch(HomeActivity home, int row, Class<T> screen) {
        list(tab(home, R.id.nav_play), R.id.recycler, 4).getChildAt(row).findViewById(R.id.cardView).performClick();
        return Robolectric.buildActivity(screen, opened(home, screen)).setup().get();
    }

    /** Taps Join on the details of the play list's row, and returns the team screen it opens. */
    private static <T extends android.app.Activity> T joinTeam(int row, Class<T> screen) throws Exception {
        // Rows 1 and 2 of the play list are the duo and squad matches used below. The details
        // screen's wallet field is read by name and must match Backend before Join is pressed, so
        // Join acts on the loaded balance.
        PlayDetailsActivity details = openMatch(home("arjun"), row, PlayDetailsActivity.class);
        waitFor(() -> intField(details, "wallet") == Backend.wallet("arjun"));
        details.findViewById(R.id.btnJoin).performClick();
        return Robolectric.buildActivity(screen, opened(details, screen)).setup().get();
    }

    /**
     * Dismisses every shown dialog and clears Robolectric's dialog record, so getLatestDialog then
     * returns only dialogs opened afterwards.
     */
    private static void closeDialogs() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        ShadowDialog.reset();
    }

    @Test
    public void thePlayListShowsTheMatchesAndTheMarquee() throws Exception {
        HomeActivity home = home("arjun");
        View play = tab(home, R.id.nav_play);
        RecyclerView matches = list(play, R.id.recycler, 4);
        assertEquals("Solo Rush #101", text(matches.getChildAt(0), R.id.lblTitle));
        // The marquee text is loaded separately from the match list, so it is polled.
        waitFor(() -> text(play, R.id.lblMarquee).startsWith("Weekend squad cup"));
    }

    @Test
    public void joiningASoloMatchRefusesAnEmptyFieldAndTakesTheFee() throws Exception {
        HomeActivity home = home("arjun");
        PlayDetailsActivity details = openFirstMatch(home, PlayDetailsActivity.class);
        // The coins field equals 20 once the details have loaded; the join below spends them.
        waitFor(() -> intField(details, "coins") == 20);
        button(details, "Show participants").performClick();
        list(details.getWindow().getDecorView(), R.id.recyclerParticipant, 1);
        // The participants dialog is closed and forgotten so that the join dialogs below are the
        // latest ones.
        closeDialogs();

        details.findViewById(R.id.btnJoin).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnReset).performClick();
        AlertDialog names = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) names.findViewById(R.id.txtRefer)).setText("arjun");
        // With the character ID still empty, the click only shows a toast and leaves the dialog
        // open, so the same dialog is used again below.
        names.findViewById(R.id.btnReset).performClick();
        assertEquals("Require Character ID", ShadowToast.getTextOfLatestToast());
        ((TextInputEditText) names.findViewById(R.id.charID)).setText("7001");
        names.findViewById(R.id.btnReset).performClick();
        // The Join button changes to Joined only after the backend accepts the entry.
        waitFor(() -> text(details, R.id.btnJoin).equals("Joined"));
        assertTrue(Backend.joined("arjun", 101));
        // After the join, Backend holds 0 coins and a wallet of 150 for the test user.
        assertEquals(0, Backend.coins("arjun"));
        assertEquals(150, Backend.wallet("arjun"));
    }

    @Test
    public void notEnoughBalanceOpensTheWallet() throws Exception {
        HomeActivity home = home("meera");
        PlayDetailsActivity details = openFirstMatch(home, PlayDetailsActivity.class);
        // This user's wallet reads 5 once loaded, and with that balance Join starts
        // MyWalletActivity instead of opening the join dialogs.
        waitFor(() -> intField(details, "wallet") == 5);
        details.findViewById(R.id.btnJoin).performClick();
        assertEquals(MyWalletActivity.class, nextStarted(details));
    }

    @Test
    public void duoAndSquadTeamsJoinAndPayTheirShare() throws Exception {
        JoinDuoActivity duo = joinTeam(1, JoinDuoActivity.class);
        waitFor(() -> intField(duo, "wallet") == 150);
        String[][] duoFields = {{"txtFirstUsername", "arjun"}, {"txtFirstCharId", "7001"},
                {"txtSecondUsername", "dev"}, {"txtSecondCharId", "7002"}};
        for (String[] f : duoFields) {
            // Field ids are resolved from their resource names at run time, so each name must
            // match the layout exactly, including the txtThirdCHarId and txtFourthCHarId spellings
            // used for the squad.
            type(duo, duo.getResources().getIdentifier(f[0], "id", duo.getPackageName()), f[1]);
        }
        button(duo, "Join").performClick();
        waitFor(() -> Backend.joined("arjun", 102));
        // The duo screen showed 150, and after the join Backend holds 100.
        assertEquals(100, Backend.wallet("arjun"));

        JoinSquadActivity squad = joinTeam(2, JoinSquadActivity.class);
        waitFor(() -> intField(squad, "wallet") == 100);
        String[] ids = {"txtFirstUsername", "txtFirstCharId", "txtSecondUsername", "txtSecondCharId",
                "txtThirdUsername", "txtThirdCHarId", "txtFourthUsername", "txtFourthCHarId"};
        for (String id : ids) {
            // Each field gets its own id name plus "1", for example txtFirstUsername1, so all
            // eight fields are non-empty.
            type(squad, squad.getResources().getIdentifier(id, "id", squad.getPackageName()), id + "1");
        }
        button(squad, "Join").performClick();
        waitFor(() -> Backend.joined("arjun", 103));
        // From the squad screen's 100, the wallet falls to 40 after joining.
        assertEquals(40, Backend.wallet("arjun"));
    }

    @Test
    public void aJoinedMatchOpensItsRoomWhereTheJoinCanBeCancelled() throws Exception {
        HomeActivity home = home("kabir");
        // This user has already joined the first match, so the same tap opens RoomAuthActivity
        // instead of the details screen.
        RoomAuthActivity room = openFirstMatch(home, RoomAuthActivity.class);
        // The room label keeps its two leading spaces in the text.
        assertEquals("  Room ID : 778812", text(room, R.id.btnRoomID));
        assertEquals("Solo Rush #101", text(room, R.id.lblTitle));

        button(room, "Cancel join").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(room::isFinishing);
        // After the cancel, Backend holds a wallet of 70 and 20 coins for this user.
        assertEquals(70, Backend.wallet("kabir"));
        assertEquals(20, Backend.coins("kabir"));
    }

    @Test
    public void myParticipantsCancelAndTheSlotAndParticipantListsShowThePlayers() throws Exception {
        signIn("kabir");
        // Each list screen takes the match id as an int extra, but under different keys: GameId
        // here and game_id for the slot and participant screens.
        MyParticipantList mine = Robolectric.buildActivity(MyParticipantList.class,
                new Intent().putExtra("GameId", 101)).setup().get();
        RecyclerView players = list(mine.getWindow().getDecorView(), R.id.recyclerParticipant, 1);
        // Cancel on the user's own row removes the join from Backend for that match.
        players.getChildAt(0).findViewById(R.id.onCancel).performClick();
        waitFor(() -> !Backend.joined("kabir", 101));

        ManageSlotParticipantList slots = Robolectric.buildActivity(ManageSlotParticipantList.class,
                new Intent().putExtra("game_id", 104)).setup().get();
        list(slots.getWindow().getDecorView(), R.id.recyclerParticipant, 1);
        ParticipantsActivity all = Robolectric.buildActivity(ParticipantsActivity.class,
                new Intent().putExtra("game_id", 301)).setup().get();
        list(all.getWindow().getDecorView(), R.id.recyclerParticipant, 2);
    }

    @Test
    public void theOngoingTabOpensAMatchWithoutJoining() throws Exception {
        HomeActivity home = home("arjun");
        list(tab(home, R.id.nav_games), R.id.recycler, 1).getChildAt(0).findViewById(R.id.cardView).performClick();
        PlayDetailsActivity details = Robolectric.buildActivity(PlayDetailsActivity.class,
                opened(home, PlayDetailsActivity.class)).setup().get();
        assertEquals("Live Solo #201", text(details, R.id.lblTitle));
        // A match opened from the ongoing tab uses the same details screen but with the Join
        // button GONE.
        assertEquals(View.GONE, details.findViewById(R.id.btnJoin).getVisibility());
    }

    @Test
    public void resultsListAllAndMineAndTheDetailsShowTheWinners() throws Exception {
        HomeActivity home = home("arjun");
        View results = tab(home, R.id.nav_history);
        RecyclerView all = list(results, R.id.recyclerAllResult, 2);
        // Rows in the All results list show whether the user took part: the first is Joined and
        // the second is Not Joined.
        assertEquals("Joined", text(all.getChildAt(0), R.id.btnJoin));
        assertEquals("Not Joined", text(all.getChildAt(1), R.id.btnJoin));
        ((android.widget.RadioButton) results.findViewById(R.id.btnMy)).setChecked(true);
        list(results, R.id.recyclerMyResult, 1);

        all.getChildAt(0).findViewById(R.id.cardView).performClick();
        ResultDetailsActivity details = Robolectric.buildActivity(ResultDetailsActivity.class,
                opened(home, ResultDetailsActivity.class)).setup().get();
        assertEquals("Finals #301", text(details, R.id.lblTitle));
        RecyclerView full = list(details.getWindow().getDecorView(), R.id.recyclerFullResult, 2);
        assertEquals("arjun", text(full.getChildAt(0), R.id.lblName));
        // The result details hold two lists: the full ranking and recyclerChickenDinner.
        list(details.getWindow().getDecorView(), R.id.recyclerChickenDinner, 2);
    }

    @Test
    public void resultTabsHideTheLoaderOnAFailureAndTheEmptyLabelOverRows() throws Exception {
        HomeActivity home = home("meera");
        // settle() lets home's startup requests finish before the backend is stopped, so the
        // failure hits only the results tab's load.
        settle();
        Backend.stop();
        View failed = tab(home, R.id.nav_history);
        // Even when its request fails, the tab must hide its loading view.
        waitFor(() -> failed.findViewById(R.id.loadingView).getVisibility() == View.GONE);

        Backend.restart();
        signIn("meera");
        // After the restart and a fresh sign-in, switching to play and back shows the results tab
        // again so that it loads with the backend up.
        tab(home, R.id.nav_play);
        View results = tab(home, R.id.nav_history);
        list(results, R.id.recyclerAllResult, 2);
        ((android.widget.RadioButton) results.findViewById(R.id.btnMy)).setChecked(true);
        settle();
        // This user has no results of their own, so the My list shows the empty label; switching
        // back to All, which has rows, must hide it again.
        assertEquals(View.VISIBLE, results.findViewById(R.id.lblNoData).getVisibility());
        ((android.widget.RadioButton) results.findViewById(R.id.btnAll)).setChecked(true);
        assertEquals(View.GONE, results.findViewById(R.id.lblNoData).getVisibility());
    }

    @Test
    public void aRecycledRankRowLosesTheGapOfANewRankGroup() {
        java.util.ArrayList<com.mirevia.models.participant.Participant> players = new java.util.ArrayList<>();
        for (int rank : new int[]{1, 2, 2}) {
            com.mirevia.models.participant.Participant p = new com.mirevia.models.participant.Participant();
            p.name = "p" + players.size();
            p.rank = rank;
            players.add(p);
        }
        android.content.Context context = new android.view.ContextThemeWrapper(
                org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(context);
        com.mirevia.adapters.ParticipantAdapter participants = new com.mirevia.adapters.ParticipantAdapter(context, players);
        RecyclerView.ViewHolder row = participants.onCreateViewHolder(parent, 2);
        participants.onBindViewHolder(row, 1);
        assertEquals(50, ((android.view.ViewGroup.MarginLayoutParams) row.itemView.findViewById(R.id.cardView).getLayoutParams()).topMargin);
        participants.onBindViewHolder(row, 2);
        assertEquals(0, ((android.view.ViewGroup.MarginLayoutParams) row.itemView.findViewById(R.id.cardView).getLayoutParams()).topMargin);

        // The same recycled-holder check is repeated for FullResultListAdapter, using result
        // entries ranked 1, 2 and 2.
        java.util.ArrayList<com.mirevia.models.ResultData.ResultEntry> entries = new java.util.ArrayList<>();
        for (int rank : new int[]{1, 2, 2}) {
            entries.add(new com.mirevia.models.ResultData.ResultEntry("1", "p", rank, 1.0, 1.0));
        }
        com.mirevia.adapters.FullResultListAdapter results = new com.mirevia.adapters.FullResultListAdapter(context, entries);
        com.mirevia.adapters.FullResultListAdapter.MyViewHolder card = results.onCreateViewHolder(parent, 0);
        results.onBindViewHolder(card, 1);
        assertEquals(50, ((android.view.ViewGroup.MarginLayoutParams) card.itemView.findViewById(R.id.cardView).getLayoutParams()).topMargin);
        results.onBindViewHolder(card, 2);
        assertEquals(0, ((android.view.ViewGroup.MarginLayoutParams) card.itemView.findViewById(R.id.cardView).getLayoutParams()).topMargin);
    }

    @Test
    public void theStatusCheckOpensUpdateOrMaintenance() throws Exception {
        // With Backend reporting version 2.0 and a last argument of 0, home starts UpdateActivity.
        Backend.setVersion("2.0", "0", 0);
        HomeActivity home = home("arjun");
        waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        opened(home, UpdateActivity.class);

        // With version 1.0 and a last argument of 1, home finishes itself and starts
        // MaintenanceActivity.
        Backend.setVersion("1.0", "0", 1);
        HomeActivity again = home("arjun");
        waitFor(again::isFinishing);
        opened(again, MaintenanceActivity.class);
    }
}
