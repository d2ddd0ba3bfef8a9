/*
 * Gson maps the profile object nested in LoginResponse and ProfileResponse. The text fields stay
 * null when absent, and the four counters read 0.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile and statistics.
 */
public class ProfileData {

    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("photo")
    public String photo;
    /**
     * promo_code and share_text keep the JSON spelling as field names, unlike newFile and
     * referralCode below.
     */
    @SerializedName("promo_code")
    public String promo_code;
    @SerializedName("share_text")
    public String share_text;
    @SerializedName("important")
    public String important;
    @SerializedName("file")
    public String file;
    @SerializedName("new_file")
    public String newFile;
    @SerializedName("referral_code")
    public String referralCode;
    @SerializedName("username")
    public String username;
    @SerializedName("paytm")
    public String paytm;
    /**
     * Match, kill, dinner and lottery counts are ints, so a reply without them shows zeros.
     */
    @SerializedName("match_played")
    public int matchPlayed;
    @SerializedName("total_kill")
    public int totalKill;
    @SerializedName("chicken_dinner")
    public int chickenDinner;
    @SerializedName("lottery_won")
    public int lotteryWon;
    /**
     * amount_paid is text, unlike the int counters above it.
     */
    @SerializedName("amount_paid")
    public String amountPaid;
}
