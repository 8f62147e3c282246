/*
 * Pulls the "Game_UI_Config" section out of an already parsed config object and decodes it into
 * GameUiConfig.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.GameUiConfig

import org.json.JSONObject

internal suspend fun ConfigJsonParser.parseGameUiConfig(jsonObjectConfig: JSONObject): GameUiConfig? {
    val moshi = ConfigJsonParser.moshi
    val jsonAdapter = moshi.adapter(GameUiConfig::class.java)

    // JSONObject.get throws when the key is absent, so a missing section fails rather than
    // returning null.
    return jsonAdapter.fromJson(jsonObjectConfig.get("Game_UI_Config").toString())
}
