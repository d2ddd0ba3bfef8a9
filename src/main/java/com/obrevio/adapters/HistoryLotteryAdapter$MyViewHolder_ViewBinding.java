/*
 * Attaches each widget field of a HistoryLotteryAdapter.MyViewHolder, including the winner label,
 * to the view with the matching id under a root view, and nulls those fields on unbind. The
 * constructor must run first. unbind clears its holder reference before the fields, so it succeeds
 * only once.
 */
package com.obrevio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class HistoryLotteryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null after unbind, which marks the bindings as cleared.
   */
  private HistoryLotteryAdapter.MyViewHolder target;

  @UiThread
  public HistoryLotteryAdapter$MyViewHolder_ViewBinding(HistoryLotteryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes
    // findRequiredViewAsType fail, and the quoted field name identifies the field in the error.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.lblEntryFee = Utils.findRequiredViewAsType(source, R.id.lblEntryFee, "field 'lblEntryFee'", TextView.class);
    target.lblJoinCount = Utils.findRequiredViewAsType(source, R.id.lblJoinCount, "field 'lblJoinCount'", TextView.class);
    target.lblLeftCount = Utils.findRequiredViewAsType(source, R.id.lblLeftCount, "field 'lblLeftCount'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
    target.progressJoin = Utils.findRequiredViewAsType(source, R.id.progressJoin, "field 'progressJoin'", ProgressBar.class);
    // lblWinner is the one view this binding has beyond the current-lottery row binding.
    target.lblWinner = Utils.findRequiredViewAsType(source, R.id.lblWinner, "field 'lblWinner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLotteryAdapter.MyViewHolder target = this.target;
    // Reached on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.lblDate = null;
    target.lblWinPrice = null;
    target.lblEntryFee = null;
    target.lblJoinCount = null;
    target.lblLeftCount = null;
    target.cardView = null;
    target.img = null;
    target.btnJoin = null;
    target.progressJoin = null;
    target.lblWinner = null;
  }
}
