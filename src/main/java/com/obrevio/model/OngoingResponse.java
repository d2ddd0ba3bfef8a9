/*
 * Gson reads the ongoing matches answer into this class. success carries the status, and data
 * holds one entry per match with its schedule, prizes, fee, join counts, stream link and path.
 * Nothing is computed here: every getter returns the parsed field unchanged.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches being played now.
 */
public class OngoingResponse {

    @SerializedName("success")
    private int success;
    /**
     * The list starts empty, so a missing data key reads as no matches rather than null.
     */
    @SerializedName("data")
    private List<OngoingResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<OngoingResponse.Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * An int has no null, so a missing game_id reads as 0; the string fields start empty for
         * the same case.
         */
        @SerializedName("game_id")
        private int gameId;
        @SerializedName("title")
        private String title = "";
        @SerializedName("date")
        private String date = "";
        @SerializedName("time")
        private String time = "";
        @SerializedName("tc")
        private String tc = "";
        @SerializedName("type")
        private String type = "";
        @SerializedName("version")
        private String version = "";
        @SerializedName("map")
        private String map = "";
        /**
         * The prizes and the fee arrive as strings and are kept unparsed, so whatever number
         * format the server sends reaches callers as is.
         */
        @SerializedName("win_price")
        private String winPrice = "";
        @SerializedName("per_kill_price")
        private String perKillPrice = "";
        @SerializedName("entry_fees")
        private String entryFees = "";
        /**
         * join, total_join and limit are ints, and each reads as 0 when its key is missing.
         */
        @SerializedName("join")
        private int join;
        @SerializedName("total_join")
        private int totalJoin;
        @SerializedName("limit")
        private int limit;
        @SerializedName("youtube_link")
        private String youtubeLink = "";
        @SerializedName("path")
        private String path = "";

        public int getGameId() {
            return gameId;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getTc() {
            return tc;
        }

        public String getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public String getMap() {
            return map;
        }

        public String getWinPrice() {
            return winPrice;
        }

        public String getPerKillPrice() {
            return perKillPrice;
        }

        public String getEntryFees() {
            return entryFees;
        }

        public int getJoin() {
            return join;
        }

        public int getTotalJoin() {
            return totalJoin;
        }

        public int getLimit() {
            return limit;
        }

        public String getYoutubeLink() {
            return youtubeLink;
        }

        public String getPath() {
            return path;
        }
    }
}
