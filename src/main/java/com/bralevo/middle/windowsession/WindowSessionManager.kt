/*
 * Queues bonus notifications pushed by the window session service and shows them one at a time as
 * dialogs on the tracked activity, through the lobby's dialog helpers. Incoming items join a FIFO
 * queue collected on the UI scope. processQueue decides whether the head can be shown now, based
 * on the attached activity, its lifecycle, any dialog already open under DIALOG_TAG, and the
 * activity's ServerMessagesListener answers. onResume and onPause attach and detach the activity,
 * while acceptDialog and removeCurrentNotificationFromQueue clear the on-screen flag and move the
 * queue along. User state updates close non-persistent dialogs and prune the queue, and inbox
 * notifications are forwarded separately to an InboxMessagesManager.
 */
package com.bralevo.middle.windowsession

import android.os.Handler
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bralevo.middle.Lobby
import com.bralevo.middle.bottomtoast.inbox.InboxMessagesManager
import com.bralevo.middle.ums.UmsService
import com.bralevo.system.common.types.galaxy.ShowMessageNotificationInfo
import com.bralevo.unified.commons.ServerMessagesListener
import com.bralevo.unified.commons.model.windowsession.WindowSessionNotification
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.messages.IBonusManager
import com.bralevo.unified.notifications.ServerNotificationBlocker
import com.bralevo.unified.realitycheck.message.RealityCheckState
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import com.bralevo.unified.windowsession.IWindowSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException

class WindowSessionManager(
    internal val windowSessionService: WindowSessionService,
    umsService: UmsService,
    private val lobby: Lobby,
    private val bonusManager: IBonusManager
) : IWindowSessionManager {

    companion object {
        const val DIALOG_TAG = "BonusDialogTag"
    }

    private var activity: FragmentActivity? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the manager;
     * acceptDialog uses it to defer processQueue to a later pass of that looper.
     */
    private val handler = Handler()

    /**
     * The head is always the next candidate to show. Manual-close items stay at the head while on
     * screen until removeCurrentNotificationFromQueue polls them. Other items are polled as soon
     * as they are shown.
     */
    private val bonusNotificationQueue: Queue<BonusNotification> = LinkedList()

    /**
     * Pairs the activity's hashCode with the shown notification. It is left set only for a
     * manual-close notification, and processQueue uses it to avoid showing that same item again on
     * the same activity.
     */
    private var currentMessage: Pair<Int, BonusNotification>? = null

    /**
     * Set true only on the regular bonus dialog path in processQueue. acceptDialog and
     * removeCurrentNotificationFromQueue reset it to false.
     */
    private val isAnyMessageOnScreenFlow = MutableStateFlow(false)

    override fun isAnyMessageOnScreenFlow(): StateFlow<Boolean> = isAnyMessageOnScreenFlow

    init {
        // While the blocker flag is set, notifications are dropped rather than queued. Without an
        // attached activity, they wait in the queue until onResume.
        windowSessionService.bonusNotificationFlow.flowOn(Dispatchers.IO)
            .onEach { bonusNotificationData ->
                try {
                    if (!ServerNotificationBlocker.bonusMessagesAndRealityCheckBlocked) {
                        bonusNotificationQueue.offer(bonusNotificationData)
                        if (activity != null)
                            processQueue()
                    }
                } catch (ignored: Throwable) {
                    Logger.d { ignored }
                }
            }
            .onCompletion { }
            .catch { Logger.d { it } }
            .launchIn(uiScopeNonCancelable)

        windowSessionService.userStateFlow.flowOn(Dispatchers.IO)
            .onEach { message ->
                try {
                    // Closes the tagged dialog when nothing manual-close is current, or when the
                    // current item is not persistent for the lobby's persistent type.
                    // Non-manual-close items clear currentMessage once shown, so their dialogs
                    // always close here.
                    if ( currentMessage?.second == null || currentMessage?.second?.isNotificationShouldBePersist(lobby.getDialogPersistentType()) == false) {
                        activity?.let {
                            (lobby.commonDialogs as CommonDialogsImpl).closePopupMessage(it, DIALOG_TAG)
                        }
                    }
                    // Keeps only items that are manual-close or persistent. For example, a queued
                    // auto-close item that is not persistent is removed on any user state update.
                    val iterator = bonusNotificationQueue.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (!item.isManualClose
                            && !item.isNotificationShouldBePersist(lobby.getDialogPersistentType())
                        ) {
                            iterator.remove()
                        }
                    }
                } catch (ignored: Throwable) {
                    Logger.d { ignored }
                }
            }
            .onCompletion { }
            .catch { Logger.d { it } }
            .launchIn(uiScopeNonCancelable)
    }

    fun subscribeWindowSessionService() {
        windowSessionService.subscribe()
    }

    override fun getRealityCheckStateFlow(): Flow<RealityCheckState> {
        return windowSessionService.realityCheckStateFlow
    }

    /**
     * Re-resuming the same activity does nothing. For a new activity, forceShow lets processQueue
     * show a dialog even before the lifecycle state reports RESUMED.
     */
    override fun onResume(activity: FragmentActivity) {
        if (this.activity != null && this.activity == activity) return
        Logger.d {}
        this.activity = activity
        processQueue(forceShow = true)
    }

    /**
     * Only the tracked activity is detached. A pause from any other activity leaves tracking
     * unchanged.
     */
    override fun onPause(activity: FragmentActivity) {
        if (this.activity != null && this.activity == activity) {
            Logger.d {}
            this.activity = null
        }
    }

    override fun showTestMessage(message: ShowMessageNotificationInfo) {
    }

    /**
     * The service hears about the dialog only when it needs confirmation. Games are fetched when
     * the notification has games and either needs no confirmation or was confirmed. Example:
     * confirmation needed and isOk false means the service is told and no games are requested.
     */
    override fun acceptDialog(isOk: Boolean, wsDialog: WindowSessionNotification) {
        Logger.d {}
        var isNeedConfirmation = false
        var hasGames = false
        if (wsDialog is BonusNotification) {
            isNeedConfirmation = wsDialog.isNeedConfirmation
            hasGames = wsDialog.hasGames()
        }

        if (isNeedConfirmation)
            windowSessionService.acceptDialog(isOk, wsDialog)

        if (hasGames && (!isNeedConfirmation || isOk)) {
            uiScopeNonCancelable.launch {
                try {
                    val availableGamesResponse = withContext(Dispatchers.IO + Job()) {
                        bonusManager.requestBonusDetailsGameCodes(wsDialog.bonusInstanceCode)
                    }
                    // The games dialog opens only for a non-empty result and only if an activity
                    // is still attached when the request returns.
                    if (!availableGamesResponse.isNullOrEmpty()) {
                        activity?.supportFragmentManager?.also {
                            lobby.showBonusNotificationWithGames(
                                it,
                                availableGamesResponse,
                                DIALOG_TAG
                            )
                        }
                    }
                } catch (ignored: Throwable) {
                    if (ignored is CancellationException) {
                        val caller = Thread.currentThread().stackTrace[2]
                        Logger.d { "Cancellation of $caller" }
                    }
                    Logger.d { ignored }
                }
            }
        }

        isAnyMessageOnScreenFlow.onNext(false)
        // processQueue is posted instead of called directly, so the next item is considered on a
        // later looper pass.
        handler.post {
            processQueue()
        }
    }

    /**
     * Polls the head on the assumption that it is the manual-close notification currently shown.
     */
    override fun removeCurrentNotificationFromQueue() {
        Logger.d {}
        isAnyMessageOnScreenFlow.onNext(false)
        bonusNotificationQueue.poll()
        currentMessage = null
    }

    /**
     * Runs the checks in order: attached activity, non-empty queue, no open tagged dialog, resumed
     * state unless forced, then skip. Each failed check returns without showing anything.
     */
    @MainThread
    private fun processQueue(forceShow: Boolean = false) {
        Logger.d { "bonusNotificationQueue.size = ${bonusNotificationQueue.size}" }
        if (activity == null) return
        if (bonusNotificationQueue.isEmpty()) {
            return
        }
        if ((lobby.commonDialogs as CommonDialogsImpl).isDialogShown(activity!!, DIALOG_TAG)) return
        if (!activity!!.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (!forceShow) return
        }
        // A skipped head is dropped unseen. Only one item is dropped per call, and the rest wait
        // for the next trigger.
        if (skipBonusMessage()) {
            bonusNotificationQueue.poll()
            return
        }
        var bonusNotificationData = bonusNotificationQueue.peek()
        if (bonusNotificationData == null) {
            bonusNotificationQueue.poll()
            return
        }
        // Example: a manual-close item shown on an activity with hash H is still the head, and H
        // is still attached. That item is not shown twice.
        if (currentMessage != null && currentMessage!!.first == this.activity.hashCode() && currentMessage!!.second == bonusNotificationData)
            return


        val canShowMessage = canShowBonusMessage()

        Logger.d { "bonusNotificationQueue.size = ${bonusNotificationQueue.size}" }

        if (canShowMessage) {
            // For auto-close items, the pair is set and then cleared right away, and the item
            // leaves the queue before it is displayed.
            this.currentMessage = Pair(activity.hashCode(), bonusNotificationData)
            if (!bonusNotificationData.isManualClose) {
                bonusNotificationQueue.poll()
                this.currentMessage = null
            }

            // This dialog is withheld when the activity's listener disallows it and the
            // notification is flagged to skip in game. This path does not set the on-screen flag.
            if (bonusNotificationData is AdvancedBonusNotification) {
                val serverMessagesListener = activity as? ServerMessagesListener
                if (serverMessagesListener != null
                    && !serverMessagesListener.allowShowFSB2Dialog()
                    && bonusNotificationData.skipBonusDialogInGame
                )
                    return

                (lobby.commonDialogs as CommonDialogsImpl).showFSB2ConfirmationDialog(
                    activity!!.supportFragmentManager,
                    bonusNotificationData.advancedBonusDialogInfo
                )
            } else {
                isAnyMessageOnScreenFlow.onNext(true)
                lobby.showBonusNotification(
                    activity!!.supportFragmentManager,
                    bonusNotificationData,
                    DIALOG_TAG
                )
            }
        }
    }

    private fun canShowBonusMessage(): Boolean {
        val messagesListener = activity as? ServerMessagesListener
        // Without a ServerMessagesListener, showing is allowed.
        return messagesListener?.canShowMessage()?:true
    }

    /**
     * Public entry point that runs the same queue check.
     */
    @MainThread
    fun showPendingMessages() {
        processQueue()
    }

    private fun skipBonusMessage(): Boolean {
        // Without a ServerMessagesListener, nothing is skipped.
        return ((activity as? ServerMessagesListener)?.shouldSkipMessage() ?: false)
    }

    /**
     * Collected on the IO scope. Errors are caught per item, so one failing message does not end
     * the collection.
     */
    fun subscribeInbox(inboxMessagesManager: InboxMessagesManager) {
        windowSessionService.inboxNotificationFlow.flowOn(Dispatchers.IO)
            .onEach {
                try {
                    inboxMessagesManager.onMessageNotification(it)
                } catch (ignored: Throwable) {
                    Logger.d { ignored }
                }
            }
            .onCompletion { }
            .catch { Logger.d { it } }

            .launchIn(ioScopeNonCancelable)
    }


    suspend fun restartWindowSession() {
        windowSessionService.restartWindowSession()
    }
}
