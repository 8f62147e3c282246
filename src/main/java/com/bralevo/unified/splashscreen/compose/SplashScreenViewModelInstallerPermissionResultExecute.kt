/*
 * Initializes the installer on the given context, then refreshes the logo. Errors other than
 * cancellation are swallowed, so the logo update is skipped when initialization throws.
 */
package com.bralevo.unified.splashscreen.compose

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SplashScreenViewModelInstallerPermissionResultExecute(
    val context: CoroutineContext,
    val logger: Logger,
    val viewModel: SplashScreenViewModel
) {

    suspend operator fun invoke() {
        try {
            withContext(context) { viewModel.middleLayer.initializeInstaller() }
            viewModel.updateLogoIfNeeded()
        } catch (e: Throwable) {
            // Errors other than cancellation are not propagated
            if (e is CancellationException) {
                throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
            }
        }
    }
}
