/*
 * Fetches game ids for a key from a remote service described by SdkInfo. sendRequest creates the
 * Retrofit service on first use, sets the "{user_id}" placeholder, builds query params from the
 * api config, and calls the URL mapped to the key with bearer-token headers. A missing client or
 * any failure during the call gives an empty list instead of an exception.
 */
package com.bralevo.middle.vaix

import android.content.Context
import com.bralevo.middle.model.sdk.SdkInfo
import okhttp3.OkHttpClient

class VaixProvider(
    val context: Context,
    private val sdkInfo: SdkInfo,
) : DynamicContentProvider {

    override fun getSdkInfo() = sdkInfo

    /**
     * Created by the first sendRequest from the OkHttpClient passed then; later calls reuse it and
     * ignore their client.
     */
    var vaixRetrofitClient: VaixService? = null

    /**
     * Shared across calls: sendRequest writes the user id here and reads it while holding this
     * map's lock.
     */
    val defaultPlaceholders: MutableMap<String, String> by lazy {
        hashMapOf("{user_id}" to VAIX_USER_ID_DEFAULT_VALUE)
    }

    val requestHeaders: Map<String, String>
        get() {
            val headers = mutableMapOf<String, String>()
            // The client-id header is only sent when a brand name is set.
            sdkInfo.brandName?.let { headers[VAIX_CLIENT_HEADER_KEY] = it }
            headers[AUTHORIZATION_HEADER_KEY] = VAIX_TOKEN_HEADER + sdkInfo.token
            return headers
        }

    /**
     * Only common values get placeholder replacement; on a key in both maps the common value wins,
     * since the right-hand map of plus overrides the left.
     */
    fun getRequestParams(key: String): Map<String, String> {
        val specificParams = sdkInfo.api?.parameters?.get(key) ?: emptyMap()
        val commonParams =
            sdkInfo.api?.common?.mapValues { replacePlaceholders(it.value, defaultPlaceholders) }
                ?: emptyMap()
        return specificParams + commonParams
    }

    /**
     * Matches whole values only: "{user_id}" is replaced, but "id={user_id}" comes back unchanged.
     */
    fun replacePlaceholders(value: String, placeholders: Map<String, String>): String {
        return placeholders[value] ?: value
    }

    override suspend fun sendRequest(
        client: OkHttpClient,
        key: String,
        userId: String
    ): List<String> {
        if (vaixRetrofitClient == null) {
            vaixRetrofitClient = VaixRetrofitClient.createRetrofitClient(
                httpClient = client,
                baseUrl = sdkInfo.serverUrl
            )
        }

        // Setting the placeholder and building the params under one lock stops a concurrent call
        // from mixing in another user's id; a blank id becomes "0".
        val requestParams = synchronized(defaultPlaceholders) {
            defaultPlaceholders["{user_id}"] =
                if (userId.isNotBlank()) userId else VAIX_USER_ID_DEFAULT_VALUE
            getRequestParams(key)
        }

        val url = sdkInfo.api?.mapping?.get(key)?.url
        // The return inside runCatching leaves sendRequest itself, so a null client gives an empty
        // list, as does any exception from the call.
        val response = runCatching {
            vaixRetrofitClient?.getRequest(
                url = "${sdkInfo.serverUrl}$url",
                headers = requestHeaders,
                queries = requestParams
            ) ?: return emptyList()
        }.fold(
            onSuccess = { it },
            onFailure = { return emptyList() }
        )

        return response.data.map { it.game_id }
    }

    companion object {
        const val VAIX_USER_ID_DEFAULT_VALUE = "0"
        const val VAIX_TOKEN_HEADER = "Bearer "
        const val AUTHORIZATION_HEADER_KEY = "Authorization"
        const val VAIX_CLIENT_HEADER_KEY = "x-vaix-client-id"
    }

}
