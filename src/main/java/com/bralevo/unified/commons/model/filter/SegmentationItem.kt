/*
 * A segmentation entry: name and type are required, value is optional; JSON keys carry a "string:"
 * prefix, and it implements Parcelable.
 */
package com.bralevo.unified.commons.model.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SegmentationItem(
    @Json(name = "string:name")
    val name: String,
    @Json(name = "string:type")
    val type: String,
    @Json(name = "string:value")
    val value: String?
) : Parcelable
