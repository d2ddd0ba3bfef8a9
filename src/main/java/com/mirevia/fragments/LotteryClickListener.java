/*
 * Handles join and details taps on lotteries in CurrentLotteryFragment. A join is refused when the
 * lottery is full. When coins plus wallet cannot cover the fee, the user is sent to the wallet
 * screen. Otherwise the fee is split between the two and the fragment is asked to join.
 */
package com.mirevia.fragments;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.mirevia.activities.HistoryItemClickListener;
import com.mirevia.activities.MyWalletActivity;
import com.mirevia.listeners.JoinListener;
import com.mirevia.models.LotteryResponse;

/**
 * Joins a lottery, paying with coins first, or opens its details.
 */
class LotteryClickListener implements JoinListener {

    private final CurrentLotteryFragment fragment;

    LotteryClickListener(CurrentLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJoinRequest(LotteryResponse.Lottery lottery) {
        Context context = fragment.getActivity();
        if (lottery.getJoinCount() >= lottery.getMaxJoin()) {
            Toast.makeText(context, "Match is Full", Toast.LENGTH_SHORT).show();
            return;
        }
        // The fee arrives as text; a non-numeric value makes parseInt throw NumberFormatException.
        int fee = Integer.parseInt(lottery.getEntryFee());
        // Both balances are the static values held on MyWalletActivity at the moment of the tap.
        int coin = MyWalletActivity.coinAmount;
        int wallet = MyWalletActivity.walletAmount;
        if (coin + wallet < fee) {
            context.startActivity(new Intent(context, MyWalletActivity.class));
            return;
        }
        // Coins are spent first: with 30 coins, 100 in the wallet and a fee of 50, 30 come from
        // coins and 20 from the wallet.
        int fromCoins = Math.min(coin, fee);
        fragment.joinLottery(lottery.getLotteryId(), fromCoins, fee - fromCoins);
    }

    @Override
    public void navigateToDetails(LotteryResponse.Lottery lottery) {
        Context context = fragment.getActivity();
        context.startActivity(HistoryItemClickListener.detailsIntent(context, lottery.getLotteryId(), lottery.getTitle(),
                lottery.getDescription(), lottery.getWinPrice(), lottery.getEntryFee(), lottery.getJoinedStatus(),
                lottery.getJoinCount(), lottery.getMaxJoin(), "", lottery.getPath()));
    }
}
