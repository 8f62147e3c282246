package com.bralevo.middle.model.gameadvisor

import com.squareup.moshi.Json

/** The licensee's game adviser settings; an empty simplifiedCategory lets every tab through. */
class GameAdviserConfig(
    @Json(name = "enabled")
    val isEnabled: Boolean = false,
    @Json(name = "simplified_category")
    val simplifiedCategory: String? = null,
)
