/*
 * Shows upcoming matches as cards with prize, fee, fill level and join state. Every position
 * reports TYPE_ROW_DATA, so each holder is inflated from row_upcoming and each bind fills it from
 * the Datum at that position. The counts total_join and limit drive the "x/y" label, the
 * spots-left text and the progress bar together, and the join flag plus those counts pick the
 * button's text and state. Card taps go to onDetails and button taps to onJoin on the
 * JoinGameListener, each with the bound Datum.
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
import com.obrevio.interfaces.JoinGameListener;
import com.obrevio.model.UpComingDataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class PlayAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList<UpComingDataModel.Datum> arrList;
    private final JoinGameListener listener;
    /**
     * These values are the reverse of those in the other adapters, and getItemViewType only ever
     * returns TYPE_ROW_DATA.
     */
    private static final int TYPE_AD = 2;
    private static final int TYPE_ROW_DATA = 1;

    public PlayAdapter(Context context, ArrayList<UpComingDataModel.Datum> arrList, JoinGameListener listener) {
        this.context = context;
        this.arrList = arrList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ROW_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upcoming, parent, false);
            return new MyViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType != TYPE_AD) {

            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final UpComingDataModel.Datum model = arrList.get(position);
            myViewHolder.lblTitle.setText(model.getTitle());
            myViewHolder.lblDate.setText("Date : " + model.getDate() + " " + "Time : " + model.getTime());
            String winPrice = Html.fromHtml(model.getWinPrice() + " &#8377;").toString();
            myViewHolder.lblWinPrice.setText(winPrice);
            String perKill = Html.fromHtml(model.getPerKillPrice() + " &#8377;").toString();
            if (myViewHolder.lblPerKill != null) {
                myViewHolder.lblPerKill.setText(perKill);
            }

            String entryFees;
            // Only the exact string "0" counts as free. Any other value, such as "10", gets the
            // HTML character reference appended, which Html.fromHtml then resolves.
            if (model.getEntryFees().equals("0")) {
                entryFees = "Free";
            } else {
                entryFees = Html.fromHtml(model.getEntryFees() + " &#8377;").toString();
            }
            myViewHolder.lblEntryFee.setText(entryFees);

            myViewHolder.lblType.setText(model.getType());
            myViewHolder.lblMap.setText(model.getMap());
            myViewHolder.lblVersion.setText(model.getVersion());

            int total_join = model.getTotal_join();
            int limit = model.getLimit();
            // For example, 30 joined against a limit of 50 shows "30/50".
            myViewHolder.lblJoinCount.setText(total_join + "/" + limit);

            int leftJoin = limit - total_join;
            // Zero or a negative count, as when total_join exceeds limit, both read as full.
            if (leftJoin <= 0) {
                myViewHolder.lblLeftCount.setText("No Spot Left");
            } else {
                myViewHolder.lblLeftCount.setText("Only " + leftJoin + " Left");
            }

            // This is an integer percentage, multiplied before dividing so it is not truncated to
            // 0. For example, 30 of 50 gives 3000 / 50 = 60, and 1 of 3 gives 33.
            int progress = (total_join * 100) / limit;
            myViewHolder.progressJoin.setProgress(progress);

            // A getJoin() of 0 always shows an enabled "Join". Otherwise the button reads "Match
            // Full" and is disabled only when total_join equals limit exactly. Any other count,
            // including total_join above limit, shows "Joined" and stays enabled, so onJoin can
            // still fire.
            if (model.getJoin() == 0) {
                myViewHolder.btnJoin.setText("Join");
                myViewHolder.btnJoin.setEnabled(true);
            } else {
                if (total_join == limit) {
                    myViewHolder.btnJoin.setText("Match Full");
                    myViewHolder.btnJoin.setEnabled(false);
                } else {
                    myViewHolder.btnJoin.setText("Joined");
                    myViewHolder.btnJoin.setEnabled(true);
                }
            }

            if (model.getRoomId().equals("") || model.getRoomId().equals("0")) {
                myViewHolder.view_oval.setVisibility(View.GONE);
            } else {
                myViewHolder.view_oval.setVisibility(View.VISIBLE);
            }

            // The bare photo folder URL means the match has no banner image
            String path = model.getPath();
            if (!path.equals("https://www.matchserver.example/admin/matchphoto/")) {
                myViewHolder.imgBanner.setVisibility(View.VISIBLE);
                // Picasso loads the path asynchronously. Binding a recycled holder again starts a
                // new load into the same ImageView, which replaces any earlier request for it.
                Picasso.with(context).load(path).into(myViewHolder.imgBanner);
            } else {
                // Hiding here keeps a recycled holder from showing the banner of the row it
                // displayed before.
                myViewHolder.imgBanner.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind, and the final model captured here is the Datum
            // shown when the click happens.
            myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDetails(model);
                }
            });

            myViewHolder.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onJoin(model);
                }
            });
        }
    }

    private int getRandomImage() {
        int[] imageArray = {R.drawable.banner_one, R.drawable.banner_two, R.drawable.banner_three, R.drawable.banner_four, R.drawable.banner_five,
                R.drawable.banner_seven, R.drawable.banner_eight, R.drawable.banner_nine};
        Random random = new Random();
        return imageArray[random.nextInt(imageArray.length)];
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

        @BindView(R.id.view_oval)
        View view_oval;

        @BindView(R.id.progressJoin)
        ProgressBar progressJoin;

        @BindView(R.id.imgBanner)
        ImageView imgBanner;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
