/*
 * Drives the mirevia wallet, lottery, earn-tab and demo screens against the local backend and
 * checks both the labels on screen and the balances the backend keeps. The wallet helper signs in,
 * sets an email and waits for the asynchronous balance load before any test touches the tabs. Tabs
 * are reached through page(activity, index): 0 adds money, 1 withdraws, and 2 lists transactions.
 * Several tests stop the backend or remove views part way through, to check that late or failed
 * answers are absorbed without a crash.
 */
package com.mirevia;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.area.gamerz.R;
import com.mirevia.activities.DemoActivity;
import com.mirevia.activities.HomeActivity;
import com.mirevia.activities.LotteryActivity;
import com.mirevia.activities.LotteryDetailsActivity;
import com.mirevia.activities.MyWalletActivity;
import com.mirevia.activities.ReferActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MireviaWalletTest extends MireviaTest {

    /**
     * Waits for two things: the static walletAmount must equal the backend's figure for this user,
     * and the total label must be filled. A static left over from an earlier screen could already
     * hold an older value, so the comparison with the backend matters.
     */
    private static MyWalletActivity wallet(String user) throws Exception {
        signIn(user);
        session().setEmail(user + "@example.com");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitFor(() -> MyWalletActivity.walletAmount == Backend.wallet(user) && !text(wallet, R.id.lblTotal).isEmpty());
        return wallet;
    }

    @Test
    public void theWalletShowsTheBalancesTheEmailAndItsThreeTabs() throws Exception {
        MyWalletActivity wallet = wallet("arjun");
        // Seeded values for arjun: a wallet of 150 and 20 coins give the total of 150 + 20 = 170.
        assertEquals("\u20b9 150", text(wallet, R.id.lblWallet));
        assertEquals("\u20b9 20", text(wallet, R.id.lblCoin));
        assertEquals("\u20b9 170", text(wallet, R.id.lblTotal));
        assertEquals("arjun@example.com", text(wallet, R.id.lblEmail));
        assertTrue(page(wallet, 0).findViewById(R.id.txtAmount) != null);
        assertTrue(page(wallet, 1).findViewById(R.id.txtRPaytm) != null);
        assertTrue(page(wallet, 2).findViewById(R.id.recycler) != null);
    }

    @Test
    public void aRazorpayPaymentRaisesTheBalanceAndPaytmAnswersUnpaid() throws Exception {
        MyWalletActivity wallet = wallet("arjun");
        View add = page(wallet, 0);
        ((EditText) add.findViewById(R.id.txtAmount)).setText("100");
        // By the test name, this button on the add page takes the Paytm path. The backend answers
        // unpaid, so the toast appears and the balance stays at 150.
        add.findViewById(R.id.btnWithdraw).performClick();
        waitFor(() -> "Transaction Cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(150, Backend.wallet("arjun"));

        // Lets the looper drain the first attempt before the Razorpay button is tapped.
        idle();
        add.findViewById(R.id.btnRazorpay).performClick();
        idle();
        // Razorpay's checkout starts with the key id from the manifest; its own screen and answer
        // handling do not initialise under Robolectric, so the success is handed on as it would.
        ShadowActivity.IntentForResult checkout = Shadows.shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(com.razorpay.CheckoutActivity.class.getName(), checkout.intent.getComponent().getClassName());
        // The checkout options are passed as JSON in the OPTIONS extra, and the key id is expected
        // to be a test key.
        assertTrue(checkout.intent.getStringExtra("OPTIONS").contains("\"key\":\"rzp_test_"));
        // 150 + 100 = 250; the label is awaited because the new balance is loaded asynchronously
        // after the success call.
        wallet.onPaymentSuccess("pay_100");
        waitFor(() -> text(wallet, R.id.lblWallet).equals("\u20b9 250"));
        assertEquals(250, Backend.wallet("arjun"));
    }

    @Test
    public void withdrawReadsTheLoadedBalanceRefusesAnEmptyOrTooLargeAmountThenLowersIt() throws Exception {
        // Seeds a wallet of 120 with 20 coins, so the withdraw label must show 120 and not the 140
        // total.
        Backend.setWallet("arjun", 120, 20);
        MyWalletActivity wallet = wallet("arjun");
        View withdraw = page(wallet, 1);
        assertEquals("120 \u20b9", text(withdraw, R.id.lblWithdrawalAmount));
        ((EditText) withdraw.findViewById(R.id.txtPaytm)).setText("9800000001");
        ((EditText) withdraw.findViewById(R.id.txtRPaytm)).setText("9800000001");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // The empty-amount error is set synchronously, before any request is made.
        assertEquals("Enter Amount", ((EditText) withdraw.findViewById(R.id.txtAmount)).getError());
        idle();
        ((EditText) withdraw.findViewById(R.id.txtAmount)).setText("121");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // 121 is one more than the loaded 120, so the withdrawal is refused locally with a toast.
        assertEquals("Not Enough Money to Withdraw", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) withdraw.findViewById(R.id.txtAmount)).setText("100");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // The test waits on the backend's figure rather than the screen, because the success is
        // only visible on the server.
        waitFor(() -> Backend.wallet("arjun") == 23);
    }

    @Test
    public void answersAfterTheScreenIsLeftAndFailedLoadsAreTakenQuietly() throws Exception {
        MyWalletActivity wallet = wallet("arjun");
        View withdraw = page(wallet, 1);
        ((EditText) withdraw.findViewById(R.id.txtPaytm)).setText("9800000001");
        ((EditText) withdraw.findViewById(R.id.txtRPaytm)).setText("9800000001");
        ((EditText) withdraw.findViewById(R.id.txtAmount)).setText("100");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // Removes the withdraw fragment while its request is still in flight; commitNow makes the
        // removal complete before the answer can arrive.
        wallet.getSupportFragmentManager().beginTransaction().remove(pageFragment(wallet, 1)).commitNow();
        ((android.support.v4.view.ViewPager) wallet.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        // Also drops the transactions page's view, and settle then delivers every pending answer
        // to screens that are gone, which must not throw.
        dropView(pageFragment(wallet, 2), false);
        settle();

        MyWalletActivity again = wallet("arjun");
        // The backend is stopped after the wallet loads, so only the transactions load fails; it
        // must hide its loading view and show the toast.
        Backend.stop();
        View transactions = page(again, 2);
        waitFor(() -> transactions.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transactionsLoadTheNextPageOnScroll() throws Exception {
        MyWalletActivity wallet = wallet("arjun");
        RecyclerView list = page(wallet, 2).findViewById(R.id.recycler);
        // The first page of transactions holds 20 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Robolectric lays nothing out by itself; without an explicit measure and layout the list
        // has no children, so the scroll would not reach the end that triggers the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        // A scroll far past the end; the next page brings the count from 20 to 25.
        list.scrollBy(0, 20000);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void lotteriesJoinRefuseAFullOneAndListTheHistoryWithDetails() throws Exception {
        signIn("arjun");
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        // Waits for the coin balance to load before joining, so the join check sees 20 coins.
        waitFor(() -> MyWalletActivity.coinAmount == 20);
        RecyclerView current = list(page(lottery, 0), R.id.recycler, 2);
        // The second row is a full lottery and is refused synchronously, with no request sent.
        current.getChildAt(1).findViewById(R.id.btnJoin).performClick();
        assertEquals("Match is Full", ShadowToast.getTextOfLatestToast());
        // Joining lottery 11 from the first row takes its fee: coins fall from 20 to 15.
        current.getChildAt(0).findViewById(R.id.btnJoin).performClick();
        waitFor(() -> "Lottery Joined".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.inLottery("arjun", 11));
        assertEquals(15, Backend.coins("arjun"));

        View history = page(lottery, 1);
        RecyclerView all = list(history, R.id.recyclerAllJoin, 2);
        ((RadioButton) history.findViewById(R.id.btnMy)).setChecked(true);
        list(history, R.id.recyclerMyJoin, 1);

        all.getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent intent = Shadows.shadowOf(lottery).getNextStartedActivity();
        LotteryDetailsActivity details = Robolectric.buildActivity(LotteryDetailsActivity.class, intent).setup().get();
        assertEquals("Weekly Jackpot", text(details, R.id.lblTitle));
        list(details.getWindow().getDecorView(), R.id.recyclerParticipant, 2);
    }

    @Test
    public void theEarnTabShowsBannersAndOpensReferAndLottery() throws Exception {
        signIn("arjun");
        session().markFirstOpenDone();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((android.support.design.widget.BottomNavigationView) home.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.nav_offers);
        idle();
        View earn = home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
        list(earn, R.id.recycler, 2);
        earn.findViewById(R.id.cardEarn).performClick();
        Class<?> opened;
        // Home may start other screens first, so started activities are drained until
        // ReferActivity appears; running out yields null and the assertion fails.
        do {
            opened = nextStarted(home);
        } while (opened != null && opened != ReferActivity.class);
        assertEquals(ReferActivity.class, opened);
        idle();
        earn.findViewById(R.id.cardLottery).performClick();
        assertEquals(LotteryActivity.class, nextStarted(home));
    }

    @Test
    public void demoListsTheLotteryHistory() throws Exception {
        signIn("arjun");
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        RecyclerView list = demo.findViewById(R.id.recycler);
        // The demo screen lists the same two lottery history entries.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
