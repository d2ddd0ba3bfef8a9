/*
 * Dexter listener for ReferActivity's storage permission request. When every permission is granted
 * it starts a new ShareTask of the activity. A permanent denial shows a toast pointing the user to
 * settings.
 */
package com.mirevia.activities;

import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * With the storage permissions granted, shares the refer code.
 */
class StoragePermissionListener implements MultiplePermissionsListener {

    private final ReferActivity activity;

    StoragePermissionListener(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only a full grant starts sharing; a denial that is not permanent gets no message and no
        // share.
        if (report.areAllPermissionsGranted()) {
            activity.new ShareTask().execute();
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "Enable Permission in Setting", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // The rationale step is skipped by continuing the request at once, so the permission
        // request goes on with no explanation shown first.
        token.continuePermissionRequest();
    }
}
