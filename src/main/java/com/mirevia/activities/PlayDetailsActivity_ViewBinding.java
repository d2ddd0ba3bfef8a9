/*
 * Wires PlayDetailsActivity's view fields to the inflated layout, attaches the load button's click
 * listener, and undoes both in unbind. The constructor looks up each required view and casts it.
 * The load button is first found as a plain View so that the same reference can be kept in
 * loadButtonView and given a LoadButtonClickListener built with this binding and the activity.
 * unbind clears the stored target first, so a second call throws IllegalStateException, and then
 * nulls every field and removes the listener.
 */
package com.mirevia.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class PlayDetailsActivity_ViewBinding implements Unbinder {
    private PlayDetailsActivity target;

    /**
     * Kept so that unbind can still remove the click listener after the target's loadButton field
     * has been cleared.
     */
    private View loadButtonView;

    @UiThread
    public PlayDetailsActivity_ViewBinding(PlayDetailsActivity target, View source) {
        this.target = target;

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
        target.recyclerParticipant = Utils.findRequiredViewAsType(source, R.id.recyclerParticipant, "field 'recyclerParticipant'", RecyclerView.class);
        // findRequiredView throws if the id is missing, and castView then throws if the view is
        // not a Button; both errors name the field in their message.
        View view = Utils.findRequiredView(source, R.id.loadButton, "field 'loadButton' and method 'OnloadBtn'");
        target.loadButton = Utils.castView(view, R.id.loadButton, "field 'loadButton'", Button.class);
        loadButtonView = view;
        view.setOnClickListener(new LoadButtonClickListener(this, target));
        target.progressButton = Utils.findRequiredViewAsType(source, R.id.progressButton, "field 'progressButton'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PlayDetailsActivity target = this.target;
        // The target is cleared before its fields, so this check trips on any repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.loadButton = null;
        target.progressButton = null;

        // Afterwards the view no longer holds the listener, which was built with this binding and
        // the activity.
        loadButtonView.setOnClickListener(null);
        loadButtonView = null;
    }
}
