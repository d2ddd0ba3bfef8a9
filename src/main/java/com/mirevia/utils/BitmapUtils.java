/*
 * Turns a bitmap into Base64 text of its JPEG bytes, compressed at quality 90 out of 100; a null
 * bitmap gives the empty string.
 */
package com.mirevia.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Pictures as the server takes them.
 */
public class BitmapUtils {

    /** The picture as Base64 JPEG text, or "" when there is no picture. */
    public static String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Base64.DEFAULT breaks the text into lines, so the result holds newlines.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
