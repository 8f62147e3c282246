/*
 * Builds the full Configs object from one raw JSON string by parsing its sections concurrently in
 * the caller's scope. The section parsers share one JSONObject, while the base Configs is parsed
 * from the raw string itself. Section results are awaited and assigned onto that base object, then
 * the lazy parser jobs are started.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.middle.model.config.GameUiConfig
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.menu.MenuConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * Every async block is launched before the first await, so all parsers run at the same time rather
 * than one after another.
 */
internal suspend fun ConfigManager.buildConfigsBody(rawConfig: String, scope: CoroutineScope): Configs {
    val jsonObject = JSONObject(rawConfig)
    val gameUiConfigDeferred : Deferred<GameUiConfig?> = scope.async { ConfigJsonParser.parseGameUiConfig(jsonObject) }
    val menuConfigDeferred : Deferred<MenuConfig?> = scope.async { ConfigJsonParser.parseMenuConfig(jsonObject) }
    val lobbyCommonStylesDeferred : Deferred<LobbyCommonStyles?> = scope.async { ConfigJsonParser.parseLobbyCommonStyles(jsonObject) }
    val lobbyStylesDeferred : Deferred<LobbyStyles?> = scope.async { ConfigJsonParser.parseLobbyStyles(jsonObject) }
    val gameContentDeferred : Deferred<GameContentConfig?> = scope.async { ConfigJsonParser.parseGameContentConfig(jsonObject) }
    val licenseeSDKDeferred = scope.async { ConfigJsonParser.parseLicenseeSdks(jsonObject) }

    val configDeferred : Deferred<Configs?> = scope.async { ConfigJsonParser.parseConfigs(rawConfig) }

    // The base object is awaited first because each later result is stored onto it. A null from
    // any parser goes to configParsingError with that section's name.
    val configsFinalData: Configs = configDeferred.await() ?: configParsingError("Config")
    configsFinalData.gameUIConfig = gameUiConfigDeferred.await() ?: configParsingError("gameUiConfig")
    configsFinalData.menuConfig = menuConfigDeferred.await() ?: configParsingError("menuConfig")
    configsFinalData.lobbyCommon = lobbyCommonStylesDeferred.await() ?: configParsingError("lobbyCommonStyles")
    configsFinalData.lobbyLayout = lobbyStylesDeferred.await() ?: configParsingError("lobbyStyles")
    configsFinalData.gameContent = gameContentDeferred.await() ?: configParsingError("gameContent")
    // Licensee SDKs have no error fallback, so the parser's result is stored as it is.
    configsFinalData.licenseeSDK = licenseeSDKDeferred.await()

    // Start the lazily created parser jobs once the main configs are assembled.
    ConfigJsonParser.lazyConfigParserJobs.forEach {
        it.start()
    }
    return configsFinalData
}
