/*
 * Shows ResultListResponse.Datum entries as cards in a RecyclerView and reports taps to a
 * ResultItemClickListener. getItemViewType reports only TYPE_ROW_DATA, so onCreateViewHolder
 * inflates row_result for every row and onBindViewHolder fills each one. Binding adds a rupee sign
 * to prices, turns an entry fee of "0" into "Free" and the join flag into a button label. It then
 * attaches listeners that pass the row's model or its video link back to the caller. The list is
 * kept as given, so changes the caller makes to it appear after a notify call.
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
import com.obrevio.interfaces.ResultItemClickListener;
import com.obrevio.model.ResultListResponse;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter {
    private final static int TYPE_AD = 1;
    private final static int TYPE_ROW_DATA = 2;
    private final Context context;
    private final ArrayList<ResultListResponse.Datum> arrList;
    private final ResultItemClickListener listener;

    /**
     * The list is stored without copying; getItemCount and onBindViewHolder read it directly.
     */
    public ResultAdapter(Context context, ArrayList<ResultListResponse.Datum> arrList, ResultItemClickListener listener) {
        this.context = context;
        this.arrList = arrList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only TYPE_ROW_DATA, so every call takes this branch and inflates
        // a row.
        if (viewType == TYPE_ROW_DATA) {
            // attachToRoot is false because RecyclerView attaches the view itself, while parent
            // still supplies the layout params.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_result, parent, false);
            return new MyViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The check holds for every position, because getItemViewType never returns TYPE_AD, so
        // the cast to MyViewHolder below holds too.
        if (getItemViewType(position) != TYPE_AD) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            final ResultListResponse.Datum model = arrList.get(position);
            holder.lblTitle.setText(model.getTitle());
            holder.lblDate.setText("Date : " + model.getDate() + " Time : " + model.getTime());

            // Html.fromHtml decodes the &#8377; entity into the rupee sign, so a win price of
            // "500" shows as "500 ₹".
            String text = Html.fromHtml(model.getWinPrice() + " &#8377;").toString();
            holder.lblWinPrice.setText(text);

            text = Html.fromHtml(model.getPerKillPrice() + " &#8377;").toString();
            holder.lblPerKill.setText(text);

            // The fee is compared as text, so only exactly "0" shows "Free"; a value such as
            // "0.00" still gets the currency format.
            if (model.getEntryFees().equals("0")) {
                holder.lblEntryFee.setText("Free");
            } else {
                text = Html.fromHtml(model.getEntryFees() + " &#8377;").toString();
                holder.lblEntryFee.setText(text);
            }
            holder.lblType.setText(model.getType());
            holder.lblMap.setText(model.getMap());
            holder.lblVersion.setText(model.getVersion());

            // A join flag of 0 labels the button "Not Joined"; any other value labels it "Joined".
            if (model.getJoin() == 0) {
                holder.btnJoin.setText("Not Joined");
            } else {
                holder.btnJoin.setText("Joined");
            }

            // Listeners are set again on each bind, so a recycled holder reports the model of the
            // row it now shows, captured here as the final model.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelect(model);
                }
            });

            holder.btnWatchMatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The watch button passes only the model's video link to onWatch, not the
                    // whole model.
                    listener.onWatch(model.getYoutube_link());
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
        // The superclass result is discarded; this adapter has one row type.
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
        @BindView(R.id.btnWatchMatch)
        Button btnWatchMatch;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
