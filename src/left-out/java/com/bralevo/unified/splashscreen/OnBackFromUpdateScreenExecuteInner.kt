/*
 * Initializes GameListInteractor with this presenter's middle layer and does nothing else.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.unified.main.gamelist.GameListInteractor

internal suspend fun SplashScreenPresenter.onBackFromUpdateScreenExecuteInner(
) {
    GameListInteractor.init(middleLayer)
}
