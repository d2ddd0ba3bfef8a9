/*
 * Attaches each widget field of a CurrentLotteryAdapter.MyViewHolder to the view with the matching
 * id under a given root view, and clears those fields again on unbind. The constructor looks up
 * every view and casts it to the field's type. unbind first drops the holder reference and then
 * nulls each field, so the holder stops referencing its widgets. Construction must come before
 * unbind, and unbind works only once.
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

public class CurrentLotteryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private CurrentLotteryAdapter.MyViewHolder target;

  @UiThread
  public CurrentLotteryAdapter$MyViewHolder_ViewBinding(CurrentLotteryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is not found under source or
    // the view is not of the given class, and the quoted field name identifies the field in that
    // error.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentLotteryAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here because the first call set target to null.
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
  }
}
