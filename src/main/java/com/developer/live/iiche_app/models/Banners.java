package com.developer.live.iiche_app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one banner of the home slider and the gallery.
 */
public class Banners implements Serializable {

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
