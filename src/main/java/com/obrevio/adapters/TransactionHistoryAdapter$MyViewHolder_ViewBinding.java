/*
 * Binds the title, date, amount, image and card views of one transaction row into
 * TransactionHistoryAdapter.MyViewHolder, and clears them on unbind. Each lookup throws an error
 * naming the field if the id is missing from the layout or the view has another type. unbind works
 * only once: it nulls target before clearing, so a repeated call finds null and throws.
 */
package com.obrevio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class TransactionHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private TransactionHistoryAdapter.MyViewHolder target;

    @UiThread
    public TransactionHistoryAdapter$MyViewHolder_ViewBinding(TransactionHistoryAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
        target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
        target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionHistoryAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblTitle = null;
        target.lblDate = null;
        target.lblWinPrice = null;
        target.img = null;
        target.cardView = null;
    }
}
