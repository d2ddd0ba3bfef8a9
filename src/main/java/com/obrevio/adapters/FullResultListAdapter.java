/*
 * Lists ranked results in a RecyclerView, one row per RankListModel, showing the rank, name, kills
 * and amount. The rank comes from the list position, so the caller must pass the list already
 * sorted in rank order. Rows have no click handling, and the list is read by reference and never
 * modified.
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
import com.obrevio.model.RankListModel;

import java.util.ArrayList;

public class FullResultListAdapter extends RecyclerView.Adapter<FullResultListAdapter.MyViewHolder> {


    private final Context context;
    private final ArrayList<RankListModel> arrList;

    public FullResultListAdapter(Context context, ArrayList<RankListModel> arrayList) {
        this.context = context;
        this.arrList = arrayList;

    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_full_result_list, viewGroup, false));
    }

    public void onBindViewHolder(final FullResultListAdapter.MyViewHolder holder, int i) {

        RankListModel rankListModel = arrList.get(i);

        // The expression evaluates left to right: the int sum comes first, then the string
        // conversion, so position 0 shows "1" and position 4 shows "5".
        holder.lblNo.setText(i + 1 + "");

        holder.lblName.setText(rankListModel.getName());
        // intValue shows kills and amount as whole numbers, dropping any fraction. getKills and
        // getAmount must not return null.
        holder.lblKills.setText(rankListModel.getKills().intValue() + "");
        holder.lblWin.setText(rankListModel.getAmount().intValue() + "");


    }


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
        @BindView(R.id.lblWin)
        TextView lblWin;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
