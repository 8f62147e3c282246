package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; both properties are required when reading.
 */
@JsonClass(generateAdapter = true)
data class Segmentation(
    val segmentationType: String,
    val segmentationItemSettings: List<SegmentationItemSetting>
) {
    /**
     * Known segmentationType values; matching is exact and case-sensitive.
     */
    companion object {
        const val TYPE_COUNTRY = "country"
        const val TYPE_LANGUAGE = "language"
        const val TYPE_OS = "os"
        const val TYPE_TAG = "playerTag"
        const val TYPE_TEMPLATE = "URLTemplate"
    }
}
