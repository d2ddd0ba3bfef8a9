/*
 * Gson parses the login or register answer into a status and a token. Both fields are private with
 * getters only, so they are set once by parsing.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login and register answer: success flag and session token.
 */
public class RegisterLoginResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("token")
    private String token = "";

    public int getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }
}
