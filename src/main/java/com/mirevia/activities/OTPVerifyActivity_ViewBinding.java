/*
 * Assigns OTPVerifyActivity's txtPhone from the layout and nulls it in unbind; a second unbind
 * throws IllegalStateException.
 */
package com.mirevia.activities;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.area.gamerz.R;

public class OTPVerifyActivity_ViewBinding implements Unbinder {
    private OTPVerifyActivity target;

    public OTPVerifyActivity_ViewBinding(OTPVerifyActivity target, View source) {
        this.target = target;

        // Throws if R.id.txtPhone is missing or is not a TextInputEditText.
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        OTPVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPhone = null;
    }
}
