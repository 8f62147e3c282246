/*
 * Turns server-pushed reality check events into lobby dialogs and sends the user's dialog choices
 * back. activate collects two flows in one UI scope. Reality check messages are queued as dialog
 * shows, submission results hide the current dialog, and a logged-out user state hides all
 * dialogs. Button clicks submit the choice on a separate scope, and a "stopgaming" choice also
 * logs the user out. deactivate can stop the collectors by cancelling that scope's children.
 */
package com.bralevo.middle.realitycheck

import androidx.fragment.app.FragmentActivity

import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.network.Network
import com.bralevo.ums.client.responsiblegaming.proxy.api.IResponsibleGamingService
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogConfiguration
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.notifications.ServerNotificationBlocker
import com.bralevo.unified.realitycheck.RealityCheck
import com.bralevo.unified.realitycheck.message.RealityCheckMessage
import com.bralevo.unified.realitycheck.message.RealityCheckSubmissionError
import com.bralevo.unified.realitycheck.message.RealityCheckSubmitted
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.coroutines.getUiScopeNonCancelable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Implementation of [RealityCheck] functionality for lobby.
 */
class RealityCheckLobby(private val middleLayer: MiddleLayer, lobby: Lobby) : RealityCheck() {
    private val realityCheckDialogs: RealityCheckDialogs = lobby.realityCheckDialogs
    private var uiScope = getNewUiScope()

    override fun activate(activity: FragmentActivity) {
        super.activate(activity)

        // Cancelling earlier collectors first means a repeated activate does not leave duplicate
        // collectors that would handle each event twice.
        uiScope.cancelChildren()

        // failures while handling states are ignored
        middleLayer.windowSessionManager.windowSessionService.realityCheckStateFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // An exception from one event is swallowed here, so the flow keeps collecting
                // later events instead of completing.
                runCatching {
                    // Any other state type falls through and does nothing.
                    when (it) {
                        is RealityCheckMessage ->
                            handleEvent(activity, it.dialogId, it.message, it.actions)
                        is RealityCheckSubmitted,
                        is RealityCheckSubmissionError ->
                            realityCheckDialogs.hideDialog(activity)
                    }
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(uiScope)

        // close all dialogs once the user is logged out
        middleLayer.userService.userStateFlow
            .filterNot { it.isLoggedIn }
            .flowOn(Dispatchers.IO)
            .onEach {
                runCatching {
                    realityCheckDialogs.hideAllDialogs(activity)
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(uiScope)
    }

    override fun deactivate(cancelJobs: Boolean) {
        isActive = false
        // isActive is always cleared, but both collectors keep running unless cancelJobs is true.
        if (cancelJobs) uiScope.cancelChildren()
    }

    private val network: Network = middleLayer.network

    /**
     * [NCNetworkManager] of [network], obtained on first use.
     */
    private val networkManager: NCNetworkManager by lazy { network.networkManager }

    private fun handleEvent(
        activity: FragmentActivity,
        dialogId: String,
        message: String,
        actions: List<String>,
    ) {
        // While blocked, the message is dropped rather than kept for later.
        if (ServerNotificationBlocker.bonusMessagesAndRealityCheckBlocked) {
            return
        }

        // The dialog is shown later, as a queued action run through processQueue, not immediately.
        realityCheckMessagesQueue.offer {
            realityCheckDialogs.showRealityCheckDialog(
                activity, RealityCheckDialogConfiguration(
                    dialogId, message, actions
                )
            )
        }
        processQueue()
    }

    override fun realityCheckDialogButtonClicked(dialogId: String, buttonId: String) {
        // This runs outside uiScope, so deactivate's cancelChildren does not stop the submission;
        // a failed submission is ignored.
        getIoScopeNonCancelable().launch {
            runCatching {
                networkManager.getServiceImplementation(IResponsibleGamingService::class.java)
                    .submitRealityCheckDialogChoice(dialogId, buttonId)
            }
        }

        // Logout is launched separately from the submission, so it is not ordered after the choice
        // is sent.
        if (buttonId == "stopgaming") {
            getUiScopeNonCancelable().launch {
                runCatching {
                    // The fresh Job replaces the caller's job as parent, so cancelling the
                    // launching coroutine does not cancel the logout.
                    withContext(Dispatchers.IO + Job()) {
                        middleLayer.userService.logout()
                    }
                }
            }
        }
    }
}
