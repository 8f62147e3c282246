/*
 * Handles a retry by reloading the configuration, either through the single-app chooser or from
 * the launch intent's extras, then runs the root check.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.utils.RootChecker

internal suspend fun SplashScreenPresenter.retryClickedRun() {
    if (this.isSingleAppChooserRequired()) {
        loadSingleAppConfigAsync()
    } else {
        // A missing extra, or a missing extras bundle, passes null.
        middleLayer.reloadConfig(
            intent.extras?.getString("LOAD_PHP"),
            intent.extras?.getString("ENV_PATH"),
            intent.extras?.getString("CONTENT_PATH"),
            intent.extras?.getString("ASSETS_STRUCTURE"),
            intent
        )
    }
    RootChecker(context).checkDeviceRooted()
}
