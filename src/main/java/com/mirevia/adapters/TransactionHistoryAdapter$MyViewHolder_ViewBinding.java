/*
 * Fills the six view fields of TransactionHistoryAdapter.MyViewHolder from a transaction row when
 * the holder calls ButterKnife.bind, and sets them to null in unbind. Each ID, such as
 * lblClosingBalance, must exist in the row layout with the declared view class, or the lookup
 * fails with an error naming the field.
 */
package com.mirevia.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class TransactionHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private com.mirevia.adapters.TransactionHistoryAdapter.MyViewHolder target;

  /**
   * source is the row's root view, and every ID is searched for beneath it.
   */
  public TransactionHistoryAdapter$MyViewHolder_ViewBinding(com.mirevia.adapters.TransactionHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.lblClosingBalance = Utils.findRequiredViewAsType(source, R.id.lblClosingBalance, "field 'lblClosingBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    com.mirevia.adapters.TransactionHistoryAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.lblDate = null;
    target.lblWinPrice = null;
    target.img = null;
    target.cardView = null;
    target.lblClosingBalance = null;
  }
}
