/*
 * Declares one GET request, resolved against the client's base URL, whose JSON body decodes into a
 * list of Melon objects.
 */
package com.brimelia.modsaddonsformelonplayground.net;

import com.brimelia.modsaddonsformelonplayground.home.Melon;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {
    @GET("addonmelon_datajson")
    Call<List<Melon>> getItemviewmelon();
}
