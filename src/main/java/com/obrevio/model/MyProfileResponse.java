/*
 * Gson fills this from the profile answer. success holds a status code and data holds the editable
 * fields, which are read only through getters.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable profile fields.
 */
public class MyProfileResponse {

    @SerializedName("success")
    private int success;
    /**
     * The list starts empty and stays empty when the answer has no data key, so iterating it on
     * that path never meets null.
     */
    @SerializedName("data")
    private List<MyProfileResponse.Datum> data = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<MyProfileResponse.Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * Each string starts empty and keeps that value when its key is absent from the answer.
         */
        @SerializedName("name")
        private String name = "";
        @SerializedName("username")
        private String username = "";
        @SerializedName("email")
        private String email = "";
        @SerializedName("mobile")
        private String mobile = "";
        @SerializedName("paytm")
        private String paytm = "";

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPaytm() {
            return paytm;
        }
    }
}
