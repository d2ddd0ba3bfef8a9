/*
 * Shows the current lotteries in a RecyclerView, one card per Datum, and passes taps on the join
 * button and on the card to a CurrentLotteryListener. The caller supplies the list and the
 * listener. The adapter reads the list by position and never changes it, so whoever changes the
 * list must notify the adapter. getItemViewType returns TYPE_ROW_DATA for every position, so
 * onCreateViewHolder inflates row_current_lottery and onBindViewHolder fills a MyViewHolder for
 * each row. TYPE_AD is never returned.
 */
package com.obrevio.adapters;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.interfaces.CurrentLotteryListener;
import com.obrevio.model.CurrentLotteryResponse;

import java.util.ArrayList;

public class CurrentLotteryAdapter extends RecyclerView.Adapter {


    private static final int TYPE_AD = 1;
    private static final int TYPE_ROW_DATA = 2;
    /**
     * Held by reference from the constructor; getItemCount and onBindViewHolder both read it, so
     * its size and order define the rows.
     */
    private final ArrayList<CurrentLotteryResponse.Datum> arrList;
    private final Context context;
    private final CurrentLotteryListener listener;

    public CurrentLotteryAdapter(Context context, ArrayList<CurrentLotteryResponse.Datum> arrList, CurrentLotteryListener listener) {
        this.context = context;
        this.arrList = arrList;
        this.listener = listener;
    }

    /**
     * A holder is built only for TYPE_ROW_DATA, which is the only type getItemViewType reports.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == TYPE_ROW_DATA) {
            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_current_lottery, viewGroup, false));
        }
        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This check always passes because every position reports TYPE_ROW_DATA, and that is what
        // makes the cast to MyViewHolder hold.
        if (getItemViewType(position) != TYPE_AD) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            final CurrentLotteryResponse.Datum datum = arrList.get(position);


            myViewHolder.lblTitle.setText(datum.getTitle());
            myViewHolder.lblDate.setText("Description : " + datum.getDescription());


            // Html.fromHtml turns the numeric character reference into its character, so the label
            // shows the amount followed by that symbol as plain text.
            String winPrice = Html.fromHtml(datum.getWinPrice() + " &#8377;").toString();
            myViewHolder.lblWinPrice.setText(winPrice);
            String entryFee;
            // An entry fee of 0 shows as free; getEntryFees must not be null.
            if (datum.getEntryFees() == 0) {
                entryFee = "Free";
            } else {
                entryFee = Html.fromHtml(datum.getEntryFees() + " &#8377;").toString();
            }
            myViewHolder.lblEntryFee.setText(entryFee);


            final int join = datum.getTotalJoin();
            int joinLimit = datum.getJoinLimit();
            myViewHolder.lblJoinCount.setText(join + "/" + joinLimit);
            // Worked example: totalJoin 30 and joinLimit 50 show "30/50" and "Only 20 Left". When
            // totalJoin reaches or passes the limit, leftJoin is zero or negative and the label
            // reads "No Spot Left".
            int leftJoin = joinLimit - join;
            if (leftJoin <= 0) {
                myViewHolder.lblLeftCount.setText("No Spot Left");
            } else {
                myViewHolder.lblLeftCount.setText("Only " + leftJoin + " Left");

            }

            // This is an integer percentage rounded down, so 30 of 50 gives 60 and 7 of 30 gives
            // 700/30 = 23. joinLimit must be non-zero, because integer division by zero throws
            // ArithmeticException.
            int progressValue = (join * 100) / joinLimit;
            myViewHolder.progressJoin.setProgress(progressValue);

            // Both branches set the enabled state and the text. A recycled holder therefore never
            // keeps the previous row's button state. A disabled button delivers no clicks, so
            // onJoin fires only for rows where getJoin is 0.
            if (datum.getJoin() == 0) {
                myViewHolder.btnJoin.setEnabled(true);
                myViewHolder.btnJoin.setText("Join");
            } else {
                myViewHolder.btnJoin.setEnabled(false);
                myViewHolder.btnJoin.setText("Joined");
            }
            // The listeners are replaced on every bind and capture this row's datum, so a recycled
            // card reports the item it currently shows.
            myViewHolder.btnJoin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    listener.onJoin(datum);

                }
            });

            myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    listener.onSelect(datum);

                }
            });
        }
    }


    public int getItemCount() {
        return arrList.size();
    }

    /**
     * The superclass result is discarded; every row reports TYPE_ROW_DATA.
     */
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return TYPE_ROW_DATA;
    }

    /**
     * The fields are package-private so that the generated MyViewHolder_ViewBinding class can
     * assign them. ButterKnife.bind fills them from the inflated row view when the holder is
     * built.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblTitle)
        TextView lblTitle;
        @BindView(R.id.lblDate)
        TextView lblDate;
        @BindView(R.id.lblWinPrice)
        TextView lblWinPrice;
        @BindView(R.id.lblEntryFee)
        TextView lblEntryFee;
        @BindView(R.id.lblJoinCount)
        TextView lblJoinCount;
        @BindView(R.id.lblLeftCount)
        TextView lblLeftCount;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.btnJoin)
        Button btnJoin;
        @BindView(R.id.progressJoin)
        ProgressBar progressJoin;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
