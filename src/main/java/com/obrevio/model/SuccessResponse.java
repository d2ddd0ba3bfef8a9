/*
 * Gson reads only the success key; any other keys in the answer have no field here and are
 * skipped.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the calls that only report success.
 */
public class SuccessResponse {

    @SerializedName("success")
    private int success;

    public int getSuccess() {
        return success;
    }
}
