/*
 * Initialises GameListInteractor with middleLayer, sends a load-time analytics event, then runs
 * onSuccessConfigAfterLoad on the IO dispatcher.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.main.gamelist.GameListInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SplashScreenPresenter.onSuccessConfigInit() {
    GameListInteractor.init(middleLayer)

    val settings = middleLayer.settings
    // The first launch reports under its own event name, so first and later load times are
    // recorded separately.
    val eventName =
        if (settings.isFirstLaunch()) "first_app_load_time"
        else "app_load_time"
    val eventObject = Events.multiStepEvent(eventName, startEventTime)
    middleLayer.analytics.sendEvent(eventObject)

    withContext(Dispatchers.IO) {
        onSuccessConfigAfterLoad()
    }
}
