/*
 * Lists current lotteries as cards. Each row shows the title, description, prize, entry fee, join
 * count, spots left, fill percentage and a Join button. Button and card taps go to JoinListener as
 * onJoinRequest and navigateToDetails with the row's Lottery. getItemViewType always returns 2, so
 * onCreateViewHolder always inflates row_current_lottery and onBindViewHolder always binds the
 * row. The list is kept by reference, so the caller changes it and then notifies the adapter.
 */
package com.mirevia.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.listeners.JoinListener;
import com.mirevia.models.LotteryResponse.Lottery;

import java.util.ArrayList;

public class CurrentLotteryAdapter extends RecyclerView.Adapter {

    final JoinListener listener;
    private final Context context;
    private final ArrayList<Lottery> lotteries;

    public CurrentLotteryAdapter(Context context, ArrayList<Lottery> lotteries, JoinListener listener) {
        this.context = context;
        this.lotteries = lotteries;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only view type 2 builds a holder, and getItemViewType never returns anything else.
        switch (viewType) {
            case 2:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_current_lottery, parent, false);
                viewHolder = new MyViewHolder(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return lotteries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With the constant view type 2, this check always passes.
        if (getItemViewType(position) != 1) {

            MyViewHolder holderItem = (MyViewHolder) holder;
            Lottery lottery = lotteries.get(position);

            holderItem.lblTitle.setText(lottery.getTitle());
            holderItem.lblDate.setText("Description : " + lottery.getDescription());
            // Html.fromHtml turns the numeric character reference into its character, and toString
            // gives plain text for the label.
            String winPrice = lottery.getWinPrice() + " &#8377;";
            winPrice = Html.fromHtml(winPrice).toString();
            holderItem.lblWinPrice.setText(winPrice);


            // An entry fee of exactly the string "0" is shown as "Free"; any other value gets the
            // same suffix as the prize.
            String entryFee = lottery.getEntryFee().equals("0") ? "Free" : lottery.getEntryFee() + " &#8377;";
            entryFee = Html.fromHtml(entryFee).toString();
            holderItem.lblEntryFee.setText(entryFee);

            int joinCount = lottery.getJoinCount();
            int maxCount = lottery.getMaxJoin();

            holderItem.lblJoinCount.setText(joinCount + "/" + maxCount);

            int left = maxCount - joinCount;

            // For example, with maxCount 50 and joinCount 50, left is 0 and the label reads "No
            // Spot Left". With joinCount 20 it reads "Only 30 Left".
            if (left <= 0)
                holderItem.lblLeftCount.setText("No Spot Left");
            else
                holderItem.lblLeftCount.setText("Only " + left + " Left");

            // Integer division truncates: 7 joined out of 30 gives 700 / 30 = 23.
            int progPer = (joinCount * 100) / maxCount;
            holderItem.progressJoin.setProgress(progPer);


            //Joined Status
            if (lottery.getJoinedStatus() == 0) {
                holderItem.btnJoin.setEnabled(true);
                holderItem.btnJoin.setText("Join");

            } else {
                holderItem.btnJoin.setEnabled(false);
                holderItem.btnJoin.setText("Joined");
            }

            // The listeners capture this row's lottery and are set again on every bind, so a
            // recycled holder never acts on an earlier item.
            holderItem.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onJoinRequest(lottery);
                }
            });

            holderItem.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.navigateToDetails(lottery);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass result is ignored; every row has the same type.
        super.getItemViewType(position);
        return 2;
    }

    /**
     * The fields are assigned by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView lblTitle;
        TextView lblDate;
        TextView lblWinPrice;
        TextView lblEntryFee;
        TextView lblJoinCount;
        TextView lblLeftCount;
        CardView cardView;
        ImageView img;
        Button btnJoin;
        ProgressBar progressJoin;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
