/*
 * Sets the four TextView fields of a FullResultListAdapter.MyViewHolder from the views with
 * matching ids under a root view, and nulls them on unbind. unbind clears the holder reference
 * before the fields, so only the first call succeeds and a second call throws
 * IllegalStateException.
 */
package com.obrevio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class FullResultListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the "already cleared" marker.
   */
  private FullResultListAdapter.MyViewHolder target;

  @UiThread
  public FullResultListAdapter$MyViewHolder_ViewBinding(FullResultListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.lblNo = Utils.findRequiredViewAsType(source, R.id.lblNo, "field 'lblNo'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
    target.lblKills = Utils.findRequiredViewAsType(source, R.id.lblKills, "field 'lblKills'", TextView.class);
    target.lblWin = Utils.findRequiredViewAsType(source, R.id.lblWin, "field 'lblWin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullResultListAdapter.MyViewHolder target = this.target;
    // The first unbind set target to null, so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNo = null;
    target.lblName = null;
    target.lblKills = null;
    target.lblWin = null;
  }
}
