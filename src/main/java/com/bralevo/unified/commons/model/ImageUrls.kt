/*
 * Carries three image URLs keyed by size, for JSON and for parcels; any key absent from the JSON
 * defaults to an empty string.
 */
package com.bralevo.unified.commons.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ImageUrls(
    @Json(name = "image_url_5x5") val imageUrl5x5: String = "",
    @Json(name = "image_url_10x10") val imageUrl10x10: String = "",
    @Json(name = "image_url_15x10") val imageUrl15x10: String = ""
) : Parcelable
