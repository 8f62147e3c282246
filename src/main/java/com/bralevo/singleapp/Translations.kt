/*
 * JSON model with two strings, "shared" and "branded", each empty when absent.
 */
package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Translations(
    @Json(name = "shared")
    val shared: String = "",
    @Json(name = "branded")
    val branded: String = ""
)
