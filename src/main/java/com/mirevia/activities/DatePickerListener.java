/*
 * Sets EditProfileActivity's txtDOB to the picked date as day-month-year, with no zero padding.
 * DatePicker months start at 0, so day 7 of month 0 is written as "7-1-" followed by the year.
 */
package com.mirevia.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked birth date into the form.
 */
class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    private final EditProfileActivity activity;

    DatePickerListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.txtDOB.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
    }
}
