/*
 * Shows a transaction history in a RecyclerView, one card per Transaction.TransactionItem.
 * getItemViewType returns 2 for every position, so onCreateViewHolder always inflates
 * row_transaction_history into a MyViewHolder bound by Butter Knife. onBindViewHolder writes the
 * title, date, amount and closing balance, and colours three labels by transaction type using the
 * stored Context's resources. It also sets a card click listener built from this adapter.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.models.Transaction;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    private final ArrayList<Transaction.TransactionItem> transactions;

    public TransactionHistoryAdapter(Context context, ArrayList<Transaction.TransactionItem> transactions)
    {
        this.context = context;
        this.transactions = transactions;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Types other than 2 would get a null holder, but getItemViewType never returns them.
        if (viewType == 2)
        {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_transaction_history, viewGroup, false);
            holder = new MyViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This branch is always taken because the only view type is 2.
        if (getItemViewType(position) != 1)
        {
            MyViewHolder vh = (MyViewHolder) holder;
            Transaction.TransactionItem item = transactions.get(position);
            vh.lblTitle.setText(item.title);
            vh.lblDate.setText("Date : " + item.date);

            // A null bonus is replaced by 0 before being combined with amount. The HTML character
            // reference then becomes the symbol printed after the value.
            String amount =  Html.fromHtml((item.bonus!= null ? item.bonus : 0 ) + item.amount +" &#8377;").toString();
            vh.lblWinPrice.setText(amount);

            // The closing-balance line uses the same suffix, and toString passes plain text to the
            // label.
            String closingBalance =  Html.fromHtml("Closing Balance : "+item.closingBalance +" &#8377;").toString();
            vh.lblClosingBalance.setText(closingBalance);

            // Type 1 is shown in green, type 2 in blue, anything else in red.
            if(item.type == 1)
            {
                // Every branch sets all three colours. Without that, a recycled row would keep the
                // colour of the transaction it showed before.
                int color = context.getResources().getColor(R.color.colorGreen);
                vh.lblTitle.setTextColor(color);
                vh.lblDate.setTextColor(color);
                vh.lblWinPrice.setTextColor(color);
            }
            else if(item.type == 2)
            {
                int color = context.getResources().getColor(R.color.colorBlue);
                vh.lblTitle.setTextColor(color);
                vh.lblDate.setTextColor(color);
                vh.lblWinPrice.setTextColor(color);
            }
            else
            {
                vh.lblTitle.setTextColor(Color.RED);
                vh.lblDate.setTextColor(Color.RED);
                vh.lblWinPrice.setTextColor(Color.RED);
            }

            // Unlike the ones in the result list, this listener is given only the adapter and no
            // item.
            vh.cardView.setOnClickListener(new TransactionCardClickListener(this));
        }
    }

    // Every row uses the regular transaction layout.
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        return 2;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView lblTitle;
        TextView lblDate;
        TextView lblWinPrice;
        /**
         * img is bound but never set in onBindViewHolder, so it shows whatever the layout gives
         * it.
         */
        ImageView img;
        CardView cardView;
        TextView lblClosingBalance;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }
}
