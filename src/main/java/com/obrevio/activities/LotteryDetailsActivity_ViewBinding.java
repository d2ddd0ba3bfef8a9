/*
 * Assigns each of the thirteen view fields of a LotteryDetailsActivity from its layout, looking up
 * every id under one root view, and sets them all back to null on unbind. The binding holds the
 * activity until unbind and refuses a second unbind.
 */
package com.obrevio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class LotteryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind checks for null to detect a repeat call.
   */
  private LotteryDetailsActivity target;

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target) {
    // Uses the decor view as root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so every id here must exist in the layout the activity inflates.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblDetails = Utils.findRequiredViewAsType(source, R.id.lblDetails, "field 'lblDetails'", TextView.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lblType, "field 'lblType'", TextView.class);
    target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
    target.lblMap = Utils.findRequiredViewAsType(source, R.id.lblMap, "field 'lblMap'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.lblPerKill = Utils.findRequiredViewAsType(source, R.id.lblPerKill, "field 'lblPerKill'", TextView.class);
    target.lblEntryFee = Utils.findRequiredViewAsType(source, R.id.lblEntryFee, "field 'lblEntryFee'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
    target.cardEntryFees = Utils.findRequiredViewAsType(source, R.id.cardEntryFees, "field 'cardEntryFees'", CardView.class);
    target.recyclerParticipant = Utils.findRequiredViewAsType(source, R.id.recyclerParticipant, "field 'recyclerParticipant'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code reading them must check first, as
    // the participant response callback does for recyclerParticipant.
    target.img = null;
    target.lblTitle = null;
    target.lblDate = null;
    target.lblDetails = null;
    target.lblType = null;
    target.lblVersion = null;
    target.lblMap = null;
    target.lblWinPrice = null;
    target.lblPerKill = null;
    target.lblEntryFee = null;
    target.btnJoin = null;
    target.cardEntryFees = null;
    target.recyclerParticipant = null;
  }
}
