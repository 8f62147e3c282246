package com.bralevo.middle

import android.content.Intent
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Runs the start steps that need the configs and the gateway connection, each in its own
 * coroutine; a failing step is logged and does not stop the others.
 */
internal suspend fun MiddleLayer.intentHandling(initialIntent: Intent) = supervisorScope {
    val handler = CoroutineExceptionHandler { _, error -> Logger.e(error) }
    launch(handler) { initAnalyticsAndUpdateManager(initialIntent) }
    launch(handler) {
        initGameLayer()
        connectLiveComponents()
    }
    launch(handler) { initUserServiceSdks() }
    launch(handler) { initDevicePrint() }
    launch(handler) { initPush() }
    launch(handler) { initLoyaltySdk() }
    launch(handler) { initVaixSdk() }
    launch(handler) { updateCmsBanners() }
    launch(handler) { writeCachingInterceptorCache() }
    launch(handler) { allowGameLaunch() }
    launch(handler) { initClubSelector() }
    launch(handler) { initSurvey() }
}
