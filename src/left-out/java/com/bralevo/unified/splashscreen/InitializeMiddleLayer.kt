/*
 * Delegates installer initialization to middleLayer, suspending until that call returns.
 */
package com.bralevo.unified.splashscreen

internal suspend fun SplashScreenPresenter.initializeMiddleLayer() {
    middleLayer.initializeInstaller()
}
