/*
 * Loads the initial configs from the middle layer, using intent extras and whether the optional
 * update was not cancelled, then runs the root check.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.utils.RootChecker

internal suspend fun SplashScreenPresenter.loadCasinoConfigsExecuteInner(
    checkMaintenancePage: Boolean
) {
    middleLayer.loadInitialConfigs(
        checkMaintenancePage,
        !SplashScreenPresenter.isOptionalUpdateCancelled,
        intent.extras?.getString("LOAD_PHP"),
        intent.extras?.getString("ENV_PATH"),
        intent.extras?.getString("CONTENT_PATH"),
        intent,
        intent.extras?.getString("ASSETS_STRUCTURE")
    )
    // Reached only if loading the configs did not throw.
    RootChecker(context).checkDeviceRooted()
}
