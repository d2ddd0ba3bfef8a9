/*
 * Binds the twelve views of a result row to the fields of ResultAdapter.MyViewHolder and later
 * clears them. The holder's constructor calls ButterKnife.bind, which leads to this constructor.
 * The constructor looks up each view by ID inside the inflated row and stores it in the matching
 * holder field. unbind reverses this once, setting the holder reference and every view field to
 * null so the holder no longer refers to the row's views.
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

public class ResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private com.mirevia.adapters.ResultAdapter.MyViewHolder target;

  public ResultAdapter$MyViewHolder_ViewBinding(com.mirevia.adapters.ResultAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the ID and casts the result to the given class. The
    // quoted text names the field in the error Butter Knife raises if the view is missing.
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
    target.btnWatchMatch = Utils.findRequiredViewAsType(source, R.id.btnWatchMatch, "field 'btnWatchMatch'", Button.class);
  }

  @Override
  public void unbind() {
    com.mirevia.adapters.ResultAdapter.MyViewHolder target = this.target;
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
    target.btnWatchMatch = null;
  }
}
