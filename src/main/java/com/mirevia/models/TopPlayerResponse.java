/*
 * The list arrives under players and is stored in playerList. Both getters return the parsed
 * values unchanged, and status is false when missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leaderboard.
 */
public class TopPlayerResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("players")
    public List<TopPlayer.TopPlayerItem> playerList;

    public boolean getStatus() {
        return status;
    }

    public List<TopPlayer.TopPlayerItem> getPlayerList() {
        return playerList;
    }
}
