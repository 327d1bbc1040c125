package com.developer.live.iiche_app.common;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConstantData {
    public static final String INTENT_LIST = "list";
    public static final String INTENT_TYPE = "type";
    /**
     * Retrofit requires a base URL that ends with a slash. The system property iiche.base_url
     * replaces the live server's.
     */
    public static final String BASE_URL = System.getProperty("iiche.base_url", "https://www.iiche.org.in/api/");
    public static final String WEB_URL = "https://www.iiche.org.in/";
    public static final String CHANNEL_ID = "IICHE_notify";

    public static final String NOTICE = "notice";
    public static final String NEWSLETTER = "newsletter";

    public static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    public static Api api = retrofit.create(Api.class);
}
