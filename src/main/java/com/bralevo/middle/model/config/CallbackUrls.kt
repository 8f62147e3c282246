/*
 * Moshi model for a callback URL rule: an optional action, an optional array of Params and a flag
 * that defaults to false. Each Params entry has optional isOptional, key, replace_key and
 * set_value fields, with set_value mapped to value.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CallbackUrls(
    @Json(name = "action") val action: String? = null,
    @Json(name = "params") val params: Array<Params>? = null,
    @Json(name = "ignore_url_with_params") val ignoreUrlsWithParams: Boolean = false
) {
    @JsonClass(generateAdapter = true)
    class Params(
        @Json(name = "isOptional") val isOptional: Boolean? = null,
        @Json(name = "key") val key: String? = null,
        @Json(name = "replace_key") val replaceKey: String? = null,
        @Json(name = "set_value") val value: String? = null
    )
}
