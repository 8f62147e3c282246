/*
 * Gradient settings read by Moshi, where each setting can arrive under either of two JSON keys.
 * The derived properties take the plain key's value first and fall back to the prefixed key.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GradientStyle(
    @Json(name = "gradient_start_color")
    @Deprecated("")
    val gradient_start_color: String?,

    @Json(name = "color:gradient_start_color")
    @Deprecated("")
    val colorGradient_start_color: String?,

    @Json(name = "gradient_end_color")
    @Deprecated("")
    val gradient_end_color: String?,

    @Json(name = "color:gradient_end_color")
    @Deprecated("")
    val colorGradient_end_color: String?,

    @Json(name = "gradient_colors")
    val gradient_colors: OrderedJSONObject<String>?,

    @Json(name = "colors:colors_")
    val colorsColors_: OrderedJSONObject<String>?,

    @Json(name = "gradient_positions")
    val gradient_positions: OrderedJSONObject<Float>?,

    @Json(name = "numbers:locations_")
    val numbersLocations_: OrderedJSONObject<Float>?,

    @Json(name = "gradient_orientation")
    val gradient_orientation: String?,

    @Json(name = "string:gradient_orientation")
    val stringGradient_orientation: String?,
) {
    /**
     * When both start-colour keys are absent or null, the value is an empty string rather than
     * null.
     */
    @Deprecated("")
    val gradientStartColor: String =
        gradient_start_color ?: colorGradient_start_color ?: ""

    @Deprecated("")
    val gradientEndColor: String =
        gradient_end_color ?: colorGradient_end_color ?: ""
    /**
     * Stays null when neither colour key is present, unlike the start and end colours, which
     * default to an empty string.
     */
    val gradientColors =
        gradient_colors ?: colorsColors_
    val gradientPositions =
        gradient_positions ?: numbersLocations_
    /**
     * Requires at least one orientation key. If both are absent or null, the non-null assertion
     * throws NullPointerException while the object is being built. For example, JSON that holds
     * only gradient_colors cannot be constructed.
     */
    val gradientOrientation: String =
        gradient_orientation ?: stringGradient_orientation!!
}
