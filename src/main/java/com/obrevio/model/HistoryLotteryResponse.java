/*
 * Gson fills this from a lottery history answer: success holds the status code and data the drawn
 * lotteries, each entry also carrying a winner.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn lotteries with their winner.
 */
public class HistoryLotteryResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("data")
    private List<HistoryLotteryResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<HistoryLotteryResponse.Datum> getData() {
        return data;
    }

    /**
     * Gson also fills the fields inherited from CurrentLotteryResponse.Datum, so each entry reads
     * those keys plus winner.
     */
    public static class Datum extends CurrentLotteryResponse.Datum {

        @SerializedName("winner")
        private String winner = "";

        public String getWinner() {
            return winner;
        }
    }
}
