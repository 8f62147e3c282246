/*
 * Declares a Retrofit call that POSTs a caller-built request body to the bulk analytics endpoint
 * and returns the raw response body.
 */
package com.bralevo.middle.analytics.pt;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BralevoTrackerApi {
    @POST("/analytics/bulk")
    @NotNull
    Call<ResponseBody> trackEvents(@Body @NotNull RequestBody info);
}
