/*
 * Shows past lotteries in a RecyclerView, one card per Datum, with the winner and whether the user
 * joined, and passes card taps to a LotteryHistoryListener. The list and listener come from the
 * caller, and the list is read by position without being changed. Every position reports
 * TYPE_ROW_DATA, and each row inflates row_lottery_history. Rows are read-only: the join button
 * only shows a label, and only the card reacts to taps.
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
import com.obrevio.interfaces.LotteryHistoryListener;
import com.obrevio.model.HistoryLotteryResponse;

import java.util.ArrayList;

public class HistoryLotteryAdapter extends RecyclerView.Adapter<HistoryLotteryAdapter.MyViewHolder> {


    private static final int TYPE_AD = 1;
    private static final int TYPE_ROW_DATA = 2;
    private final Context context;
    private final ArrayList<HistoryLotteryResponse.Datum> arrList;
    private final LotteryHistoryListener listener;

    public HistoryLotteryAdapter(Context context, ArrayList<HistoryLotteryResponse.Datum> arrayList, LotteryHistoryListener currentLotteryListener) {
        this.context = context;
        this.arrList = arrayList;
        this.listener = currentLotteryListener;

    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_lottery_history, viewGroup, false));
    }

    /**
     * The id is simply the position, so an item's id changes whenever it moves in the list. The
     * superclass result is discarded.
     */
    @Override
    public long getItemId(int position) {
        super.getItemId(position);
        return position;
    }

    public void onBindViewHolder(final HistoryLotteryAdapter.MyViewHolder holder, int i) {

        final HistoryLotteryResponse.Datum datum = arrList.get(i);


        holder.lblTitle.setText(datum.getTitle());
        holder.lblDate.setText("Description : " + datum.getDescription());

        // fromHtml converts the numeric character reference into its character, so the amount
        // appears with that symbol as plain text.
        String winPrice = Html.fromHtml(datum.getWinPrice() + " &#8377;").toString();
        holder.lblWinPrice.setText(winPrice);
        String entryFee;
        // An entry fee of 0 shows as free; getEntryFees must not be null.
        if (datum.getEntryFees() == 0) {
            entryFee = "Free";
        } else {
            entryFee = Html.fromHtml(datum.getEntryFees() + " &#8377;").toString();
        }


        // Worked example: totalJoin 40 and joinLimit 40 show "40/40" and "No Spot Left"; 12 of 40
        // shows "Only 28 Left".
        final int join = datum.getTotalJoin();
        int joinLimit = datum.getJoinLimit();
        holder.lblJoinCount.setText(join + "/" + joinLimit);
        int leftJoin = joinLimit - join;
        if (leftJoin <= 0) {
            holder.lblLeftCount.setText("No Spot Left");
        } else {
            holder.lblLeftCount.setText("Only " + leftJoin + " Left");

        }

        // This is an integer percentage rounded down, so 12 of 40 gives 30. joinLimit must be
        // non-zero, or the division throws ArithmeticException.
        int progressValue = (join * 100) / joinLimit;
        holder.progressJoin.setProgress(progressValue);

        // entryFee was computed above but is only assigned to the label here.
        holder.lblEntryFee.setText(entryFee);
        holder.lblWinner.setText(datum.getWinner());

        // Only the label changes here; no enabled state or click listener is set on this button in
        // this adapter.
        if (datum.getJoin() == 0) {
            holder.btnJoin.setText("Not Joined");
        } else {
            holder.btnJoin.setText("Joined");
        }


        // The listener is replaced on each bind with this row's datum, so a recycled card reports
        // the item it currently shows.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                listener.onSelect(datum);

            }
        });

    }


    public int getItemCount() {
        return arrList.size();
    }

    /**
     * The superclass result is discarded; every row reports TYPE_ROW_DATA.
     */
    public int getItemViewType(int i) {
        super.getItemViewType(i);
        return TYPE_ROW_DATA;
    }

    /**
     * The fields are package-private so that the generated binding class can set them when
     * ButterKnife.bind runs in the constructor.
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
        @BindView(R.id.lblWinner)
        TextView lblWinner;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
