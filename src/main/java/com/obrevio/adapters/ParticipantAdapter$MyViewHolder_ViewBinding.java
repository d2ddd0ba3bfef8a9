/*
 * Binds and releases the two label views of a ParticipantAdapter.MyViewHolder. The constructor
 * looks each one up by id under source. unbind clears the holder reference first, so a second call
 * throws, and then nulls both fields.
 */
package com.obrevio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class ParticipantAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ParticipantAdapter.MyViewHolder target;

  @UiThread
  public ParticipantAdapter$MyViewHolder_ViewBinding(ParticipantAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblNo = Utils.findRequiredViewAsType(source, R.id.lblNo, "field 'lblNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.lblNo = null;
  }
}
