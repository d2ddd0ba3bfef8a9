/*
 * Fills the view fields of an OngoingAdapter.MyViewHolder from a row view, and later clears them.
 * The constructor looks up each of the eleven views by id under source, checks its type and stores
 * it in the holder. unbind drops the holder reference first and then nulls the same eleven fields,
 * so the constructor and unbind must stay in step with the holder's field list.
 */
package com.obrevio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class OngoingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, which is how a second unbind is detected.
   */
  private OngoingAdapter.MyViewHolder target;

  @UiThread
  public OngoingAdapter$MyViewHolder_ViewBinding(OngoingAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.lblPerKill = Utils.findRequiredViewAsType(source, R.id.lblPerKill, "field 'lblPerKill'", TextView.class);
    target.lblEntryFee = Utils.findRequiredViewAsType(source, R.id.lblEntryFee, "field 'lblEntryFee'", TextView.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lblType, "field 'lblType'", TextView.class);
    target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
    target.lblMap = Utils.findRequiredViewAsType(source, R.id.lblMap, "field 'lblMap'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OngoingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the exception above instead of
    // nulling the fields twice.
    this.target = null;

    target.lblTitle = null;
    target.lblDate = null;
    target.lblWinPrice = null;
    target.lblPerKill = null;
    target.lblEntryFee = null;
    target.lblType = null;
    target.lblVersion = null;
    target.lblMap = null;
    target.cardView = null;
    target.img = null;
    target.btnJoin = null;
  }
}
