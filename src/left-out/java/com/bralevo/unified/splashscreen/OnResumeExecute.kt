/*
 * Handles the resume step of the splash screen: the permission request runs on the given context,
 * and its Boolean result picks the next step on the caller's context. When granted on first
 * launch, installer setup and logo update start in uiScope; when refused, or on any
 * non-cancellation failure, onPermissionDenied is called.
 */
package com.bralevo.unified.splashscreen

import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onResumeExecute(context: CoroutineContext,
                                                    logger: Logger,
                                                    presentationRef: SplashScreenPresenter,
                                                    permissionsManager: PermissionManager) {
    try {
        // The result comes back to the caller's context before any branch below runs.
        val permissionsGranted = withContext(context) {
            onResumePermissionRequest(permissionsManager)
        }

        if (permissionsGranted) {
            if (presentationRef.middleLayer.settings.isFirstLaunch()) {
                // The setup is launched, not awaited, so this function returns before it finishes;
                // on later launches nothing more happens here.
                presentationRef.uiScope.launch(EmptyCoroutineContext) {
                    initializeInstallerAndUpdateLogo(Dispatchers.IO + Job(), Logger, presentationRef)
                }
            }
        } else {
            presentationRef.onPermissionDenied()
        }
    } catch (throwable: Throwable) {
        // The cancellation is wrapped and rethrown; any other failure takes the permission-denied path.
        if (throwable is CancellationException) {
            throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, throwable)
        }
        presentationRef.onPermissionDenied()
    }
}
