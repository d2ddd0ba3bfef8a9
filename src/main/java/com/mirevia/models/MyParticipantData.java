/*
 * Gson maps the data array to MyParticipant entries that hold only a name. err stays raw text, and
 * data is null when absent.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The players of the user's own team in a match.
 */
public class MyParticipantData {

    @SerializedName("err")
    public String err;
    @SerializedName("data")
    public List<MyParticipant> data;

    public static class MyParticipant {

        @SerializedName("name")
        public String name;
    }
}
