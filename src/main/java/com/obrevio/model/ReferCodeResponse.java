/*
 * Gson reads a refer code answer: a status in success and the code as a string.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's refer code.
 */
public class ReferCodeResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("refer_code")
    private String referCode = "";

    public int getSuccess() {
        return success;
    }

    public String getReferCode() {
        return referCode;
    }
}
