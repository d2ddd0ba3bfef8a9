/*
 * status is read as a boolean, false when missing. getStatus and getMessage return the parsed
 * fields unchanged.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of joining and cancelling: a status and a message.
 */
public class Responses {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
