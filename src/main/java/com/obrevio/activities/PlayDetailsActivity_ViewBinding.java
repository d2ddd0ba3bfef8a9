/*
 * Binds the match details screen's image, ten text labels, join button and participant list to the
 * activity's fields by id. unbind nulls them all again. Every lookup uses the required form, so a
 * layout without one of these ids, or with a view of another type there, makes binding fail
 * instead of leaving a field null. The one-argument constructor searches the window's decor view,
 * so setContentView must run before it. The activity's onCreate calls ButterKnife.bind right after
 * setContentView for this reason.
 */
package com.obrevio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class PlayDetailsActivity_ViewBinding implements Unbinder {
  private PlayDetailsActivity target;

  @UiThread
  public PlayDetailsActivity_ViewBinding(PlayDetailsActivity target) {
    // Delegates with the decor view as the root, which covers the whole window including the
    // toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayDetailsActivity_ViewBinding(PlayDetailsActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblDetails = Utils.findRequiredViewAsType(source, R.id.lblDetails, "field 'lblDetails'", TextView.class);
    target.lblTC = Utils.findRequiredViewAsType(source, R.id.lblTC, "field 'lblTC'", TextView.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lblType, "field 'lblType'", TextView.class);
    target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
    target.lblMap = Utils.findRequiredViewAsType(source, R.id.lblMap, "field 'lblMap'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.lblPerKill = Utils.findRequiredViewAsType(source, R.id.lblPerKill, "field 'lblPerKill'", TextView.class);
    target.lblEntryFee = Utils.findRequiredViewAsType(source, R.id.lblEntryFee, "field 'lblEntryFee'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
    // The RecyclerView is bound here before the activity's initRecyclerView configures it, so the
    // adapter setup finds it non-null.
    target.recyclerParticipant = Utils.findRequiredViewAsType(source, R.id.recyclerParticipant, "field 'recyclerParticipant'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDetailsActivity target = this.target;
    // The target is cleared first, so only the first unbind call reaches the field resets. Any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets any code still using the fields, such as a late network callback, sees
    // null. The participant callback checks the RecyclerView for this case.
    target.img = null;
    target.lblTitle = null;
    target.lblDate = null;
    target.lblDetails = null;
    target.lblTC = null;
    target.lblType = null;
    target.lblVersion = null;
    target.lblMap = null;
    target.lblWinPrice = null;
    target.lblPerKill = null;
    target.lblEntryFee = null;
    target.btnJoin = null;
    target.recyclerParticipant = null;
  }
}
