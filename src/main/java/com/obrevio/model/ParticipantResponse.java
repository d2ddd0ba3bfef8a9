/*
 * Gson parses a participant list into this class; each entry of data holds only a username, and
 * success holds the status code.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Players of a match or lottery.
 */
public class ParticipantResponse {

    @SerializedName("success")
    private int success;
    /**
     * The list starts empty until Gson replaces it, so a missing data key reads as no players.
     */
    @SerializedName("data")
    private List<ParticipantResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<ParticipantResponse.Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("username")
        private String username = "";

        public String getUsername() {
            return username;
        }
    }
}
