/*
 * Holds one device's banner display settings as values read from JSON: banner height, slide
 * animation, and the arrow, bullet and progress-bar controls, with sizes and positions kept as
 * strings.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class. No field is nullable or has a default, so JSON
 * that lacks any field, or gives one as null, fails to parse.
 */
@JsonClass(generateAdapter = true)
data class DeviceConfiguration(
    val bannerHeight: String,
    val bannerHeightUnits: String,
    val slideAnimationType: String,
    val slideAnimationTime: String,
    val isArrowsControlsEnabled: Boolean,
    val arrowsControlsPosition: String,
    val arrowsControlsUnits: String,
    val isBulletsControlsEnabled: Boolean,
    val bulletsControlsXOffset: String,
    val bulletsControlsXPosition: String,
    val bulletsControlsYOffset: String,
    val bulletsControlsYPosition: String,
    val isProgressBarControlsEnabled: Boolean,
    val progressBarControlsPosition: String,
)
