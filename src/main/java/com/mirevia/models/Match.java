/*
 * Gson reads the finished-match reply into MatchItem rows, each with its own list of Winner
 * entries. Both nested classes implement Serializable, so a MatchItem and all of its winners can
 * be serialized together as one object graph. err is kept as raw text, and data is null when
 * missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Finished matches with their winners.
 */
public class Match {

    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<MatchItem> data;

    public String getErr() {
        return err;
    }

    public List<MatchItem> getData() {
        return data;
    }

    public static class MatchItem implements Serializable {

        /**
         * id and game_mode are boxed Integers, so a missing key yields null rather than 0.
         * Unboxing them without a null check throws.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("date")
        public String date;
        @SerializedName("time")
        public String time;
        /**
         * Prize, per-kill and fee amounts arrive as text, unlike the int joined value below.
         */
        @SerializedName("win_price")
        public String winPrice;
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
        @SerializedName("joined")
        public int joined;
        @SerializedName("game_mode")
        public Integer gameMode;
        @SerializedName("youtube_link")
        public String youtubeLink;
        @SerializedName("path")
        public String path;
        @SerializedName("winners")
        public List<Winner> winners;
    }

    public static class Winner implements Serializable {

        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("rank")
        public int rank;
        /**
         * kills and prize are boxed Doubles and are null when the reply leaves them out.
         */
        @SerializedName("kills")
        public Double kills;
        @SerializedName("prize")
        public Double prize;
    }
}
