/*
 * Declares Retrofit endpoints whose address comes per call through @Url, so the base URL only
 * resolves relative paths.
 */
package com.bralevo.middle.vaix

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface VaixService {
    @GET
    suspend fun getRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
        @QueryMap queries: Map<String, String> = emptyMap()
    ): DynamicGameListResponse

    /**
     * Returns a Call rather than suspending like getRequest, so callers choose execute or enqueue.
     */
    @POST
    fun trackEvents(
        @Url url: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
        @Body body: RequestBody
    ): Call<ResponseBody>
}
