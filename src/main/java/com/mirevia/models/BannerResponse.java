/*
 * Gson maps the JSON banners array into BannerItem objects, each holding two strings, image and
 * path. A reply without the array leaves banners null.
 */
package com.mirevia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Banners: a picture and the file it opens.
 */
public class BannerResponse {

    @SerializedName("banners")
    public List<BannerItem> banners;

    public static class BannerItem {

        @SerializedName("image")
        public String image;
        @SerializedName("path")
        public String path;
    }
}
