/*
 * Retries startup inside the supplied context by reloading either the single-app config or the
 * intent-driven config, then running the root check. Failures go to onError, and cancellations are
 * rewrapped with a class name.
 */
package com.bralevo.unified.splashscreen.compose

import com.bralevo.utils.RootChecker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

@Suppress("ComplexCondition")
suspend fun SplashScreenViewModel.executeRetryClicked(
    onError: (Throwable) -> Unit,
    context: CoroutineContext,
    onResult: (Unit) -> Unit
) = Result.runCatching {
    // The block's value is the result of checkDeviceRooted, its last expression, so the config
    // reload result is not passed on to onResult.
    val result = withContext(context) {
        if (isSingleAppChooserRequired()) {
            loadSingleAppConfigAsync()
        } else {
            // A missing extras bundle or key gives null, which reloadConfig receives unchanged.
            val phpServerUrl: String? = intent.extras?.getString("LOAD_PHP")
            val environmentPath: String? = intent.extras?.getString("ENV_PATH")
            val contentPath: String? = intent.extras?.getString("CONTENT_PATH")
            val assetsStructure: String? = intent.extras?.getString("ASSETS_STRUCTURE")
            middleLayer.reloadConfig(
                phpServerUrl, environmentPath, contentPath, assetsStructure, intent
            )
        }

        RootChecker(getApplication()).checkDeviceRooted()
    }
    onResult(result)
}.onFailure { e ->
    // Cancellation is reported with the calling class name attached
    if (e is CancellationException) {
        // This takes a fixed frame of the current thread's stack, and its class name labels the
        // rewrapped cancellation.
        val element = Thread.currentThread().stackTrace[2]
        // The original exception is kept as the cause of the new CancellationException.
        onError(CancellationException("Cancellation of " + element.className, e))
    } else {
        onError(e)
    }
}
