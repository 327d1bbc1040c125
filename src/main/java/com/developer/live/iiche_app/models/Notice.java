/*
 * Holds one notice as Gson reads it from the notice endpoint: each private field gets the JSON key
 * in its SerializedName annotation, and the getters only return the stored values.
 */
package com.developer.live.iiche_app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notice implements Serializable {

    @SerializedName("id")
    private String noticeId;

    @SerializedName("title")
    private String noticeTitle;

    @SerializedName("description")
    private String noticeDesc;

    @SerializedName("url")
    private String noticeUrl;

    @SerializedName("status")
    private String status;

    /**
     * Argument order here (id, title, description, url, status) differs from Newsletter's, so
     * anyone building either class by hand must follow that class's own order.
     */
    public Notice(String noticeId, String noticeTitle, String noticeDesc, String noticeUrl, String status) {
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.noticeDesc = noticeDesc;
        this.noticeUrl = noticeUrl;
        this.status = status;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeDesc() {
        return noticeDesc;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public String getStatus() {
        return status;
    }
}
