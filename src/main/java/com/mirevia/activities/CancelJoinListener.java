/*
 * On click calls cancel() on its AlertDialog, which, unlike dismiss(), first notifies any
 * OnCancelListener the dialog has.
 */
package com.mirevia.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The cancel button of a join dialog.
 */
class CancelJoinListener implements View.OnClickListener {

    private final AlertDialog dialog;

    CancelJoinListener(PlayDetailsActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
