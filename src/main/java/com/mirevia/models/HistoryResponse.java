/*
 * Each HistoryItem inherits every Lottery field and its JSON key, so Gson fills those as well as
 * winner. err stays raw text, and data is null when missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Drawn lotteries with their winner.
 */
public class HistoryResponse {

    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<HistoryItem> data;

    public static class HistoryItem extends LotteryResponse.Lottery {

        @SerializedName("winner")
        public String winner;

        public String getWinner() {
            return winner;
        }
    }
}
