/*
 * Gson turns the upcoming-match reply into one MatchDetails object per game. err is kept as text,
 * and data is null when missing. MatchDetails implements Serializable, so a whole match, including
 * its room id, password and rules text, can be written as a single serialized object.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Upcoming matches.
 */
public class MatchData {

    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<MatchDetails> data;

    public static class MatchDetails implements Serializable {

        /**
         * gameId is a boxed Integer that stays null when game_id is absent. The int fields below
         * default to 0 instead.
         */
        @SerializedName("game_id")
        public Integer gameId;
        @SerializedName("title")
        public String title;
        @SerializedName("date")
        public String date;
        @SerializedName("time")
        public String time;
        @SerializedName("type")
        public String type;
        @SerializedName("map")
        public String map;
        @SerializedName("version")
        public String version;
        @SerializedName("per_kill")
        public String perKill;
        @SerializedName("entry_fee")
        public String entryFee;
        @SerializedName("win_price")
        public String winPrice;
        /**
         * limit, total_join, join_status, join and mode are ints. A missing key reads as 0 and
         * cannot be told apart from a real 0.
         */
        @SerializedName("limit")
        public int limit;
        @SerializedName("total_join")
        public int totalJoin;
        @SerializedName("join_status")
        public int joinStatus;
        @SerializedName("join")
        public int join;
        @SerializedName("mode")
        public int mode;
        @SerializedName("room_id")
        public String roomId;
        @SerializedName("room_password")
        public String roomPassword;
        @SerializedName("path")
        public String path;
        @SerializedName("tc")
        public String tc;
        @SerializedName("message")
        public String message;
        @SerializedName("youtube_link")
        public String youtubeLink;
    }
}
