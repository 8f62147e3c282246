package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.GameContentConfig

import org.json.JSONObject

internal suspend fun ConfigJsonParser.parseGameContentConfig(jsonObjectConfig: JSONObject): GameContentConfig? {
    val moshi = ConfigJsonParser.moshi
    val jsonAdapter = moshi.adapter(GameContentConfig::class.java)

    // A missing "Game_Content" key throws JSONException; a JSON null value yields null.
    return jsonAdapter.fromJson(jsonObjectConfig.get("Game_Content").toString())
}

/**
 * Reads a game content file as served on its own, without the "Game_Content" wrapper.
 */
internal suspend fun ConfigJsonParser.parseGameContentConfig(gameContentFile: String): GameContentConfig? =
    moshi.adapter(GameContentConfig::class.java).fromJson(gameContentFile)
