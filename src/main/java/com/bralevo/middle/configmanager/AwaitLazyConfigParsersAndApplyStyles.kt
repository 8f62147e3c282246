/*
 * Blocks until all lazy config parser jobs have finished, then applies lobby common styles to the
 * lobby layout and the lobby menu style.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.menu.applyCommonStyle

import kotlinx.coroutines.joinAll

internal suspend fun awaitLazyConfigParsersAndApplyStyles(configs: Configs) {
    val jobs = ConfigJsonParser.lazyConfigParserJobs
    jobs.joinAll() // wait for all parsers to finish before using ConfigData from them

    configs.lobbyLayout.applySharedConfig(configs.lobbyCommon.getConfigStyle("shared:shared_"))

    // Skipped when lobbyMenuStyle is null, and then the required menu style is not looked up at
    // all.
    configs.menuConfig.lobbyMenuStyle?.applyCommonStyle(
        configs.lobbyCommon.requireConfigStyle("menu_style:android_side_navigation_bar")
    )
}
