/*
 * Reads a GameTechnologySetting from the JSON key "android", falling back to
 * GameTechnologySetting.NULL when the key is absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameTechnologySettingWrapper(
    @Json(name = "android")
    val setting: GameTechnologySetting = GameTechnologySetting.NULL)
