/*
 * Gson fills these fields from a wallet_data object. The two getters return the int balances that
 * WalletBalanceCallback copies out, and coinsFrom is the only fractional value.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user's balances: wallet money, coins, and their total for the wallet button.
 */
public class WalletData {

    @SerializedName("coins_from")
    public double coinsFrom;
    @SerializedName("current_balance")
    public int currentBalance;
    @SerializedName("coin_balance")
    public int coinBalance;

    public int getCurrentBalance() {
        return currentBalance;
    }

    public int getCoinBalance() {
        return coinBalance;
    }
}
