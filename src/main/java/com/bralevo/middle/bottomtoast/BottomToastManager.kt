/*
 * Queues bottom toast messages (downloaded-game notices and inbox messages) and shows them on
 * helpers registered by started activities that implement ViewLayerInterface. Messages enter the
 * queue from the downloaded-game flow, from the inbox callback, or when they are evicted for lack
 * of space. processPendingMessages moves them from the head of the queue onto the helpers until
 * one cannot be shown. currentMessages records when each shown message first appeared, and a
 * one-second timer runs checkVisibleMessages to expire or evict messages. The activity lifecycle
 * hooks add and remove helpers, track the view that handles taps, and fade the container while an
 * activity is paused.
 */
package com.bralevo.middle.bottomtoast

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bralevo.game.GameLayer
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.bottomtoast.inbox.InboxMessagesManager
import com.bralevo.middle.bottomtoast.inbox.Message
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.MessageCallback
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowInterval
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class BottomToastManager(
    val middleLayer: MiddleLayer,
    val context: Application) : MessageCallback {

    /**
     * Implemented by activities that host toasts; handleBottomMessageAction returning false makes
     * the manager keep the tapped message as pendingAction.
     */
    interface ViewLayerInterface {
        var bottomToastHelper: BottomToastHelperInterface
        fun handleBottomMessageAction(message: BottomToastMessage<*>) : Boolean
    }

    /**
     * One helper per started host activity; only the first one decides when
     * isAnyMessageOnScreenFlow goes back to false.
     */
    var helpers = mutableListOf<BottomToastHelperInterface>()
    /**
     * The resumed host activity that receives toast taps; null while none is resumed.
     */
    var view: ViewLayerInterface? = null
    /**
     * Single repeating job that runs checkVisibleMessages each second; null while no message is
     * tracked.
     */
    var timer : Job? = null
    /**
     * FIFO of messages waiting for space; processPendingMessages only takes from its head, and
     * evicted messages are put back at index 0.
     */
    val queue = LinkedList<BottomToastMessage<*>>()
    /**
     * Maps each message to System.currentTimeMillis() at its first show; the time is not
     * overwritten on a re-show, so expiry counts from the first appearance.
     */
    val currentMessages: MutableMap<BottomToastMessage<*>, Long> = HashMap()
    var isLoggedIn : Boolean = false

    /**
     * The config duration is in seconds and is converted to milliseconds; with no config entry or
     * no duration it is 5 * 1000 = 5000 ms. It is computed once, on first use.
     */
    val recentlyDownloadMessageDuration by lazy {
        (middleLayer.repository.configs.lobbyCommon["toast:recently_downloaded_toast"]?.let { it.duration?: DEFAULT_MESSAGE_VISIBLE_INTERVAL } ?: DEFAULT_MESSAGE_VISIBLE_INTERVAL) * 1000
    }

    val inboxMessageDuration by lazy {
        (middleLayer.repository.configs.lobbyCommon["toast:inbox_toast"]?.let { it.duration?: DEFAULT_MESSAGE_VISIBLE_INTERVAL } ?: DEFAULT_MESSAGE_VISIBLE_INTERVAL) * 1000
    }

    var pendingAction: BottomToastMessage<*>? = null

    /**
     * The getter is renamed because a property whose name starts with "is" would otherwise compile
     * to a JVM getter with the same signature as the function below.
     */
    @get:JvmName("isAnyMessageOnScreenStateFlow") val isAnyMessageOnScreenFlow = MutableStateFlow(false)
    override fun isAnyMessageOnScreenFlow(): StateFlow<Boolean> = isAnyMessageOnScreenFlow

    fun checkVisibleMessages() {
        helpers.forEach { helper ->
            helper.currentMessages.filter { it !in currentMessages.keys }.forEach {
                hideMessage(it)
            }

            // filter works on a copy, so removing entries inside the loop is allowed. Example: an
            // inbox message first shown at t=10000 with a 5000 ms duration is hidden at the first
            // tick at or after t=15000.
            currentMessages.filter { (m, _) ->
                (System.currentTimeMillis() - currentMessages[m]!!) >= getDuration(m)
            }.map { it.key }.forEach {
                if (helper.currentMessages.contains(it)) {
                    hideMessage(it)
                }
                // Also drops expired entries that this helper was not showing.
                currentMessages.remove(it)
            }

            // Limit downloaded game messages
            if (helper.currentMessages.count { it is BottomToastMessage.DownloadedGame } > MAX_MESSAGES_ON_SCREEN_DOWNLOADED_GAME ||
                helper.currentMessages.size > visibleMessagesLimit) {
                // Picks the tracked entry with the least elapsed time, that is, the one shown most
                // recently.
                var minTime = Long.MAX_VALUE
                var oldestMessage : BottomToastMessage<*>? = null
                currentMessages.forEach {
                    if (System.currentTimeMillis() - it.value < minTime) {
                        minTime = System.currentTimeMillis() - it.value
                        oldestMessage = it.key
                    }
                }

                // It is put back at the head of the queue, so it is the next message shown once
                // space frees up.
                oldestMessage?.apply {
                    hideMessage(this)
                    queue.add(0, this)
                }
            }
        }
    }

    private var configurationChanged : Boolean = false

    /**
     * Detaches all helpers and the view and stops the timer; on a configuration change the queue
     * and tracked times are kept, so the recreated activity can show them again in onStart.
     */
    fun clear(isConfigurationChange : Boolean) {
        timer?.cancelSafely()
        timer = null
        helpers.clear()
        view = null
        if (!isConfigurationChange) {
            clearQueue()
        }
        configurationChanged = false
    }

    fun clearInboxMessagesFromQueue() {
        // filterIsInstance builds a copy first, so removing from the queue inside forEach is
        // allowed. Only queued and tracked entries are dropped; messages already on screen stay
        // until checkVisibleMessages hides them as untracked.
        queue.filterIsInstance<BottomToastMessage.InboxMessage>().forEach { queue.remove(it) }
        currentMessages.keys.filterIsInstance<BottomToastMessage.InboxMessage>().forEach { currentMessages.remove(it) }
    }

    fun clearQueue() {
        queue.clear()
        currentMessages.clear()
    }

    /**
     * Used on logout and on start while logged out: removes queued inbox messages and hides
     * visible ones without animation, which also untracks them.
     */
    fun clearUserSensitiveMessages() {
        queue.filterIsInstance<BottomToastMessage.InboxMessage>().forEach { queue.remove(it) }
        helpers.forEach{ helper -> helper.currentMessages.filterIsInstance<BottomToastMessage.InboxMessage>().forEach { hideMessage(it, false) }}
    }

    /**
     * Inbox messages use the inbox duration; every other type uses the recently downloaded
     * duration.
     */
    fun getDuration(message: BottomToastMessage<*>) : Int {
        return if (message is BottomToastMessage.InboxMessage) {
            inboxMessageDuration
        } else {
            recentlyDownloadMessageDuration
        }
    }

    /**
     * Evaluated on each read, so it follows the current orientation: 1 in landscape, 2 in
     * portrait.
     */
    val visibleMessagesLimit : Int
        get() {
            return if (AndroidUtils.isLandscape(context)) {
                MAX_MESSAGES_ON_SCREEN_LANDSCAPE_INBOX_MESSAGE
            } else {
                MAX_MESSAGES_ON_SCREEN_PORTRAIT_INBOX_MESSAGE
            }
        }

    fun hideMessage(message: BottomToastMessage<*>, animate : Boolean = true) {
        helpers.forEach {
            it.hideMessage(message, animate)
        }

        currentMessages.remove(message)

        // Only the first helper decides when the flag goes false.
        if (helpers.firstOrNull()?.currentMessages?.isEmpty() == true) {
            isAnyMessageOnScreenFlow.tryEmit(false)
        }

        // Fills the freed slot from the queue, which can set the flag back to true.
        processPendingMessages()

        // Stops the timer once nothing is tracked; showMessage starts a new one when needed.
        if (currentMessages.isEmpty()) {
            timer?.cancelSafely()
            timer = null
        }
    }

    /**
     * Subscribes to downloaded games, if enabled in the config, and to login changes; each
     * collector catches its own errors so that one failing item does not end collection.
     */
    fun onConfigsLoaded() {
        if (middleLayer.repository.configs.licenseeSettings.toasts.isToastOnDownloadedCompleteEnabled) {
            middleLayer.gameLayer.gameDownloadedFlow.onEach {
                try {
                    // Null emissions are skipped by returning from the onEach lambda.
                    onGameDownloaded(it ?: return@onEach)
                } catch (e: Throwable) {
                    // errors are swallowed so that the collection keeps running
                }
            }.onCompletion {  }.catch { }.launchIn(uiScopeNonCancelable)
        }
        // distinctUntilChanged means only actual login changes reach onEach; on logout, inbox
        // messages are cleared before isLoggedIn becomes false.
        middleLayer.userService.getUserStateFlow().map { it.isLoggedIn }.distinctUntilChanged().flowOn(Dispatchers.IO).onEach {
            try {
                if (!it) {
                    clearUserSensitiveMessages()
                }

                isLoggedIn = it
            } catch (e: Throwable) {
                // errors are swallowed so that the collection keeps running
            }
        }.onCompletion {  }.catch { }.launchIn(uiScopeNonCancelable)
    }

    fun onConfigurationChanged() {
        configurationChanged = true
    }

    /**
     * Builds a downloaded-game toast whose text replaces "{0}" with the game name, together with
     * the launch params used when it is tapped.
     */
    fun onGameDownloaded(gameInfo: LobbyGameInfo) {
        val recentDownloadStyle =
            middleLayer.lobbyRepository.commonStyles.requireConfigStyle("toast:recently_downloaded_toast")
        val iconUrls = gameInfo.getImageIcon(
            "10x10",
            recentDownloadStyle.gameIconWithBackground,
            recentDownloadStyle.gameIconWithName, middleLayer.userService.userState.isLoggedIn
        )

        val params = LaunchGameParams(gameInfo.id, gameInfo, analyticsParams =
        GameLayer.Helper.analyticsParams("Recently Downloaded Toast", "recently_downloaded_toast"))

        val message = BottomToastMessage.DownloadedGame(
            params,
            I18N.get("LOBBY_RECENTLY_DOWNLOADED_TOAST_MESSAGE").replace("{0}", gameInfo.name),
            I18N.get("LOBBY_RECENTLY_DOWNLOADED_TOAST_CLICK_TO_PLAY"),
            iconUrls
        )

        // With no helper registered the message is dropped, not queued.
        if (helpers.isNotEmpty()) {
            queue.add(message)
            processPendingMessages()
        }
    }

    fun onInboxReceived(inboxMessage: Message) {
        // Inbox messages received while logged out are ignored, but the queue is still drained.
        if (isLoggedIn) {
            queue.add(BottomToastMessage.InboxMessage(inboxMessage.id, inboxMessage.title, inboxMessage.message))
        }

        processPendingMessages()
    }

    /**
     * Shows queued messages in order on a UI scope and stops at the first one no helper accepts,
     * leaving it at the head so later messages wait behind it.
     */
    fun processPendingMessages() {
        newUiScope.launch {
            while (true) {
                val message = queue.peek() ?: break
                if (!showMessage(message)) {
                    break
                }
                queue.remove()
            }
        }
    }

    fun showMessage(message: BottomToastMessage<*>) : Boolean {
        var atLeastOneActivityIsReceiptMessages = false
        helpers.forEach { helper ->
            if (helper.currentMessages.any { it is BottomToastMessage.DownloadedGame } &&
                message is BottomToastMessage.DownloadedGame
            ) {
                return@forEach
            }

            // Skips helpers that are full or already show this message, so re-showing tracked
            // messages in onStart does not duplicate them.
            if (helper.currentMessages.size < visibleMessagesLimit && !helper.currentMessages.contains(message)) {
                // The listeners find the message through the clicked view's tag. An idle tap hides
                // it with animation and a close tap hides it without. A snack tap hides it and
                // passes it to the view; if the view does not handle it, it is kept in
                // pendingAction for the next onResume.
                helper.showMessage(message, { (it.tag as? BottomToastMessage<*>)?.let { msg -> hideMessage(msg) } }, { (it.tag as? BottomToastMessage<*>)?.let { msg -> hideMessage(msg, false) } }, {
                    (it.tag as? BottomToastMessage<*>)?.let { msg ->
                        hideMessage(msg)
                        hideMessage(msg)
                        view?.let { view -> if (!view.handleBottomMessageAction(msg)) { pendingAction = msg } }
                    }
                })
                // Set once any helper accepts the message; this becomes the return value.
                atLeastOneActivityIsReceiptMessages = true
            }
        }

        if (atLeastOneActivityIsReceiptMessages) {
            // Only one timer runs at a time.
            if (timer == null) {
                timer = flowInterval(1, TimeUnit.SECONDS).flowOn(Dispatchers.IO).onEach {
                    try {
                        checkVisibleMessages()
                    } catch (e: Throwable) {
                        // errors are swallowed so that the timer keeps running
                    }
                }.onCompletion { } .catch { }.launchIn(newUiScope)
            }
            // Keeps the first-shown time, so a re-show does not restart expiry.
            if (currentMessages[message] == null) {
                currentMessages[message] = System.currentTimeMillis()
            }

            isAnyMessageOnScreenFlow.tryEmit(true)
        }

        return atLeastOneActivityIsReceiptMessages
    }

    /**
     * For host activities this registers the helper, expires old messages, shows tracked ones on
     * the new helper, drains the queue and ensures the timer runs. Any other activity resets the
     * manager, queue included.
     */
    fun onStart(activity: FragmentActivity) {
        if (activity is ViewLayerInterface) {
            helpers.add(activity.bottomToastHelper)

            checkVisibleMessages()

            currentMessages.forEach { showMessage(it.key) }

            if (!isLoggedIn) {
                clearUserSensitiveMessages()
            }

            processPendingMessages()

            if (currentMessages.isNotEmpty() && timer == null) {
                timer = flowInterval(1, TimeUnit.SECONDS).flowOn(Dispatchers.IO).onEach {
                    try {
                        checkVisibleMessages()
                    } catch (e: Throwable) {
                        // errors are swallowed so that the timer keeps running
                    }
                }.onCompletion { } .catch { }.launchIn(newUiScope)
            }
        } else {
            clear(false)
        }
    }

    fun onStop(activity: FragmentActivity) {
        if (activity is ViewLayerInterface) {
            // When the last helper stops, its views are cleared and the manager is reset, and the
            // queue is kept only if onConfigurationChanged was called. Otherwise only this
            // activity's helper is removed.
            if (helpers.size == 1) {
                helpers.forEach { it.clearAll() }

                hideJob = null
                // On a configuration change the queue is kept, otherwise it is reset
                clear(configurationChanged)

            } else if (helpers.isNotEmpty()){
                helpers.remove(activity.bottomToastHelper)
            }
        }
    }

    /**
     * Delayed fade started in onPause and cancelled in onResume.
     */
    var hideJob: Job? = null

    /**
     * The first resumed host becomes the view. A stored pendingAction is handled here once and
     * then discarded, and the container's alpha is restored after any fade.
     */
    fun onResume(activity: FragmentActivity) {
        if (activity is ViewLayerInterface) {
            if (view == null) {
                view = activity
            }
            pendingAction?.apply {
                activity.handleBottomMessageAction(this)
                pendingAction = null
            }

            hideJob?.cancelSafely()
            hideJob = null
            activity.bottomToastHelper.bottomToastContainer.alpha = 1.0f
        } else {
            view = null
        }
    }

    fun onPause(activity: FragmentActivity) {
        if (activity is ViewLayerInterface) {
            val helper = activity.bottomToastHelper

            // Fades the container after HIDE_DELAY (700 ms) unless onResume cancels the job first.
            hideJob = newUiScope.launch {
                    delay(HIDE_DELAY)

                    // Fade out the container unless its helper has been removed in the meantime
                    if (helpers.contains(helper)) {
                        helper.bottomToastContainer.animate().alpha(0f).start()
                    }
                }

            // The view is cleared only if it is this activity.
            if (view == activity) {
                view = null
            }
        }
    }

    fun subscribeToInboxMessagesManager(inboxMessagesManager: InboxMessagesManager) {
        // Replaces any callback set earlier.
        inboxMessagesManager.callback = { onInboxReceived(it) }
    }

    companion object {
        const val MAX_MESSAGES_ON_SCREEN_DOWNLOADED_GAME = 1
        const val MAX_MESSAGES_ON_SCREEN_PORTRAIT_INBOX_MESSAGE = 2
        const val MAX_MESSAGES_ON_SCREEN_LANDSCAPE_INBOX_MESSAGE = 1
        const val DEFAULT_MESSAGE_VISIBLE_INTERVAL = 5 // seconds

        const val HIDE_DELAY = 700L
    }

    /**
     * The per-activity view side; its currentMessages lists what it displays now, and the manager
     * compares that list with its own map.
     */
    interface BottomToastHelperInterface {
        fun showMessage(
            message: BottomToastMessage<*>,
            idleClickListener: View.OnClickListener,
            closeClickListener: View.OnClickListener,
            snackClickListener: View.OnClickListener)
        fun clearAll()
        val currentMessages: List<BottomToastMessage<*>>
        fun hideMessage(message: BottomToastMessage<*>, animate : Boolean = true)
        val bottomToastContainer : LinearLayout
    }
}
