/*
 * Gson fills referCode from refer_code, and leaves it null when the key is absent.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user's refer code.
 */
public class ReferCodeResponse {

    @SerializedName("refer_code")
    public String referCode;
}
