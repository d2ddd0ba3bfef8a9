/*
 * Binds ResultDetailsActivity's labels, progress bar and two RecyclerViews from the inflated
 * layout and clears them on unbind. Every lookup is required, so a missing id or a view of another
 * type fails at bind time with the given field description.
 */
package com.mirevia.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class ResultDetailsActivity_ViewBinding implements Unbinder {
  private ResultDetailsActivity target;

  public ResultDetailsActivity_ViewBinding(ResultDetailsActivity target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblWinPrice = Utils.findRequiredViewAsType(source, R.id.lblWinPrice, "field 'lblWinPrice'", TextView.class);
    target.lblPerKill = Utils.findRequiredViewAsType(source, R.id.lblPerKill, "field 'lblPerKill'", TextView.class);
    target.lblEntryFee = Utils.findRequiredViewAsType(source, R.id.lblEntryFee, "field 'lblEntryFee'", TextView.class);
    target.progressFullResult = Utils.findRequiredViewAsType(source, R.id.progressFullResult, "field 'progressFullResult'", ProgressBar.class);
    // Both lists are plain RecyclerViews; the activity sets their layout managers and adapters
    // later.
    target.recyclerChickenDinner = Utils.findRequiredViewAsType(source, R.id.recyclerChickenDinner, "field 'recyclerChickenDinner'", RecyclerView.class);
    target.recyclerFullResult = Utils.findRequiredViewAsType(source, R.id.recyclerFullResult, "field 'recyclerFullResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it makes a second unbind throw instead of clearing the
    // fields twice.
    ResultDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them must not run after
    // unbind.
    target.lblTitle = null;
    target.lblDate = null;
    target.lblWinPrice = null;
    target.lblPerKill = null;
    target.lblEntryFee = null;
    target.progressFullResult = null;
    target.recyclerChickenDinner = null;
    target.recyclerFullResult = null;
  }
}
