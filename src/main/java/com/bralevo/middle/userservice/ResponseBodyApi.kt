package com.bralevo.middle.userservice

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * API for requests with unspecified responses
 */
interface ResponseBodyApi {
    /**
     * A Retrofit GET to a full url given on each call. It returns the raw body unparsed, and the
     * caller must close it.
     */
    @GET
    suspend fun getResponseBody(@Url url: String): ResponseBody
}
