/*
 * Gson reads success as a JSON boolean, which defaults to false when the key is missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer with a success flag and a status word.
 */
public class BasicResponse {

    @SerializedName("success")
    public boolean success;
    @SerializedName("status")
    public String status;
}
