/*
 * Requests read and write external storage through Dexter; the given listener receives the grant
 * or denial and is expected to open the picker.
 */
package com.mirevia.utils;

import android.Manifest;
import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

/**
 * Asks for the storage permissions a picture pick needs; the listener starts the pick.
 */
public class ImagePickerUtils {

    public static void pickImage(Activity activity, MultiplePermissionsListener listener) {
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(listener)
                .onSameThread()
                .check();
    }
}
