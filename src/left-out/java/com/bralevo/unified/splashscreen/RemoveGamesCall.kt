/*
 * Passes removedGames straight to gameManagement.removeGames and returns its result.
 */
package com.bralevo.unified.splashscreen

internal suspend fun SplashScreenPresenter.removeGamesCall(
    removedGames: List<String>
) = middleLayer.gameLayer.gameManagement.removeGames(removedGames)
