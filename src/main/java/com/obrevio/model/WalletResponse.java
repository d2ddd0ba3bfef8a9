/*
 * Gson reads the wallet answer. wallet is an int, so a missing key reads as 0 and the value can
 * hold no fraction.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wallet balance in whole rupees.
 */
public class WalletResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("wallet")
    private int wallet;

    public int getSuccess() {
        return success;
    }

    public int getWallet() {
        return wallet;
    }
}
