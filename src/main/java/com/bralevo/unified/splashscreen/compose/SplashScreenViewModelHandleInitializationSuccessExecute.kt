/*
 * Decides where the splash screen goes once initialization has succeeded. On the given context it
 * copies bundled games from assets and may fetch games suggested for removal. It then records on
 * the view model whether login should show on start, and either updates the UI state, navigates to
 * the main screen, or shows the removal dialog. Cancellation is rethrown wrapped; any other
 * failure navigates to the main screen.
 */
package com.bralevo.unified.splashscreen.compose

import com.bralevo.game.GameManagementImpl
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SplashScreenViewModelHandleInitializationSuccessExecute(
    val context: CoroutineContext,
    val logger: Logger,
    val viewModel: SplashScreenViewModel
) {

    suspend operator fun invoke() {
        try {
            val list = withContext(context) { loadGamesForRemoval() }
            val showBiometricsOnStart = viewModel.middleLayer.biometricsLogin.isShowBiometricsOnStart()
            val shouldShowPasskeyOnStart = viewModel.middleLayer.passkeyLogin.shouldShowPasskeyOnStart()
            // True only when the user is logged out and at least one trigger holds; for example,
            // logged out with only biometrics enabled gives true.
            viewModel.showLoginOnStart = !viewModel.middleLayer.repository.userInfo.isLoggedIn &&
                (viewModel.middleLayer.repository.configs.licenseeSettings.showLoginOnStart ||
                    showBiometricsOnStart || shouldShowPasskeyOnStart)
            // The passkey check comes before the plain empty check, so a passkey start updates
            // state instead of navigating; a non-empty list shows the dialog whatever the passkey
            // flag is.
            if (list.isEmpty() && shouldShowPasskeyOnStart) {
                viewModel._uiStateFlow.update { it.copy(true) }
            } else if (list.isEmpty()) {
                viewModel.navigateToMainScreen()
            } else {
                viewModel.showRemovalDialog(list)
            }
        } catch (e: Throwable) {
            // Errors other than cancellation are not propagated
            if (e is CancellationException) {
                // The new exception names a class taken from the current thread's stack trace and
                // keeps the original as its cause, so cancellation still propagates.
                throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
            }
            // Any other error falls back to the main screen so the splash screen does not stay up.
            viewModel.navigateToMainScreen()
        }
    }

    /** Copies bundled games and returns the games suggested for removal, if automatic removal applies. */
    private suspend fun loadGamesForRemoval(): List<LobbyGameInfo> {
        // Copying runs before the gate below, so it happens even when no removal list is built.
        viewModel.middleLayer.gameLayer.copyGamesFromAssets()
        // Because && binds tighter than ||, the first clause means a non-null action other than
        // MAIN; a null action counts as a normal launch.
        if (viewModel.intent.action != null && viewModel.intent.action != "android.intent.action.MAIN" ||
            !(viewModel.middleLayer.gameManagement as GameManagementImpl).settings.autoRemovingStatus ||
            !viewModel.middleLayer.repository.configs.licenseeSettings.isAutomaticGameManagementEnabled
        ) {
            return emptyList()
        }
        return (viewModel.middleLayer.gameManagement as GameManagementImpl).getSuggestedForRemovingGames()
    }
}
