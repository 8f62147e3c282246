/*
 * Manages the client's socket connection to the gateway. connect resolves the host, builds a JSON
 * socket connector and wraps it in an online network manager plus an offline twin that shares the
 * same connector, then registers response types and event handlers before connecting. Connection
 * state reaches the rest of the app through isConnectedFlow, connectEventFlow and reconnectFlow,
 * which the registered ConnectEvent, DisconnectEvent and ReconnectEvent handlers feed. Server
 * pings are answered through the keep-alive service fetched after connecting. networkManager and
 * offlineNetworkManager are usable only after the first connect, and dispose tears the online
 * manager down without letting its handlers return.
 */
package com.bralevo.middle.network

import android.content.Context

import com.bralevo.core.client.api.ConnectEvent
import com.bralevo.core.client.api.DisconnectEvent
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.client.keepalive.proxy.api.IKeepAliveService
import com.bralevo.gateway.api.messages.ServerPingMessage
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.middle.ums.message.GetPlayerInfoErrorResponse
import com.bralevo.middle.ums.message.GetPlayerInfoResponse
import com.bralevo.middle.ums.message.PaymentDepositRedirectResponse
import com.bralevo.middle.ums.message.UmsLoginByTokenResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLoginErrorResponse
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.network.NCEventDispatcherThread.ReconnectEvent
import com.bralevo.unified.network.NCJsonSocketConnector
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.network.NCNetworkManager.ClearHandlersListener
import com.bralevo.unified.network.NCNetworkManagerImpl
import com.bralevo.unified.network.OgwConnectionFailure
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.flowTimer
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable

import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Apart from analytics, the constructor parameters are only passed on to getNetworkConfiguration,
 * so they matter only if no configuration exists yet.
 */
class NetworkImpl(
    repository: Repository,
    languageManager: CasinoLanguageManager,
    context: Context,
    private val analytics: Analytics
) : Network {

    companion object {
        /**
         * Delay in milliseconds between answering a server ping and sending the follow-up
         * keep-alive ping: 20 000 ms, or 20 s.
         */
        private const val PING_TIMEOUT = 20_000L
        /**
         * These two messages are matched with endsWith against IOException messages in the
         * OgwConnectionFailure handler; only these two endings trigger a forced reconnect.
         */
        private const val EXCEPTION_BROKEN_PIPE = "Broken pipe"
        private const val EXCEPTION_SOCKET_IS_CLOSED = "Socket is closed"

        @Volatile
        private var instance: DefaultNetworkConfiguration? = null

        /**
         * Double-checked locking: the first caller creates the configuration, and every later call
         * returns that same object while ignoring its own repository, languageManager and context.
         */
        fun getNetworkConfiguration(
            repository: Repository,
            languageManager: CasinoLanguageManager?,
            context: Context
        ): DefaultNetworkConfiguration =
            instance ?: synchronized(this) {
                instance ?: DefaultNetworkConfiguration(
                    repository = repository,
                    languageManager = languageManager,
                    context = context
                ).also { instance = it }
            }
    }

    /**
     * Because the configuration is shared, two NetworkImpl objects end up holding the same
     * configuration object.
     */
    override val networkConfiguration = getNetworkConfiguration(repository, languageManager, context)

    /**
     * Set only at the end of init, after connecting; until then the safe calls in the ping handler
     * skip pong and ping.
     */
    private var keepAliveService: IKeepAliveService? = null

    /**
     * Null until the first connect; each connect disconnects the previous manager and replaces it.
     */
    private var networkManagerNullable: NCNetworkManager? = null
    /**
     * Reading this before the first connect throws UninitializedPropertyAccessException.
     */
    override lateinit var offlineNetworkManager: NCNetworkManager
    private val onConnectEventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val onReconnectFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val isConnectedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val connectEventFlow: Flow<Unit> get() = onConnectEventFlow
    override val reconnectFlow: Flow<Unit> get() = onReconnectFlow
    /**
     * Throws IllegalStateException instead of returning null, so callers must connect first.
     */
    override val networkManager: NCNetworkManager
        get() = networkManagerNullable ?: throw IllegalStateException("Network manager is not initialized")

    override var reconnectionManager: ReconnectionManager? = null

    /**
     * port must parse as an Int, or toInt throws NumberFormatException out of connect. An
     * unresolvable host is logged, and the connector receives a null address instead of failing
     * here. When secured is true, the constructor that takes the default SSLContext is used.
     */
    private fun createConnector(name: String, port: String, address: String, secured: Boolean): NCJsonSocketConnector {
        val portNumber = port.toInt()
        val inetAddress = try {
            InetAddress.getByName(address)
        } catch (e: UnknownHostException) {
            Logger.e(e)
            null
        }
        return if (secured) NCJsonSocketConnector(
            name,
            inetAddress,
            portNumber,
            SSLContext.getDefault(),
        )
        else NCJsonSocketConnector(
            name,
            inetAddress,
            portNumber,
        )
    }

    private suspend fun init(
        context: Context,
        port: String,
        address: String,
        secured: Boolean
    ) {

        val connector = createConnector("V1", port, address, secured)
        // The previous manager is disconnected before it is dropped, so its socket does not stay
        // open next to the new one.
        networkManagerNullable?.disconnect()

        // getServerAddress returns the address string as passed in, not the resolved IP.
        networkManagerNullable = object : NCNetworkManagerImpl(context, connector) {
            override fun getServerAddress(): String {
                return address
            }

            override fun hasConnection(context: Context): Boolean {
                return AndroidUtils.hasConnection(context)
            }
        }.apply {
            // When all of the manager's handlers are cleared, this puts back the ping, connect,
            // disconnect and reconnect handlers so connection state keeps updating. It does not
            // restore the analytics or the OgwConnectionFailure handling that subscribe adds.
            setClearHandlersListener(object : ClearHandlersListener {
                override fun onAllHandlersCleared() {
                    registerEventHandler(serverPingMessageHandler, ServerPingMessage::class.java)

                    registerEventHandler(IEventHandler<ConnectEvent> {
                        isConnectedFlow.onNext(true)
                    }, ConnectEvent::class.java)

                    registerEventHandler(IEventHandler<DisconnectEvent> {
                        isConnectedFlow.onNext(false)
                    }, DisconnectEvent::class.java)

                    registerEventHandler(IEventHandler<ReconnectEvent> {
                        reconnectionManager?.reconnectEventTriggered()
                        onReconnectFlow.onNext()
                    }, ReconnectEvent::class.java)
                }
            })
        }

        // Shares the connector with the online manager but always reports a connection and is
        // flagged offline.
        offlineNetworkManager = object : NCNetworkManagerImpl(context, connector) {
            override fun getServerAddress(): String {
                return address
            }

            override fun hasConnection(context: Context): Boolean = true
        }.apply { this.isOffline = true }

        // Types and handlers are added before connectSuspendable, so the first incoming messages
        // and the first ConnectEvent are already handled.
        addCustomTypes()
        subscribe()

        networkManagerNullable?.connectSuspendable()

        // Emitted only after connectSuspendable returns.
        onConnectEventFlow.onNext()

        // Fetched only after connecting.
        keepAliveService = networkManagerNullable?.let{ it.getServiceImplementation(IKeepAliveService::class.java)}
    }

    private fun subscribe() {
        // Does nothing if no manager exists.
        networkManagerNullable?.apply {

            registerEventHandler(serverPingMessageHandler, ServerPingMessage::class.java)

            registerEventHandler(
                IEventHandler<ConnectEvent> {
                    isConnectedFlow.onNext(true)
                    // Sends a one-off success event, then a multi-step event stamped with the
                    // current time that has success set to true.
                    analytics.sendEvent(
                        Events
                            .just("ogw_connection_success")
                            .withPlaceholder("{targetHost}", getConnector().hostAddress!!.hostName)
                            .withPlaceholder("{targetIp}", getConnector().hostAddress!!.hostAddress)
                    )
                    analytics.sendEvent(
                        Events
                            .multiStepEvent("mixpanel_connection_event", System.currentTimeMillis())
                            .withPlaceholder("{targetHost}", getConnector().hostAddress?.hostName ?: "")
                            .withPlaceholder("{targetIp}", getConnector().hostAddress?.hostAddress ?: "")
                            .withPlaceholder("{targetService}", "ogw")
                            .withPlaceholder("{success}", "true")
                    )
                },
                ConnectEvent::class.java,
            )

            registerEventHandler(
                IEventHandler<DisconnectEvent> {
                    isConnectedFlow.onNext(false)
                },
                DisconnectEvent::class.java
            )

            registerEventHandler(
                IEventHandler<ReconnectEvent> {
                    onReconnectFlow.onNext()
                    reconnectionManager?.reconnectEventTriggered()
                },
                ReconnectEvent::class.java
            )

            // Start times are stored once, at subscribe time. The failure handler passes the value
            // returned by removeEventStartTime as the event start, so the first failure measures
            // the time since subscribe.
            analytics.saveEventStartTime("ogw_connection_failure", System.currentTimeMillis())
            analytics.saveEventStartTime(
                "ogw_connection_failure_on_all_domains",
                System.currentTimeMillis()
            )

            registerEventHandler(
                IEventHandler<OgwConnectionFailure> {
                    analytics.sendEvent(
                        Events
                            .multiStepEvent(
                                "ogw_connection_failure",
                                analytics.removeEventStartTime("ogw_connection_failure")
                            )
                            .withPlaceholder("{details}", it.cause.message)
                            .withPlaceholder("{targetHost}", it.socketAddressStr)
                            .withPlaceholder(
                                "{targetIp}",
                                if (getConnector().hostAddress != null) getConnector().hostAddress!!.hostAddress else ""
                            )
                    )
                    analytics.sendEvent(
                        Events
                            .multiStepEvent(
                                "ogw_connection_failure_on_all_domains",
                                analytics.removeEventStartTime("ogw_connection_failure_on_all_domains")
                            )
                    )
                    // The same multi-step event as on connect, sent with success set to false.
                    analytics.sendEvent(
                        Events
                            .multiStepEvent("mixpanel_connection_event", System.currentTimeMillis())
                            .withPlaceholder("{targetHost}", getConnector().hostAddress?.hostName ?: "")
                            .withPlaceholder("{targetIp}", getConnector().hostAddress?.hostAddress ?: "")
                            .withPlaceholder("{targetService}", "ogw")
                            .withPlaceholder("{success}", "false")
                    )
                    // A dead socket can't recover on its own, so a full reconnect is forced
                    if (it.cause is IOException) {
                        val exception = it.cause as IOException
                        // Only messages ending in Broken pipe or Socket is closed force a
                        // reconnect. Other IOExceptions return early, and non-IO causes fall
                        // through, so neither forces a reconnect.
                        if (exception.message?.endsWith(EXCEPTION_BROKEN_PIPE) == true
                            || exception.message?.endsWith(EXCEPTION_SOCKET_IS_CLOSED) == true
                        ) {
                            reconnectionManager?.forceReconnect()
                        } else {
                            return@IEventHandler
                        }
                    }
                },
                OgwConnectionFailure::class.java
            )
        }
    }

    /**
     * Registers response classes with the connector's resolver. If one addType throws, the
     * exception is logged and the types after it are not added.
     */
    private fun addCustomTypes() {
        val resolver = networkManagerNullable!!.getConnector().resolver
        try {
            resolver.addType(UmsLoginByTokenResponse::class.java)
            resolver.addType(UMSGW_UMSLoginErrorResponse::class.java)
            resolver.addType(GetPlayerInfoResponse::class.java)
            resolver.addType(GetPlayerInfoErrorResponse::class.java)
            resolver.addType(PaymentDepositRedirectResponse::class.java)
            resolver.addType(PaymentDepositRedirectResponse::class.java)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Delegates to the overload with a 15-second timeout.
     */
    override suspend fun connect(
        context: Context,
        address: String,
        port: String,
        secured: Boolean
    ) = connect(context, address, port, secured, 15)

    override suspend fun connect(
        context: Context,
        address: String,
        port: String,
        secured: Boolean,
        timeoutSeconds: Int
    ) {
        withContext(Dispatchers.IO) {
            // timeoutSeconds is converted to milliseconds, so the default 15 becomes 15 000. If
            // init is still running at that point, withTimeout cancels it and throws
            // TimeoutCancellationException to the caller.
            withTimeout(TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong())) {
                init(context, port, address, secured)
            }
        }
    }

    /**
     * Reconnects only when the manager is flagged offline or isConnectedFlow is false. The flag is
     * cleared first, so the manager is treated as online again. Before the first connect, this
     * does nothing.
     */
    override suspend fun checkNetworkConnection() {
        withContext(Dispatchers.IO) {
            networkManagerNullable?.apply {
                if(isOffline || !isConnectedFlow.value){
                    isOffline = false
                    disconnect()
                    connectSuspendable()
                }
            }
        }
    }

    override fun dispose() {
        // The no-op listener replaces the one from init first, so clearAllHandlers does not
        // immediately re-register the handlers.
        networkManagerNullable?.setClearHandlersListener(object : ClearHandlersListener {
            override fun onAllHandlersCleared() {}
        })
        networkManagerNullable?.disconnect()
        networkManagerNullable?.clearAllHandlers()
        // Set to false directly, whatever DisconnectEvent handling ran before the handlers were
        // cleared.
        isConnectedFlow.onNext(false)
    }

    override suspend fun forceReconnect() {
        withContext(Dispatchers.IO) {
            // Setting isOffline makes checkNetworkConnection always take its reconnect branch; the
            // !! throws if connect has never run.
            networkManagerNullable!!.isOffline = true
            checkNetworkConnection()
        }
    }

    // Answers the server ping, then sends a keep-alive ping once PING_TIMEOUT has passed
    private val serverPingMessageHandler = IEventHandler<ServerPingMessage> {
        keepAliveService?.pong()
        // Each ServerPingMessage launches its own timer flow on uiScopeNonCancelable; nothing here
        // cancels timers started by earlier pings.
        flowTimer(PING_TIMEOUT)
            .flowOn(Dispatchers.IO)
            .onEach {
                // Ping failures are caught here so they are only logged; the catch below logs
                // errors raised by the timer flow itself.
                try {
                    keepAliveService?.ping()
                } catch (e: Throwable) {
                    Logger.e(e)
                }
            }
            .onCompletion { }
            .catch { Logger.e(it) }
            .launchIn(uiScopeNonCancelable)
    }

}
