/*
 * Gson maps the CheckUpdate reply. required is text, while maintenance is an int that reads 0 when
 * the key is missing.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The app version the server offers, and whether it is under maintenance.
 */
public class StatusResponse {

    @SerializedName("version")
    public String version;
    @SerializedName("changes")
    public String changes;
    @SerializedName("url")
    public String url;
    @SerializedName("required")
    public String required;
    @SerializedName("maintenance")
    public int maintenance;
}
