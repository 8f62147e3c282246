/*
 * Holds URL configuration read from JSON under the keys named in each @Json annotation.
 * addRequiredParams uses the per-host entries in paramsConfig to add default query parameters to
 * outgoing URLs.
 */
package com.bralevo.middle.model.config

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlsConfig(
    @Json(name = "URL_Mapping")
    var urlsMapping: Map<String, String>,
    @Json(name = "No_navigation_urls")
    val noNavigationUrls: List<String>? = null,
    @Json(name = "Web_Callbacks")
    var commandMappingConfig: Map<String, MutableMap<Uri, CallbackUrls>>,
    @Json(name = "URL_Params_Config")
    var paramsConfig: Map<String, Map<String, String>>,
    @Json(name = "Balance_Scope_URL_Mapping")
    val balanceScopeUrlMapping: Map<String, String>,
) {
    /**
     * Appends each parameter configured for the URL's host that the URL does not already have, and
     * leaves existing parameters as they are. With no entry or an empty map for the host, it
     * returns url unchanged. For a query of x=1 and a host config of {x: 9, y: 2}, only y=2 is
     * appended, which gives x=1&y=2.
     */
    fun addRequiredParams(url: String): String {
        var finalUrl = url
        paramsConfig[Uri.parse(url).host]?.takeIf { it.isNotEmpty() }?.let { urlParamsMappings ->
            val missingUrlParams = mutableMapOf<String, String>().apply {
                Uri.parse(url).run {
                    urlParamsMappings.forEach { (key, value) ->
                        if (!queryParameterNames.contains(key)) {
                            put(key, value)
                        }
                    }
                }
            }
            if (missingUrlParams.isNotEmpty()) {
                finalUrl = Uri.parse(url).buildUpon().apply {
                    missingUrlParams.forEach { (key, value) ->
                        appendQueryParameter(key, value)
                    }
                }.build().toString()
            }
        }
        return finalUrl
    }
}
