/*
 * Retrofit suspend calls to a geocoding endpoint and a nearby-distance endpoint, each posting a
 * typed request body. Results come wrapped in NetworkResponse, so failures arrive as values with
 * an unspecified error type.
 */
package com.bralevo.middle.clubselector.addressy;

import com.haroldadmin.cnradapter.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoqateApi {

    @POST("Geocoding/Global/v1.00/json4.ws")
    Object getGlobalGeo(@Body @NotNull GlobalGeoRequestBody body,
                        @NotNull Continuation<? super NetworkResponse<GlobalGeoResponse, ?>> continuation);

    @POST("DistanceFinder/Nearby/v1.00/json4.ws")
    Object getNearestClubs(@Body @NotNull NearestClubsRequestBody body,
                           @NotNull Continuation<? super NetworkResponse<NearestClubsResponse, ?>> continuation);
}
