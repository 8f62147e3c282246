/*
 * Holds an on/off flag plus static and dynamic string-to-string mappings, which default to false
 * and empty maps when not supplied.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffiliationInfo(
    val enabled: Boolean = false,
    @Json(name = "static_mapping")
    val staticMapping: Map<String, String> = emptyMap(),
    @Json(name = "dynamic_mapping")
    val dynamicMapping: Map<String, String> = emptyMap()
)
