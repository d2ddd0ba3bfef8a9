/*
 * success is an int, so a reply that omits it reads as 0. wallet_data and profile_data stay null
 * when absent, which is why WalletBalanceCallback checks wallet_data first.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of log in, register and the wallet and user calls; success 1 means done.
 */
public class LoginResponse {

    @SerializedName("success")
    public int success;
    @SerializedName("token")
    public String token;
    @SerializedName("message")
    public String message;
    @SerializedName("wallet_data")
    public WalletData wallet_data;
    @SerializedName("profile_data")
    public ProfileData profile_data;
}
