/*
 * Builds Retrofit service interfaces for one base URL and runs their suspending calls.
 * buildService returns an interface whose methods produce Response objects. requestResult wraps
 * such a call as a NetworkResult, and sendRequest reduces that result to the body or null, logging
 * failures under TAG. The only shared state is baseUrl, and each buildService call makes its own
 * HTTP client.
 */
package com.zennetix.sportsdk.utils

import android.util.Log
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class NetworkService(val baseUrl: String) {

    /**
     * reified lets T::class.java name the requested interface at run time. Retrofit rejects a
     * baseUrl whose path lacks a trailing slash.
     */
    inline fun <reified T> buildService(moshi: Moshi? = null): T {
        val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .addNetworkInterceptor(logger)
            .build()

        val moshiFactory = moshi?.let { MoshiConverterFactory.create(moshi) } ?: MoshiConverterFactory.create()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(moshiFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

        return retrofit.create(T::class.java)
    }

    suspend inline fun <T> requestResult(crossinline request: suspend () -> Response<T>, url: String): NetworkResult<T> {
        return try {
            val response = request.invoke()
            // A 2xx status is a success; any other code becomes an Error carrying that code and
            // the error body text.
            if (response.raw().isSuccessful) {
                NetworkResult.Success(response.body()!!)
            } else {
                NetworkResult.Error(IOException("Error occurred when getting the response, ERROR: $url. Response message: ${response.errorBody()?.string()}"), response.raw().code)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any thrown exception, including one from the body assertion, is reported as status
            // 404, so this status need not come from the server.
            NetworkResult.Error(IOException("Error occurred when getting the response, ERROR: $url."), 404)
        }
    }

    suspend inline fun <T> sendRequest(crossinline request: suspend () -> Response<T>, url: String): T? {
        return when (val result = requestResult(request, url)) {
            is NetworkResult.Error -> {
                Log.e(TAG, "Network Result Error ${result.status}: $url - ${result.exception}")
                null
            }
            is NetworkResult.Success -> {
                result.data
            }
        }
    }

    companion object {
        const val TAG = "NetworkService"
    }
}
