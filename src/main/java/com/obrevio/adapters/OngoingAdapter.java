/*
 * Shows ongoing matches as cards in a RecyclerView. Every position reports TYPE_ROW_DATA, so
 * onCreateViewHolder inflates row_ongoing for each row and onBindViewHolder fills its labels from
 * the Datum at that position. Taps go out through the OnGoingListener: the card passes the whole
 * Datum, and the join button passes only its YouTube link. The list is held by reference, not
 * copied.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.interfaces.OnGoingListener;
import com.obrevio.model.OngoingResponse;

import java.util.ArrayList;

public class OngoingAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList<OngoingResponse.Datum> arrList;
    private final OnGoingListener listener;
    private static final int TYPE_AD = 1;
    private static final int TYPE_ROW_DATA = 2;

    public OngoingAdapter(Context context, ArrayList<OngoingResponse.Datum> arrList, OnGoingListener listener) {
        this.context = context;
        this.arrList = arrList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns nothing but TYPE_ROW_DATA, so the null branch is not reached by
        // this adapter.
        if (viewType == TYPE_ROW_DATA) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_ongoing, parent, false);
            return new MyViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType != TYPE_AD) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final OngoingResponse.Datum model = arrList.get(position);
            myViewHolder.lblTitle.setText(model.getTitle());
            // With getDate() "D" and getTime() "T", the label reads "Date : D Time : T".
            myViewHolder.lblDate.setText("Date : " + model.getDate() + " " + "Time : " + model.getTime());
            // The amount is joined with an HTML character reference and passed through
            // Html.fromHtml, so the label shows the resolved character after the number rather
            // than the entity text.
            String winPrice = Html.fromHtml(model.getWinPrice() + " &#8377;").toString();
            myViewHolder.lblWinPrice.setText(winPrice);
            String perKill = Html.fromHtml(model.getPerKillPrice() + " &#8377;").toString();
            myViewHolder.lblPerKill.setText(perKill);

            String entryFees;
            // The fee is compared as a string: exactly "0" shows "Free", while "0.0" or "00" take
            // the formatted branch.
            if (model.getEntryFees().equals("0")) {
                entryFees = "Free";
            } else {
                entryFees = Html.fromHtml(model.getEntryFees() + " &#8377;").toString();
            }
            myViewHolder.lblEntryFee.setText(entryFees);

            myViewHolder.lblType.setText(model.getType());
            myViewHolder.lblMap.setText(model.getMap());
            myViewHolder.lblVersion.setText(model.getVersion());

            // Listeners are set anew on every bind, replacing those left by the item this recycled
            // holder showed before. Because model is final, each click reports the Datum bound
            // last.
            myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelect(model);
                }
            });

            myViewHolder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button does not join anything; it hands the match's YouTube link to
                    // onWatch.
                    listener.onWatch(model.getYoutubeLink());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return TYPE_ROW_DATA;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblTitle)
        TextView lblTitle;

        @BindView(R.id.lblDate)
        TextView lblDate;

        @BindView(R.id.lblWinPrice)
        TextView lblWinPrice;

        @BindView(R.id.lblPerKill)
        TextView lblPerKill;

        @BindView(R.id.lblEntryFee)
        TextView lblEntryFee;

        @BindView(R.id.lblType)
        TextView lblType;

        @BindView(R.id.lblVersion)
        TextView lblVersion;

        @BindView(R.id.lblMap)
        TextView lblMap;

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.btnJoin)
        Button btnJoin;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
