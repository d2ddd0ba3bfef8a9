/*
 * Shows a numbered list of participants, each row with a name, its 1-based position and a cancel
 * icon. getItemViewType always answers 2, so onCreateViewHolder inflates row_my_participant for
 * every row and onBindViewHolder fills it from the item at that position. A tap on the cancel icon
 * goes to a CancelParticipantClickListener built with this adapter, the holder and the row's item.
 */
package com.mirevia.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.listeners.MyParticipantListener;
import com.mirevia.models.MyParticipantData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MyParticipantListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Stored by reference, not copied, so when the caller changes this list it must also make the
     * matching RecyclerView notify call before the rows reflect it.
     */
    final ArrayList<MyParticipantData.MyParticipant> items;
    MyParticipantListener listener;

    public MyParticipantListAdapter(Context context, ArrayList<MyParticipantData.MyParticipant> items, MyParticipantListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view type 2 yields a holder, which matches the constant returned by
        // getItemViewType.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_participant, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 1) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            final MyParticipantData.MyParticipant details = items.get(position);
            // fromHtml turns any markup or character references in the stored name into plain text
            // before it is shown.
            String name = Html.fromHtml(details.name).toString();
            viewHolder.lblTitle.setText(name);
            // The number shown is the position plus one, so the third row reads "3". It is
            // recomputed on each bind, so it follows the row's current position.
            String rank = (position + 1) + "";
            viewHolder.lblNo.setText(rank);
            // A new listener is attached on every bind, so a recycled holder never keeps the item
            // of the row it showed before.
            viewHolder.onCancel.setOnClickListener(new CancelParticipantClickListener(this, holder, details));
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView lblTitle;
        TextView lblNo;
        CircleImageView img;
        CardView cardView;
        ImageView onCancel;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return 2;
    }


}
