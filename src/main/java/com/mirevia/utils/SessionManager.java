/*
 * Reads and writes the signed-in user's session values in one private SharedPreferences file. Each
 * getInstance call makes a new manager over the application context, and all managers see the same
 * stored values through that file. Setters write with apply. Most values are plain strings under
 * fixed keys; the wallet and the profile are stored as Gson JSON.
 */
package com.mirevia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mirevia.models.ProfileData;
import com.mirevia.models.WalletData;

/**
 * The session's stored values, in one preferences file. Where two names read one value (the
 * token, the phone, the name, the picture, the character id, the wallet), they use one key. The
 * token and the server URL are "" when unset.
 */
public class SessionManager {

    private static final String PREFS = "mirevia_session";

    private final SharedPreferences prefs;
    private final Context context;

    private SessionManager(Context context) {
        // The application context is kept rather than the caller's, so holding a manager does not
        // hold an activity.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SessionManager getInstance(Context context) {
        return new SessionManager(context);
    }

    private String get(String key) {
        // Values read through here are null when never stored, unlike the token, server URL and
        // admin number getters, which default to the empty string.
        return prefs.getString(key, null);
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public String getAuthToken() {
        return getToken();
    }

    public void setToken(String token) {
        put("token", token == null ? "" : token);
    }

    public String getServerUrl() {
        return prefs.getString("server_url", "");
    }

    public void setServerUrl(String url) {
        // A null url removes the key, so getServerUrl then falls back to the empty string.
        put("server_url", url);
    }

    public void setSliderUrl(String url) {
        put("slider_url", url);
    }

    public void setAdminNumber(String number) {
        put("admin_number", number);
    }

    public String getAdminNumber() {
        return prefs.getString("admin_number", "");
    }

    public String getEmail() {
        return get("email");
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public String getMobile() {
        return get("phone");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getProfileName() {
        return get("name");
    }

    public void setName(String name) {
        put("name", name);
    }

    public void setPhoto(String photo) {
        put("photo", photo);
    }

    public String getUsername() {
        return get("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setCharacterId(String characterId) {
        put("character_id", characterId);
    }

    public String getCharacterId() {
        return get("character_id");
    }

    public String getCharId() {
        return getCharacterId();
    }

    /** The wallet as the server last gave it, as JSON; null until stored. */
    public String getWalletInfo() {
        return get("wallet");
    }

    public void setWalletData(WalletData wallet) {
        // A new Gson per call turns the wallet into JSON; getWalletInfo returns that text without
        // parsing it.
        put("wallet", new Gson().toJson(wallet));
    }

    public void setProfileData(ProfileData profile) {
        put("profile", new Gson().toJson(profile));
    }

    /** The push registration id, which the sign-in screens read from "ah_firebase" too. */
    public String getFcmToken() {
        // Reads a different preferences file from this class's own file, and returns null until
        // that file holds regId.
        return context.getSharedPreferences("ah_firebase", 0).getString("regId", null);
    }

    public int getPlayBannerId() {
        return prefs.getInt("play_banner_id", 0);
    }

    public boolean isFirstOpen() {
        // True until markFirstOpenDone has been called once, because the key starts absent.
        return prefs.getBoolean("first_open", true);
    }

    public void markFirstOpenDone() {
        prefs.edit().putBoolean("first_open", false).apply();
    }

    public void setNewFile(String file) {
        put("new_file", file);
    }

    public void setFile(String file) {
        put("file", file);
    }

    public void setImportant(String important) {
        put("important", important);
    }

    public void setPromoCode(String code) {
        put("promo_code", code);
    }

    public void setShareText(String text) {
        put("share_text", text);
    }

    public void setReferralCode(String code) {
        put("referral_code", code);
    }
}
