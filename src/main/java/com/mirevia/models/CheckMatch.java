/*
 * Parsed from the CheckToken reply through ApiService.checkMatch. getStatus returns the boolean,
 * which is false when absent.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the session may join a match.
 */
public class CheckMatch {

    @SerializedName("status")
    public boolean status;

    public boolean getStatus() {
        return status;
    }
}
