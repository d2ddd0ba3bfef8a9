/*
 * Gson parses the results answer into a list of finished matches. Each match carries its details,
 * the winners under chicken_dinner and the placed players under rank. Datum and Rank implement
 * Serializable, so a whole match, lists included, can go into a Serializable extra. ChickenDinner
 * reuses Rank's keys by extending it.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Finished matches with their winners and ranks.
 */
public class ResultListResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("data")
    private List<ResultListResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<ResultListResponse.Datum> getData() {
        return data;
    }

    /**
     * Serializing an entry also serializes both lists. Every element type must therefore implement
     * Serializable, or writing throws NotSerializableException.
     */
    public static class Datum implements Serializable {

        @SerializedName("title")
        private String title = "";
        @SerializedName("date")
        private String date = "";
        @SerializedName("time")
        private String time = "";
        @SerializedName("win_price")
        private String winPrice = "";
        @SerializedName("per_kill_price")
        private String perKillPrice = "";
        @SerializedName("entry_fees")
        private String entryFees = "";
        @SerializedName("type")
        private String type = "";
        @SerializedName("map")
        private String map = "";
        @SerializedName("version")
        private String version = "";
        /**
         * An int, so join reads as 0 when the key is absent.
         */
        @SerializedName("join")
        private int join;
        @SerializedName("youtube_link")
        private String youtube_link = "";
        /**
         * Gson builds ChickenDinner objects from the element type and fills user_id, name, kills
         * and amount through the inherited fields.
         */
        @SerializedName("chicken_dinner")
        private List<ChickenDinner> chickenDinner = new ArrayList<>();
        /**
         * Kept in the order the server sends; nothing here sorts it.
         */
        @SerializedName("rank")
        private List<Rank> rank = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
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

        public String getType() {
            return type;
        }

        public String getMap() {
            return map;
        }

        public String getVersion() {
            return version;
        }

        public int getJoin() {
            return join;
        }

        public String getYoutube_link() {
            return youtube_link;
        }

        public List<ChickenDinner> getChickenDinner() {
            return chickenDinner;
        }

        public List<Rank> getRank() {
            return rank;
        }
    }

    /** One placed player of a finished match. */
    public static class Rank implements Serializable {

        /**
         * These are boxed, so a missing id, kill count or amount comes back null rather than 0.
         * Because kills is a Double, a whole number such as 3 still prints as 3.0.
         */
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("name")
        private String name = "";
        @SerializedName("kills")
        private Double kills;
        @SerializedName("amount")
        private Double amount;

        public Integer getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public Double getKills() {
            return kills;
        }

        public Double getAmount() {
            return amount;
        }
    }

    /** The winner of a finished match; the same shape as Rank. */
    public static class ChickenDinner extends Rank {
    }

}
