/*
 * Shows TransactionHistoryResponse.Datum entries as cards, each with a title, a date and a rupee
 * amount, colored by transaction type. getItemViewType returns only TYPE_ROW_DATA, so every row is
 * inflated from row_transaction_history and bound. The stored context is used during binding to
 * resolve the green color resource. The list is kept as passed in and read directly for the count
 * and for each position.
 */
package com.obrevio.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.model.TransactionHistoryResponse;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter {
    private final static int TYPE_AD = 1;
    private final static int TYPE_ROW_DATA = 2;
    private final Context context;
    private final ArrayList<TransactionHistoryResponse.Datum> arrList;

    public TransactionHistoryAdapter(Context context, ArrayList<TransactionHistoryResponse.Datum> arrList) {
        this.context = context;
        this.arrList = arrList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This branch is always taken, because getItemViewType only ever yields TYPE_ROW_DATA.
        if (viewType == TYPE_ROW_DATA) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_transaction_history, parent, false);
            return new MyViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // This check is true for every row, so the cast below to MyViewHolder holds.
        if (getItemViewType(position) != TYPE_AD) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            final TransactionHistoryResponse.Datum model = arrList.get(position);
            holder.lblTitle.setText(model.getTitle());
            holder.lblDate.setText("Date : " + model.getDate());

            // fromHtml decodes the entity into the rupee sign, so an amount of "250" shows as "250
            // ₹".
            String amount = Html.fromHtml(model.getAmount() + " &#8377;").toString();
            holder.lblWinPrice.setText(amount);

            // Type 1 colors all three labels green and any other type colors them red. Both
            // branches set all three labels, because recycled holders would otherwise keep the
            // previous row's color.
            if (model.getType() == 1) {
                // The green value is resolved from the color resource through the adapter's
                // context.
                int myColor = context.getResources().getColor(R.color.colorGreen);
                holder.lblTitle.setTextColor(myColor);
                holder.lblDate.setTextColor(myColor);
                holder.lblWinPrice.setTextColor(myColor);
            } else {
                holder.lblTitle.setTextColor(Color.RED);
                holder.lblDate.setTextColor(Color.RED);
                holder.lblWinPrice.setTextColor(Color.RED);
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.img)
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
