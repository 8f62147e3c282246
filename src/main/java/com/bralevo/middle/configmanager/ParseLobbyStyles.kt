/*
 * Decodes the "Lobby_Layout" section of the parsed config into LobbyStyles.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.lobby.LobbyStyles

import org.json.JSONObject

internal suspend fun ConfigJsonParser.parseLobbyStyles(jsonObjectConfig: JSONObject): LobbyStyles? {
    val moshi = ConfigJsonParser.moshi
    val jsonAdapter = moshi.adapter(LobbyStyles::class.java)

    // The result is null only if the section holds a JSON null; a mismatched shape throws instead.
    return jsonAdapter.fromJson(jsonObjectConfig.get("Lobby_Layout").toString())
}
