/*
 * Reads and writes the signed-in user's values in one SharedPreferences file.
 */
package com.obrevio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's stored values, in one private preferences file. The token is "" when no
 * user is signed in.
 */
public class PrefsManager {

    private static final String PREFS = "obrevio_prefs";

    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new wrapper. The platform returns the same SharedPreferences object for
     * the same file name within a process, so every wrapper sees the same values.
     */
    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public void setToken(String token) {
        // apply updates memory at once and writes the file in the background; a null token is
        // stored as the signed-out value.
        prefs.edit().putString("token", token == null ? "" : token).apply();
    }

    public void setUserName(String name) {
        // Unlike setToken, these setters store the value as given, and putString with null removes
        // the key.
        prefs.edit().putString("user_name", name).apply();
    }

    public void setUserEmail(String email) {
        prefs.edit().putString("user_email", email).apply();
    }

    public void setPhone(String phone) {
        prefs.edit().putString("phone", phone).apply();
    }
}
