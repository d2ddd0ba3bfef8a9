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

    public static class Datum {

        @SerializedName("lottery_id")
        private int lotteryId;
        @SerializedName("title")
        private String title = "";
        @SerializedName("description")
        private String description = "";
        @SerializedName("win_price")
        private int winPrice;
        @SerializedName("entry_fees")
        private Integer entryFees;
        @SerializedName("join")
        private int join;
        @SerializedName("total_join")
        private int totalJoin;
        @SerializedName("join_limit")
        private int joinLimit;
        @SerializedName("path")
        private String path = "";
        @SerializedName("winner")
        private String winner = "";

        public int getLotteryId() {
            return lotteryId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getWinPrice() {
            return winPrice;
        }

        public Integer getEntryFees() {
            return entryFees;
        }

        public int getJoin() {
            return join;
        }

        public int getTotalJoin() {
            return totalJoin;
        }

        public int getJoinLimit() {
            return joinLimit;
        }

        public String getPath() {
            return path;
        }

        public String getWinner() {
            return winner;
        }
    }
}
