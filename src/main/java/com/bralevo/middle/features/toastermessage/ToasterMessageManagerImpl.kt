/*
 * Queues incoming dialog messages and decides when to show them as toaster dialogs. Messages from
 * messagesFlow go into pendingMessage, and each processing pass runs on an IO coroutine. A pass
 * drains the messages that may be shown now and, for each one, drops it, puts it back in the queue
 * or marks it visible, then shows everything collected on the main thread. visibleMessages keeps
 * the string form of shown messages in order, and removal callbacks shift postponedToaster's index
 * to match. New messages arrive and closed dialogs or finished rounds trigger reprocessing only
 * after subscribeOnMessage has been called.
 */
package com.bralevo.middle.features.toastermessage

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.game.GameLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.features.IMSMessagesManagerImpl
import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.middle.features.utils.MessageUtils.isAllTypesMessage
import com.bralevo.middle.features.utils.MessageUtils.isMessage
import com.bralevo.middle.network.Network
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.ServerMessagesListener
import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.commons.dialogs.AutoplayChangeHandler
import com.bralevo.unified.commons.dialogs.AutoplayStateInterface
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.MessageLifecycleListener
import com.bralevo.unified.commons.dialogs.MessageStateInterface
import com.bralevo.unified.commons.dialogs.Suspendable
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.getUiScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.coroutines.onNext
import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.combine

@Suppress(
    "LongParameterList",
    "TooGenericExceptionCaught",
    "LongMethod",
)
class ToasterMessageManagerImpl(
    network: Network,
    commonDialogs: CommonDialogs,
    userService: UserService,
    gamesRepository: GamesRepository,
    gameLayer: GameLayer,
    suspendable: Suspendable,
    repository: Repository,
    val messagesFlow: Flow<DialogInfo>,
) : IMSMessagesManagerImpl(network, commonDialogs, suspendable, gamesRepository, repository, gameLayer), MessageStateInterface, MessageLifecycleListener, AutoplayStateInterface, AutoplayChangeHandler {

    /**
     * Set by onMessagePostponed; its index points into visibleMessages and is shifted or cleared
     * by onMessageRemoved.
     */
    private var postponedToaster: PostponedToaster? = null

    /**
     * Written from the UI-scope collector and read or changed from the IO coroutine, so it uses a
     * concurrent queue.
     */
    private val pendingMessage: Queue<DialogInfo> = ConcurrentLinkedQueue()
    /**
     * Holds DialogInfo.asString forms of the messages handed to the dialog, in display order;
     * every access synchronizes on the list itself.
     */
    private val visibleMessages: MutableList<String> = mutableListOf()
    @get:JvmName("isShownFlow") val isShown = MutableStateFlow(false)
    /**
     * Starts from BusyManager.DEFAULT_STATE, is updated by changeBusyStatus and is read as the
     * busy state for each normal processing pass.
     */
    @get:JvmName("isBusyOrAutoplayStateFlow") val isBusyOrAutoplayState = MutableStateFlow(BusyManager.DEFAULT_STATE)
    @get:JvmName("stopAutoplayFlow") val stopAutoplay = MutableStateFlow(false)
    @get:JvmName("isAnyMessageOnScreenStateFlow") val isAnyMessageOnScreenFlow = MutableStateFlow(false)
    // the Java interfaces ask for these in method form
    override fun isShown(): StateFlow<Boolean> = isShown
    override fun isBusyOrAutoplayState(): StateFlow<BusyManager.BusyEvent> = isBusyOrAutoplayState
    override fun getStopAutoplay(): StateFlow<Boolean> = stopAutoplay
    override fun isAnyMessageOnScreenFlow(): StateFlow<Boolean> = isAnyMessageOnScreenFlow

    init {
        // On logout both the waiting and the visible messages are dropped, so nothing is carried
        // over to the next login.
        userService.userStateFlow.collectIn(getIoScopeNonCancelable()) { userState ->
            if (userState.isLoggedIn.not()) {
                pendingMessage.clear()
                synchronized(visibleMessages) { visibleMessages.clear() }
            }
        }
    }

    /**
     * Only closes the dialog; the queue and visibleMessages are left as they are.
     */
    override fun clearMessages() {
        activity?.let {
            commonDialogs.closeToasterMessageDialog(it)
        }
    }

    override fun changeBusyStatus(busy: BusyManager.BusyEvent) {
        this.isBusyOrAutoplayState.onNext(busy)
    }

    fun getPostponedToasterMessage(): PostponedToaster? = postponedToaster

    private fun getAvailableMessages(): Queue<DialogInfo> {
        val queue: Queue<DialogInfo> = LinkedList()
        // A null activity is not a MultipleGamesActivity, so in that case the whole queue is
        // drained.
        activity.let { activity ->
            if (activity !is MultipleGamesActivity) {
                // poll returns null once the queue is empty, and the elvis break then ends the
                // loop.
                while (true) queue.add(pendingMessage.poll() ?: break)
            } else {
                // In the multi-game screen, "advanced-dialog-nongame" messages stay queued.
                // Removing entries while iterating is allowed because ConcurrentLinkedQueue
                // iterators are weakly consistent.
                pendingMessage.forEach {
                    if (!it.isMessage("advanced-dialog-nongame")) {
                        queue.add(it)
                        pendingMessage.remove(it)
                    }
                }
            }
        }
        return queue
    }

    override fun onMessagePaused() {
        isShown.onNext(false)
    }

    fun onMessagePostponed(toaster: PostponedToaster) {
        this.postponedToaster = toaster
    }

    fun onMessageRemoved(index: Int) {
        // An index past the end is ignored instead of throwing.
        synchronized(visibleMessages) { if (visibleMessages.size > index) {
            visibleMessages.removeAt(index)
        } }
        // Keeps the postponed index aligned with the list. Example: if the postponed index is 3,
        // removing index 1 makes it 2, removing 3 clears it, and removing 5 leaves it at 3.
        postponedToaster?.let {
            if (it.index == index) {
                this.postponedToaster = null
            } else if (it.index > index) {
                this.postponedToaster = it.copy(index = it.index - 1)
            }
        }
    }

    override fun onMessageResumed() {
        isShown.onNext(true)
    }

    override fun onResume(activity: FragmentActivity) {
        super.onResume(activity)
        // True only when the current activity is not a MultipleGamesActivity and the resumed
        // activity is a ServerMessagesListener reporting that it cannot show messages; in that
        // case already visible messages are not re-shown.
        val isCheckForGame = (this.activity is MultipleGamesActivity).not() && (activity as? ServerMessagesListener)?.canShowMessage()?.not() == true
        processPendingMessages(isCheckForGame)
    }

    override fun processPendingMessages(skipVisibleMessages: Boolean) {
        // Uses the last known busy state and passes false for afterGameRoundOrAutoPlay.
        if (featureEnabled && isResumed) {
            processMessages(skipVisibleMessages, isBusyOrAutoplayState.value, false)
        }
    }

    override fun processPendingMessagesAfterGameRound(busy: BusyManager.BusyEvent) {
        // Always skips re-showing visible messages and flags the pass as post-round, which
        // shouldShowImmediately receives.
        processMessages(skipVisibleMessages = true, busyEvent = busy, afterGameRoundOrAutoPlay = true)
    }

    fun resetPostponed() {
        postponedToaster = null
    }

    private fun processMessages(
        skipVisibleMessages: Boolean,
        busyEvent: BusyManager.BusyEvent,
        afterGameRoundOrAutoPlay: Boolean,
    ): Job {
        // Returns the launched Job; all queue work happens on Dispatchers.IO.
        return getIoScopeNonCancelable().launchCatching(Dispatchers.IO) {
            val activeMessages = LinkedList<DialogInfo>()
            val messagesToShow = ArrayList<String>()

            activeMessages.addAll(getAvailableMessages())
            if (!skipVisibleMessages) {
                // Re-sends messages already on screen along with any new ones; when a game is
                // launched, only game-safe entries are kept.
                messagesToShow.addAll(synchronized(visibleMessages) { visibleMessages.withoutNonGameMessagesIfGameLaunched().toList() })
            }
            while (activeMessages.isNotEmpty()) {
                val dialogInfo = activeMessages.poll()
                // This string is the key used to deduplicate against visibleMessages.
                val prettyString = dialogInfo?.let { DialogInfo.asString(it) } ?: ""
                val gameCode = dialogInfo?.dialogData?.dialogAsButtonAction?.gameCode
                // Already removed from the queue by getAvailableMessages, so this branch discards
                // the message.
                if (isGameCurrentlyOpened(gameCode) && activity is MultipleGamesActivity) {
                    // The message targets the game that is already open, so it is dropped
                } else if (dialogInfo.isMessage("advanced-dialog-nongame") && gamesLobby.getMultipleGamesManager().isGameLaunched()) {
                    // Non-game messages wait in the queue while a game is launched.
                    pendingMessage.add(dialogInfo)
                } else {
                    val isGameRound = busyEvent.isGameRound || busyEvent.isAutoplay
                    val showImmediately = dialogInfo?.dialogData?.shouldShowImmediately(afterGameRoundOrAutoPlay, busyEvent) == true;
                    // && binds tighter than ||, so the message is deferred when a round or
                    // autoplay is running and it is not flagged to show immediately, or when a
                    // dialog is open and the message has no dialogData. Example: autoplay is on
                    // and shouldShowImmediately is false, so the message is queued.
                    if (isGameRound && !showImmediately || DialogsBehaviorUtil.isDialogShown && dialogInfo?.dialogData == null) {
                        // Deduplicates by messageId; the nullable equals treats two null ids as
                        // equal.
                        if (pendingMessage.isNotEmpty()) {
                            var isMessageExists = false
                            for (pendingDialogInfo in pendingMessage) {
                                if (dialogInfo?.messageId.equals(pendingDialogInfo.messageId)) {
                                    isMessageExists = true
                                    break
                                }
                            }
                            if (!isMessageExists) {
                                pendingMessage.add(dialogInfo)
                            }
                        } else {
                            pendingMessage.add(dialogInfo)
                        }
                    } else if (synchronized(visibleMessages) { !visibleMessages.contains(prettyString) && visibleMessages.add(prettyString) }) {
                        messagesToShow.add(prettyString)
                        // Drops any equal entry still waiting in the queue.
                        pendingMessage.remove(dialogInfo)
                    }
                }
            }

            if (messagesToShow.isNotEmpty()) {
                // All collected strings go to the dialog in a single call on the main thread.
                withContext(Dispatchers.Main) {
                    activity?.let { activity ->
                        commonDialogs.showToasterMessageDialog(activity, messagesToShow)
                    }
                }
            }
        }
    }

    override fun subscribeOnMessage() {
        // Messages rejected by skipMessage are never queued; each accepted message starts a
        // processing pass right away.
        messagesFlow.onEach {
            if (skipMessage(it).not()) {
                pendingMessage.add(it)
                processPendingMessages()
            }
        }.collectIn(getUiScopeNonCancelable())

        // combine pairs the latest dialog-shown value with the latest busy value, and pending messages are processed
        // only when no dialog is shown and no game round or autoplay is running.
        DialogsBehaviorUtil.isDialogShownMutableFlow.combine(isBusyOrAutoplayState) { isDialogShown: Boolean, busyEvent: BusyManager.BusyEvent ->
            (isDialogShown || busyEvent.isGameRound || busyEvent.isAutoplay).not()
        }.filter { it }.collectIn(getUiScopeNonCancelable()) {
            processPendingMessages()
        }
    }

    /**
     * While a game is launched, parses each stored string back to a DialogInfo and keeps only
     * "advanced-dialog" or all-types messages; otherwise the list is returned unchanged.
     */
    private fun List<String>.withoutNonGameMessagesIfGameLaunched(): List<String> {
        if (gamesLobby.getMultipleGamesManager().isGameLaunched()) {
            val list = mutableListOf<String>()
            for (item in this) {
                val gson = Gson()
                val dialog = gson.fromJson(item, object : TypeToken<DialogInfo>() {})
                if (dialog.isMessage("advanced-dialog") || dialog.isAllTypesMessage()) {
                    list.add(item)
                }
            }
            return list
        }
        return this
    }
}
