/*
 * Shows ongoing matches as cards with title, schedule, prize amounts, entry fee, type, map and
 * version. getItemViewType always returns 2, so onCreateViewHolder inflates row_ongoing for every
 * row and onBindViewHolder fills it from the item at that position. A tap on the card goes to an
 * OngoingCardClickListener and a tap on the join button to an OngoingJoinClickListener, both built
 * with this adapter and the row's item.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.listeners.OngoingListener;
import com.mirevia.models.OngoingData;

import java.util.ArrayList;

public class OngoingAdapter extends RecyclerView.Adapter {

    final OngoingListener listener;
    private final Context context;
    private final ArrayList<OngoingData.OngoingItem> items;

    public OngoingAdapter(Context context, ArrayList<OngoingData.OngoingItem> items, OngoingListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ongoing, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Because getItemViewType always returns 2, this branch runs for every row.
        if (viewType != 1) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            final OngoingData.OngoingItem item = items.get(position);
            viewHolder.lblTitle.setText(item.title);
            // Date and time are joined into one label of the form "Date : <date> Time : <time>".
            viewHolder.lblDate.setText("Date : " + item.date + " Time : " + item.time);
            // An HTML character reference is appended after the amount and fromHtml turns it into
            // that character, so a winPrize of "500" shows as "500 " followed by the symbol.
            String winPrice = Html.fromHtml(item.winPrize + " &#8377;").toString();
            viewHolder.lblWinPrice.setText(winPrice);
            String perKill = Html.fromHtml(item.perKill + " &#8377;").toString();
            viewHolder.lblPerKill.setText(perKill);
            // Only the exact string "0" reads as Free. Values such as "0.00" or " 0" go through
            // the currency branch, and a null entryFee throws on equals.
            String entryFee = item.entryFee.equals("0") ? "Free" : Html.fromHtml(item.entryFee + " &#8377;").toString();
            viewHolder.lblEntryFee.setText(entryFee);
            viewHolder.lblType.setText(item.type);
            viewHolder.lblMap.setText(item.map);
            viewHolder.lblVersion.setText(item.version);
            // Listeners are replaced on every bind, so a recycled holder reports the item it now
            // shows.
            viewHolder.cardView.setOnClickListener(new OngoingCardClickListener(this, item));
            viewHolder.btnJoin.setOnClickListener(new OngoingJoinClickListener(this, item));
        }
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return 2;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView lblTitle;
        TextView lblDate;
        TextView lblWinPrice;
        TextView lblPerKill;
        TextView lblEntryFee;
        TextView lblType;
        TextView lblVersion;
        TextView lblMap;
        CardView cardView;
        ImageView img;
        Button btnJoin;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
