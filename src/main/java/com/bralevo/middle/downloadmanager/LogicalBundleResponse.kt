/*
 * Holds the parsed "games" map; an unknown game id yields null.
 */
package com.bralevo.middle.downloadmanager

import com.google.gson.annotations.SerializedName

data class LogicalBundleResponse(
    @SerializedName("games") val gameIdsToPaths: Map<String, String> = emptyMap()
) {
    fun getPathForGame(gameId: String): String? = gameIdsToPaths[gameId]
}
