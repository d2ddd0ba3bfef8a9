/*
 * Connects the eleven views of an ongoing-match row to the fields of OngoingAdapter.MyViewHolder,
 * then releases them. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's class name plus "_ViewBinding". The constructor must run before onBindViewHolder
 * reads any field, and unbind may run only once.
 */
package com.mirevia.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class OngoingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OngoingAdapter.MyViewHolder target;

  public OngoingAdapter$MyViewHolder_ViewBinding(OngoingAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type stops binding with an
    // exception whose message names the field, such as field 'lblTitle'.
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
  public void unbind() {
    OngoingAdapter.MyViewHolder target = this.target;
    // target is copied before it is cleared, so a second unbind finds null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
