/*
 * Turns the gateway's player-account, responsible-gaming, bonus, wallet, game and server-time
 * calls into suspend functions for login, token exchange, balances, limits, queued player
 * messages, player data and push registration. Most requests go through apiCall with a response
 * class and an error class. The rest register an IEventHandler for the reply type and the error
 * type, send through a service implementation, and clear both handlers on the first answer.
 * Methods read configuration, credentials and the client session id from the repository. Login and
 * terms acceptance write the returned session back into the LoginCredentials passed in.
 */
package com.bralevo.middle.ums

import com.bralevo.casino.client.game.proxy.api.platform.IGameService
import com.bralevo.casino.gateway.game.messages.ExtendedGameAdvisorErrorResponse
import com.bralevo.casino.gateway.game.messages.ExtendedGameAdvisorResponse
import com.bralevo.middle.model.gameadvisor.GameAdvisorData
import android.text.TextUtils
import com.google.gson.Gson
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.client.ums.messages.GetPlayerTagsErrorResponse
import com.bralevo.core.client.ums.messages.GetPlayerTagsRequest
import com.bralevo.core.client.ums.messages.GetPlayerTagsResponse
import com.bralevo.core.model.ui.config.reverification.prompt.PlayerUpdateData
import com.bralevo.gateway.api.messages.GatewayServerTimeResponseMessage
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.middle.model.user.LastLoginInfo
import com.bralevo.middle.network.DefaultNetworkConfiguration
import com.bralevo.middle.network.Network
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.message.GetPlayerInfoErrorResponse
import com.bralevo.middle.ums.message.GetPlayerInfoRequest
import com.bralevo.middle.ums.message.GetPlayerInfoResponse
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.ums.message.data.PlayerInfo
import com.bralevo.middle.userservice.CredentialPolicy
import com.bralevo.middle.userservice.SessionToken
import com.bralevo.middle.userservice.pas.messages.Actions
import com.bralevo.middle.userservice.pas.messages.ValidationBy2FATokenData
import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import com.bralevo.ums.client.bonus.proxy.api.IBonusService
import com.bralevo.ums.client.registration.api.IRegistrationService
import com.bralevo.ums.client.wallet.proxy.api.IWalletService
import com.bralevo.ums.client.responsiblegaming.proxy.api.IResponsibleGamingService
import com.bralevo.ums.client.sso.proxy.api.ISSOService
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo
import com.bralevo.ums.common.types.authentication.response.RegisterPushApplicationInfo
import com.bralevo.ums.common.types.bonus.response.GetBonusDetailsInfo
import com.bralevo.ums.common.types.registration.requests.AddressDetailsData
import com.bralevo.ums.common.types.registration.requests.ContactAddressData
import com.bralevo.ums.common.types.responsiblegaming.request.DepositLimit
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerDepositLimitGalaxyNewInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_AcceptTermsAndConditionsErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_AcceptTermsAndConditionsResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesNotification
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetWaitingMessagesErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_GetWaitingMessagesResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_KeepAliveErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_KeepAliveRequest
import com.bralevo.ums.gateway.authentication.messages.UMSGW_KeepAliveResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginWithTokenErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_LoginWithTokenResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_RegisterPushApplicationErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_RegisterPushApplicationResponse
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsErrorResponse
import com.bralevo.ums.gateway.bonus.messages.UMSGW_GetBonusDetailsResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerInfoErrorResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_SetPlayerInfoResponse
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_CommonResponsibleGamingNewErrorResponse
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_GetPlayerDepositLimitGalaxyNewResponse
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerDepositLimitGalaxyNewRequest
import com.bralevo.ums.gateway.responsiblegaming.messages.UMSGW_SetPlayerDepositLimitGalaxyNewResponse
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenErrorResponse
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenResponse
import com.bralevo.unified.commons.model.LoginCredentials
import com.bralevo.unified.commons.model.RegulationType
import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo
import com.bralevo.unified.commons.model.message.FSB2WaitingMessage
import com.bralevo.unified.commons.model.message.Message
import com.bralevo.unified.commons.model.message.ToasterWaitingMessage
import com.bralevo.unified.commons.model.message.WaitingMessage
import com.bralevo.unified.commons.model.message.WaitingMessageType
import com.bralevo.unified.commons.model.servertime.ServerTimeOffsetInfo
import com.bralevo.unified.commons.utils.ImsUtils
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.onSuccess
import com.bralevo.unified.utils.coroutines.resumeIfActive
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no connection of its own; every request goes through network.networkManager, so the
 * hasConnection checks reflect that manager's state at call time.
 */
class UmsService(
    internal val network: Network,
    internal val repository: Repository,
    private val settings: Settings,
) {
    /**
     * Used by getTempToken and loginWithTempToken to turn the stored login name into the form sent
     * to the gateway, using the licensee environment config.
     */
    private val credentialPolicy: CredentialPolicy = CredentialPolicy()
    /**
     * These shared flows use MutableSharedFlow defaults: no replay and no buffer. A collector only
     * sees values emitted after it subscribes, and an emit with no subscribers is dropped.
     */
    val lastLoginFlow = MutableSharedFlow<LastLoginInfo>()
    /**
     * Receives the absolute login-to-server time difference in milliseconds each time
     * getServerTimeLoginOffset completes.
     */
    val sessionTimerOffsetFlow = MutableSharedFlow<Long>()
    val pasLoginMessagesFlow = MutableSharedFlow<Actions.PlayerActionShowMessage>()
    val validationBy2FATokenFlow = MutableSharedFlow<ValidationBy2FATokenData>()
    val validationByCaptchaFlow = MutableSharedFlow<CaptchaEnum>()
    /**
     * Starts as a default ServerTimeOffsetInfo and is replaced only by getServerTimeOffset.
     * Readers see the last fetched server time, not a live value.
     */
    var serverTimeOffsetValue: ServerTimeOffsetInfo = ServerTimeOffsetInfo()

    /**
     * Sends the terms code, then copies the returned user name, token and currency into the given
     * credentials object. The caller's instance is changed in place. An error answer from apiCall
     * propagates before anything is written.
     */
    suspend fun acceptTermsAndConditions(
        credentials: LoginCredentials,
        code: String
    ) {
        val sessionToken = network.networkManager.acceptTermsAndConditions(code)
        saveSessionTokenData(credentials, sessionToken)
    }

    /**
     * Builds a new SuitePageService over the shared repository on every call and returns whatever
     * its getSuitePage returns, without caching.
     */
    fun getSuitePage(suiteApi: String, suite: String, subPage: String) =
        com.bralevo.standin.SuitePageService(repository).getSuitePage(suiteApi, suite, subPage)

    /**
     * Sends the extended game advisor request tagged with the repository's client session id,
     * waits through apiCall, and deserialises the reply's advisorTabs JSON text with a fresh Gson
     * into GameAdvisorData.
     */
    suspend fun getGameAdvisorData(gameId: String): GameAdvisorData {
        val response = network.networkManager.apiCall(ExtendedGameAdvisorResponse::class.java, ExtendedGameAdvisorErrorResponse::class.java) {
            it.getServiceImplementation(IGameService::class.java).extendedGameAdvisor(repository.clientSessionId, null, gameId)
        }
        // The shape of GameAdvisorData must match the JSON in advisorTabs. Gson leaves absent
        // fields at their defaults rather than failing.
        return Gson().fromJson(response.data.advisorTabs, GameAdvisorData::class.java)
    }

    /**
     * Looks up the "Cashier" token settings and exchanges the stored UMS token for a temporary
     * token, using the stored login name. Unlike getNonIdTempToken, it passes the configured
     * system id.
     */
    suspend fun getCashierTempToken(): String {
        // The !! throws NullPointerException when the licensee config has no "Cashier" entry, so
        // the request is never sent.
        val cashierTokenInfo = repository.configs.licenseeEnvironmentConfig.getTokenInfo("Cashier")!!
        return getTempToken(
            cashierTokenInfo.systemId,
            cashierTokenInfo.serviceType,
            repository.userInfo.loginCredentials.umsToken,
            repository.configs.licenseeEnvironmentConfig.casinoName,
            repository.userInfo.loginCredentials.loginName,
            1
        )
    }

    /**
     * Fetches balances for one user by waiting for a pushed notification rather than a
     * request/response pair. The first notification or error for this message type completes the
     * call.
     */
    suspend fun getDynamicBalances(
        userName: String,
        sessionId: String,
        clientType: String? = null
    ): DynamicBalancesInfo = suspendCancellableCoroutine { continuation ->
        val manager = network.networkManager
        // Without a connection the call fails at once with UmsNoConnectionException and registers
        // no handlers, so nothing needs clearing.
        if (!manager.hasConnection()) {
            continuation.resumeWithException(UmsNoConnectionException())
            return@suspendCancellableCoroutine
        }
        // Both the success and error handlers clear both message types before resuming, so
        // whichever arrives first ends the exchange and leaves no handler behind for the next
        // call.
        val handler = object : IEventHandler<UMSGW_DynamicBalancesNotification> {
            override fun onEvent(notification: UMSGW_DynamicBalancesNotification) {
                clearDynamicBalancesHandlers(manager)
                continuation.resume(notification.data)
            }
        }
        // The error reply becomes a plain Exception whose message is the reply's toString, so
        // callers can only tell errors apart by text.
        val errorHandler = object : IEventHandler<UMSGW_DynamicBalancesErrorResponse> {
            override fun onEvent(errorResponse: UMSGW_DynamicBalancesErrorResponse) {
                clearDynamicBalancesHandlers(manager)
                continuation.resumeWithException(Exception(errorResponse.toString()))
            }
        }
        // Cancellation of the waiting coroutine also clears the handlers, so a later notification
        // is not delivered to a dead continuation.
        val handleNoAuthCancel = { _: Throwable? -> clearDynamicBalancesHandlers(manager) }
        continuation.invokeOnCancellation(handleNoAuthCancel)
        // Handlers are registered before the request is sent, so a reply arriving immediately
        // still finds a listener.
        manager.registerEventHandler(handler, UMSGW_DynamicBalancesNotification::class.java)
        manager.registerEventHandler(errorHandler, UMSGW_DynamicBalancesErrorResponse::class.java)
        val sso = manager.getServiceImplementation(IAuthenticationService::class.java)
        // The user name is sent as a one-element list. A null clientType falls back to the network
        // configuration's clientType, which requires that configuration to be a
        // DefaultNetworkConfiguration, or the cast throws ClassCastException.
        sso.getDynamicBalances(
            listOf(userName),
            clientType ?: (network.networkConfiguration as DefaultNetworkConfiguration).clientType,
            sessionId
        )
    }

    /**
     * Uses the "Casino" token settings and the caller's credentials rather than the stored ones.
     * It passes a null system id, so getTempToken sends no system id.
     */
    private suspend fun getNonIdTempToken(
        credentials: LoginCredentials
    ): String {
        // As with the cashier lookup, a missing "Casino" entry throws NullPointerException from
        // the !!.
        val nonIdTokenInfo = repository.configs.licenseeEnvironmentConfig.getTokenInfo("Casino")!!
        return getTempToken(
            null,
            nonIdTokenInfo.serviceType,
            credentials.umsToken,
            repository.configs.licenseeEnvironmentConfig.casinoName,
            credentials.loginName,
            1
        )
    }

    /**
     * Public entry point for the non-id token; it adds nothing beyond delegating to
     * getNonIdTempToken.
     */
    suspend fun getNonIdToken(
        credentials: LoginCredentials
    ): String = getNonIdTempToken(credentials)

    /**
     * Unlike getDynamicBalances, failures are returned inside the Result instead of thrown,
     * including the no-connection case, so callers must inspect isFailure.
     */
    suspend fun getPlayerDepositLimitNewInfo(): Result<GetPlayerDepositLimitGalaxyNewInfo> = suspendCancellableCoroutine { continuation ->
        val manager = network.networkManager
        // Every outcome resumes through resumeIfActive with a Result, matching the handler paths
        // below.
        if (!manager.hasConnection()) {
            continuation.resumeIfActive(Result.failure(UmsNoConnectionException()))
            return@suspendCancellableCoroutine
        }
        val getPlayerDepositLimitHandler = object : IEventHandler<UMSGW_GetPlayerDepositLimitGalaxyNewResponse> {
            override fun onEvent(response: UMSGW_GetPlayerDepositLimitGalaxyNewResponse) {
                clearPlayerDepositLimitNewInfoHandlers(manager)
                continuation.resumeIfActive(Result.success(response.data))
            }
        }
        val getPlayerDepositLimitErrorHandler = object : IEventHandler<UMSGW_CommonResponsibleGamingNewErrorResponse> {
            override fun onEvent(errorResponse: UMSGW_CommonResponsibleGamingNewErrorResponse) {
                clearPlayerDepositLimitNewInfoHandlers(manager)
                continuation.resumeIfActive(Result.failure(Exception(errorResponse.toString())))
            }
        }
        // Cancellation clears both handler registrations, as in getDynamicBalances.
        val handleNoAuthCancel = { _: Throwable? -> clearPlayerDepositLimitNewInfoHandlers(manager) }
        continuation.invokeOnCancellation(handleNoAuthCancel)
        manager.registerEventHandler(getPlayerDepositLimitHandler, UMSGW_GetPlayerDepositLimitGalaxyNewResponse::class.java)
        manager.registerEventHandler(getPlayerDepositLimitErrorHandler, UMSGW_CommonResponsibleGamingNewErrorResponse::class.java)
        val responsibleGaming = manager.getServiceImplementation(IResponsibleGamingService::class.java)
        responsibleGaming.getPlayerDepositLimitGalaxyNew()
    }

    /**
     * Writes a GetPlayerInfoRequest directly to the connector, asking for every code
     * PlayerInfo.allCodes returns. The !! on data throws NullPointerException if the reply carries
     * no data.
     */
    suspend fun getPlayerInfo(): GetPlayerInfoData {
        val manager = network.networkManager
        return manager.apiCall(
            GetPlayerInfoResponse::class.java,
            GetPlayerInfoErrorResponse::class.java,
            {
                // The first, third and fourth arguments are fixed values passed through as they
                // are; only the requested codes vary with PlayerInfo.
                val request = GetPlayerInfoRequest("marked", PlayerInfo.allCodes(), null, false)
                it.getConnector().write(request)
            }
        ).data!!
    }

    /**
     * Requests the server's time for the licensee's configured server time zone and wraps the
     * reply timestamp in a ServerTimeOffsetInfo. It runs on Dispatchers.IO and uses a
     * non-cancellable suspendCoroutine.
     */
    private suspend fun getServerTime(): ServerTimeOffsetInfo = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            val manager = network.networkManager
            // On no connection the continuation is completed through onError and the block returns
            // without registering the handler.
            if (!manager.hasConnection()) {
                continuation.onError(UmsNoConnectionException())
                return@suspendCoroutine
            }
            val handler = object : IEventHandler<GatewayServerTimeResponseMessage> {
                override fun onEvent(response: GatewayServerTimeResponseMessage) {
                    // Only the response type is registered, so only that type is cleared when it
                    // arrives.
                    manager.clearMessageHandlers(GatewayServerTimeResponseMessage::class.java)
                    continuation.resume(ServerTimeOffsetInfo(serverTimestamp = response.timestamp))
                }
            }
            manager.registerEventHandler(handler, GatewayServerTimeResponseMessage::class.java)
            // The time zone's formatted string and id are both sent; the reply carries only the
            // timestamp used here.
            val timeZone = repository.configs.licenseeSettings.serverTimeZone
            val auth = manager.getServiceImplementation(IAuthenticationService::class.java)
            auth.getServerTime(timeZone.formattedString, timeZone.id)
        }
    }

    /**
     * Computes how far the login time lies from the current server time, publishes it on
     * sessionTimerOffsetFlow and returns it. For example, login at 1,000,000 ms and server at
     * 1,600,000 ms gives 600,000. Because of abs, the same result comes if the order is reversed.
     */
    suspend fun getServerTimeLoginOffset(): Long = withContext(Dispatchers.IO) {
        val serverTimeInfo: ServerTimeOffsetInfo = getServerTime()
        var loginTime: String? = repository.userInfo.loginCredentials.loginTime
        // Fails with IllegalArgumentException only when both the credentials' login time and the
        // settings' login timer are empty. Otherwise the credentials value is preferred and the
        // settings value is the fallback.
        require(!TextUtils.isEmpty(loginTime) || !TextUtils.isEmpty(settings.loginTimer)) { "Login time should not be empty" }
        if (TextUtils.isEmpty(loginTime)) {
            loginTime = settings.loginTimer
        }
        // Both stay 0 if parsing fails. serverTimestamp is assigned after the parse, so a
        // ParseException makes the result abs(0 - 0) = 0 instead of a partial difference.
        var serverTimestamp: Long = 0
        var loginTimestamp: Long = 0
        try {
            val dateFormat = TIME_FORMAT
            // The pattern's XXX part reads the zone offset written in the string. The UTC zone is
            // set on the shared companion formatter before each parse.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            loginTimestamp = dateFormat.parse(loginTime)!!.time
            serverTimestamp = serverTimeInfo.serverTimestamp
        } catch (e: ParseException) {
            Logger.e(e)
        }
        // abs makes the result direction-free. A caller cannot tell from this value whether the
        // login time is ahead of or behind the server.
        val timer = abs(loginTimestamp - serverTimestamp)
        sessionTimerOffsetFlow.onNext(timer)
        timer
    }

    /**
     * Fetches the server time and stores it in serverTimeOffsetValue before returning it, so the
     * field and the return value are the same object.
     */
    suspend fun getServerTimeOffset(): ServerTimeOffsetInfo {
        serverTimeOffsetValue = getServerTime()
        return serverTimeOffsetValue
    }

    /**
     * Shared by both temporary-token methods. It checks the connection, sends the SSO
     * temporary-token request through apiCall, and returns the token from the reply. Only the
     * first two and the user name differ between its callers.
     */
    private suspend fun getTempToken(
        systemId: String?,
        serviceType: String?,
        token: String?,
        casinoName: String?,
        userName: String?,
        clientType: Int
    ): String = withContext(Dispatchers.IO) {
        val manager = network.networkManager
        // Throws UmsNoConnectionException straight out of the IO context rather than returning a
        // failure value.
        if (!manager.hasConnection()) {
            throw UmsNoConnectionException()
        }
        val response = manager.apiCall(
            UMSGW_GetTemporaryAuthenticationTokenResponse::class.java,
            UMSGW_GetTemporaryAuthenticationTokenErrorResponse::class.java,
            {
                val sso = manager.getServiceImplementation(ISSOService::class.java)
                // A null systemId is sent as null. A non-numeric one throws NumberFormatException
                // from toLong. A null userName becomes an empty string before conversion, and
                // clientType is sent as text, so 1 becomes "1".
                sso.PASAPI_GetTemporaryAuthenticationToken(
                    systemId?.toLong(),
                    serviceType,
                    token,
                    casinoName,
                    credentialPolicy.convertUsername(userName.orEmpty(), repository.configs.licenseeEnvironmentConfig),
                    clientType.toString()
                )
            }
        )
        // apiCall returns only on the success response type. An error reply surfaces from apiCall,
        // so this line is reached only with a successful response.
        response.data.token
    }

    /**
     * Asks for queued player messages of the given types and converts each action into a Message.
     * Dialog-like entries go into the list in arrival order, then one ToasterWaitingMessage and
     * one FSB2WaitingMessage if any were collected.
     */
    suspend fun getWaitingMessages(messageTypes: Array<WaitingMessageType>): List<Message> = suspendCancellableCoroutine { subscriber ->
        val manager = network.networkManager
        // Clears handlers left by an earlier call before registering new ones, so one reply is not
        // handled twice.
        clearWaitingMessagesHandlers(manager)
        if (!manager.hasConnection()) {
            subscriber.onError(UmsNoConnectionException())
        }
        // The reply is logged in full as JSON before processing, including every action it holds.
        val handler = object : IEventHandler<UMSGW_GetWaitingMessagesResponse> {
            override fun onEvent(waitingMessagesResponse: UMSGW_GetWaitingMessagesResponse) {
                val debugMessage = Gson().toJson(waitingMessagesResponse)
                Logger.d(
                    """
                    "Waiting messages": $debugMessage
                    """.trimIndent()
                )
                clearWaitingMessagesHandlers(manager)
                val info = waitingMessagesResponse.data
                // A reply with no data is treated the same as an error reply, as
                // WaitingMessagesException.
                if (info == null) {
                    subscriber.onError(WaitingMessagesException())
                } else {
                    // True only when the configured regulation type matches UK. It decides whether
                    // plain show-message entries are typed "dialogMessage" or "alert".
                    val checkRegulationType = RegulationType.isStringRegulation(repository.regulationConfig.type, RegulationType.UK)
                    val resultList: MutableList<Message> = ArrayList()
                    val fsb2dialogs = ArrayList<AdvancedBonusDialogInfo>()
                    val toasters: MutableList<String> = ArrayList()
                    // A null actions list gives an empty result. Each wrapper produces at most one
                    // entry: the when takes the first non-null field in the order dialog2, dialog,
                    // no-confirmation bonus, bonus, login message, show message. A wrapper with
                    // none of these set is skipped.
                    info.actions?.forEach { actionWrapper ->
                        when {
                            // FSB2 dialogs are never shown individually; they are gathered and
                            // appended as a single FSB2WaitingMessage after the loop.
                            actionWrapper.actionShowDialog2Info != null -> {
                                fsb2dialogs.add(AdvancedBonusDialogInfo(actionWrapper.actionShowDialog2Info))
                                Logger.d(
                                    """
                                    FSB2 dialog: ${actionWrapper.actionShowDialog2Info}
                                    """.trimIndent()
                                )
                            }
                            actionWrapper.actionShowDialogInfo != null -> {
                                // withGame is true only when some parameter has key WITH_GAMES_KEY
                                // and value WITH_GAMES_VALUE together; either alone is not enough.
                                val withGame = actionWrapper.actionShowDialogInfo.parameters.any {
                                    it.key == Companion.WITH_GAMES_KEY && it.value == Companion.WITH_GAMES_VALUE
                                }
                                // If a parameter with MESSAGE_KEY exists, its value replaces the
                                // dialog's own message text in the non-toaster case.
                                val contentMessage = actionWrapper.actionShowDialogInfo.parameters.firstOrNull {
                                    it.key == Companion.MESSAGE_KEY
                                }
                                // ImsUtils decides from the non-modal flag, withGame and dialog
                                // type whether this dialog becomes a toaster string or a modal
                                // WaitingMessage.
                                if (ImsUtils.canShowAsToaster(actionWrapper.actionShowDialogInfo.canBeNonModal, withGame, actionWrapper.actionShowDialogInfo.dialogType)) {
                                    toasters.add(DialogInfo.asString(DialogInfo.from(actionWrapper.actionShowDialogInfo)))
                                } else {
                                    val content = contentMessage?.value ?: actionWrapper.actionShowDialogInfo.message
                                    resultList.add(
                                        WaitingMessage(
                                            content,
                                            actionWrapper.actionShowDialogInfo.dialogType,
                                            actionWrapper.actionShowDialogInfo.dialogId,
                                            withGame,
                                        )
                                    )
                                }
                                Logger.d(
                                    """
                                    Dialog notification message: ${actionWrapper.actionShowDialogInfo}
                                    """.trimIndent()
                                )
                            }
                            // Bonus entries without confirmation follow the same toaster-or-dialog
                            // split, treating showGamesList == 1 as showing games, and carry the
                            // bonus instance code on the "bonusMessage" type.
                            actionWrapper.bonusNoConfirmationNotificationInfo != null -> {
                                if (ImsUtils.canShowAsToaster(
                                        actionWrapper.bonusNoConfirmationNotificationInfo.canBeNonModal,
                                        actionWrapper.bonusNoConfirmationNotificationInfo.showGamesList == 1
                                    )
                                ) {
                                    toasters.add(DialogInfo.asString(DialogInfo.from(actionWrapper.bonusNoConfirmationNotificationInfo)))
                                } else {
                                    // The non-toaster bonus message keeps its dialogId so the
                                    // answer can later be sent with sendBonusMessageResponse.
                                    resultList.add(
                                        WaitingMessage(
                                            actionWrapper.bonusNoConfirmationNotificationInfo.message,
                                            "bonusMessage",
                                            actionWrapper.bonusNoConfirmationNotificationInfo.dialogId,
                                            actionWrapper.bonusNoConfirmationNotificationInfo.showGamesList == 1,
                                            bonusInstanceCode = actionWrapper.bonusNoConfirmationNotificationInfo.bonusInstanceCode
                                        )
                                    )
                                }
                                Logger.d(
                                    """
                                    Dialog notification message: ${actionWrapper.bonusNoConfirmationNotificationInfo}
                                    """.trimIndent()
                                )
                            }
                            // Same handling as the previous branch, but typed "bonusConfirmation".
                            actionWrapper.bonusNotificationInfo != null -> {
                                if (ImsUtils.canShowAsToaster(
                                        actionWrapper.bonusNotificationInfo.canBeNonModal,
                                        actionWrapper.bonusNotificationInfo.showGamesList == 1
                                    )
                                ) {
                                    toasters.add(DialogInfo.asString(DialogInfo.from(actionWrapper.bonusNotificationInfo)))
                                } else {
                                    resultList.add(
                                        WaitingMessage(
                                            actionWrapper.bonusNotificationInfo.message,
                                            "bonusConfirmation",
                                            actionWrapper.bonusNotificationInfo.dialogId,
                                            actionWrapper.bonusNotificationInfo.showGamesList == 1,
                                            bonusInstanceCode = actionWrapper.bonusNotificationInfo.bonusInstanceCode
                                        )
                                    )
                                }
                                Logger.d(
                                    """
                                    Dialog notification message: ${actionWrapper.bonusNotificationInfo}
                                    """.trimIndent()
                                )
                            }
                            // Login messages have no toaster path. They are always added as a
                            // WaitingMessage of type "login" with only message text.
                            actionWrapper.showLoginMessageNotificationInfo != null -> {
                                resultList.add(
                                    WaitingMessage(
                                        actionWrapper.showLoginMessageNotificationInfo.message,
                                        "login",
                                    )
                                )
                                Logger.d(
                                    """
                                    Dialog notification message: ${actionWrapper.showLoginMessageNotificationInfo}
                                    """.trimIndent()
                                )
                            }
                            // Plain messages are decided from the non-modal flag alone, with no
                            // games check.
                            actionWrapper.showMessageNotificationInfo != null -> {
                                if (ImsUtils.canShowAsToaster(actionWrapper.showMessageNotificationInfo.canBeNonModal)) {
                                    toasters.add(DialogInfo.asString(DialogInfo.from(actionWrapper.showMessageNotificationInfo)))
                                } else {
                                    // A displayType that is not a number, or that ImsUtils
                                    // rejects, falls back to "{info}" instead of failing the whole
                                    // reply.
                                    resultList.add(
                                        WaitingMessage(
                                            actionWrapper.showMessageNotificationInfo.message,
                                            if (checkRegulationType) "dialogMessage" else "alert",
                                            displayType = try {
                                                ImsUtils.getDisplayType(actionWrapper.showMessageNotificationInfo.displayType.toInt())
                                            } catch (ex: Exception) {
                                                "{info}"
                                            }
                                        )
                                    )
                                }
                                Logger.d(
                                    """
                                    Dialog notification message: ${actionWrapper.showMessageNotificationInfo}
                                    """.trimIndent()
                                )
                            }
                        }
                    }
                    // All toaster strings from the reply are merged into one message placed after
                    // the dialog entries. For example, two toastable bonuses and one modal dialog
                    // give [dialog, Toaster(2 strings)].
                    if (toasters.isNotEmpty()) {
                        resultList.add(ToasterWaitingMessage(toasters))
                    }
                    // Appended last, so when both kinds exist the toaster entry comes before the
                    // FSB2 entry.
                    if (fsb2dialogs.isNotEmpty()) {
                        resultList.add(FSB2WaitingMessage(fsb2dialogs))
                    }
                    subscriber.onSuccess(resultList)
                }
            }
        }
        // Any error reply for this request is reported as WaitingMessagesException; the reply's
        // details are not passed on.
        val handleNoAuthError = object : IEventHandler<UMSGW_GetWaitingMessagesErrorResponse> {
            override fun onEvent(errorResponse: UMSGW_GetWaitingMessagesErrorResponse) {
                clearWaitingMessagesHandlers(manager)
                subscriber.onError(WaitingMessagesException())
            }
        }
        manager.registerEventHandler(handler, UMSGW_GetWaitingMessagesResponse::class.java)
        manager.registerEventHandler(handleNoAuthError, UMSGW_GetWaitingMessagesErrorResponse::class.java)
        val authenticationService = manager.getServiceImplementation(IAuthenticationService::class.java)
        // Only the ids of the requested types are sent, as an ArrayList.
        authenticationService.getWaitingMessages(messageTypes.map { it.id }.toCollection(ArrayList()))
        // The cancellation hook is attached after the request is sent. It clears both handlers if
        // the caller stops waiting.
        val handleNoAuthCancel = { _: Throwable? -> clearWaitingMessagesHandlers(manager) }
        subscriber.invokeOnCancellation(handleNoAuthCancel)
    }

    /**
     * Each pair of clear helpers removes both the success and error registrations for one request
     * kind, so one answer ends that exchange.
     */
    private fun clearDynamicBalancesHandlers(manager: NCNetworkManager) {
        manager.clearMessageHandlers(UMSGW_DynamicBalancesNotification::class.java)
        manager.clearMessageHandlers(UMSGW_DynamicBalancesErrorResponse::class.java)
    }

    private fun clearPlayerDepositLimitNewInfoHandlers(manager: NCNetworkManager) {
        manager.clearMessageHandlers(UMSGW_GetPlayerDepositLimitGalaxyNewResponse::class.java)
        manager.clearMessageHandlers(UMSGW_CommonResponsibleGamingNewErrorResponse::class.java)
    }

    private fun clearWaitingMessagesHandlers(manager: NCNetworkManager) {
        manager.clearMessageHandlers(UMSGW_GetWaitingMessagesResponse::class.java)
        manager.clearMessageHandlers(UMSGW_GetWaitingMessagesErrorResponse::class.java)
    }

    /**
     * Used by updatePlayerInfo on success, error and cancellation alike.
     */
    private fun clearUpdatePlayerInfoHandlers(manager: NCNetworkManager) {
        manager.clearMessageHandlers(UMSGW_SetPlayerInfoResponse::class.java)
        manager.clearMessageHandlers(UMSGW_SetPlayerInfoErrorResponse::class.java)
    }

    private fun clearRegisterPushApplicationHandlers(manager: NCNetworkManager) {
        manager.clearMessageHandlers(UMSGW_RegisterPushApplicationResponse::class.java)
        manager.clearMessageHandlers(UMSGW_RegisterPushApplicationErrorResponse::class.java)
    }

    /**
     * Reports to the gateway how many milliseconds have passed since the last player action. Only
     * success or failure matters, since the response body is ignored.
     */
    suspend fun keepAliveRequest(milliseconds: Int) {
        network.networkManager.apiCall(
            UMSGW_KeepAliveResponse::class.java,
            UMSGW_KeepAliveErrorResponse::class.java,
            {
                val data = UMSGW_KeepAliveRequest()
                data.millisFromLastAction = milliseconds
                it.getConnector().write(data)
            }
        )
    }

    /**
     * Logs in with the credentials' umsAuthToken as the temporary token. On success it overwrites
     * userName, umsToken and currencyId on the passed credentials.
     */
    suspend fun loginWithTempToken(
        credentials: LoginCredentials
    ) {
        // The reply may carry a different user name form than was sent, so saveSessionTokenData
        // replaces the stored one with the server's version.
        val sessionToken: SessionToken = network.networkManager.loginWithTempToken(credentials.userName, credentials.umsAuthToken)
        saveSessionTokenData(credentials, sessionToken)
    }

    /**
     * Registers this device's push id with the authentication service on the IO dispatcher and
     * returns the reply data. The first success or error reply completes the call.
     */
    suspend fun registerPushApplication(
        application: String,
        deviceId: String,
        pushId: String
    ): RegisterPushApplicationInfo = withContext(Dispatchers.IO) {
        return@withContext suspendCoroutine { continuation ->
            val manager = network.networkManager
            if (!manager.hasConnection()) {
                continuation.onError(UmsNoConnectionException())
                return@suspendCoroutine
            }
            val successHandler = object : IEventHandler<UMSGW_RegisterPushApplicationResponse> {
                override fun onEvent(response: UMSGW_RegisterPushApplicationResponse) {
                    clearRegisterPushApplicationHandlers(manager)
                    continuation.resume(response.data)
                }
            }
            val errorHandler = object : IEventHandler<UMSGW_RegisterPushApplicationErrorResponse> {
                override fun onEvent(errorResponse: UMSGW_RegisterPushApplicationErrorResponse) {
                    clearRegisterPushApplicationHandlers(manager)
                    continuation.resumeWithException(Exception(errorResponse.toString()))
                }
            }
            manager.registerEventHandler(successHandler, UMSGW_RegisterPushApplicationResponse::class.java)
            manager.registerEventHandler(errorHandler, UMSGW_RegisterPushApplicationErrorResponse::class.java)
            val auth = manager.getServiceImplementation(IAuthenticationService::class.java)
            // Fixed value passed as the last argument, alongside the fixed "android" platform
            // string.
            val param = 0
            auth.registerPushApplication(application, deviceId, pushId, "android", param)
        }
    }

    /**
     * Requests details for one bonus by numeric id. The id string must parse as a Long, or toLong
     * throws NumberFormatException before the request is sent.
     */
    suspend fun requestBonusDetails(remoteBonusId: String): GetBonusDetailsInfo = withContext(Dispatchers.IO) {
        return@withContext suspendCoroutine { continuation ->
            val manager = network.networkManager
            if (!manager.hasConnection()) {
                throw UmsNoConnectionException()
            }
            val successHandler = object : IEventHandler<UMSGW_GetBonusDetailsResponse> {
                override fun onEvent(response: UMSGW_GetBonusDetailsResponse) {
                    manager.clearMessageHandlers(UMSGW_GetBonusDetailsResponse::class.java)
                    manager.clearMessageHandlers(UMSGW_GetBonusDetailsErrorResponse::class.java)
                    continuation.resume(response.data)
                }
            }
            val errorHandler = object : IEventHandler<UMSGW_GetBonusDetailsErrorResponse> {
                override fun onEvent(errorResponse: UMSGW_GetBonusDetailsErrorResponse) {
                    manager.clearMessageHandlers(UMSGW_GetBonusDetailsResponse::class.java)
                    manager.clearMessageHandlers(UMSGW_GetBonusDetailsErrorResponse::class.java)
                    continuation.resumeWithException(Exception(errorResponse.toString()))
                }
            }
            manager.registerEventHandler(successHandler, UMSGW_GetBonusDetailsResponse::class.java)
            manager.registerEventHandler(errorHandler, UMSGW_GetBonusDetailsErrorResponse::class.java)
            val bonusService = manager.getServiceImplementation(IBonusService::class.java)
            // Only remoteBonusId varies; the remaining flags and nulls are fixed for every call.
            bonusService.getBonusDetails(
                null,
                false,
                true,
                remoteBonusId.toLong(),
                true,
                null,
                null
            )
        }
    }

    /**
     * Sends a username-restore request for the given date of birth and email and returns without
     * waiting for any reply. The only failure it reports is UmsNoConnectionException.
     */
    suspend fun restoreUsername(dateOfBirth: String?, email: String?): Unit = withContext(Dispatchers.IO) {
        // The inner Unconfined context keeps running on the IO thread from the outer withContext
        // until a suspension occurs.
        withContext(Dispatchers.Unconfined) {
            val manager = network.networkManager
            if (!manager.hasConnection()) {
                throw UmsNoConnectionException()
            }
            manager.getServiceImplementation(IAuthenticationService::class.java).restoreUsername(dateOfBirth, email)
        }
    }

    /**
     * Mutates the caller's credentials object. Fields not listed here, such as login name and
     * login time, are left untouched.
     */
    private fun saveSessionTokenData(credentials: LoginCredentials, sessionToken: SessionToken) {
        credentials.userName = sessionToken.userName
        credentials.umsToken = sessionToken.token
        credentials.currencyId = sessionToken.currencyId
    }

    /**
     * Fire-and-forget: the request is launched in the non-cancellable IO scope, so the caller gets
     * no result or error back and it continues even if the caller's scope is cancelled.
     */
    fun sendAcceptPendingLimitsSubmitDialog(action: String) {
        ioScopeNonCancelable.launchCatching {
            network.networkManager.getServiceImplementation(IResponsibleGamingService::class.java)
                .acceptPendingLimitsSubmitDialog(action)
        }
    }

    /**
     * Same fire-and-forget pattern, answering a bonus dialog by its dialogId with accept or
     * decline.
     */
    fun sendBonusMessageResponse(dialogId: String, success: Boolean) {
        ioScopeNonCancelable.launchCatching {
            network.networkManager.getServiceImplementation(IBonusService::class.java)
                .sendBonusMessageResponse(dialogId, success)
        }
    }

    /**
     * Sets a single deposit limit for one currency and waits for the success or error reply
     * through apiCall.
     */
    suspend fun setPlayerDepositLimits(currency: String, value: String) {
        if (!network.networkManager.hasConnection()) {
            throw UmsNoConnectionException()
        }
        network.networkManager.apiCall(
            UMSGW_SetPlayerDepositLimitGalaxyNewResponse::class.java,
            UMSGW_CommonResponsibleGamingNewErrorResponse::class.java,
            {
                val data = UMSGW_SetPlayerDepositLimitGalaxyNewRequest()
                // A fresh random correlation id is generated for every request, so repeated calls
                // are never tagged the same.
                data.correlationId = UUID.randomUUID().toString()
                // The request carries exactly one limit; sending several currencies takes several
                // calls.
                data.limits = listOf(DepositLimit(currency, value))
                it.getConnector().write(data)
            }
        )
    }

    /**
     * Sends the player's contact and address fields and suspends until the success or error reply.
     * Cancellation clears both handlers, as in the other handler-based methods.
     */
    suspend fun updatePlayerInfo(
        playerId: String,
        data: PlayerUpdateData
    ) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val manager = network.networkManager
            if (!manager.hasConnection()) {
                continuation.resumeWithException(UmsNoConnectionException())
                return@suspendCancellableCoroutine
            }
            val successHandler = object : IEventHandler<UMSGW_SetPlayerInfoResponse> {
                override fun onEvent(response: UMSGW_SetPlayerInfoResponse) {
                    clearUpdatePlayerInfoHandlers(manager)
                    continuation.resume(Unit)
                }
            }
            val errorHandler = object : IEventHandler<UMSGW_SetPlayerInfoErrorResponse> {
                override fun onEvent(errorResponse: UMSGW_SetPlayerInfoErrorResponse) {
                    clearUpdatePlayerInfoHandlers(manager)
                    continuation.resumeWithException(Exception(errorResponse.toString()))
                }
            }
            val cancelHandler = { _: Throwable? -> clearUpdatePlayerInfoHandlers(manager) }
            continuation.invokeOnCancellation(cancelHandler)
            manager.registerEventHandler(successHandler, UMSGW_SetPlayerInfoResponse::class.java)
            manager.registerEventHandler(errorHandler, UMSGW_SetPlayerInfoErrorResponse::class.java)
            val service = manager.getServiceImplementation(IRegistrationService::class.java)
            // The flat field map combines building number and street with one space, for example
            // "12" and "High Street" give "12 High Street". The structured address below keeps
            // them separate.
            val fields = mapOf(
                PHONE to data.phone,
                EMAIL to data.email,
                STATE to data.state,
                CITY to data.city,
                ZIP to data.zipCode,
                ADDRESS to data.buildingNumber + " " + data.street
            )
            // The same AddressDetailsData object is sent on its own and inside the contact
            // address, so both carry identical street and building values.
            val addressDetails = AddressDetailsData()
            addressDetails.streetName = data.street
            addressDetails.buildingName = data.buildingName
            addressDetails.buildingNumber = data.buildingNumber
            addressDetails.subbuilding = data.subBuilding
            val contactAddress = ContactAddressData()
            contactAddress.addressDetails = addressDetails
            contactAddress.zip = data.zipCode
            contactAddress.city = data.city
            service.updatePlayerInfo(playerId, fields, emptyList(), addressDetails, contactAddress)
        }
    }

    /**
     * Sends the lifetime-statistics request with the environment's client type and platform and
     * returns without waiting for a reply. Only the no-connection check can fail the call.
     */
    suspend fun updatePlayerLifetimeStatistics(): Unit = withContext(Dispatchers.IO) {
        withContext(Dispatchers.Unconfined) {
            val manager = network.networkManager
            if (!manager.hasConnection()) {
                throw UmsNoConnectionException()
            }
            val environment = repository.configs.licenseeEnvironmentConfig
            manager.getServiceImplementation(IWalletService::class.java)
                .getPlayerLifetimeStatistics(environment.clientType, environment.clientPlatform, null, null, null)
        }
    }

    /**
     * Fetches the player's tags and stores them on repository.userInfo.playerTags. The connection
     * check throws before the try, so no connection propagates to the caller while error replies
     * do not.
     */
    suspend fun updatePlayerTags(): Unit = withContext(Dispatchers.IO) {
        withContext(Dispatchers.Unconfined) {
            val manager = network.networkManager
            if (!manager.hasConnection()) {
                throw UmsNoConnectionException()
            }
            try {
                // The stored tags are replaced only when apiCall returns a response; a null data
                // value is stored as it is.
                repository.userInfo.playerTags = manager.apiCall(GetPlayerTagsResponse::class.java, GetPlayerTagsErrorResponse::class.java) {
                    it.getConnector().write(GetPlayerTagsRequest())
                }.data
            } catch (e: Exception) {
                // an error answer leaves the stored tags as they were, and the caller goes on
                Logger.e(e)
            }
        }
    }

    /**
     * Private extension so apiCall can be called on the manager directly. It turns the
     * terms-acceptance reply into a SessionToken.
     */
    private suspend fun NCNetworkManager.acceptTermsAndConditions(code: String): SessionToken =
        withContext(Dispatchers.IO) {
            val response = apiCall(
                UMSGW_AcceptTermsAndConditionsResponse::class.java,
                UMSGW_AcceptTermsAndConditionsErrorResponse::class.java,
                { it.getServiceImplementation(IAuthenticationService::class.java).acceptTermsAndConditions(code) }
            )
            // SessionToken takes token, user name and currency in that order, matching how
            // saveSessionTokenData reads them back.
            SessionToken(response.data.token, response.data.userName, response.data.currencyId)
        }

    /**
     * Like acceptTermsAndConditions but for token login. The user name goes through
     * credentialPolicy the same way getTempToken converts it.
     */
    private suspend fun NCNetworkManager.loginWithTempToken(userName: String?, tempToken: String?): SessionToken =
        withContext(Dispatchers.IO) {
            val response = apiCall(
                UMSGW_LoginWithTokenResponse::class.java,
                UMSGW_LoginWithTokenErrorResponse::class.java,
                {
                    it.getServiceImplementation(IAuthenticationService::class.java).loginWithToken(
                        credentialPolicy.convertUsername(userName.orEmpty(), repository.configs.licenseeEnvironmentConfig),
                        tempToken
                    )
                }
            )
            SessionToken(response.data.token, response.data.userName, response.data.currencyId)
        }

    /**
     * Constants shared by the message parsing in getWaitingMessages, the update field map in
     * updatePlayerInfo, and the login-time parser.
     */
    companion object {
        /**
         * One formatter instance serves every getServerTimeLoginOffset call. It expects
         * millisecond precision and an ISO offset such as Z or +02:00, and any other layout throws
         * ParseException.
         */
        private val TIME_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
        /**
         * WITH_GAMES_KEY and WITH_GAMES_VALUE must match together on one dialog parameter.
         * MESSAGE_KEY shares the same text as WITH_GAMES_VALUE but is compared against keys, not
         * values.
         */
        const val WITH_GAMES_KEY = "2"
        const val WITH_GAMES_VALUE = "1"
        const val MESSAGE_KEY = "1"
        /**
         * Keys of the flat field map sent by updatePlayerInfo; they must match the names the
         * registration service expects.
         */
        const val PHONE = "phone"
        const val EMAIL = "email"
        const val STATE = "state"
        const val CITY = "city"
        const val ZIP = "zip"
        const val ADDRESS = "address"
    }
}
