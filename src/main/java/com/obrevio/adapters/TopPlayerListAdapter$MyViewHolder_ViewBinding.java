/*
 * Binds the three text views of one top-player row into TopPlayerListAdapter.MyViewHolder and
 * clears them again on unbind. Each lookup throws an error naming the field if the layout lacks
 * that id or the view is not a TextView. A second unbind throws, because target is already null by
 * then.
 */
package com.obrevio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class TopPlayerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private TopPlayerListAdapter.MyViewHolder target;

    @UiThread
    public TopPlayerListAdapter$MyViewHolder_ViewBinding(TopPlayerListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.lblNo = Utils.findRequiredViewAsType(source, R.id.lblNo, "field 'lblNo'", TextView.class);
        target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
        target.lblKills = Utils.findRequiredViewAsType(source, R.id.lblKills, "field 'lblKills'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopPlayerListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblNo = null;
        target.lblName = null;
        target.lblKills = null;
    }
}
