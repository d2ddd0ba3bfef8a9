/*
 * Gson maps the profile answer here: success gives the status, and data gives the player's details
 * with balance and play stats. The two counts use boxed types, so unlike the primitive balance
 * they can come back null.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile with the player's stats.
 */
public class ProfileResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("data")
    private List<ProfileResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<ProfileResponse.Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("name")
        private String name = "";
        @SerializedName("email")
        private String email = "";
        /**
         * An int, so a missing balance reads as 0 rather than null.
         */
        @SerializedName("balance")
        private int balance;
        @SerializedName("username")
        private String username = "";
        @SerializedName("phone")
        private String phone = "";
        /**
         * These are Integer rather than int, so a missing or null key gives null. Unboxing that
         * null into an int throws NullPointerException, so check the value before doing arithmetic
         * with it.
         */
        @SerializedName("match_played")
        private Integer matchPlayed;
        @SerializedName("total_kill")
        private Integer total_kill;
        /**
         * total_earn is a string and is kept in the server's own format.
         */
        @SerializedName("total_earn")
        private String totalEarn = "";

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public int getBalance() {
            return balance;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getMatchPlayed() {
            return matchPlayed;
        }

        public Integer getTotal_kill() {
            return total_kill;
        }

        public String getTotalEarn() {
            return totalEarn;
        }
    }
}
