/*
 * Shows a list of match results in a RecyclerView, one card per Match.MatchItem. getItemViewType
 * reports 2 for every position, so onCreateViewHolder always inflates row_result into a
 * MyViewHolder, whose views Butter Knife fills in. onBindViewHolder then copies the item at that
 * position into the views, formats money values through Html.fromHtml, and attaches click
 * listeners that receive this adapter and the item. The list is kept by reference, not copied.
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
import com.mirevia.listeners.MatchActionListener;
import com.mirevia.models.Match;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private final Context context;
    private final ArrayList<Match.MatchItem> items;
    final MatchActionListener matchActionListener;

    public ResultAdapter(Context context, ArrayList<Match.MatchItem> items , MatchActionListener matchActionListener)
    {
        this.context = context;
        this.items = items;
        this.matchActionListener = matchActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only type 2 gets a holder. Other types would return null, but getItemViewType never
        // yields them.
        if (viewType == 2)
        {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_result, viewGroup, false);
            holder = new MyViewHolder(itemView);
        }

        return holder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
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
        Button btnWatchMatch;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // This is always true because getItemViewType returns 2, so every row is bound.
        if (getItemViewType(position) != 1)
        {
            ResultAdapter.MyViewHolder vh = (ResultAdapter.MyViewHolder) holder;
            Match.MatchItem item = items.get(position);
            vh.lblTitle.setText(item.title);
            vh.lblDate.setText("Date : "+item.date+" Time : "+item.time);

            // Appending the HTML character reference and passing it through fromHtml turns it into
            // the single character shown after the amount. toString drops any styling, so plain
            // text reaches the label.
            String winPrice = Html.fromHtml(item.winPrice + " &#8377;").toString();
            vh.lblWinPrice.setText(winPrice);

            String perKill = Html.fromHtml(item.perKill + " &#8377;").toString();
            vh.lblPerKill.setText(perKill);

            // An entry fee of exactly "0" shows "Free". Any other value, such as "50", gets the
            // same suffix as the prizes. entryFee must not be null here.
            String entryFee = item.entryFee.equals("0") ? "Free" : Html.fromHtml(item.entryFee+" &#8377;").toString();
            vh.lblEntryFee.setText(entryFee);

            vh.lblType.setText(item.type);
            vh.lblMap.setText(item.map);
            vh.lblVersion.setText(item.version);

            if( item.joined == 0){
                vh.btnJoin.setText("Not Joined");
            } else {
                vh.btnJoin.setText("Joined");
            }

            // New listeners are made on every bind, so a recycled card acts on the item it now
            // shows, not the one it showed before.
            vh.cardView.setOnClickListener(new ResultCardClickListener(this , item));
            vh.btnWatchMatch.setOnClickListener(new ResultWatchClickListener(this , item));
        }
    }

    // Every row uses the regular result layout.
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return 2;
    }
}
