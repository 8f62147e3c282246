/*
 * Runs the biometric login dialog. A successful biometric prompt hands its result string, together
 * with the stored login name, to the user service as a password login. The outcome arrives later
 * through login event flows, which are subscribed on each resume. Those events show errors, terms
 * or fit-to-play prompts on the view, go to the navigator, or pass a logged-in event to the popups
 * manager. Once popups are shown, the stored after-login action decides where to navigate. Cancel,
 * block and unexpected results close the dialog and fall back to standard login.
 */
package com.bralevo.unified.dialogs.biometrics.login.common

import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.common.IMenuActionHandler
import android.os.Bundle
import android.os.Handler
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.ums.CaptchaEnum
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogContract
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogPresenter
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.util.HashMap

class CommonBiometricsLoginPresenter(
    override val view: CommonBiometricsLoginContract.View,
    model: BaseBiometricsLoginDialogContract.Model,
    private val navigator: CommonBiometricsLoginContract.Navigator?,
    private val afterLoginAction: AfterLoginAction?,
    private val middleLayer: IMiddleLayer,
    private val loginPopupsManager: LoginPopupsManager,
    uiScope: CoroutineScope
) : BaseBiometricsLoginDialogPresenter(
    middleLayer.biometricsManager,
    middleLayer.biometricsLogin,
    view,
    model,
    uiScope
),
    CommonBiometricsLoginContract.Presenter {
    /**
     * Set to true only when the popups manager emits a game launch, and never reset in this class;
     * it is exposed through isLaunchingGame().
     */
    private var isLaunchingGame = false

    private fun login(username: String, password: String) {
        // Nothing is returned here; the login result comes back asynchronously through
        // loginEventFlow and is handled by processLoginEvent.
        middleLayer.userService.login(username, password, HashMap())
    }

    override fun onBiometricsCancel() {
        view.close()
        navigator?.showStandardLogin(afterLoginAction)
    }

    override fun onBiometricsBlocked() {
        view.close()
        navigator?.showStandardLogin(afterLoginAction)
    }

    /**
     * Unlike cancel and blocked, this also wipes the stored biometric credentials before falling
     * back to standard login.
     */
    override fun onBiometricsUnexpectedResult() {
        middleLayer.biometricsLogin.clearCredentials()
        view.close()
        navigator?.showStandardLogin(afterLoginAction)
    }

    override fun onBiometricsSuccess(result: String) {
        // The biometric result is used as the password, paired with the login name held by
        // biometricsLogin.
        login(middleLayer.biometricsLogin.loginName(), result)
    }

    override fun acceptTermsAndConditions(accepted: Boolean) {
        middleLayer.userService.acceptTermsAndConditions(accepted)
        fullCloseIfNeeded(accepted)
    }

    override fun setFitToPlay(fitToPlay: Boolean) {
        middleLayer.userService.setFitToPlay(fitToPlay)
        fullCloseIfNeeded(fitToPlay)
    }

    override fun setLoginStateError(error: String) {
        middleLayer.userService.setLoginStateError(error)
    }

    /**
     * Closes the dialog and the current screen only when the user declined. For example,
     * acceptTermsAndConditions(false) closes both, while true leaves the dialog open to await the
     * next login event.
     */
    fun fullCloseIfNeeded(done: Boolean) {
        if (!done) {
            view.close()
            navigator?.closeCurrentScreen()
        }
    }

    override fun onCancelClick() {
    }

    override fun onErrorButtonOkClicked(data: Bundle?) {
        view.close()
        navigator?.onBiometricsError(data)
    }

    override fun onShowStandardLoginClick() {
        navigator?.showStandardLogin(afterLoginAction)
    }

    override fun isLaunchingGame() = isLaunchingGame

    override fun onResume() {
        super.onResume()

        // Subscribes before replaying the latest event, so events emitted while that replay is
        // handled are also collected.
        subscribeToLoginPopupsEvents()
        subscribeToLoginEvents()

        if (middleLayer.userService.userState.isLoggedIn) {
            // Posting runs the replay after onResume returns, on the looper of the calling thread.
            Handler().post {
                processLoginEvent(loginEvent = middleLayer.userService.latestLoginEvent)
            }
        }

    }

    private fun subscribeToLoginEvents() {
        // Plain Captcha values are ignored. Any other value closes the dialog and opens standard
        // login, passing true only for Success.
        middleLayer.umsService.validationByCaptchaFlow.filter { it != CaptchaEnum.Captcha }
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    view.close()
                    navigator?.showStandardLogin(
                        afterLoginAction,
                        it == CaptchaEnum.Success
                    )
                } catch (t: Throwable) {
                    // The inner try keeps one failing item from ending the collection, while the
                    // outer catch logs errors thrown upstream of onEach.
                    Logger.e(t)
                }
            }.onCompletion { }.catch {
                Logger.e(it)
            }.launchIn(uiScope)

        // Null events are dropped; every non-null event goes through processLoginEvent on the UI
        // scope.
        middleLayer.userService.loginEventFlow.filterNotNull().flowOn(Dispatchers.IO)
            .onEach {
                try {
                    processLoginEvent(loginEvent = it)
                } catch (t: Throwable) {
                    Logger.e(t)
                }
            }.onCompletion { }.catch {
                Logger.e(it)
            }.launchIn(uiScope)
    }

    private fun subscribeToLoginPopupsEvents() {
        // Each emission is a pair: first is the game id and second is the game source.
        loginPopupsManager.launchGameListener().flowOn(Dispatchers.IO)
            .onEach {
                try {
                    isLaunchingGame = true
                    view.close()
                    val launchGameAction = (afterLoginAction as? AfterLoginAction.LaunchGame)
                    // Copies the launch action's analytics or starts empty, then adds the source.
                    // For example, {a=1} with source "s" becomes {a=1, {game_source}=s}.
                    val analyticParams =
                        launchGameAction?.analyticParams?.toMutableMap() ?: mutableMapOf()
                    analyticParams["{game_source}"] = it.second
                    (navigator as? GameRunnerNavigator)?.runGame(
                        LaunchGameParams(
                            gameId = it.first,
                            analyticsParams = analyticParams
                        )
                    )
                    // Called even when the navigator is not a GameRunnerNavigator and no game was
                    // run.
                    navigator?.closeLoginScreen()
                } catch (t: Throwable) {
                    Logger.e(t)
                }
            }.onCompletion { }.catch {
                Logger.e(it)
            }.launchIn(uiScope)

        // Only true emissions pass, and the after-login action runs only if the user is still
        // logged in at that moment.
        middleLayer.userService.isLoginPopupsShown().filter { it }.flowOn(Dispatchers.IO)
            .onEach {
                try {
                    if (middleLayer.userService.userState.isLoggedIn) {
                        performAfterLoginAction()
                    }
                } catch (t: Throwable) {
                    Logger.e(t)
                }
            }.onCompletion { }.catch {
                Logger.e(it)
            }.launchIn(uiScope)
    }

    private fun processLoginEvent(loginEvent: LoginEvent) {
        // Loading, captcha and 2FA states need no action here.
        when (loginEvent.loginState) {
            LoginState.Loading, LoginState.ShowCaptcha, LoginState.Show2FA -> {
            }

            LoginState.LoggedIn -> {
                biometricsLogin.updateUserInfoString()
                // The popups manager takes over after login; its popups-shown signal later
                // triggers performAfterLoginAction through the subscription above.
                loginPopupsManager.processLogin(loginEvent = loginEvent)
                middleLayer.analytics.updateCustomerId(middleLayer.repository.userInfo.playerInfoData?.userId)
            }

            LoginState.Error -> {
                val data = loginEvent.data
                val startWithError = Bundle()
                // This flag travels in a separate bundle beside the event data so the error view
                // knows it started from a failed login.
                startWithError.putBoolean("start_with_error_login", true)
                view.showError(data, startWithError)
                return
            }

            LoginState.ShowTermsAndConditions -> {
                view.showTermsAndConditions(loginEvent.data)
                return
            }

            LoginState.ShowFitToPlay -> {
                view.showFitToPlay()
                return
            }

            LoginState.NeedToResetPassword -> {
                navigator?.showChangePasswordScreen(
                    (afterLoginAction as? AfterLoginAction.LaunchGame)
                        ?.gameInfo
                )
                return
            }

            LoginState.LoggedOut -> {
                onBiometricsCancel()
                return
            }

            LoginState.ForceUpdate -> {
                navigator?.navigateToForceUpdateScreen()
                return
            }

            LoginState.GamStopSelfExcluded -> {
                // Self-exclusion shows the error without the start-with-error bundle.
                view.showError(loginEvent.data, null)
                return
            }

            else -> {
                // Any state not listed above simply closes the dialog.
                view.close()
            }
        }
    }

    private fun performAfterLoginAction() {
        // The local copy lets the when branches smart-cast the property.
        val afterLoginAction = afterLoginAction
        afterLoginAction?.let {
            when (afterLoginAction) {
                is AfterLoginAction.LaunchGame -> {
                    val gameId = afterLoginAction.gameInfo.id
                    val analyticParams = afterLoginAction.analyticParams ?: mapOf()
                    (navigator as? GameRunnerNavigator)?.runGame(
                        LaunchGameParams(
                            gameId = gameId,
                            analyticsParams = analyticParams
                        )
                    )
                }

                is AfterLoginAction.MenuItemAction -> {
                    val menuItemStyle =
                        middleLayer.repository.menuConfig.getMenuItemStyleById(afterLoginAction.menuItemId)
                    // OpenUrl shows the external page and then still goes on to the menu action
                    // dispatch below. OpenCashier and Home return early, which skips the analytics
                    // event, the dialog close, closeLoginScreen and showPendingMessages.
                    when (menuItemStyle?.actionType) {
                        ActionType.OpenUrl -> navigator?.showExternalPageNavigationStrategy(
                            menuItemStyle
                        )

                        ActionType.OpenCashier -> {
                            navigator?.showDeposit()
                            return
                        }

                        ActionType.Home -> {
                            navigator?.startMainScreen()
                            return
                        }

                        else -> {}
                    }
                    // A LoginActivity navigator receives the whole action; other navigators
                    // receive only the menu item id, and only if they implement
                    // IMenuActionHandler.
                    if (navigator is LoginActivity) {
                        navigator.onAfterLoginAction(afterLoginAction)
                    } else {
                        (navigator as? IMenuActionHandler)?.fireMenuAction(afterLoginAction.menuItemId)
                    }
                }

                is AfterLoginAction.OpenDeposit -> {
                    navigator?.showDeposit()
                }

                is AfterLoginAction.ProcessDeepLink -> {
                    navigator?.processDeepLink()
                }

                is AfterLoginAction.BingoLobbyAction,
                is AfterLoginAction.InlineMenuItemAction,
                is AfterLoginAction.MembershipCardItemAction -> navigator?.onAfterLoginAction(
                    afterLoginAction
                )

                else -> {}
            }
        }

        // Sent on every path that did not return early, including when there is no after-login
        // action.
        val event = Events.just("touch_id_login")
        event.addField("screenName", "Home Screen")
        middleLayer.analytics.sendEvent(event)

        view.close()

        // Closes the login screen with true and the current landing page state.
        navigator?.closeLoginScreen(true, middleLayer.landingPageHelper.state)

        // Pending messages are shown last, after the dialog and login screen have been closed.
        middleLayer.windowSessionManager.showPendingMessages()
    }
}
