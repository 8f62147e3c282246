/*
 * Loads game information for this manager, passing its context to loadGamesInfo.
 */
package com.bralevo.middle.configmanager

internal suspend fun ConfigManager.loadGames(){
    loadGamesInfo(context)
}
