/*
 * Connects the eighteen views of an upcoming-match row to PlayAdapter.MyViewHolder, then releases
 * them. ButterKnife.bind, called in the holder's constructor, finds this class by the holder's
 * class name plus "_ViewBinding". The constructor fills every field before the adapter binds data,
 * and unbind nulls them all once, so the holder no longer references the row views.
 */
package com.mirevia.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class PlayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlayAdapter.MyViewHolder target;

  public PlayAdapter$MyViewHolder_ViewBinding(PlayAdapter.MyViewHolder target, View source) {
    this.target = target;

    // All lookups are required: a missing id or a view of the wrong type throws an exception whose
    // message names the field.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.lblPerKill = Utils.findRequiredViewAsType(source, R.id.lblPerKill, "field 'lblPerKill'", TextView.class);
    target.lblEntryFee = Utils.findRequiredViewAsType(source, R.id.lblEntryFee, "field 'lblEntryFee'", TextView.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lblType, "field 'lblType'", TextView.class);
    target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
    target.lblMap = Utils.findRequiredViewAsType(source, R.id.lblMap, "field 'lblMap'", TextView.class);
    target.lblJoinCount = Utils.findRequiredViewAsType(source, R.id.lblJoinCount, "field 'lblJoinCount'", TextView.class);
    target.lblLeftCount = Utils.findRequiredViewAsType(source, R.id.lblLeftCount, "field 'lblLeftCount'", TextView.class);
    // cardView and cardItem are two separate CardViews in the layout. PlayAdapter takes clicks on
    // cardView and tints cardItem.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
    target.progressJoin = Utils.findRequiredViewAsType(source, R.id.progressJoin, "field 'progressJoin'", ProgressBar.class);
    // view_oval is looked up without a type, so any View with this id is accepted and no cast can
    // fail.
    target.view_oval = Utils.findRequiredView(source, R.id.view_oval, "field 'view_oval'");
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.cardItem = Utils.findRequiredViewAsType(source, R.id.cardItem, "field 'cardItem'", CardView.class);
    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lblMessage, "field 'lblMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayAdapter.MyViewHolder target = this.target;
    // Because target is cleared before the fields, this null check makes a repeated unbind throw
    // rather than succeed silently.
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
    target.lblJoinCount = null;
    target.lblLeftCount = null;
    target.cardView = null;
    target.img = null;
    target.btnJoin = null;
    target.progressJoin = null;
    target.view_oval = null;
    target.imgBanner = null;
    target.cardItem = null;
    target.lblMessage = null;
  }
}
