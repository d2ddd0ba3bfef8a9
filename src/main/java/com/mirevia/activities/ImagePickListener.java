/*
 * Once Dexter reports on the storage permissions, opens the gallery picker for RegisterActivity,
 * but only if all of them were granted. A denial of any one leaves the screen as it was, with no
 * message.
 */
package com.mirevia.activities;

import android.content.Intent;
import android.provider.MediaStore;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * With the storage permissions granted, opens the gallery to pick the profile picture.
 */
class ImagePickListener implements MultiplePermissionsListener {

    /**
     * Request code passed with the picker intent so its result can be told apart from others.
     */
    static final int PICK_IMAGE = 231;

    private final RegisterActivity activity;

    ImagePickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request without showing a rationale, so the system prompt appears again.
        token.continuePermissionRequest();
    }
}
