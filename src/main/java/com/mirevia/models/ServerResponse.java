/*
 * success is read as a JSON boolean, false when absent, and message as plain text.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the calls that report success and a message.
 */
public class ServerResponse {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
}
