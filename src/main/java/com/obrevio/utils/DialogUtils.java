/*
 * Builds preconfigured dialogs that screens show themselves.
 */
package com.obrevio.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Dialogs shared by the screens.
 */
public class DialogUtils {

    /**
     * An indeterminate progress dialog with the message, not yet shown; callers show it.
     */
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        // Outside taps do not close the dialog, but the back key still can, because cancelable is
        // left at its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
