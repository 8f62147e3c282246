/*
 * Holds server waiting messages in a queue and shows them one at a time as dialogs or toasters on
 * the current activity. subscribe turns user login state into handleUserStateChange calls. A login
 * fetches the logged-in message types, then a survey URL, then shows the agreement popup and runs
 * processQueue. onBeforeLogout prefetches logout messages into logoutQueue, which moves into
 * messageQueue once the logged-out state arrives. processQueue shows only the head and leaves it
 * in place, and onAlertDialogClosed removes it and continues. Nothing appears until updateActivity
 * supplies an activity and state is not Disabled.
 */
package com.bralevo.middle.waitingmessages

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.Lobby
import com.bralevo.middle.data.Repository
import com.bralevo.middle.qualtrics.Survey
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.ServerMessagesListener
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.FSB2Dialogs
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable.Companion.toParcelable
import com.bralevo.unified.commons.model.message.FSB2WaitingMessage
import com.bralevo.unified.commons.model.message.Message
import com.bralevo.unified.commons.model.message.QualtricsWaitingMessage
import com.bralevo.unified.commons.model.message.ToasterWaitingMessage
import com.bralevo.unified.commons.model.message.WaitingMessage
import com.bralevo.unified.commons.model.message.WaitingMessageType
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.execute
import com.bralevo.unified.utils.coroutines.getUiScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.waitingmessages.WaitingMessagesManager
import java.util.LinkedList
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The default coroutineContext carries its own Job, and the default Handler is bound to the Looper
 * of the constructing thread, so work posted from onAlertDialogClosed runs there.
 */
@Suppress("KDocMissingDocumentation")
class WaitingMessagesManagerImpl(
    internal val umsService: UmsService,
    private val userService: UserService,
    lobby: Lobby,
    private val repository: Repository,
    internal val surveyImpl: Survey,
    private val coroutineScope: CoroutineScope = getUiScopeNonCancelable(),
    private val coroutineContext: CoroutineContext = Dispatchers.IO + Job(),
    private val handler: Handler = Handler()
) : WaitingMessagesManager {

    /**
     * Set only through updateActivity; processQueue does nothing while this is null or finishing.
     */
    @VisibleForTesting
    internal var activity: FragmentActivity? = null

    private val commonDialogs: CommonDialogs = lobby.commonDialogs

    /**
     * The user state collection; subscribe cancels any previous job before replacing it.
     */
    @VisibleForTesting
    internal var job: Job? = null
        private set

    /**
     * Holds only the latest fetch, because each request overwrites it; resetMessages can cancel
     * only that one.
     */
    @VisibleForTesting
    internal var umsJob: Job? = null
    @VisibleForTesting
    internal var qualtricsJob: Job? = null

    /**
     * The head is the message on screen or the next to show; dialog messages leave the queue only
     * in onAlertDialogClosed.
     */
    @VisibleForTesting
    internal val messageQueue: Queue<Message> = LinkedList()
    /**
     * Filled by onBeforeLogout and emptied into messageQueue by onAfterLogOut.
     */
    @VisibleForTesting
    internal val logoutQueue: Queue<Message> = LinkedList()

    /**
     * Processes the queue only on a real change into a non-Disabled state: Disabled to
     * LiveGameMode runs processQueue, while a repeat of the same state or any move to Disabled
     * does not.
     */
    override var state = WaitingMessagesManager.WaitingMessagesState.Disabled
        set(value) {
            val oldValue = field
            field = value
            if (WaitingMessagesManager.WaitingMessagesState.Disabled != value && oldValue != value) {
                processQueue()
            }
        }

    /**
     * True while a queued dialog is up, which blocks processQueue; toaster and FSB2 messages never
     * set it.
     */
    val isAnyMessageOnScreenFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        subscribe()
    }

    /**
     * Reset comes first so messages and fetches from the previous user state cannot leak into the
     * new one.
     */
    @VisibleForTesting
    internal fun handleUserStateChange(isLoggedIn: Boolean) {
        resetMessages()
        if (isLoggedIn) {
            // The survey message is appended after the fetched messages, so it is shown last; a
            // survey error still shows the agreement popup and processes the queue.
            val onLogInMessages = { messages: List<Message> ->
                messageQueue.addAll(messages)
                requestQualtricsMessages(
                    onSuccess = { msg ->
                        if (msg != null) messageQueue.add(msg)
                        showAgreementDialog()
                        processQueue()
                    },
                    onError = {
                        showAgreementDialog()
                        processQueue()
                    }
                )
            }
            // A failed fetch, or no logged-in types, still goes on to the survey and the agreement
            // popup; a fetch cancelled by the next user state does not.
            val types = getLogInMessages(repository)
            // requestWaitingMessages returns without any callback for an empty array, so the empty
            // case is handled here directly.
            if (types.isEmpty()) onLogInMessages(emptyList())
            else requestWaitingMessages(types, onError = { if (it !is CancellationException) onLogInMessages(emptyList()) }, onSuccess = onLogInMessages)
        } else {
            onAfterLogOut()
        }
    }

    /**
     * Clears the flag even when there is no activity to hide the dialog from.
     */
    private fun hideWaitingMessage() {
        activity?.let { commonDialogs.hideDialog(it.supportFragmentManager, FM_TAG) }
        isAnyMessageOnScreenFlow.onNext(false)
    }

    /**
     * The messages are copied before the clear, so clearing logoutQueue afterwards does not affect
     * what processQueue shows.
     */
    private fun onAfterLogOut() {
        messageQueue.addAll(logoutQueue)
        processQueue()
        logoutQueue.clear()
    }

    /**
     * The flag is cleared at once, but the queue work is posted, so it runs after the current call
     * returns. An FSB2 head stays while it still has dialog infos, so the next pass shows its next
     * dialog. A cancelled close drops the head without showing the next message.
     */
    override fun onAlertDialogClosed(isCancelled: Boolean) {
        isAnyMessageOnScreenFlow.onNext(false)
        handler.post {
            val msg: Message? = messageQueue.peek()
            if (msg !is FSB2WaitingMessage || msg.dialogInfoList.isEmpty()) {
                messageQueue.poll()
            }
            if (!isCancelled) {
                processQueue()
            }
        }
    }

    /**
     * Hides the FM_TAG dialog but leaves the queue and the on-screen flag as they are.
     */
    override fun onBeforeLaunchGame(activity: FragmentActivity?) {
        if (activity == null) return
        if (commonDialogs.isDialogShown(activity, FM_TAG)) {
            commonDialogs.hideDialog(activity, FM_TAG)
        }
    }

    override suspend fun onBeforeLogout() {
        resetMessages()
        // Suspends until the logout messages are fetched; a fetch error is rethrown to the caller.
        // With no logged-out types nothing is fetched, and requestWaitingMessages would not call
        // back.
        val types = getLogOutMessages(repository)
        if (types.isEmpty()) return
        // Exactly one of the two callbacks resumes the continuation.
        return suspendCoroutine { continuation ->
            requestWaitingMessages(types, onError = {
                continuation.resumeWithException(it)
            }) {
                // These stay in logoutQueue until the logged-out state reaches
                // handleUserStateChange.
                logoutQueue.addAll(it)
                continuation.resume(Unit)
            }
        }
    }

    /**
     * No error handler is given, so a failed fetch shows nothing, and an empty type list returns
     * without a callback.
     */
    override fun onRealModeLaunch() {
        requestWaitingMessages(getRealModeLaunchMessages(repository), onSuccess = {
            messageQueue.addAll(it)
            processQueue()
        })
    }

    /**
     * Recursive calls pass no argument, so they continue on the messageQueue field even when
     * another queue was passed in.
     */
    @VisibleForTesting
    @Suppress("ReturnCount")
    internal fun processQueue(messageQueue: Queue<Message> = this.messageQueue) {
        if (WaitingMessagesManager.WaitingMessagesState.Disabled == state) {
            return
        }
        if (isAnyMessageOnScreenFlow.value) {
            return
        }
        if (this.activity == null || this.activity?.isFinishing == true) {
            return
        }
        if (messageQueue.isEmpty()) {
            return
        }
        // A dialog already present under FM_TAG counts as on screen even when the flag is false.
        if (commonDialogs.isDialogShown(this.activity!!, FM_TAG)) {
            return
        }
        // The safe cast yields null for an activity that does not implement
        // ServerMessagesListener, which stops processing.
        if ((activity as? ServerMessagesListener)?.canShowWaitingMessages() != true) {
            return
        }

        // Peeked, not polled: a dialog message stays at the head until onAlertDialogClosed.
        val message: Message? = messageQueue.peek()

        if (WaitingMessagesManager.WaitingMessagesState.LiveGameMode == state) {
            // In a live game only login messages are shown, the rest are dropped
            if (message is WaitingMessage && "login" == message.dialogType) {
                isAnyMessageOnScreenFlow.onNext(true)
                processWaitingMessage(message)
            } else {
                // For example, with a queue holding a toaster and then a login WaitingMessage, the
                // toaster is dropped and the login message is shown.
                messageQueue.poll()
                processQueue()
            }
            return
        }

        when (message) {
            is QualtricsWaitingMessage -> {
                isAnyMessageOnScreenFlow.onNext(true)
                commonDialogs.showQualtricsDialog(activity!!.supportFragmentManager, message.url, FM_TAG)
            }
            is WaitingMessage -> {
                isAnyMessageOnScreenFlow.onNext(true)
                processWaitingMessage(message)
            }
            is ToasterWaitingMessage -> {
                // Toasters set no flag and are removed at once, so consecutive toasters are shown
                // in one pass until a dialog message is reached.
                if (message.toasterWaitingMessages.isNotEmpty()) {
                    showToasterMessage(message)
                    messageQueue.poll()
                    processQueue()
                }
            }
            is FSB2WaitingMessage -> {
                // A new FSB2 dialog is shown only when no FSB2 dialog tag is already in the
                // fragment manager. Each pass consumes one dialog info, and the message is removed
                // only after a close finds its list empty. An empty list makes removeAt(0) throw
                // IndexOutOfBoundsException, which is caught and printed.
                val isNeedToShowDialog = FSB2Dialogs.Companion.INSTANCE.getFSB2DialogTags().none {
                    activity!!.supportFragmentManager.findFragmentByTag(it) != null
                }
                if (isNeedToShowDialog) {
                    try {
                        val dialogInfo = message.dialogInfoList.removeAt(0)
                        commonDialogs.showFSB2ConfirmationDialog(
                            activity!!.supportFragmentManager,
                            dialogInfo.toParcelable()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun processWaitingMessage(message: WaitingMessage) {
        // Any dialogType other than the two constants gets the plain message dialog.
        when (message.dialogType) {
            DIALOG_CONFIRMATION_BONUS -> showBonusAcceptableDialog(message)
            DIALOG_PENDING_DEPOSIT_LIMITS -> showPendingLimitsAcceptableDialog(message)
            else -> showMessageDialog(message)
        }
    }

    private fun requestQualtricsMessages(
        onSuccess: (Message?) -> Unit,
        onError: (Throwable) -> Unit = { }
    ) {
        // The survey task runs on coroutineContext inside coroutineScope; its result, a message or
        // null, goes to onSuccess.
        qualtricsJob = coroutineScope.execute(context = coroutineContext, onError = onError, onResult = onSuccess, task = {
            // An empty survey URL means no survey, so no message
            fetchQualtricsSurveyUrl().takeIf { it.isNotBlank() }?.let { QualtricsWaitingMessage(url = it) }
        })
    }

    private fun requestWaitingMessages(
        types: Array<WaitingMessageType>,
        onError: (Throwable) -> Unit = { },
        onSuccess: (List<Message>) -> Unit
    ) {
        // Callers rely on this: with an empty array neither onError nor onSuccess is ever called.
        if (types.isEmpty()) return
        umsJob = coroutineScope.execute(context = coroutineContext, onError = onError, onResult = onSuccess, task = {
            umsService.getWaitingMessages(types)
        })
    }

    /**
     * Cancelling both fetches keeps late results out of the cleared queue. logoutQueue is left
     * untouched, so prefetched logout messages survive this.
     */
    @VisibleForTesting
    internal fun resetMessages() {
        qualtricsJob.cancelSafely()
        umsJob.cancelSafely()
        messageQueue.clear()
        hideWaitingMessage()
    }

    /**
     * A null activity only detaches; a new one gets a processQueue pass so pending messages appear
     * on it.
     */
    override fun updateActivity(activity: FragmentActivity?) {
        this.activity = activity
        if (this.activity != null) processQueue()
    }

    @VisibleForTesting
    internal fun showAgreementDialog() {
        // The popup uses its own tag rather than FM_TAG and is not queued, so it does not block
        // processQueue.
        val setting = repository.configs.licenseeSettings
        if (setting.enableNativeAgreementPopup) {
            // The path is the configured CDN path, a slash, then AGREEMENT_DIALOG.
            val path = repository.configs.licenseeEnvironmentConfig.configsCdnPath + "/" + AGREEMENT_DIALOG
            activity?.let {
                commonDialogs.showAgreementPopupDialog(it.supportFragmentManager, path, PHILIPPINES_REGULATION_DIALOG_TAG)
            }
        }
    }

    @VisibleForTesting
    internal fun showBonusAcceptableDialog(message: WaitingMessage) {
        val args = Bundle()
        // The dialog gets both the dialogId and the whole message in its extras.
        args.putString("dialogId", message.dialogId)
        args.putParcelable("waitingMessage", message)
        activity?.let {
            commonDialogs.showBonusMessageAcceptableDialog(it, FM_TAG, message.message, args)
        }
    }

    @VisibleForTesting
    internal fun showMessageDialog(message: WaitingMessage) {
        val args = Bundle()
        args.putParcelable("waitingMessage", message)
        activity?.let {
            // The dialog is built with a fixed request id and FM_TAG, so processQueue sees it as
            // shown.
            commonDialogs.builder()
                .message(message.message)
                .requestId(5)
                .extras(args)
                .tag(FM_TAG)
                .show(it)
        }
    }

    @VisibleForTesting
    internal fun showPendingLimitsAcceptableDialog(message: WaitingMessage) {
        val args = Bundle()
        args.putString("dialogId", message.dialogId)
        args.putParcelable("waitingMessage", message)
        activity?.let {
            commonDialogs.showLimitsMessageAcceptableDialog(it, FM_TAG, message.message, args)
        }
    }

    @VisibleForTesting
    internal fun showToasterMessage(toasterWaitingMessage: ToasterWaitingMessage) {
        activity?.let {
            commonDialogs.showToasterMessageDialog(it, toasterWaitingMessage.toasterWaitingMessages)
        }
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    internal fun subscribe() {
        job.cancelSafely()
        // While logged in, pairs are dropped until the login popups have been shown. A logged-in
        // user with popups not shown yields nothing; once shown, true is emitted. The final
        // distinctUntilChanged stops a later toggle of the popup flag from handling the same login
        // twice, while a logout always passes the filter.
        job = userService.userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .combine(userService.isLoginPopupsShown().distinctUntilChanged()) { isLoggedIn, isLoginPopupsShown ->
                isLoggedIn to isLoginPopupsShown
            }
            // While logged in, wait until the login popups have been shown
            .filter { (isLoggedIn, isLoginPopupsShown) -> !isLoggedIn || isLoginPopupsShown }
            .map { (isLoggedIn, _) -> isLoggedIn }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collectIn(coroutineScope) { handleUserStateChange(it) }
    }

    companion object {
        const val LOG_TAG = "WaitingMessagesManager"
        const val FM_TAG = "WaitingMessageFragment"
        const val AGREEMENT_DIALOG = "agreement.html"
        const val PHILIPPINES_REGULATION_DIALOG_TAG = "PHILIPPINES_REGULATION_DIALOG_TAG"

        @VisibleForTesting internal const val DIALOG_CONFIRMATION_BONUS = "bonusConfirmation"
        @VisibleForTesting internal const val DIALOG_PENDING_DEPOSIT_LIMITS = "rg:pending-deposit-limits"

        private fun getLogInMessages(repository: Repository): Array<WaitingMessageType> {
            // Each configured string becomes a WaitingMessageType through its constructor.
            val loggedInTypes = repository.configs.licenseeSettings.subscriptions.waitingMessages.loggedInTypes
            return loggedInTypes.map(::WaitingMessageType).toTypedArray()
        }

        private fun getLogOutMessages(repository: Repository): Array<WaitingMessageType> {
            val loggedOutTypes = repository.configs.licenseeSettings.subscriptions.waitingMessages.loggedOutTypes
            return loggedOutTypes.map(::WaitingMessageType).toTypedArray()
        }

        private fun getRealModeLaunchMessages(repository: Repository): Array<WaitingMessageType> {
            // The game launch types are read from the gameLaunch setting.
            val loggedOutTypes = repository.configs.licenseeSettings.subscriptions.waitingMessages.gameLaunch
            return loggedOutTypes.map(::WaitingMessageType).toTypedArray()
        }
    }

}
