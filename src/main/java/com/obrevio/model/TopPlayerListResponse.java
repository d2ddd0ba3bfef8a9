/*
 * Gson parses the leaderboard into entries of a name and a kill count; success carries the status.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The leaderboard.
 */
public class TopPlayerListResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("data")
    private List<TopPlayerListResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<TopPlayerListResponse.Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("name")
        private String name = "";
        /**
         * A Double, so 12 kills prints as 12.0, and the value is null when the key is missing.
         */
        @SerializedName("kill")
        private Double kill;

        public String getName() {
            return name;
        }

        public Double getKill() {
            return kill;
        }
    }
}
