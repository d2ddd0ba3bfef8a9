/*
 * Gson fills err and message as text. getErr returns err unchanged, or null when the key is
 * missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer whose err is "0" when done.
 */
public class OnSuccessModel {

    @SerializedName("err")
    public String err;
    @SerializedName("message")
    public String message;

    public String getErr() {
        return err;
    }
}
