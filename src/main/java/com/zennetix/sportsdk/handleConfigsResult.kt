/*
 * Routes a configs result by subtype: cached configs choose a splash screen, final configs
 * initialise the SDK and app and rerun start and resume checks, updates trigger an update check,
 * and errors show a loading error.
 */
package com.zennetix.sportsdk

import com.zennetix.sportsdk.repository.Repository.ConfigsResult

internal fun handleConfigsResult(result: ConfigsResult, activity: MainWebViewActivity) {
    if (result is ConfigsResult.CacheConfigResult) {
        activity.splashHandler.config = result.config
        activity.splashHandler.chooseSplashScreen()
    } else if (result is ConfigsResult.FinalConfigResult) {
        SDK.initConfigs(result.config, activity.application)
        activity.config = result.config
        activity.initApp()
        activity.onStartWithCheck()
        activity.onResumeWithCheck()
    } else if (result is ConfigsResult.UpdatedConfigResult) {
        // An update section equal to the current one triggers no check.
        if (activity.config.update != result.config.update) {
            activity.updateHandler?.checkUpdate(result.config.update)
        }
    } else if (result is ConfigsResult.ErrorConfigResult) {
        activity.showConfigsLoadingError()
    }
}
