/*
 * Gson reads the version the server offers: the version, its changes, a url and required, all as
 * strings. Because required is a string rather than a boolean, callers compare its text. Keys that
 * have no field here are skipped.
 */
package com.obrevio.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app version the server offers.
 */
public class UpdateResponse {

    @SerializedName("success")
    private int success;
    @SerializedName("version")
    private String version = "";
    @SerializedName("changes")
    private String changes = "";
    @SerializedName("url")
    private String url = "";
    @SerializedName("required")
    private String required = "";

    public int getSuccess() {
        return success;
    }

    public String getVersion() {
        return version;
    }

    public String getChanges() {
        return changes;
    }

    public String getUrl() {
        return url;
    }

    public String getRequired() {
        return required;
    }
}
