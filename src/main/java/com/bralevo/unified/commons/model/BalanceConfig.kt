/*
 * Moshi-mapped balance entry where key and name are required, while platform, IMS key and client
 * type default to null when absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceConfig(
    @Json(name = "key") val balanceKey: String,
    @Json(name = "name") val name: String,
    @Json(name = "client_platform") val clientPlatform: String? = null,
    @Json(name = "ims_balance_key") val imsBalanceKey: String? = null,
    @Json(name = "client_type") val clientType: String? = null
)
