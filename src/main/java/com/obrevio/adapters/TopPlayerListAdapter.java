/*
 * Lists TopPlayerListResponse.Datum entries as ranked rows showing a rank number, a name and a
 * kill count. Each row is inflated from row_top_player_list with a single view type.
 * onBindViewHolder reads the model at the row's position from the list passed in, which is kept
 * without copying. The rank comes from the list order, not from the data.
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
import com.obrevio.model.TopPlayerListResponse;

import java.util.ArrayList;

public class TopPlayerListAdapter extends RecyclerView.Adapter<TopPlayerListAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<TopPlayerListResponse.Datum> arrList;

    public TopPlayerListAdapter(Context context, ArrayList<TopPlayerListResponse.Datum> arrList) {
        this.context = context;
        this.arrList = arrList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_top_player_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TopPlayerListResponse.Datum model = arrList.get(position);
        // Java evaluates left to right, so position + 1 is added as numbers before the
        // concatenation makes it text: position 0 shows "1" and position 9 shows "10".
        holder.lblNo.setText(position + 1 + "");
        holder.lblName.setText(model.getName());
        // intValue turns the kill value into a whole number before display, dropping any
        // fractional part.
        holder.lblKills.setText(model.getKill().intValue() + "");
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lblNo)
        TextView lblNo;
        @BindView(R.id.lblName)
        TextView lblName;
        @BindView(R.id.lblKills)
        TextView lblKills;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
