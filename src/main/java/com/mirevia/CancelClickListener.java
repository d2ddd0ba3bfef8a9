/*
 * Dismisses the AlertDialog it was built with when the view it is set on is clicked; no request or
 * other state change goes with it.
 */
package com.mirevia;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Closes the forgot-password dialog.
 */
class CancelClickListener implements View.OnClickListener {

    private final AlertDialog dialog;

    CancelClickListener(LoginActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
