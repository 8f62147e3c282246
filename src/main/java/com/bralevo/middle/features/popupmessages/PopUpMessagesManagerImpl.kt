/*
 * Shows server-pushed pop-up dialogs one at a time, and holds back the ones that cannot be shown
 * yet in a queue. Messages come in through subscribeOnMessage and go through processMessage.
 * processMessage either shows a message, queues it or drops it. A message counts as on screen only
 * once its view is created, and at that point it leaves the queue. Closing a dialog, resuming,
 * changing activity or finishing a game round calls processPendingMessages again, so the queue
 * drains in step with the screen.
 */
package com.bralevo.middle.features.popupmessages

import androidx.fragment.app.FragmentActivity
import com.bralevo.game.GameLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.features.IMSMessagesManagerImpl
import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.middle.features.utils.MessageUtils
import com.bralevo.middle.network.Network
import com.bralevo.middle.userservice.UserService
import com.bralevo.ums.gateway.authentication.messages.UMSGW_NotifyActionClosedNotification
import com.bralevo.unified.commons.ServerMessagesListener
import com.bralevo.unified.commons.busy.BusyManager.BusyEvent
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.Suspendable
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Keeps a queue of waiting messages and a map of the messages now on screen, and exposes a flag
 * that says whether a pop-up is showing.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class PopUpMessagesManagerImpl constructor(
    val network: Network,
    commonDialogs: CommonDialogs,
    userService: UserService,
    gamesRepository: GamesRepository,
    val gameLayer: GameLayer,
    suspendable: Suspendable,
    repository: Repository,
    val messagesFlow: Flow<DialogInfo>,
) : IMSMessagesManagerImpl(network, commonDialogs, suspendable, gamesRepository, repository, gameLayer) {
    /**
     * Waiting messages are in arrival order. getAvailableMessage reads from here without removing
     * anything, so an entry stays queued until onViewCreated or a close notification removes it.
     */
    private val pendingMessage: Queue<DialogInfo> = ConcurrentLinkedQueue()
    /**
     * The getter is renamed because its default JVM name would clash with the override below,
     * which has the same name and no parameters.
     */
    @get:JvmName("isAnyMessageOnScreenStateFlow") val isAnyMessageOnScreenFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun isAnyMessageOnScreenFlow(): StateFlow<Boolean> = isAnyMessageOnScreenFlow
    /**
     * Keyed by dialogId. An entry is added only in onViewCreated and removed when the dialog
     * closes or is hidden.
     */
    private val messagesOnScreen = HashMap<String, DialogInfo>()
    /**
     * onResume tries to close each listed dialog and keeps the ids whose close call returned
     * false, so they are tried again on the next resume.
     */
    private val messagesToRemoveFromScreen = mutableListOf<String>()

    init {
        // distinctUntilChanged ignores repeated equal user states, so messages are cleared once
        // per change to a logged-out state. runCatching keeps one failure from ending the
        // subscription.
        userService.userStateFlow.distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                runCatching {
                    if (!it.isLoggedIn) clearMessages()
                }.onFailure { Logger.e(throwable = it) }
            }
            .onCompletion {
            }
            .catch { Logger.e(it) }
            .launchIn(uiScopeNonCancelable)
    }

    override fun clearMessages() {
        pendingMessage.clear()
        // The keys are copied first because closeDialog removes entries from the same map while
        // the loop runs.
        messagesOnScreen.keys.toList().forEach {
            closeDialog(it)
        }
    }

    /**
     * The map entry is removed even when no activity is attached. With requeue set, the dialog
     * goes to the tail of the queue, behind the messages already waiting.
     */
    private fun closeDialog(dialogId: String, requeue: Boolean = false) {
        activity?.let { commonDialogs.closePopupMessage(it, dialogId) }
        val dialog = messagesOnScreen.remove(dialogId)
        if (requeue && dialog != null) {
            pendingMessage.add(dialog)
        }
    }

    private fun closePopupDialog(notification: UMSGW_NotifyActionClosedNotification) {
        val dialogId = notification.data.actionId
        closeDialog(dialogId)
    }

    /**
     * In the multi-game activity, messages of type advanced-dialog-nongame are passed over. For
     * example, with the queue [nongame, X], X is chosen and the nongame message keeps waiting.
     */
    private fun getAvailableMessage() = if (activity !is MultipleGamesActivity) {
        pendingMessage.peek()
    } else {
        pendingMessage.firstOrNull { !MessageUtils.isMessage(it, "advanced-dialog-nongame") }
    }

    /**
     * This is true only when the current activity implements the listener and asks for the skip.
     */
    private val shouldSkipMessage get() = (activity as? ServerMessagesListener)?.shouldSkipMessage() == true

    private fun hideMessages() {
        // Unlike clearMessages, this puts every shown dialog back in the queue so it can be shown
        // again later.
        messagesOnScreen.keys.toList().forEach { closeDialog(it, true) }
    }

    override fun onResume(activity: FragmentActivity) {
        super.onResume(activity)
        messagesToRemoveFromScreen.toList().forEach {
            if (commonDialogs.closePopupMessage(activity, it)) {
                messagesToRemoveFromScreen.remove(it)
            }
        }
        processPendingMessages()
    }

    private suspend fun processMessage(
        dialogInfo: DialogInfo,
        busyEvent: BusyEvent? = null,
        afterGameRoundOrAutoPlay: Boolean = false,
    ): Unit = withContext(Dispatchers.IO) {
        Logger.d("Try Process Message: $dialogInfo")

        val gameCodesToPlay = dialogInfo.dialogData?.buttons?.mapNotNull { button ->
            button.action?.gameCode
        } ?: emptyList()

        val isGameButtonAction = gameCodesToPlay.isNotEmpty()
        val isMultipleActivity = activity is MultipleGamesActivity
        // Each game code maps to whether that game is open, and the first false is taken. Codes
        // [A, B] with A open and B closed give [true, false], which yields false, so the message
        // is kept. No game codes at all also yields false.
        val gamesOpenedNotAllowedMultipleActivity = gameCodesToPlay.map { gameCode ->
            isGameCurrentlyOpened(gameCode)
        }.firstOrNull { opened ->
            !opened
        } ?: isGameButtonAction

        // In the game activity, a message whose button games are all already open is dropped
        if (gamesOpenedNotAllowedMultipleActivity && isMultipleActivity) {
            return@withContext
        }

        when {
            // The branches are checked in order. A nongame message is queued while a game is
            // launched. Otherwise it is shown if the screen is free and dialogs are allowed. If
            // the activity asks to skip, the message is dropped without being queued. Otherwise it
            // is queued unless it asks to show immediately in a resumed multi-game activity.
            MessageUtils.isMessage(dialogInfo, "advanced-dialog-nongame") &&
                    gamesLobby.getMultipleGamesManager().isGameLaunched -> pendingMessage.add(
                dialogInfo
            )
            canShowDialog() && messagesOnScreen.isEmpty() -> showMessagesOnScreen(dialogInfo)
            shouldSkipMessage -> Unit
            !(dialogInfo.dialogData?.shouldShowImmediately(
                afterGameRoundOrAutoPlay,
                busyEvent
            ) == true && isResumed && isMultipleActivity) -> pendingMessage.add(
                dialogInfo
            )
            else -> showMessagesOnScreen(dialogInfo)
        }
    }

    override fun processPendingMessages(forced: Boolean) {
        if (!featureEnabled) return
        Logger.d("Process Pending Messages")
        ioScopeNonCancelable.launch {
            runCatching {
                // At most one message is processed per call. The next one is pulled only when that
                // dialog's onClose calls back here.
                if (pendingMessage.isNotEmpty() && canShowDialog() && messagesOnScreen.isEmpty()) {
                    getAvailableMessage()?.let {
                        processMessage(it)
                    }
                }
            }.onFailure { Logger.e("Failed process Pending Messages", it) }
        }
    }

    override fun processPendingMessagesAfterGameRound(busy: BusyEvent) {
        if (!featureEnabled) return
        ioScopeNonCancelable.launch {
            runCatching {
                // Unlike the plain call, this skips the canShowDialog check. It passes the busy
                // event and the after-round flag, which shouldShowImmediately uses to decide.
                if (pendingMessage.isNotEmpty() && messagesOnScreen.isEmpty()) {
                    getAvailableMessage()?.let {
                        processMessage(it, busy, true)
                    }
                }
            }.onFailure { Logger.e(throwable = it) }
        }
    }

    private fun removeMessageFromPending(dialogId: String) {
        // This removes every entry with the id, duplicates included. The queue's iterator supports
        // removal while other threads add.
        val iterator = pendingMessage.iterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            if (message.dialogId == dialogId) {
                iterator.remove()
            }
        }
    }

    private suspend fun showMessagesOnScreen(dialogInfo: DialogInfo) {
        withContext(Dispatchers.Main) {
            // The flag is raised before the dialog is created. The map entry waits for
            // onViewCreated.
            isAnyMessageOnScreenFlow.onNext(true)
            activity?.let {
                commonDialogs.showPopupMessage(
                    it,
                    DialogInfo.asString(dialogInfo),
                    dialogInfo.dialogId!!,
                    object : CommonDialogs.EngagementDialogListener {
                        override fun onClose(dialogId: String?) {
                            Logger.d("closePopupMessage $dialogId")
                            // Callbacks for other dialog ids are ignored, so closing one dialog
                            // cannot clear another's state or start the next message twice.
                            if (dialogId == dialogInfo.dialogId) {
                                messagesOnScreen.remove(dialogInfo.dialogId)
                                isAnyMessageOnScreenFlow.onNext(false)
                                processPendingMessages()
                            }
                        }

                        override fun onViewCreated() {
                            // This is the point where a message counts as shown. It moves from the
                            // queue to the map, and the display is reported together with the
                            // message's session id.
                            messagesOnScreen[dialogInfo.dialogId!!] = dialogInfo
                            removeMessageFromPending(dialogId = dialogInfo.dialogId!!)
                            dialogInfo.dialogId?.let {
                                sendMessageHasShown(dialogId = it, dialogInfo.sessionId)
                            }
                        }

                        override fun onActivityChange(className: String?) {
                            // Open dialogs are requeued rather than lost when the activity
                            // changes. They are processed again only if this screen is resumed.
                            isAnyMessageOnScreenFlow.onNext(false)
                            hideMessages()
                            if (isResumed) processPendingMessages()
                        }
                    }
                )
            }
        }
    }

    override fun subscribeOnMessage() {
        messagesFlow.onEach {
            Logger.d("on Message IMS $it")
            // Messages rejected by skipMessage never reach processMessage, so they are neither
            // shown nor queued.
            if (!skipMessage(it)) {
                processMessage(it)
            }
        }.flowOn(Dispatchers.IO).onEach {
        }.onCompletion {
        }.catch { Logger.e(it) }.launchIn(uiScopeNonCancelable)

        // A server notice that an action closed dismisses the matching dialog and also drops
        // queued copies with that id, so the dialog does not appear later.
        network.networkManager.registerEventHandler(UMSGW_NotifyActionClosedNotification::class.java)
            .flowOn(Dispatchers.IO)
            .onEach {
                runCatching {
                    Logger.d("on Message UMSGW_NotifyActionClosedNotification $it")
                    closePopupDialog(it)
                    removeMessageFromPending(dialogId = it.data.actionId)
                }.onFailure { Logger.e(throwable = it) }
            }.onCompletion {
            }.catch { Logger.e(it) }.launchIn(uiScopeNonCancelable)
    }
}
