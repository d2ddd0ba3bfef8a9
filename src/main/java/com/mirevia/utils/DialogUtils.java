/*
 * Builds the app's two common dialogs: a progress dialog that the caller shows and dismisses, and
 * a one-button message dialog that shows at once and reports the tap through onSubmitClick.
 */
package com.mirevia.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Dialogs shared by the screens.
 */
public class DialogUtils {

    /** Told when the info dialog's button is tapped. */
    public interface onSubmitClick {
        void onSubmit();
    }

    /** An indeterminate progress dialog with the message, not yet shown; callers show it. */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        // A touch outside cannot close it, but the dialog is still cancelable, so the back key
        // still can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** A message with one button; the button closes it, then tells the listener if there is one. */
    public static void showInfoDialog(Context context, String message, String buttonText,
                                      final onSubmitClick listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing first means the listener runs after this dialog has closed,
                        // so it can open another dialog or finish the screen. With a null listener
                        // the tap only closes the dialog.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSubmit();
                        }
                    }
                })
                .show();
    }
}
