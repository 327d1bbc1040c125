/*
 * Declares the Retrofit GET endpoints; each returns a Call whose JSON array Gson turns into a list
 * of banners, notices or newsletters.
 */
package com.developer.live.iiche_app.common;

import com.developer.live.iiche_app.models.Banners;
import com.developer.live.iiche_app.models.Newsletter;
import com.developer.live.iiche_app.models.Notice;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it.
     */
    @GET("banner-api/banner-api.php")
    Call<List<Banners>> getBanners();

    @GET("notice-api/notice-api.php")
    Call<List<Notice>> getNotices();

    @GET("news-api/news-api.php")
    Call<List<Newsletter>> getNewsletters();
}
