/*
 * One call per answer decides whether the caller may read the body. On failure it picks a message
 * and shows it, and for a 401 it signs the user out before returning false.
 */
package com.obrevio.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.obrevio.LoginActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * Checks a server answer. True means the body can be read; otherwise the error is shown here and
 * false is returned. A 401 means the session ended: the token is cleared and login opens.
 */
public class ErrorResponseHandler {

    public static boolean handleResponse(Context context, int code, ResponseBody errorBody) {
        if (code >= 200 && code < 300) {
            return true;
        }
        String message = "Something went wrong (" + code + ")";
        try {
            if (errorBody != null) {
                // string() reads the whole error body and closes it, so the body can be read only
                // once. A 404 with {"message":"Not found"} shows Not found; any other body keeps
                // "Something went wrong (404)".
                message = new JSONObject(errorBody.string()).optString("message", message);
            }
        } catch (Exception e) {
            // the body is not JSON: keep the generic message
        }
        try {
            // The application context outlives the screen that asked. Starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK drops the old back stack so back cannot
            // return to the signed-in screens.
            Context app = context.getApplicationContext();
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
            if (code == 401) {
                PrefsManager.getInstance(app).setToken("");
                app.startActivity(new Intent(app, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        } catch (RuntimeException e) {
            // no attached context (a detached fragment or an unattached activity): nothing to show
        }
        return false;
    }
}
