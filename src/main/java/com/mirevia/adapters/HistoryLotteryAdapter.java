/*
 * Shows past lotteries as read-only cards with the title, description, prize, entry fee, join
 * counts, spots left, fill percentage and winner. The button only shows whether the user joined
 * and gets no click handler here. Only the card tap reaches
 * HistoryLotteryListener.navigateToDetails. Every row has view type 2 and the row_lottery_history
 * layout. The list is kept by reference.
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
import com.mirevia.listeners.HistoryLotteryListener;
import com.mirevia.models.HistoryResponse.HistoryItem;

import java.util.ArrayList;

public class HistoryLotteryAdapter extends RecyclerView.Adapter<HistoryLotteryAdapter.MyViewHolder> {

    final HistoryLotteryListener listener;
    private final Context context;
    private final ArrayList<HistoryItem> lotteries;

    public HistoryLotteryAdapter(Context context, ArrayList<HistoryItem> lotteries, HistoryLotteryListener historyLotteryListener) {
        this.context = context;
        this.lotteries = lotteries;
        this.listener = historyLotteryListener;
    }

    /**
     * The id is the position itself, so ids follow row positions, not items.
     */
    @Override
    public long getItemId(int position) {

        super.getItemId(position);
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holderItem, int position) {


        // The item is taken by position from the shared list, so the list must not change without
        // notifying the adapter.
        HistoryItem lottery = lotteries.get(position);

        holderItem.lblTitle.setText(lottery.getTitle());
        holderItem.lblDate.setText("Description : " + lottery.getDescription());
        String winPrice = lottery.getWinPrice() + " &#8377;";
        // Html.fromHtml turns the numeric character reference into its character, and toString
        // gives plain text.
        winPrice = Html.fromHtml(winPrice).toString();
        holderItem.lblWinPrice.setText(winPrice);


        // The fee text is built here, and lblEntryFee is set from it further down.
        String entryFee = lottery.getEntryFee().equals("0") ? "Free" : lottery.getEntryFee() + " &#8377;";
        entryFee = Html.fromHtml(entryFee).toString();

        int joinCount = lottery.getJoinCount();
        int maxCount = lottery.getMaxJoin();

        holderItem.lblJoinCount.setText(joinCount + "/" + maxCount);

        int left = maxCount - joinCount;

        // For example, maxCount 40 with joinCount 40 shows "No Spot Left"; with joinCount 10 it
        // shows "Only 30 Left".
        if (left <= 0)
            holderItem.lblLeftCount.setText("No Spot Left");
        else
            holderItem.lblLeftCount.setText("Only " + left + " Left");

        // Integer division truncates: 10 of 40 gives 1000 / 40 = 25.
        int progPer = (joinCount * 100) / maxCount;
        holderItem.progressJoin.setProgress(progPer);


        holderItem.lblEntryFee.setText(entryFee);
        // The winner text from the model is shown as it is.
        holderItem.lblWinner.setText(lottery.getWinner());

        //Joined Status
        if (lottery.getJoinedStatus() == 0) {
            // Only the text changes; enabled state and click handling are left as the layout
            // defines them.
            holderItem.btnJoin.setText("Not Joined");

        } else {
            holderItem.btnJoin.setText("Joined");
        }

        // The listener is reset on every bind, so a recycled card always opens the item now at
        // this position.
        holderItem.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.navigateToDetails(lottery);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lottery_history, parent, false);
        viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass result is ignored; every row has type 2.
        super.getItemViewType(position);
        return 2;

    }


    @Override
    public int getItemCount() {
        return lotteries.size();
    }

    /**
     * The fields are assigned by the generated binding during ButterKnife.bind in the constructor.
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
        TextView lblWinner;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
