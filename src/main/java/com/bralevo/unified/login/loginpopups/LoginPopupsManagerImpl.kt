/*
 * Runs the dialogs that follow a login and shows them one at a time, in priority order. On each
 * login event, every registered popup is asked for a dialog, and each non-null answer goes into a
 * priority queue. Popups can also add entries later through their own event flows. The head of the
 * queue is shown only when the activity reaches onStart and no other dialog is up; dismiss
 * callbacks, button presses and biometrics setup events then remove the head and show the next
 * one. Logging out empties the queue. A lost connection hides the dialogs but keeps the queue, and
 * reconnecting while logged in resumes showing.
 */
package com.bralevo.unified.login.loginpopups

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.geolocation.GeolocationHelper
import com.bralevo.middle.features.phoneverification.PhoneVerificationHelper
import com.bralevo.middle.passkeylogin.PasskeyLogin
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.ActivityLifecycleObserver
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.dialogs.account.history.review.DefaultCheckSignUpDatePeriodMoreThanUseCase
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.callStack
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.coroutines.onNext
import java.util.ArrayList
import java.util.PriorityQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * fromExternalScreen together with middle.baseLoginStarted makes processLogin ignore events, and
 * fragmentActivity is the activity whose lifecycle decides when queued dialogs appear.
 */
internal class LoginPopupsManagerImpl(
    val context: Context,
    private val reconnectionManager: ReconnectionManager,
    umsService: UmsService,
    commonDialogs: CommonDialogs,
    repository: Repository,
    private val middle: MiddleLayer,
    private val loginEventFlow: Flow<LoginEvent>,
    playerInfoFlow: Flow<GetPlayerInfoData>,
    private val isLoginPopupsShown: MutableStateFlow<Boolean>,
    game: AfterLoginAction.LaunchGame?,
    var fragmentManager: FragmentManager,
    savedInstanceState: Bundle?,
    phoneVerificationHelper: PhoneVerificationHelper,
    geoLocationHelper: GeolocationHelper,
    passkeyLogin: PasskeyLogin,
    var fromExternalScreen: Boolean = false,
    var fragmentActivity: FragmentActivity
) : LoginPopupsManager {

    companion object {
        const val TAG = "LOGIN_POPUP"
        /**
         * Bundle key under which isMessageShowing is saved and restored across recreation.
         */
        const val IS_MESSAGE_SHOWING = "IS_MESSAGE_SHOWING"
    }

    /**
     * Passed to KrisePopup, which emits into it; launchGameListener exposes it to callers.
     */
    private val launchGameSubject = MutableSharedFlow<Pair<String, String>>()
    /**
     * Passed to AgeVerificationPopup; each value it emits is copied into showLoginAfterLogout by
     * the collector in subscribeToEvents.
     */
    private val showLoginAfterLogoutSubject = MutableSharedFlow<Boolean>()
    /** Flag shows is login process has started */
    var isLoginProcessing: Boolean = false
    /**
     * True from the moment a popup is handed to showDialog until a dismissal path clears it. While
     * it is true, processLogin drops events and processPendingPopups shows nothing.
     */
    private var isMessageShowing: Boolean
    /**
     * Ordering comes from the popups' own compareTo, so the smallest popup is the head. The head
     * stays in the queue while it is displayed and is removed by poll only when it is dismissed.
     * The capacity of 7 is only an initial size, and offering the same pair twice leaves two
     * entries.
     */
    private val dialogsPriorityQueue: PriorityQueue<Pair<ILoginPopup, DialogData>> =
        PriorityQueue(7) { x, y ->
            x.first.compareTo(y.first)
        }
    private val loginPopups: ArrayList<ILoginPopup> = ArrayList()
    /**
     * Each popup takes the current value before it is incremented: ScopeDialogPopup gets 1 and
     * AccountHistoryReviewPopup gets 17, which leaves priority at 18 after init.
     */
    var priority: Int =
        1 // Priority of dialogs, increasing from top to bottom.
    /**
     * Starts from the IDV flow setting and is later overwritten by values from
     * showLoginAfterLogoutSubject.
     */
    override var showLoginAfterLogout: Boolean
    /**
     * Read on reconnect, so pending popups resume only while logged in.
     */
    private var lastLoginState: LoginState = LoginState.LoggedOut
    private val uiScope = getNewUiScope()
    /**
     * Kept as a field as well as in the list, so a biometrics helper can be attached and detached
     * later.
     */
    private val biometricsLoginPopup: BiometricsLoginPopup

    init {
        showLoginAfterLogout = repository.configs.licenseeSettings.isIDVFlowEnabled
        isMessageShowing = savedInstanceState?.getBoolean(IS_MESSAGE_SHOWING) ?: false
        // Marks the popups as not yet shown until processPendingPopups finds the queue drained.
        isLoginPopupsShown.onNext(false)

        // The order of these calls fixes each popup's priority number and the order in which
        // processLogin and subscribeToEvents visit the popups.
        loginPopups.add(
            ScopeDialogPopup(
                priority++,
                repository.configs.licenseeSettings,
                middle.landingPageHelper,
            ) { dismissAction() })
        loginPopups.add(
            PhoneVerificationPopup(
                priority++,
                repository,
                phoneVerificationHelper
            ) { dismissAction() }
        )
        loginPopups.add(GeoLocationPopup(priority++, repository, geoLocationHelper) {
            dismissAction()
        })
        loginPopups.add(SlovakianAfterLoginPopup(priority++, commonDialogs, repository))
        loginPopups.add(AfterLoginPopup(priority++, commonDialogs, repository))
        loginPopups.add(LastLoginPopup(priority++, commonDialogs, umsService, repository, context))
        loginPopups.add(PasAfterLoginPopup(priority++, commonDialogs, umsService))
        loginPopups.add(
            ValidationBy2FATokenPopup(
                priority++,
                commonDialogs,
                umsService,
                fragmentManager
            )
        )
        loginPopups.add(
            ValidationByCaptchaPopup(
                priority++,
                commonDialogs,
                umsService,
                fragmentManager
            )
        )
        biometricsLoginPopup =
            BiometricsLoginPopup(priority++, commonDialogs, repository)
        loginPopups.add(biometricsLoginPopup)
        loginPopups.add(
            PasskeyEnrollmentPopup(
                priority++,
                commonDialogs,
                passkeyLogin
            ) { dismissAction() }
        )

        loginPopups.add(
            AgeVerificationPopup(
                priority++,
                commonDialogs,
                playerInfoFlow,
                repository,
                showLoginAfterLogoutSubject
            ) { dismissAction() }
        )
        loginPopups.add(
            MarketingPreferencePopup(
                priority++,
                commonDialogs,
                repository,
                middle.umsService
            ) { dismissAction() }
        )
        loginPopups.add(
            AfterLoginWebPopup(
                priority++,
                commonDialogs,
                middle.repository,
                middle.getUrls,
                context
            ) {
                dismissAction()
            }
        )
        loginPopups.add(
            KrisePopup(
                priority++,
                commonDialogs,
                repository,
                launchGameSubject
            ) {
                dismissAction()
            }
        )
        loginPopups.add(
            ReverificationPromptPopup(
                priority++,
                repository,
                commonDialogs,
            ) {
                dismissAction()
            }
        )
        loginPopups.add(
            AccountHistoryReviewPopup(
                priority++,
                repository,
                commonDialogs,
                DefaultCheckSignUpDatePeriodMoreThanUseCase(
                    middle,
                ),
            ) {
                dismissAction()
            }
        )

        // Runs only after the list is complete, so every popup is subscribed.
        subscribeToEvents()
    }

    /**
     * Passed to popups as their exit callback. The shown dialog is the queue head, so poll removes
     * it before the next popup is tried.
     */
    private fun dismissAction() {
        isMessageShowing = false
        dialogsPriorityQueue.poll()
        processPendingPopups()
    }

    /**
     * Hides every popup and resets both flags, but leaves the queue untouched; the logout path
     * clears the queue separately.
     */
    private fun clearMessages() {
        isLoginProcessing = false
        isMessageShowing = false
        loginPopups.forEach {
            it.hideDialog(fragmentManager)
        }

    }

    /** Determines if login is already processed by another manager */
    private fun anotherManagerProcessingLogin(): Boolean {
        return this.fromExternalScreen && middle.baseLoginStarted
    }

    /**
     * Each emission of the biometrics setup flow is treated as the end of the current dialog and
     * advances the queue, just as dismissAction does.
     */
    override fun injectBiometricsHelper(biometricsHelper: BiometricsHelper) {
        biometricsLoginPopup.biometricsHelper = biometricsHelper
        biometricsHelper.biometricsSetupSubject
            .onEach {
                try {
                    Logger.i(TAG) { "biometricsHelper setupState= $it" }
                    isMessageShowing = false
                    dialogsPriorityQueue.poll()
                    processPendingPopups()
                } catch (error: Throwable) {
                    Logger.e(TAG) { "biometricsSetupSubject $error" }
                }
            }
            .onCompletion { }
            .catch {
                Logger.e(TAG) { "biometricsSetupSubject babel gotcha $it" }
            }
            .launchIn(uiScope)
    }

    override fun resetBiometricsHelper() {
        biometricsLoginPopup.biometricsHelper = null
    }

    override fun launchGameListener(): Flow<Pair<String, String>> = launchGameSubject

    /**
     * Ends popup subscriptions and cancels the collectors started in this scope, including the one
     * from injectBiometricsHelper.
     */
    fun clear() {
        Logger.i(TAG) { "manager was cleared" }
        loginPopups.forEach { it.unSubscribe() }
        uiScope.cancelChildren()
    }

    /**
     * The first popup whose dialogId matches gets the click. For any id outside the listed five,
     * the queue advances even when no popup matched.
     */
    override fun onLoginPopupButtonPressed(dialogId: Int, buttonId: Int, args: Bundle?) {
        loginPopups.find { it.dialogId == dialogId }?.onButtonClick(buttonId, args)
        // These dialogs don't advance the popup queue on a button press
        if (dialogId == 1000 ||
            dialogId == 999 ||
            dialogId == 71 ||
            dialogId == 55 ||
            dialogId == 1001
        ) {
            return
        } else {
            isMessageShowing = false
            dialogsPriorityQueue.poll()
            processPendingPopups()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_MESSAGE_SHOWING, isMessageShowing)
    }

    /**
     * With all three guards clear, a login event marks processing as started and gathers one
     * dialog from each popup that returns one. For example, if a popup is still open, a new event
     * is dropped rather than queued.
     */
    override fun processLogin(loginEvent: LoginEvent) {

        Logger.i(TAG) { "process Login Flag anotherManagerProcessingLogin ${anotherManagerProcessingLogin()}" }
        Logger.i(TAG) { "process Login Flag isLoginProcessing $isLoginProcessing" }
        Logger.i(TAG) { "process Login Flag isMessageShowing $isMessageShowing" }
        if (!anotherManagerProcessingLogin() && !isLoginProcessing && !isMessageShowing) {
            isLoginProcessing = true
            loginPopups.forEach { loginPopup ->
                val result = loginPopup.obtainPopupFromLoginEvent(loginEvent)
                if (result != null) {
                    dialogsPriorityQueue.offer(result)

                }
            }
            processPendingPopups()
        }
    }

    /**
     * The check runs inside runWhenForeground, so it sees the flags and queue at the next onStart,
     * not at the time of the call.
     */
    private fun processPendingPopups() {
        Logger.i(TAG) { "show Popups with size ${dialogsPriorityQueue.size}" }
        runWhenForeground {
            if (dialogsPriorityQueue.isNotEmpty() && !isMessageShowing) {
                val head = dialogsPriorityQueue.peek()
                Logger.i(TAG) { "show Popups with size ${head.first::class} and item is ${head.first}" }
                // set first: a popup that ends at once (GeoLocationPopup) calls its exit from
                // showDialog, and its dismissAction clears the flag for the next popup
                isMessageShowing = true
                head.first.showDialog(fragmentManager, head.second)

            } else if (!isMessageShowing) {
                /**
                 * all popups shown for the current login event
                 */
                isLoginPopupsShown.onNext(true)
                isLoginProcessing = false
            }
        }
    }

    /**
     * Registers a one-time observer on the current fragmentActivity that runs the function on
     * onStart and then removes itself. Several calls before a start register several observers,
     * and each one runs once.
     */
    private fun runWhenForeground(function: () -> Unit) {
        fragmentActivity.lifecycle.addObserver(
            object : ActivityLifecycleObserver {
                override fun onStart(activity: FragmentActivity) {
                    function.invoke()
                    activity.lifecycle.removeObserver(this)
                }
            }
        )
    }

    private fun subscribeToEvents() {

        // Pairs emitted by a popup are only queued here; they appear the next time something calls
        // processPendingPopups. A popup with a null showPopupEvent is just subscribed.
        loginPopups.forEach {
            it.subscribe()
            it.showPopupEvent
                ?.flowOn(Dispatchers.IO)
                ?.onEach { pair ->
                    try {
                        Logger.i(TAG) {"offer in manager pair $pair"}
                        dialogsPriorityQueue.offer(pair)
                    } catch (error: Throwable) {
                        Logger.e(TAG) { error.callStack() }
                    }
                }
                ?.onCompletion { }
                ?.catch { error ->
                    Logger.e(TAG) { error.callStack() }
                }
                ?.launchIn(uiScope)
        }

        loginEventFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    // On logout, open dialogs are hidden and pending ones discarded, so the next
                    // login starts with an empty queue.
                    if (it.loginState == LoginState.LoggedOut) {
                        clearMessages()
                        dialogsPriorityQueue.clear()
                    }
                    // Stored after the logout handling, for use by the connection collector.
                    lastLoginState = it.loginState
                } catch (error: Throwable) {
                    Logger.e(TAG) { error.callStack() }
                }
            }
            .onCompletion { }
            .catch { error ->
                Logger.e(TAG) { error.callStack() }
            }
            .launchIn(uiScope)

        reconnectionManager.observeConnection()
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    /**
                     * isConnected is false
                     */
                    if (!it.first) {
                        clearMessages()
                    } else {
                        // When reconnecting, the head is shown again only if the last login event
                        // was LoggedIn.
                        if (lastLoginState == LoginState.LoggedIn) {
                            processPendingPopups()
                        }
                    }
                } catch (error: Throwable) {
                    Logger.e(TAG) { error.callStack() }
                }
            }
            .onCompletion { }
            .catch { error ->
                Logger.i(TAG) { "observeConnection: error $error" }


            }
            .launchIn(uiScope)


        showLoginAfterLogoutSubject
            .onEach { showLoginAfterLogout ->
                try {
                    this.showLoginAfterLogout = showLoginAfterLogout
                } catch (error: Throwable) {
                    Logger.e(TAG) { error.callStack() }
                }
            }
            .onCompletion { }
            .catch { error ->
                Logger.e(TAG) { error.callStack() }
            }
            .launchIn(uiScope)
    }


}
