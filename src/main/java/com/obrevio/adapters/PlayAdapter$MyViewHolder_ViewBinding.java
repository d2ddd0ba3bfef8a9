/*
 * Fills the sixteen view fields of a PlayAdapter.MyViewHolder from a row view and clears them
 * again on unbind. Fifteen of the lookups are checked against a class; view_oval is taken as a
 * plain View, matching its declared type. The constructor and unbind list the same fields, so a
 * field added to the holder needs an entry in both.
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

public class PlayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private PlayAdapter.MyViewHolder target;

  @UiThread
  public PlayAdapter$MyViewHolder_ViewBinding(PlayAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every required lookup throws when its id is missing under source, so the row layout must
    // contain all sixteen ids. The quoted text names the field in that error.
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
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
    target.progressJoin = Utils.findRequiredViewAsType(source, R.id.progressJoin, "field 'progressJoin'", ProgressBar.class);
    // findRequiredView returns the view without any type check.
    target.view_oval = Utils.findRequiredView(source, R.id.view_oval, "field 'view_oval'");
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind reaches the exception above instead of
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
    target.lblJoinCount = null;
    target.lblLeftCount = null;
    target.cardView = null;
    target.img = null;
    target.btnJoin = null;
    target.progressJoin = null;
    target.view_oval = null;
    target.imgBanner = null;
  }
}
