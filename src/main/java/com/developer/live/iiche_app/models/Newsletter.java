/*
 * Holds one newsletter item as Gson reads it from the news endpoint's JSON array. Each private
 * field takes the value of the JSON key named in its SerializedName annotation, not its Java name,
 * and the getters only return those values.
 */
package com.developer.live.iiche_app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Newsletter implements Serializable {

    @SerializedName("url")
    private String letterUrl;

    @SerializedName("title")
    private String letterTitle;

    @SerializedName("status")
    private String letterStatus;

    @SerializedName("id")
    private String letterId;

    @SerializedName("description")
    private String letterDesc;

    /**
     * Gson fills the fields by reflection, so this argument order (url, title, status, id,
     * description) binds only direct callers.
     */
    public Newsletter(String letterUrl, String letterTitle, String letterStatus, String letterId, String letterDesc) {
        this.letterUrl = letterUrl;
        this.letterTitle = letterTitle;
        this.letterStatus = letterStatus;
        this.letterId = letterId;
        this.letterDesc = letterDesc;
    }

    public String getLetterUrl() {
        return letterUrl;
    }

    public String getLetterTitle() {
        return letterTitle;
    }

    public String getLetterStatus() {
        return letterStatus;
    }

    public String getLetterId() {
        return letterId;
    }

    public String getLetterDesc() {
        return letterDesc;
    }
}
