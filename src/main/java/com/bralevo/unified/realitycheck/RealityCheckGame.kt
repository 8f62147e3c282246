/*
 * Turns a flow of reality-check states from the server into dialogs shown in the game. Each
 * incoming message is queued, and when the queue runs it, it picks a deferred or immediate show
 * strategy from the current busy state and launches it on a UI scope. Submission results hide the
 * dialog. While the server notification blocker is set, both paths are skipped. Button choices go
 * straight to the responsible-gaming service, and deactivate can drop pending work on the scope
 * and the defer strategy.
 */
package com.bralevo.unified.realitycheck

import com.bralevo.ums.client.responsiblegaming.proxy.api.IResponsibleGamingService
import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.notifications.ServerNotificationBlocker
import com.bralevo.unified.realitycheck.message.RealityCheckMessage
import com.bralevo.unified.realitycheck.message.RealityCheckState
import com.bralevo.unified.realitycheck.message.RealityCheckSubmissionError
import com.bralevo.unified.realitycheck.message.RealityCheckSubmitted
import com.bralevo.unified.realitycheck.strategy.DeferMessageShowStrategy
import com.bralevo.unified.realitycheck.strategy.ImmediateMessageShowStrategy
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class RealityCheckGame(
    networkManager: NCNetworkManager,
    realityCheckStateFlow: Flow<RealityCheckState>
) : RealityCheck() {
    companion object {
        private const val TAG = "RealityCheckGame"
    }

    /**
     * Scope for both the state collection and the strategy launches, so deactivate can cancel
     * pending work through it.
     */
    private val uiScope = getNewUiScope()

    /**
     * Allows to make direct communication with server (submission of dialog choice)
     */
    private val rgService = networkManager.getServiceImplementation(IResponsibleGamingService::class.java)

    abstract fun hideRealityCheckDialog()

    abstract val busyManager: BusyManager.GameBusyManager
    abstract val deferStrategy: DeferMessageShowStrategy
    abstract val immediateStrategy: ImmediateMessageShowStrategy

    init {
        realityCheckStateFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // Failures for one state are caught here so they never reach the catch operator
                // below, which would end the whole collection.
                try {
                    @Suppress("BranchWithTooManyStatements")
                    when (it) {
                        is RealityCheckMessage -> {
                            if (!ServerNotificationBlocker.bonusMessagesAndRealityCheckBlocked) {
                                // The check is queued rather than run now, so the busy state is
                                // read when the queue processes the message, not when it arrives.
                                realityCheckMessagesQueue.offer {
                                    val busyFlowValue = busyManager.busyFlow.value
                                    // Defers only when showDialogAt names a moment other than
                                    // "immediately" and the game is in autoplay or a round. For
                                    // example, showDialogAt "immediately" during a round, or a
                                    // null value at any time, uses the immediate strategy.
                                    val useDeferShowStrategy = !it.showDialogAt.isNullOrEmpty() &&
                                            it.showDialogAt != "immediately" &&
                                            (busyFlowValue.isAutoplay || busyFlowValue.isGameRound)
                                    Logger.d(
                                        TAG,
                                        "RealityCheckMessage with id ${it.dialogId}, " +
                                                "isGameRound = ${busyFlowValue.isGameRound} " +
                                                "will use ${if (useDeferShowStrategy) "DeferMessageShowStrategy" else "ImmediateMessageShowStrategy"}"
                                    )

                                    val msgShowStrategy = if (useDeferShowStrategy) deferStrategy else immediateStrategy
                                    uiScope.launch { msgShowStrategy.process(it.dialogId, it.message, it.actions) }
                                }

                                processQueue()
                            }
                        }

                        is RealityCheckSubmitted, is RealityCheckSubmissionError -> {
                            if (!ServerNotificationBlocker.bonusMessagesAndRealityCheckBlocked) {
                                hideRealityCheckDialog()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Logger.e(TAG, "Throwable on collect message show", e)
                }
            }
            .onCompletion { }
            .catch { Logger.e(TAG, "Error on collect realityCheckStateFlow", it) }
            .launchIn(uiScope)
    }

    /**
     * With cancelPending false, only the active flag changes and queued or launched dialogs still
     * proceed.
     */
    override fun deactivate(cancelPending: Boolean) {
        isActive = false

        if (cancelPending) {
            uiScope.cancelChildren()
            deferStrategy.removeCallbacks()
        }
    }

    /**
     * The dialog is not hidden here; it closes when the flow later reports RealityCheckSubmitted
     * or RealityCheckSubmissionError.
     */
    override fun realityCheckDialogButtonClicked(dialogId: String, buttonId: String) {
        rgService.submitRealityCheckDialogChoice(dialogId, buttonId)
    }
}
