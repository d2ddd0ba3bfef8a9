/*
 * Robolectric tests that drive the wallet, withdraw, lottery and demo screens against the Backend
 * and then read its store back (balances, coins, lottery membership) to check what each click
 * changed. Each test signs a user in by writing a Backend token into PrefsManager, builds the
 * activities, and polls with waitFor until the asynchronous answers reach the views or the store.
 * Toasts are the main way failures show, so tests that assert several in a row reset ShadowToast
 * between steps. The static MyWalletActivity.wallet field is shared by every wallet screen the
 * tests open.
 */
package com.obrevio;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.area.gamerz.ScreenTest;
import com.obrevio.activities.DemoActivity;
import com.obrevio.activities.LotteryActivity;
import com.obrevio.activities.LotteryDetailsActivity;
import com.obrevio.activities.MyWalletActivity;
import com.obrevio.utils.PrefsManager;
import com.paytm.pgsdk.PaytmPGService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ObrevioWalletTest extends ScreenTest {

    /**
     * Must run before an activity is built, because the activity's requests carry the token stored
     * here; without it the Backend sees no user.
     */
    private static void signIn(String user) throws Exception {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).setToken(Backend.token(user));
    }

    /** The wallet screen as the app reaches it: from home, signed in. */
    private static MyWalletActivity wallet(String user) throws Exception {
        signIn(user);
        Robolectric.buildActivity(com.obrevio.activities.HomeActivity.class).setup();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // Compares with Backend.wallet(user) rather than a fixed number, so a second call sees the
        // fresh answer: after the withdraw test leaves 50, the static field still holding 150
        // keeps this waiting until the new screen has loaded 50.
        waitFor(() -> MyWalletActivity.wallet == Backend.wallet(user) && !text(wallet, R.id.lblWallet).isEmpty());
        return wallet;
    }

    /** The list of the pager's current page, laid out once it holds count rows. */
    private static RecyclerView page(android.support.v4.app.FragmentActivity activity, int tab, int count) {
        RecyclerView list = list(page(activity, tab), R.id.recycler, count);
        // Makes sure the rows came from the tab that is on screen, not from a neighbouring page
        // the pager has also created.
        assertEquals(tab, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        return list;
    }

    @Test
    public void paytmAnswersUnpaidAndTheBalanceStays() throws Exception {
        MyWalletActivity wallet = wallet("arjun");
        // Arjun starts with 150, shown with the rupee sign and a space before the amount.
        assertEquals("\u20b9 150", text(wallet, R.id.lblWallet));
        type(wallet, R.id.txtAmount, "50");
        // No Paytm outcome has been set yet, so this first payment is expected to end in the
        // cancelled toast with the balance still 150.
        button(wallet, "Pay with Paytm").performClick();
        waitFor(() -> "Transaction Cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(150, Backend.wallet("arjun"));

        // With a success outcome the same 50 is paid: 150 + 50 = 200, both on the label and in the
        // Backend.
        PaytmPGService.setOutcomeForTest("Txn Success");
        button(wallet, "Pay with Paytm").performClick();
        waitFor(() -> text(wallet, R.id.lblWallet).equals("\u20b9 200"));
        assertEquals(200, Backend.wallet("arjun"));
    }

    @Test
    public void withdrawRefusesTooMuchThenLowersTheBalance() throws Exception {
        MyWalletActivity wallet = wallet("arjun");
        // Tab 1 holds the withdraw form.
        View page = page(wallet, 1);
        ((android.widget.EditText) page.findViewById(R.id.txtPaytm)).setText("9800000001");
        ((android.widget.EditText) page.findViewById(R.id.txtAmount)).setText("151");
        page.findViewById(R.id.btnWithdraw).performClick();
        // 151 is more than the 150 balance, so this toast is checked right after the click with no
        // waitFor, and no request is expected.
        assertEquals("Not Enough Money to Withdraw", ShadowToast.getTextOfLatestToast());
        idle();
        ((android.widget.EditText) page.findViewById(R.id.txtAmount)).setText("100");
        page.findViewById(R.id.btnWithdraw).performClick();
        // 150 - 100 = 50 once the Backend has applied the withdrawal.
        waitFor(() -> Backend.wallet("arjun") == 50);

        // A new wallet screen lists the transactions on tab 2; the withdrawal is the first row, so
        // the list puts the newest entry first.
        RecyclerView transactions = page(wallet("arjun"), 2, 26);
        assertEquals("Withdraw to 9800000001", text(transactions.getChildAt(0), R.id.lblTitle));
    }

    @Test
    public void aNetworkFailureClosesTheProgressDialogAndSaysSo() throws Exception {
        MyWalletActivity wallet = wallet("arjun");
        // The lottery list is loaded before the Backend is stopped, so there is a row to click.
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        waitForDialogsClosed();
        RecyclerView lotteries = page(lottery, 0, 2);
        Backend.stop();
        lotteries.getChildAt(0).findViewById(R.id.btnJoin).performClick();
        waitForDialogsClosed();
        assertEquals("Please Try Again Later", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion can only match a toast raised by the payment step, not the
        // one left from the join.
        ShadowToast.reset();

        type(wallet, R.id.txtAmount, "50");
        // Paytm reports success, but the Backend is down, so crediting the wallet fails and must
        // give the same toast.
        PaytmPGService.setOutcomeForTest("Txn Success");
        button(wallet, "Pay with Paytm").performClick();
        waitForDialogsClosed();
        assertEquals("Please Try Again Later", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        View page = page(wallet, 1);
        ((android.widget.EditText) page.findViewById(R.id.txtPaytm)).setText("9800000001");
        ((android.widget.EditText) page.findViewById(R.id.txtAmount)).setText("100");
        page.findViewById(R.id.btnWithdraw).performClick();
        waitForDialogsClosed();
        assertEquals("Please Try Again Later", ShadowToast.getTextOfLatestToast());

        // With the Backend still down, the details and demo screens are only required to close
        // their progress dialogs; no toast is checked.
        Robolectric.buildActivity(LotteryDetailsActivity.class, new Intent().putExtra("lottery_id", 11).putExtra("path", "https://www.arena.example/admin/lotteryphoto/").putExtra("winner", "")).setup();
        waitForDialogsClosed();
        Robolectric.buildActivity(DemoActivity.class).setup();
        waitForDialogsClosed();
    }

    @Test
    public void answersThatArriveAfterTheViewIsGoneAreTakenQuietly() throws Exception {
        View page = page(wallet("arjun"), 1);
        ((android.widget.EditText) page.findViewById(R.id.txtPaytm)).setText("9800000001");
        ((android.widget.EditText) page.findViewById(R.id.txtAmount)).setText("100");
        page.findViewById(R.id.btnWithdraw).performClick();
        // The withdraw page's view is dropped while the request is in flight; the Backend still
        // applies it (balance 50), and the test only requires that the late answer causes no
        // failure.
        dropView(pageFragment((android.support.v4.app.FragmentActivity) page.getContext(), 1), false);
        waitFor(() -> Backend.wallet("arjun") == 50);
        waitForDialogsClosed();

        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        waitForDialogsClosed();
        page(lottery, 0, 2).getChildAt(0).findViewById(R.id.btnJoin).performClick();
        // Same check for a lottery join whose page view is gone before the answer arrives; the
        // joined toast must still appear.
        dropView(pageFragment(lottery, 0), false);
        waitFor(() -> "Lottery Joined".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lotteriesJoinRefuseAFullOneAndShowTheirDetails() throws Exception {
        // Only a sign-in is needed here; the lottery screen is opened directly, not through the
        // wallet.
        signIn("arjun");
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        waitForDialogsClosed();
        RecyclerView current = page(lottery, 0, 2);
        current.getChildAt(1).findViewById(R.id.btnJoin).performClick();
        // The second lottery is full, so the refusal toast is shown straight after the click.
        assertEquals("Match is Full", ShadowToast.getTextOfLatestToast());
        current.getChildAt(0).findViewById(R.id.btnJoin).performClick();
        waitFor(() -> "Lottery Joined".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.inLottery("arjun", 11));
        // Checks both the membership in lottery 11 and the user's coin count in the Backend after
        // the join.
        assertEquals(15, Backend.coins("arjun"));

        RecyclerView history = page(lottery, 1, 2);
        assertEquals("Free", text(history.getChildAt(1), R.id.lblEntryFee));
        dropView(pageFragment(lottery, 1), true);
        waitForDialogsClosed();
        // The list is looked up again after dropView instead of reusing the old reference, and
        // must again hold its 2 rows.
        history = page(lottery, 1, 2);
        history.getChildAt(0).findViewById(R.id.cardView).performClick();
        // Robolectric records the started activity instead of launching it, so its intent is taken
        // here and used to build the details screen by hand.
        Intent intent = Shadows.shadowOf(lottery).getNextStartedActivity();
        LotteryDetailsActivity details = Robolectric.buildActivity(LotteryDetailsActivity.class, intent).setup().get();
        assertEquals("Weekly Jackpot", text(details, R.id.lblTitle));
        RecyclerView players = details.findViewById(R.id.recyclerParticipant);
        // Participants load asynchronously, so this waits until the adapter holds both of them.
        waitFor(() -> players.getAdapter().getItemCount() == 2);
    }

    @Test
    public void demoListsTheLotteryHistory() throws Exception {
        signIn("arjun");
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        RecyclerView list = demo.findViewById(R.id.recycler);
        // The demo screen fills its list on its own after setup; the wait ends when it holds the 2
        // lottery history entries.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
