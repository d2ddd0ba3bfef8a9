/*
 * Shows a results table. Each row has a number, a name, kills and a win amount. When an entry has
 * a nonzero rank, the number is that rank, and a 50-pixel top margin is added wherever the rank
 * differs from the previous row's, so tied ranks sit together in one block. A rank of 0 shows the
 * 1-based position instead.
 */
package com.mirevia.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.models.ResultData.ResultEntry;

import java.util.ArrayList;

public class FullResultListAdapter extends RecyclerView.Adapter<FullResultListAdapter.MyViewHolder> {


    private final Context context;

    private final ArrayList<ResultEntry> results;

    public FullResultListAdapter(Context context, ArrayList<ResultEntry> fullResults) {
        this.context = context;
        this.results = fullResults;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ResultEntry resultData = results.get(position);
        // The position number is set first, so the row has a number even before the rank logic
        // runs.
        holder.lblNo.setText((position + 1) + "");
        holder.lblName.setText(resultData.name);
        // kills and winAmount are numeric wrappers; intValue drops any fractional part.
        holder.lblKills.setText(resultData.kills.intValue() + "");
        holder.lblWin.setText(resultData.winAmount.intValue() + "");
        // A recycled holder may still carry the extra margin of an earlier row.
        ((ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
        // The margin reset is applied here, before any new margin is chosen.
        holder.cardView.requestLayout();
        try {
            if (resultData.rank == 0)
                holder.lblNo.setText((position + 1) + "");
            else {
                // The first row never gets the extra margin, because it has no earlier row to
                // compare with.
                if (position != 0) {

                    // For example, ranks 1, 1, 2 give the third row a top margin of 50 pixels and
                    // the second row none. setMargins takes pixels, not dp.
                    if (resultData.rank != results.get(position - 1).rank) {
                        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
                        mLayoutParams.setMargins(0, 50, 0, 0);
                        holder.cardView.requestLayout();
                    }
                }


                holder.lblNo.setText(resultData.rank + "");
            }
        } catch (Exception e) {

            // If anything in the rank logic throws, the row falls back to its 1-based position.
            holder.lblNo.setText((position + 1) + "");
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_full_result_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView lblNo;
        TextView lblName;
        TextView lblKills;
        TextView lblWin;
        CardView cardView;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
