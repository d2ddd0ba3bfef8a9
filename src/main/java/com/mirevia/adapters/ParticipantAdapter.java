/*
 * Shows a ranked participant list in which rows sharing a rank form groups separated by extra
 * space, and marked rows are tinted. For ranked items, onBindViewHolder reads both the current
 * item and the one before it, so the list order decides where groups break. getItemViewType always
 * returns 2, so onCreateViewHolder inflates row_participant for every row.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.models.participant.Participant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ParticipantAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ArrayList<Participant> items;

    public ParticipantAdapter(Context context, ArrayList<Participant> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_participant, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 1) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            final Participant participant = items.get(position);
            String name = Html.fromHtml(participant.name).toString();
            viewHolder.lblTitle.setText(name);

            // A recycled holder may still carry the extra margin of an earlier row.
            ((ViewGroup.MarginLayoutParams) viewHolder.cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
            // requestLayout is needed because changing the params object in place does not by
            // itself start a new layout pass.
            viewHolder.cardView.requestLayout();
            // Rank 0 means no rank: the label shows the position plus one, so row index 4 shows
            // "5", and no group gap is added. rank is a boxed number, so a null rank throws when
            // unboxed here.
            if (participant.rank == 0) {
                viewHolder.lblNo.setText((position + 1) + "");
            } else {
                // Row 0 has no previous item and never gets the gap. With ranks 1, 1, 2, the
                // second row shares its predecessor's rank and stays flush, while the third gets a
                // 50-pixel top margin.
                if (position != 0) {
                    Participant previous = items.get(position - 1);
                    // extra top margin where a new rank group starts
                    if (!participant.rank.equals(previous.rank)) {
                        ViewGroup.MarginLayoutParams cardViewMarginParams = (ViewGroup.MarginLayoutParams) viewHolder.cardView.getLayoutParams();
                        cardViewMarginParams.setMargins(0, 50, 0, 0);
                        viewHolder.cardView.requestLayout();
                    }
                }
                viewHolder.lblNo.setText(participant.rank + "");
            }

            try {
                // A highlight of 1 selects the highlight color and any other value sets white, so
                // both paths reset the color a recycled card may carry.
                if (participant.highlight == 1) {
                    viewHolder.cardView.setCardBackgroundColor(Color.parseColor("#609FE6"));
                } else {
                    viewHolder.cardView.setCardBackgroundColor(Color.WHITE);
                }
            } catch (Exception ignored) {
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return 2;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView lblTitle;
        TextView lblNo;
        CircleImageView img;
        CardView cardView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
