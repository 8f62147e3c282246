/*
 * Holds optional country code lists read from JSON, and reports whether the lists that matter for
 * one case are all null or empty.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CountryCodesConfig(
    @Json(name = "black_list")
    public val blackList: List<String>? = null,
    @Json(name = "white_list")
    public val whiteList: List<String>? = null,
    @Json(name = "white_list_store")
    public val whiteListStore: List<String>? = null
) {
    /**
     * blackList counts in both cases. For example, store=true with only whiteList filled still
     * returns true.
     */
    public fun isEmpty(store: Boolean): Boolean {
        if (store) {
            return blackList.isNullOrEmpty() && whiteListStore.isNullOrEmpty()
        }

        return blackList.isNullOrEmpty() && whiteList.isNullOrEmpty()
    }
}
