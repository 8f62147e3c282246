/*
 * Loads the initial configs on the given context and reports the outcome through onResult or
 * onError instead of throwing. Optional paths come from intent extras and are null when absent.
 * Cancellation is also passed to onError, wrapped, rather than rethrown, so this function returns
 * normally either way.
 */
package com.bralevo.unified.splashscreen.compose

import com.bralevo.utils.RootChecker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SplashScreenViewModelLoadCasinoConfigsExecute(
    val onError: (Throwable) -> Unit,
    val context: CoroutineContext,
    val onResult: (Unit) -> Unit,
    val viewModel: SplashScreenViewModel,
    val checkMaintenancePage: Boolean
) {

    suspend operator fun invoke() {
        try {
            val result = withContext(context) { loadConfigs() }
            onResult(result)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                val element = Thread.currentThread().stackTrace[2]
                onError(CancellationException("Cancellation of " + element.className, e))
            } else {
                onError(e)
            }
        }
    }

    private suspend fun loadConfigs() {
        val middleLayer = viewModel.middleLayer
        val checkMaintenance = checkMaintenancePage
        // The flag is read from the companion object, so it is shared by every view model
        // instance; once an optional update has been cancelled, the update check is skipped.
        val checkUpdate = !SplashScreenViewModel.isOptionalUpdateCancelled
        val loadPhp = viewModel.intent.extras?.getString("LOAD_PHP")
        val envPath = viewModel.intent.extras?.getString("ENV_PATH")
        val contentPath = viewModel.intent.extras?.getString("CONTENT_PATH")
        val intent = viewModel.intent
        val assetsStructure = intent.extras?.getString("ASSETS_STRUCTURE")
        middleLayer.loadInitialConfigs(checkMaintenance, checkUpdate, loadPhp, envPath, contentPath, intent, assetsStructure)
        // Runs only after loadInitialConfigs returns without throwing.
        RootChecker(viewModel.getApplication()).checkDeviceRooted()
    }
}
