/*
 * Shows upcoming matches as cards with schedule, prizes, fee, fill level, an optional message
 * marker, a banner image and a join button whose label follows the user's join state.
 * getItemViewType always returns 1, so onCreateViewHolder inflates row_upcoming for every row and
 * onBindViewHolder fills it from the item at that position. Banners load through Picasso, with a
 * randomly picked drawable as the placeholder. Card and button taps go to PlayCardClickListener
 * and PlayJoinClickListener, each built with this adapter and the row's item.
 */
package com.mirevia.adapters;

import android.content.Context;
import android.graphics.Color;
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

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.listeners.PlayListener;
import com.mirevia.models.MatchData;

import java.util.ArrayList;
import java.util.Random;

public class PlayAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ArrayList<MatchData.MatchDetails> items;
    final PlayListener listener;

    public PlayAdapter(Context context, ArrayList<MatchData.MatchDetails> items, PlayListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Picks one of eight drawables uniformly: nextInt(8) gives an index from 0 to 7. A new Random
     * is made on each call, so the same row may show a different placeholder each time it is
     * bound.
     */
    private int getRandomBanner() {
        int[] banners = {
                R.drawable.banner_one,
                R.drawable.banner_two,
                R.drawable.banner_three,
                R.drawable.banner_four,
                R.drawable.banner_five,
                R.drawable.banner_seven,
                R.drawable.banner_eight,
                R.drawable.banner_nine,
        };
        Random random = new Random();
        int randomIndex = random.nextInt(banners.length);
        return banners[randomIndex];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view type 1 yields a holder, which matches the constant from getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upcoming, parent, false);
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
        // Because getItemViewType always returns 1, this branch runs for every row.
        if (viewType != 2) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            final MatchData.MatchDetails item = items.get(position);
            viewHolder.lblTitle.setText(item.title);
            viewHolder.lblDate.setText("Date : " + item.date + " Time : " + item.time);
            // fromHtml turns the appended HTML character reference into its character, so "500"
            // shows as "500 " followed by that symbol.
            String winPrice = Html.fromHtml(item.winPrice + " &#8377;").toString();
            viewHolder.lblWinPrice.setText(winPrice);

            String perKill = Html.fromHtml(item.perKill + " &#8377;").toString();
            if (viewHolder.lblPerKill != null) {
                viewHolder.lblPerKill.setText(perKill);
            }

            // Only the exact string "0" shows Free. Other values get the currency suffix, and a
            // null entryFee throws on equals.
            String entryFee = item.entryFee.equals("0") ? "Free" : Html.fromHtml(item.entryFee + " &#8377;").toString();
            viewHolder.lblEntryFee.setText(entryFee);
            viewHolder.lblType.setText(item.type);
            viewHolder.lblMap.setText(item.map);
            viewHolder.lblVersion.setText(item.version);

            int total = item.limit;
            int joined = item.totalJoin;

            // For example, limit 100 and totalJoin 25 show "25/100" and "Only 75 Left".
            viewHolder.lblJoinCount.setText(joined + "/" + total);
            int left = total - joined;

            // left drops to zero or below when the match is full or over-filled. For example,
            // limit 100 and totalJoin 102 give -2, which shows "No Spot Left" in red.
            if (left <= 0) {
                viewHolder.lblLeftCount.setText("No Spot Left");
                viewHolder.lblLeftCount.setTextColor(Color.RED);
            } else {
                viewHolder.lblLeftCount.setText("Only " + left + " Left");
                // a recycled holder may still show the red of a full match
                viewHolder.lblLeftCount.setTextColor(viewHolder.lblJoinCount.getTextColors());
            }

            try {
                // Integer division truncates, so 1 joined of 3 gives 33. A limit of 0 throws
                // ArithmeticException, and the catch sets the bar to 0.
                int joinPercent = (joined * 100) / total;
                viewHolder.progressJoin.setProgress(joinPercent);
            } catch (Exception e) {
                viewHolder.progressJoin.setProgress(0);
            }

            // A joinStatus of 0 takes precedence over fullness, so a full match the user has not
            // joined still shows Join. Otherwise, full matches show Match Full, tinted only when
            // joinStatus is 1, and matches with spots left show View, tinted. Each branch sets
            // both color and text and enables the button, so a recycled card keeps no earlier
            // state.
            if (item.joinStatus == 0) {
                //not joined
                viewHolder.cardItem.setCardBackgroundColor(Color.WHITE);
                viewHolder.btnJoin.setText("Join");
                viewHolder.btnJoin.setEnabled(true);
            } else if (joined >= total) {
                // match full
                viewHolder.cardItem.setCardBackgroundColor(Color.WHITE);
                viewHolder.btnJoin.setText("Match Full");
                viewHolder.btnJoin.setEnabled(true);
                if (item.joinStatus == 1) {
                    viewHolder.cardItem.setCardBackgroundColor(Color.parseColor("#609FE6"));
                }
            } else {
                // joined, spots left
                viewHolder.cardItem.setCardBackgroundColor(Color.parseColor("#609FE6"));
                viewHolder.btnJoin.setText("View");
                viewHolder.btnJoin.setEnabled(true);
            }

            // An empty message or "0" means no message. lblMessage turns INVISIBLE and keeps its
            // space, while view_oval turns GONE and frees its space. A null message throws on
            // equals.
            if (item.message.equals("") || item.message.equals("0")) {
                viewHolder.lblMessage.setVisibility(View.INVISIBLE);
                viewHolder.view_oval.setVisibility(View.GONE);
            } else {
                viewHolder.lblMessage.setVisibility(View.VISIBLE);
                viewHolder.view_oval.setVisibility(View.VISIBLE);
            }

            String url = item.path;
            // An empty path hides the banner view, and a null one throws on isEmpty.
            if (!url.isEmpty()) {
                viewHolder.imgBanner.setVisibility(View.VISIBLE);
                // Picasso shows the placeholder until the image arrives, and into replaces any
                // earlier request for the same ImageView, so a recycled banner does not receive
                // the previous row's image.
                RequestCreator request = Picasso.with(context).load(url);
                request.placeholder(getRandomBanner());
                request.into(viewHolder.imgBanner);
            } else {
                viewHolder.imgBanner.setVisibility(View.GONE);
            }

            // New listeners on every bind keep a recycled holder tied to the item it now shows.
            viewHolder.cardView.setOnClickListener(new PlayCardClickListener(this, item));
            viewHolder.btnJoin.setOnClickListener(new PlayJoinClickListener(this, item));
        }
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return 1;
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
        TextView lblJoinCount;
        TextView lblLeftCount;
        CardView cardView;
        ImageView img;
        Button btnJoin;
        ProgressBar progressJoin;
        View view_oval;
        ImageView imgBanner;
        CardView cardItem;
        TextView lblMessage;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
