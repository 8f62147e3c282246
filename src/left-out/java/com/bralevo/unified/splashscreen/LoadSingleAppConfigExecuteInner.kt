/*
 * Only delegates to loadSingleAppConfigAsync, adding no logic of its own.
 */
package com.bralevo.unified.splashscreen

internal suspend fun SplashScreenPresenter.loadSingleAppConfigExecuteInner(
) {
    loadSingleAppConfigAsync()
}
