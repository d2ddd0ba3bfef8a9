/*
 * The outer class only groups TopPlayerItem, which holds a name and an int kill count.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Leaderboard rows.
 */
public class TopPlayer {

    public static class TopPlayerItem {

        @SerializedName("name")
        public String name;
        @SerializedName("kills")
        public int kills;
    }
}
