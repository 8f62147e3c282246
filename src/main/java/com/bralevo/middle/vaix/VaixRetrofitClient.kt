/*
 * Builds a VaixService from a caller-supplied OkHttpClient and base URL. createRetrofitClient logs
 * and returns null for a null or blank URL. Otherwise it derives a client with an added logging
 * interceptor and wires Moshi JSON conversion.
 */
package com.bralevo.middle.vaix

import com.bralevo.unified.utils.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object VaixRetrofitClient {

    const val TAG_LOGGER = "VaixRetrofitClient"

    fun createHttpClient(client: OkHttpClient): OkHttpClient {
       val logger = HttpLoggingInterceptor()
        // At NONE the interceptor logs nothing; raising this level is the switch for request
        // tracing.
        logger.level = HttpLoggingInterceptor.Level.NONE

        // newBuilder shares the given client's connection pool and settings and leaves that client
        // unchanged.
        return client.newBuilder()
            .addInterceptor(logger)
            .build()
    }

    fun createRetrofitClient(httpClient: OkHttpClient, baseUrl: String?): VaixService? {
        if (baseUrl.isNullOrBlank()) {
            Logger.e(TAG_LOGGER, "API URL is null or blank")

            return null
        }

        Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .client(createHttpClient(httpClient))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .run {
                // Because run is inline, this return exits createRetrofitClient itself.
                return create(VaixService::class.java)
            }
    }
}
