/*
 * Root JSON model that holds the Android game scroll settings and uses their defaults when they
 * are absent.
 */
package com.bralevo.unified.commons.model.gamescroll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameScroll(
    @Json(name = "android")
    val android: GameScrollAndroid = GameScrollAndroid()
)
