/*
 * Connects LotteryDetailsActivity's view fields to its layout: the constructor looks up each view
 * by id in source and assigns it to the activity, and unbind clears them again. ButterKnife.bind
 * in the activity's onCreate locates this class by name and constructs it. It can write the fields
 * directly because they are package-private and this class is in the same package.
 */
package com.mirevia.activities;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class LotteryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private LotteryDetailsActivity target;

    public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or the view has
        // another class; the quoted text names the field in that error. Each lookup is
        // independent, so their order does not matter.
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
    public void unbind() {
        LotteryDetailsActivity target = this.target;
        // A second unbind fails here. target is cleared before the fields, so any later call trips
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer refers to the layout's views.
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
