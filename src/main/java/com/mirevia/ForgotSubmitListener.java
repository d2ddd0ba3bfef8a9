/*
 * Reads the e-mail typed into the forgot-password dialog and passes it, with the dialog itself, to
 * LoginActivity.sendResetEmail.
 */
package com.mirevia;

import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The reset button of the forgot-password dialog.
 */
class ForgotSubmitListener implements View.OnClickListener {

    private final LoginActivity activity;
    private final TextInputEditText txtEmail;
    private final AlertDialog dialog;

    ForgotSubmitListener(LoginActivity activity, TextInputEditText txtEmail, AlertDialog dialog) {
        this.activity = activity;
        this.txtEmail = txtEmail;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Surrounding spaces are trimmed, so an entry of only spaces counts as empty.
        String email = txtEmail.getText().toString().trim();
        if (email.isEmpty()) {
            // An empty address sets an error on the field and stops here: no call is made and the
            // dialog stays open.
            txtEmail.setError("Enter Registered Email");
            return;
        }
        activity.sendResetEmail(email, dialog);
    }
}
