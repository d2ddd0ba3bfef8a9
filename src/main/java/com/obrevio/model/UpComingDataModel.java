/*
 * Gson parses the upcoming matches answer: success carries the status, and data holds one entry
 * per match with schedule, prizes, fee, join counts and room details. The match keys are the same
 * as OngoingResponse.Datum, except that room_id and password take the place of youtube_link.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Upcoming matches.
 */
public class UpComingDataModel {

    @SerializedName("success")
    private int success;
    /**
     * The list starts empty, so a missing data key reads as no matches.
     */
    @SerializedName("data")
    private List<UpComingDataModel.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<UpComingDataModel.Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * An int, so game_id reads as 0 when absent, as do total_join, limit and join.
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
         * Money values stay strings as the server sends them.
         */
        @SerializedName("win_price")
        private String winPrice = "";
        @SerializedName("per_kill_price")
        private String perKillPrice = "";
        @SerializedName("entry_fees")
        private String entryFees = "";
        /**
         * The field keeps the key's underscore name, so its getter is getTotal_join, unlike
         * getTotalJoin in OngoingResponse.
         */
        @SerializedName("total_join")
        private int total_join;
        @SerializedName("limit")
        private int limit;
        @SerializedName("join")
        private int join;
        /**
         * room_id and password come as strings in the same answer as the other match details; each
         * starts empty.
         */
        @SerializedName("room_id")
        private String roomId = "";
        @SerializedName("password")
        private String password = "";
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

        public int getTotal_join() {
            return total_join;
        }

        public int getLimit() {
            return limit;
        }

        public int getJoin() {
            return join;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getPassword() {
            return password;
        }

        public String getPath() {
            return path;
        }
    }
}
