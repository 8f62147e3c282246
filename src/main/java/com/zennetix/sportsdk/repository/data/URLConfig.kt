/*
 * Holds Gson-mapped URL entries, each with a url, username and password that default to empty
 * strings when the JSON omits them. findParamsByHost looks a host up among only some of these
 * entries.
 */
package com.zennetix.sportsdk.repository.data

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class URLConfig(
        @SerializedName("launch") val launch: URLParam = URLParam(),
        @SerializedName("base") val base: URLParam = URLParam(),
        @SerializedName("registration") val registration: URLParam = URLParam(),
        @SerializedName("lostPassword") val lostPassword: URLParam = URLParam(),
        @SerializedName("landing") val landing: URLParam = URLParam()
) {

    data class URLParam(
            @SerializedName("url") val url: String = "",
            @SerializedName("username") val username: String = "",
            @SerializedName("password") val password: String = ""
    )

    /**
     * Returns the first of base, registration and lostPassword whose parsed url host equals host,
     * or null if none match; launch and landing are never searched.
     */
    fun findParamsByHost(host: String) =
            listOf(
                    base,
                    registration,
                    lostPassword
            )
            .firstOrNull { Uri.parse(it.url).host == host }
}
