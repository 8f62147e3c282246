/*
 * Opens a window session named "Lobby" with the server after each login and turns server-pushed
 * events into shared flows that the UI collects. The init block watches login events, publishes
 * the logged-in state, calls startWindowSession and then subscribe. subscribe registers the
 * handlers for inbox, action-notification and reality-check events. Each action message is split
 * into its populated fields, and each field goes to a handleMessage overload that picks the
 * toaster, engagement, bonus, reality-check or user-service target. restartWindowSession runs the
 * same start-then-subscribe steps on demand.
 */
package com.bralevo.middle.windowsession

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.inbox.gateway.messages.INBOX_ReceiveNotification
import com.bralevo.middle.Lobby
import com.bralevo.middle.bottomtoast.inbox.Message
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.middle.network.Network
import com.bralevo.middle.ums.message.data.PlayerInfo
import com.bralevo.middle.userservice.LoginState
import com.bralevo.middle.userservice.UserService
import com.bralevo.system.common.types.galaxy.ActionShowAdvancedDialogInfo
import com.bralevo.system.common.types.galaxy.ActionShowDialog2Info
import com.bralevo.system.common.types.galaxy.BonusNoConfirmationNotificationInfo
import com.bralevo.system.common.types.galaxy.BonusNotificationInfo
import com.bralevo.system.common.types.galaxy.ShowLoginMessageNotificationInfo
import com.bralevo.system.common.types.galaxy.ShowMessageNotificationInfo
import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import com.bralevo.ums.gateway.authentication.messages.UMSGW_NotifyActionOpenNotification
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartWindowSessionErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_StartWindowSessionResponse
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_CommonResponsibleGamingNewErrorResponse
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SubmitRealityCheckDialogChoiceResponse
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable.Companion.toParcelable
import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo
import com.bralevo.unified.commons.model.windowsession.WindowSessionNotification
import com.bralevo.unified.commons.utils.ImsUtils
import com.bralevo.unified.realitycheck.message.RealityCheckMessage
import com.bralevo.unified.realitycheck.message.RealityCheckState
import com.bralevo.unified.realitycheck.message.RealityCheckSubmissionError
import com.bralevo.unified.realitycheck.message.RealityCheckSubmitted
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.flowJust
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.onSuccess

import java.util.UUID

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * userService is not stored as a property. It is reached only from the init block and from the
 * action-notification handler's initializer, both of which run during construction.
 */
class WindowSessionServiceImpl(
    private val network: Network,
    userService: UserService,
    private val repository: Repository,
    private val lobby: Lobby,
) : WindowSessionService {
    companion object {
        /**
         * Only a plain show-dialog action whose dialogType equals this string becomes a
         * RealityCheckMessage. Show-dialog actions of any other type are ignored.
         */
        const val UMS_REALITY_CHECK_DIALOG_TYPE = "rg:rc-timer-expired"
    }

    /**
     * These flows are created with no replay and no extra buffer, so a collector only sees values
     * emitted after it starts collecting.
     */
    private val openNotificationSharedFlow = MutableSharedFlow<BonusNotification>()
    private val toasterMessageSharedFlow = MutableSharedFlow<DialogInfo>()
    private val engagementMessageSharedFlow = MutableSharedFlow<DialogInfo>()
    private val userStateSharedFlow = MutableSharedFlow<Boolean>()
    private val inboxNotificationSharedFlow = MutableSharedFlow<Message>()
    private val realityCheckStateSharedFlow = MutableSharedFlow<RealityCheckState>()

    /**
     * Each getter returns the mutable flow itself, so callers can emit into it as well as collect
     * from it.
     */
    override fun getBonusNotificationFlow() = openNotificationSharedFlow
    override fun getEngagementMessageFlow() = engagementMessageSharedFlow
    override fun getToasterMessageFlow() = toasterMessageSharedFlow
    override fun getUserStateFlow() = userStateSharedFlow
    override fun getInboxNotificationFlow() = inboxNotificationSharedFlow
    override fun getRealityCheckStateFlow() = realityCheckStateSharedFlow

    /**
     * Runs the session start directly, outside the login flow. If there is no connection this
     * throws WindowSessionException.
     */
    override suspend fun restartWindowSession() {
        // The session must start first. If it throws, for example with no connection, the
        // exception reaches the caller and the handlers are not re-registered.
        startWindowSession()
        wasSubscribed = true
        subscribe()
    }

    override fun acceptDialog(answer: Boolean, dialog: WindowSessionNotification) {
        // With no connection the answer is dropped silently and no error is raised.
        if (!network.networkManager.hasConnection()) return
        val authService =
            network.networkManager.getServiceImplementation(IAuthenticationService::class.java)
        authService.submitDialog(answer, dialog.dialogId, null, null)
    }

    override fun showTestMessage(message: ShowMessageNotificationInfo) {
    }

    private var wasSubscribed = false

    /**
     * Any submit-choice response is reported as RealityCheckSubmitted, whatever its content.
     */
    private val realityCheckSubmitResponse =
        IEventHandler<UMSGW_SubmitRealityCheckDialogChoiceResponse> { realityCheckStateSharedFlow.onNext(RealityCheckSubmitted()) }

    /**
     * Every common responsible-gaming error response is reported as a reality-check submission
     * error, even if it came from another request.
     */
    private val responsibleGamingErrorResponse =
        IEventHandler<UMSGW_CommonResponsibleGamingNewErrorResponse> { realityCheckStateSharedFlow.onNext(RealityCheckSubmissionError()) }

    /**
     * Each field of the action is checked on its own, so a message with several populated fields
     * triggers every matching branch in the order written.
     */
    private val actionOpenNotificationIEventHandle =
        IEventHandler<UMSGW_NotifyActionOpenNotification> { message ->
            message.data?.action?.showLoginMessageNotificationInfo?.let { handleMessage(it) }
            message.data?.action?.showMessageNotificationInfo?.let { handleMessage(it) }
            message.data?.action?.bonusNotificationInfo?.let { handleMessage(it) }
            message.data?.action?.bonusNoConfirmationNotificationInfo?.let { handleMessage(it) }
            message.data?.action?.actionShowDialog2Info?.let { handleMessage(it) }
            // Only the advanced dialog also needs the message's actionId and windowSessionId,
            // which DialogInfo keeps for later reference.
            message.data?.action?.actionShowAdvancedDialogInfo?.let {
                handleMessage(
                    it,
                    message.data.actionId,
                    message.data.windowSessionId
                )
            }
            message.data?.action?.actionShowDialogInfo?.let {
                if (it.dialogType == UMS_REALITY_CHECK_DIALOG_TYPE) {
                    realityCheckStateSharedFlow.onNext(RealityCheckMessage.from(it))
                }
            }

            message.data?.action?.actionPlayerInfoChangeInfo?.let {
                // Only the account business phase entry of playerData is forwarded. If that key is
                // absent, nothing is emitted.
                it.playerData?.get(PlayerInfo.ACCOUNT_BUSINESS_PHASE.infoName)?.let { phase ->
                    userService.accountBusinessPhaseStateFlow.onNext(phase)

                }
            }
            // Tag changes come from the notification part, not the action part. They are both
            // broadcast to userService and written into the stored user info.
            message.data?.notification?.notificationPlayerTagChangeInfo?.let {
                userService.playerTagsChangeFlow.onNext(it)
                repository.userInfo.updateTag(it)
            }
            message.data?.action?.actionAclRulesFailedInfo?.let {
                userService.aclRulesFailed.onNext(it)
            }
            message.data?.action?.actionIpChangedInfo?.let {
                userService.ipChangedFlow.onNext(it)
            }
        }

    private val actionINBOXNotificationEventHandler = IEventHandler<INBOX_ReceiveNotification> { message ->
        handleMessage(message)
    }

    // Publishes the login state and starts a window session after every login
    init {
        // distinctUntilChanged drops a login event equal to the previous one, so the same state
        // does not start a second session. Every distinct event, logout included, first publishes
        // true or false on the user-state flow.
        userService.loginEventFlow.filterNotNull()
            .distinctUntilChanged()
            .onEach { userStateSharedFlow.onNext(it.loginState == LoginState.LoggedIn) }
            .filter { it.loginState == LoginState.LoggedIn }
            .flatMapConcat { flowJust { startWindowSession() }.catch { Logger.e(it) } }
            .flowOn(Dispatchers.IO)
            .onEach {
                // Errors from subscribe are logged here so they do not reach the outer catch and
                // end the collection.
                try {
                    wasSubscribed = true
                    subscribe()
                } catch (e: Throwable) {
                    Logger.e(e)
                }
            }
            .onCompletion { }
            .catch {
                // Reached only by errors from the login event flow upstream; a failed session start
                // is logged inside flatMapConcat. Collection ends after this.
                Logger.e(it)
            }
            .launchIn(ioScopeNonCancelable)
    }

    /**
     * Called from both one-shot start handlers, so whichever reply arrives first, neither the
     * success handler nor the error handler stays registered for a later session start.
     */
    private fun clearWindowSessionHandlers() {
        network.networkManager.clearMessageHandlers(UMSGW_StartWindowSessionResponse::class.java)
        network.networkManager.clearMessageHandlers(UMSGW_StartWindowSessionErrorResponse::class.java)
    }

    /**
     * Each handler is removed before it is registered again. Repeated calls from init and
     * restartWindowSession then leave one registration per handler instead of stacking duplicates
     * that would emit every event twice.
     */
    override fun subscribe() {
        network.networkManager.removeHandler(
            actionINBOXNotificationEventHandler,
            INBOX_ReceiveNotification::class.java
        )
        network.networkManager.removeHandler(
            actionOpenNotificationIEventHandle,
            UMSGW_NotifyActionOpenNotification::class.java
        )

        network.networkManager.removeHandler(
            realityCheckSubmitResponse,
            UMSGW_SubmitRealityCheckDialogChoiceResponse::class.java
        )

        network.networkManager.removeHandler(
            responsibleGamingErrorResponse,
            UMSGW_CommonResponsibleGamingNewErrorResponse::class.java
        )

        // Registration happens only after every removal above has been done.
        network.networkManager.registerEventHandler(
            actionINBOXNotificationEventHandler,
            INBOX_ReceiveNotification::class.java
        )
        network.networkManager.registerEventHandler(
            actionOpenNotificationIEventHandle,
            UMSGW_NotifyActionOpenNotification::class.java
        )

        network.networkManager.registerEventHandler(
            realityCheckSubmitResponse,
            UMSGW_SubmitRealityCheckDialogChoiceResponse::class.java
        )

        network.networkManager.registerEventHandler(
            responsibleGamingErrorResponse,
            UMSGW_CommonResponsibleGamingNewErrorResponse::class.java
        )
    }

    private fun handleMessage(inboxNotification: INBOX_ReceiveNotification) {
        Logger.d(inboxNotification.toString())
        // The raw notification is logged at debug level and then converted with Message.create
        // before it is emitted.
        inboxNotificationSharedFlow.onNext(Message.create(inboxNotification))
    }

    private fun handleMessage(bonusA2: ActionShowDialog2Info) {
        // Always goes to the bonus notification flow, never to the toaster. The second constructor
        // argument is the inverse of the fsb2ShowPopupInGame setting.
        val advancedDialogInfo = AdvancedBonusDialogInfo(bonusA2).toParcelable()
        val notification = AdvancedBonusNotification(
            advancedDialogInfo,
            !repository.configs.licenseeSettings.freeSpinBonusConfig.fsb2ShowPopupInGame
        )
        openNotificationSharedFlow.onNext(notification)
    }

    private fun handleMessage(message: ActionShowAdvancedDialogInfo, actionId: String, winSessionId: String) {
        val dialog = DialogInfo.from(message, actionId, winSessionId)
        // A dialog whose feature is neither Engagement nor Toaster is logged with its ids and then
        // dropped.
        when (dialog.feature) {
            DialogInfo.Feature.Engagement -> engagementMessageSharedFlow.onNext(dialog)
            DialogInfo.Feature.Toaster -> toasterMessageSharedFlow.onNext(dialog)
            else -> Logger.e("can't find UI element for message id: ${dialog.messageId} | " +
                    "actionId: ${dialog.actionId} | windowSessionId: ${dialog.windowSessionId}")
        }
    }

    private fun handleMessage(message: BonusNotificationInfo) {
        // showGamesList counts as true only when it equals 1. For example, a value of 2 is treated
        // the same as 0.
        if (ImsUtils.canShowAsToaster(message.canBeNonModal, message.showGamesList == 1)) {
            toasterMessageSharedFlow.onNext(DialogInfo.from(message))
        } else {
            // If the message cannot be a toaster, it becomes a modal bonus notification with true
            // as its second argument, unlike the no-confirmation variant. setHasGames then mirrors
            // the same showGamesList check.
            openNotificationSharedFlow.onNext(BonusNotification(
                    message.dialogId,
                    true,
                    false,
                    message.message,
                    null,
                    message.bonusInstanceCode
                ).also { notification ->
                    notification.setHasGames(message.showGamesList == 1)
                })
        }
    }

    private fun handleMessage(loginMessage: ShowLoginMessageNotificationInfo) {
        // Login messages are never shown as toasters. They always become a bonus notification
        // keyed by templateId, with no bonus instance code.
        openNotificationSharedFlow.onNext(BonusNotification(
                loginMessage.templateId,
                false, false, loginMessage.message, false, null
            )
        )
    }

    private fun handleMessage(message: ShowMessageNotificationInfo) {
        // Unlike the bonus variants, the toaster check here is given only canBeNonModal, with no
        // games-list flag.
        if (ImsUtils.canShowAsToaster(message.canBeNonModal)) {
            toasterMessageSharedFlow.onNext(DialogInfo.from(message))
        } else {
            // This is the only branch that passes extra arguments, ending with the lobby's dialog
            // persistent type.
            val bonusNotification = BonusNotification(
                message.templateId,
                false,
                false,
                message.message,
                false,
                null,
                null,
                lobby.getDialogPersistentType()
            )
            openNotificationSharedFlow.onNext(bonusNotification)
        }
    }

    private fun handleMessage(message: BonusNoConfirmationNotificationInfo) {
        // Uses the same toaster rule as BonusNotificationInfo. The modal fallback differs only in
        // passing false as its second argument.
        if (ImsUtils.canShowAsToaster(
                message.canBeNonModal,
                message.showGamesList == 1
            )
        ) {
            toasterMessageSharedFlow.onNext(DialogInfo.from(message))
        } else {
            openNotificationSharedFlow.onNext(BonusNotification(
                    message.dialogId,
                    false,
                    false,
                    message.message,
                    null,
                    message.bonusInstanceCode
                ).also { notification ->
                    notification.setHasGames(message.showGamesList == 1)
                })
        }
    }

    /**
     * Suspends until a start-window-session response or error arrives. With no connection it
     * fails at once with WindowSessionException.
     */
    private suspend fun startWindowSession(): WindowSessionData = suspendCoroutine<WindowSessionData> { continuation ->
        if (!network.networkManager.hasConnection()) {
            // Returning right after resuming with the error ensures that no handler is registered
            // and no request is sent.
            continuation.onError(WindowSessionService.WindowSessionException("No connection"))
            return@suspendCoroutine
        }
        val authService =
            network.networkManager.getServiceImplementation(WindowSessionAuthService::class.java)
        // The data is built before the handlers so that the success handler resumes with exactly
        // the data sent in the request below.
        val sessionData = createWindowSessionData()
        // Both handlers are registered before the request is sent, so a fast reply cannot arrive
        // while no handler is registered.
        network.networkManager.registerEventHandler(
            IEventHandler<UMSGW_StartWindowSessionResponse> {
                // Handlers are cleared before resuming, so a second reply for this request finds
                // no handler and cannot resume the continuation again.
                clearWindowSessionHandlers()
                continuation.onSuccess(sessionData)
            },
            UMSGW_StartWindowSessionResponse::class.java
        )
        network.networkManager.registerEventHandler(
            IEventHandler<UMSGW_StartWindowSessionErrorResponse> {
                clearWindowSessionHandlers()
                // The error data's string form becomes the exception message that the init
                // pipeline logs.
                continuation.onError(WindowSessionService.WindowSessionException(it.data.toString()))
            },
            UMSGW_StartWindowSessionErrorResponse::class.java
        )
        // The request carries the session id and subscription lists built by
        // createWindowSessionData.
        authService.startWindowSession(
            sessionData.sessionId,
            sessionData.name,
            sessionData.gameType,
            sessionData.subBalanceTypes,
            sessionData.subActionTypes,
            sessionData.subRequestedPlayerData,
            sessionData.subBonusEvents,
            sessionData.subPlayerTagsData
        )
    }

    private fun createWindowSessionData(): WindowSessionData {
        val sessionBuilder = WindowSessionData.Builder()
        // A new random UUID is generated on every call, so each session start, including a
        // restart, uses a fresh session id.
        sessionBuilder.setSessionId(UUID.randomUUID().toString())
        sessionBuilder.setName("Lobby")
        sessionBuilder.setSubActionTypes(repository.configs.licenseeSettings.subscriptions.windowSession.actionTypes)
        sessionBuilder.setSubBalanceTypes(getBalanceTypes())
        sessionBuilder.setSubRequestedPlayerData(repository.configs.licenseeSettings.subscriptions.windowSession.playerData)
        sessionBuilder.setPlayerTagsData(getPlayerTags())
        return sessionBuilder.createData()
    }

    /**
     * The default balance type comes first, followed by the keys of the platform's configured
     * balances. Duplicates are not removed: default "A" with keys {"A", "B"} gives [A, A, B].
     */
    private fun getBalanceTypes(): List<String> {
        val balanceTypes = mutableListOf<String>()
        balanceTypes.add(repository.configs.licenseeSettings.defaultBalanceType)
        balanceTypes.addAll(
            repository.configs.licenseeSettings.getBalances(repository.configs.licenseeEnvironmentConfig.clientPlatform).keys
        )
        return balanceTypes
    }

    /**
     * Merges the non-empty opt-in tags of promotions, the regulation player tags and the rate-app
     * tag, then removes duplicates. For example, promotion tag "x", regulation ["x", "y"] and no
     * rate-app tag give [x, y]. An empty result becomes null.
     */
    private fun getPlayerTags(): List<String>? {
        val playerTags = mutableListOf<String>()
        playerTags.addAll(
            repository.configs.promotionsContent.promotions?.filter { !it.optInPlayerTag.isNullOrEmpty() }
                ?.map { it.optInPlayerTag!! } ?: emptyList()
        )
        playerTags.addAll(
            repository.regulationConfig.playerTags?.ifEmpty { null } ?: emptyList()
        )
        repository.configs.licenseeSettings.rateApp.rateAppTag?.let { playerTags.add(it) }
        return playerTags.distinct().ifEmpty { null }
    }

    // True if any of the configured persistent waiting-message types is in this list
    private fun List<String>.isPersistentType(): Boolean {
        return repository.configs.licenseeSettings
            .subscriptions
            .waitingMessages
            .persistent.any { this.contains(it) }
    }
}
