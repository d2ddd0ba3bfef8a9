/*
 * Wires the views of one result row into a ResultAdapter.MyViewHolder and later releases them.
 * ButterKnife.bind in the holder's constructor reaches this class. The constructor looks up each
 * view by id in the source view, casts it to the expected widget type and writes it straight into
 * the holder's fields. unbind clears those same fields and drops the holder reference, so it works
 * only once per binding.
 */
package com.obrevio.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevio.R;

public class ResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are written here; set to null by unbind, which also marks the binding as
     * already released.
     */
    private ResultAdapter.MyViewHolder target;

    @UiThread
    public ResultAdapter$MyViewHolder_ViewBinding(ResultAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
        // class, and the quoted field name goes into that error message.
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
    @CallSuper
    public void unbind() {
        ResultAdapter.MyViewHolder target = this.target;
        // Copying to a local and nulling the field before clearing means a second unbind fails
        // fast here instead of clearing the fields again.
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
