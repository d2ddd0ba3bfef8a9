/*
 * Gson turns the live-match reply into OngoingItem rows. err is raw text, and data is null when
 * the key is missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Matches being played now.
 */
public class OngoingData {

    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<OngoingItem> data;

    public static class OngoingItem {

        @SerializedName("game_id")
        public Integer gameId;
        @SerializedName("title")
        public String title;
        @SerializedName("date")
        public String date;
        @SerializedName("time")
        public String time;
        /**
         * The JSON key is win_price but the Java field is winPrize. The annotation, not the field
         * name, decides which key Gson reads.
         */
        @SerializedName("win_price")
        public String winPrize;
        @SerializedName("per_kill")
        public String perKill;
        @SerializedName("entry_fee")
        public String entryFee;
        @SerializedName("type")
        public String type;
        @SerializedName("map")
        public String map;
        @SerializedName("version")
        public String version;
        /**
         * join, total_join, limit and mode are ints that read as 0 when absent. gameId above is a
         * boxed Integer and can be null.
         */
        @SerializedName("join")
        public int join;
        @SerializedName("total_join")
        public int totalJoin;
        @SerializedName("limit")
        public int limit;
        @SerializedName("mode")
        public int mode;
        @SerializedName("tc")
        public String tc;
        @SerializedName("path")
        public String path;
        @SerializedName("youtube_link")
        public String youtubeLink;
    }
}
