/*
 * Holds the ranked rows of one match result. The constructor lets rows be built in code as well as
 * parsed by Gson, and the JSON key prize lands in winAmount.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The full result of a match.
 */
public class ResultData {

    @SerializedName("data")
    public List<ResultEntry> data;

    public static class ResultEntry {

        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("rank")
        public int rank;
        /**
         * kills and winAmount are boxed Doubles, so a row may carry null for either one.
         */
        @SerializedName("kills")
        public Double kills;
        @SerializedName("prize")
        public Double winAmount;

        public ResultEntry(String userId, String name, int rank, Double kills, Double winAmount) {
            this.userId = userId;
            this.name = name;
            this.rank = rank;
            this.kills = kills;
            this.winAmount = winAmount;
        }
    }
}
