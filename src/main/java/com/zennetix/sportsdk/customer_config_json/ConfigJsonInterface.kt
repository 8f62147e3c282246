/*
 * Declares a Retrofit GET for config.json that sends the given Authorization header and returns
 * the response as a Deferred to await.
 */
package com.zennetix.sportsdk.customer_config_json

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ConfigJsonInterface {
    @GET("config.json")
    fun fetchJsonAsync(@Header("Authorization") authDetails: String): Deferred<Response<ConfigJsonModel>>
}
