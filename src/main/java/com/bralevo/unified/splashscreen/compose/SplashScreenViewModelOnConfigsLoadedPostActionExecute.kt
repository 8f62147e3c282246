/*
 * Resolves the device location through the middle layer on the given context and stores the
 * address derived from it. It then asks SingleAppUtils for a defined region and navigates to a
 * region screen when one is found, or to a chooser screen otherwise. Cancellation is rethrown
 * wrapped; any other failure goes to the view model's initialization error handling.
 */
package com.bralevo.unified.splashscreen.compose

import android.app.Application
import android.location.Location
import com.bralevo.singleapp.SingleAppUtils
import com.bralevo.unified.splashscreen.compose.nav.Activity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class SplashScreenViewModelOnConfigsLoadedPostActionExecute(
    private val context: CoroutineContext,
    private val logger: Any,
    private val model: SplashScreenViewModel
) {
    suspend operator fun invoke() = try {
        withContext(context) {
            // The cast throws if getLocation returns null or something other than a Location, and
            // that exception ends in the catch as an initialization error.
            val location = model.middleLayer.getLocation(model.getApplication<Application>()) as Location
            val instance = SingleAppUtils.instance
            model.middleLayer.address = instance.getAddress(model.getApplication<Application>(), location)

            val region = instance.getDefinedRegion(location, model.middleLayer, model.getApplication<Application>())

            when (region) {
                null -> model.navigate(Activity.SingleAppChooserScreen(location))
                else -> model.navigate(Activity.SingleAppRegionScreen(region))
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown wrapped; other errors go to the view model's error screens.
        if (e is CancellationException) {
            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
        }

        model.handleInitializationError(e)
    }
}
