/*
 * The outcome is carried in the detail string. profile_data and wallet_data are null whenever the
 * reply leaves them out.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The profile; detail is "success", "error" or "blocked".
 */
public class ProfileResponse {

    @SerializedName("detail")
    public String detail;
    @SerializedName("profile_data")
    public ProfileData profile_data;
    @SerializedName("wallet_data")
    public WalletData wallet_data;
}
