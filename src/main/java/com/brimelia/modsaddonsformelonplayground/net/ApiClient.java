/*
 * Builds a Retrofit client with Gson conversion from the static base URL, then creates an
 * ApiInterface proxy from that client.
 */
package com.brimelia.modsaddonsformelonplayground.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Read on every getClient call, so changing it affects later clients; Retrofit needs the
     * trailing slash.
     */
    public static String base_urls = "https://raw.githubusercontent.com/sample-owner/test_db/master/";
    public static Retrofit getClient(){
        return new Retrofit.Builder().baseUrl(base_urls).addConverterFactory(GsonConverterFactory.create()).build();
    }
    public static ApiInterface apiinterface(){
        return getClient().create(ApiInterface.class);
    }
}
