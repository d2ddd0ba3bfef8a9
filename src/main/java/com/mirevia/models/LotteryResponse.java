/*
 * Gson turns the lottery-list reply into Lottery objects whose getters return the parsed fields
 * unchanged. err stays a string, and data is null when the key is missing.
 * HistoryResponse.HistoryItem extends Lottery, so any field added here is also parsed for history
 * entries.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lotteries open for joining.
 */
public class LotteryResponse {

    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<Lottery> data;

    public static class Lottery {

        @SerializedName("lottery_id")
        public int lotteryId;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("win_price")
        public int winPrice;
        /**
         * Unlike the int win_price, the fee is held as a string, so any numeric comparison needs
         * parsing first.
         */
        @SerializedName("entry_fee")
        public String entryFee;
        /**
         * join_count and max_join are plain ints. A missing key reads as 0, so a reply without
         * max_join gives a limit of 0.
         */
        @SerializedName("join_count")
        public int joinCount;
        @SerializedName("max_join")
        public int maxJoin;
        /**
         * joined_status is an int flag, and Gson leaves it 0 when the key is absent.
         */
        @SerializedName("joined_status")
        public int joinedStatus;
        @SerializedName("path")
        public String path;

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

        public String getEntryFee() {
            return entryFee;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public int getMaxJoin() {
            return maxJoin;
        }

        public int getJoinedStatus() {
            return joinedStatus;
        }

        public String getPath() {
            return path;
        }
    }
}
