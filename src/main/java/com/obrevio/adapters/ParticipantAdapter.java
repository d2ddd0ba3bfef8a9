/*
 * Lists the participants of a match in a RecyclerView, one row_participant row per Datum, showing
 * the username and a 1-based number. All positions report the row type, so every holder comes from
 * the inflating branch of onCreateViewHolder and every bind takes the filling branch. There are no
 * click handlers, and the list is shared with the caller by reference.
 */
package com.obrevio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.model.ParticipantResponse;

import java.util.ArrayList;

public class ParticipantAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList<ParticipantResponse.Datum> arrList;
    private static final int TYPE_AD = 1;
    private static final int TYPE_ROW_DATA = 2;

    public ParticipantAdapter(Context context, ArrayList<ParticipantResponse.Datum> arrList) {
        this.context = context;
        this.arrList = arrList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ROW_DATA) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_participant, parent, false);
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
            final ParticipantResponse.Datum model = arrList.get(position);
            myViewHolder.lblTitle.setText(model.getUsername());
            // The number comes from the adapter position plus one, not from a field of Datum.
            // Position 0 shows "1", so the numbering follows list order and shifts if rows move.
            myViewHolder.lblNo.setText((position + 1) + "");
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

        @BindView(R.id.lblNo)
        TextView lblNo;

        public MyViewHolder(View view) {
            super(view);
            // Fills lblTitle and lblNo through the matching ViewBinding; the returned Unbinder is
            // dropped.
            ButterKnife.bind(this, view);
        }
    }
}
