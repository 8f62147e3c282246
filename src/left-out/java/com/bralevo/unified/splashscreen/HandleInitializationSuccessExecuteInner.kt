/*
 * Copies bundled games from assets, then returns games suggested for removal, or an empty list
 * when the launch action or settings rule it out.
 */
package com.bralevo.unified.splashscreen

import android.content.Intent
import com.bralevo.unified.commons.model.LobbyGameInfo

internal suspend fun SplashScreenPresenter.handleInitializationSuccessExecuteInner(): List<LobbyGameInfo> {
    // Copying runs before the checks, so it happens on every call, even when an empty list is
    // returned.
    middleLayer.gameLayer.apply {
        copyGamesFromAssets()
    }
    // Removal suggestions only on a plain launch with automatic game management enabled
    if ((intent.action == null || intent.action == Intent.ACTION_MAIN)
        && middleLayer.gameLayer.gameManagement.autoRemovingStatus
        && middleLayer.repository.configs.licenseeSettings.isAutomaticGameManagementEnabled
    ) {
        val result = middleLayer.gameLayer.gameManagement.getSuggestedForRemovingGames()
        return result
    }
    else return emptyList()
}
