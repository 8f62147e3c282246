/*
 * Decodes the "Lobby_Common" section of the parsed config into LobbyCommonStyles with the shared
 * Moshi instance.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.lobby.LobbyCommonStyles

import org.json.JSONObject

internal suspend fun ConfigJsonParser.parseLobbyCommonStyles(jsonObjectConfig: JSONObject): LobbyCommonStyles? {
    val moshi = ConfigJsonParser.moshi
    val jsonAdapter = moshi.adapter(LobbyCommonStyles::class.java)

    // The section is turned back into JSON text with toString so Moshi can read it.
    return jsonAdapter.fromJson(jsonObjectConfig.get("Lobby_Common").toString())
}
