/*
 * Connects the ResultDetailsActivity labels and both RecyclerViews to their views and clears them
 * on unbind. Construction assigns every field by id from the given root, or from the window's
 * decor view for the one-argument form, and the required lookup throws when a view is missing or
 * has the wrong type. unbind nulls target first, so a second call throws IllegalStateException.
 * The toolbar field is absent here because the activity looks it up itself.
 */
package com.obrevio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class ResultDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private ResultDetailsActivity target;

  @UiThread
  public ResultDetailsActivity_ViewBinding(ResultDetailsActivity target) {
    // The decor view is the window's root, so every id in activity_result_details can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultDetailsActivity_ViewBinding(ResultDetailsActivity target, View source) {
    this.target = target;

    // The string argument is only used in the exception message when the lookup or cast fails.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.lblPerKill = Utils.findRequiredViewAsType(source, R.id.lblPerKill, "field 'lblPerKill'", TextView.class);
    target.lblEntryFee = Utils.findRequiredViewAsType(source, R.id.lblEntryFee, "field 'lblEntryFee'", TextView.class);
    target.recyclerChickenDinner = Utils.findRequiredViewAsType(source, R.id.recyclerChickenDinner, "field 'recyclerChickenDinner'", RecyclerView.class);
    target.recyclerFullResult = Utils.findRequiredViewAsType(source, R.id.recyclerFullResult, "field 'recyclerFullResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails fast.
    this.target = null;

    target.lblTitle = null;
    target.lblDate = null;
    target.lblWinPrice = null;
    target.lblPerKill = null;
    target.lblEntryFee = null;
    target.recyclerChickenDinner = null;
    target.recyclerFullResult = null;
  }
}
