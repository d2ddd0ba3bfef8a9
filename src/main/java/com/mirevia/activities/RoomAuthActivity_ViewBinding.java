/*
 * Attaches RoomAuthActivity's annotated view fields to the views found in the layout, and detaches
 * them again. The constructor looks up each view by id and expected type and writes it straight
 * into the activity's field. If a view is missing or has the wrong type, ButterKnife throws, so
 * every id must exist in the layout. unbind nulls the same fields and may run only once.
 */
package com.mirevia.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class RoomAuthActivity_ViewBinding implements Unbinder {
    private RoomAuthActivity target;

    @UiThread
    public RoomAuthActivity_ViewBinding(RoomAuthActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnRoomID = Utils.findRequiredViewAsType(source, R.id.btnRoomID, "field 'btnRoomID'", Button.class);
        target.btnRoomPass = Utils.findRequiredViewAsType(source, R.id.btnRoomPass, "field 'btnRoomPass'", Button.class);
        target.myParticipantBtn = Utils.findRequiredViewAsType(source, R.id.myParticipantBtn, "field 'myParticipantBtn'", TextView.class);
        target.addParticipantBtn = Utils.findRequiredViewAsType(source, R.id.addParticipantBtn, "field 'addParticipantBtn'", Button.class);
        target.txtSlotId = Utils.findRequiredViewAsType(source, R.id.txtSlotId, "field 'txtSlotId'", Button.class);
        target.lblTC1 = Utils.findRequiredViewAsType(source, R.id.lblTC1, "field 'lblTC1'", TextView.class);
        target.lblTC2 = Utils.findRequiredViewAsType(source, R.id.lblTC2, "field 'lblTC2'", TextView.class);
        target.btnTC = Utils.findRequiredViewAsType(source, R.id.btnTC, "field 'btnTC'", Button.class);
    }

    @Override
    public void unbind() {
        RoomAuthActivity target = this.target;
        // A second unbind call fails here, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnRoomID = null;
        target.btnRoomPass = null;
        target.myParticipantBtn = null;
        target.addParticipantBtn = null;
        target.txtSlotId = null;
        target.lblTC1 = null;
        target.lblTC2 = null;
        target.btnTC = null;
    }
}
