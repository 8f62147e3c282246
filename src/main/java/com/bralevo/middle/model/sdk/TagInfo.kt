package com.bralevo.middle.model.sdk

import com.squareup.moshi.JsonClass

/**
 * A tag of the SDK configuration: its name, its value and the type the tracker reads the value as.
 */
@JsonClass(generateAdapter = true)
data class TagInfo(val name: String, val value: String, val type: Type) {

    enum class Type { timestamp, numeric, string }
}
