/*
 * Keeps one WebSocket to a live-table endpoint and mirrors each table's latest state into a map
 * and a per-table MutableStateFlow. Network changes from ConnectManager open or tear down the
 * socket. onOpen sends a set-context request, a successful set-context reply triggers a subscribe
 * for liveGames, and the subscribe reply fills the table map and flows. Update notifications then
 * merge changed tables, insert added ones and drop removed ones. The flags isNetworkAvailable,
 * isConnectedToWebSocket and isSubscribed are shared between OkHttp callbacks, the
 * connection-state coroutine and lifecycle calls, and they gate which of those steps may run.
 */
package com.bralevo.middle.livecomponents

import com.bralevo.middle.connect.ConnectManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.livecomponents.models.ContextRequest
import com.bralevo.middle.livecomponents.models.LiveMessageTypes
import com.bralevo.middle.livecomponents.models.SetContextRequest
import com.bralevo.middle.livecomponents.models.SetContextResponse
import com.bralevo.middle.livecomponents.models.SubscribeRequest
import com.bralevo.middle.livecomponents.models.SubscribeResponse
import com.bralevo.middle.livecomponents.models.SubscriptionRequest
import com.bralevo.middle.livecomponents.models.TableInfo
import com.bralevo.middle.livecomponents.models.UnsubscribeRequest
import com.bralevo.middle.livecomponents.models.UnsubscribeResponse
import com.bralevo.middle.livecomponents.models.UnsubscriptionRequest
import com.bralevo.middle.livecomponents.models.UpdateNotification
import com.bralevo.middle.livecomponents.models.merge
import com.bralevo.middle.reconnection.DefaultReconnectionManager
import com.bralevo.unified.utils.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Acts as its own WebSocketListener, so every socket opened in connect reports back to the
 * overrides below.
 */
class LiveComponentsManagerImpl(
    connectManager: ConnectManager,
    private val repository: Repository,
    private val endpoint: String?,
    private val currency: String,
    private val casinoName: String,
    private val liveGames: Set<String>,
    private val appCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : WebSocketListener(), LiveComponentsManager {

    /**
     * Starts false, so the first "connected" event from ConnectManager counts as a transition and
     * triggers a connect.
     */
    private var isNetworkAvailable: Boolean = false
    private var isConnectedToWebSocket: Boolean = false
    /**
     * Set true on a successful subscribe reply or in onStart, and cleared when an unsubscribe is
     * sent or confirmed; onStart reads it to decide whether to resend the context.
     */
    private var isSubscribed: Boolean = false

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    // JSON Adapters
    private val setContextRequestAdapter = moshi.adapter(SetContextRequest::class.java)
    private val setContextResponseAdapter = moshi.adapter(SetContextResponse::class.java)
    private val subscribeRequestAdapter = moshi.adapter(SubscribeRequest::class.java)
    private val subscribeResponseAdapter = moshi.adapter(SubscribeResponse::class.java)
    private val unsubscribeRequestAdapter = moshi.adapter(UnsubscribeRequest::class.java)
    private val unsubscribeResponseAdapter = moshi.adapter(UnsubscribeResponse::class.java)
    private val updateNotificationAdapter = moshi.adapter(UpdateNotification::class.java)

    /**
     * The VIP level sent in the last set-context request; updateVipLevel compares a fresh value
     * against it.
     */
    private var vipLevel: Int = 1

    /**
     * Latest TableInfo per launchAlias; it is cleared on each successful subscribe reply, while
     * the flows in liveComponentUpdateFlows are kept so existing collectors stay attached.
     */
    private var liveComponentSubscribedFlows: MutableMap<String, TableInfo> = ConcurrentHashMap()
    private var liveComponentUpdateFlows: MutableMap<String, MutableStateFlow<TableInfo>> =
        ConcurrentHashMap()
    /**
     * Ids from successful subscribe replies; unsubscribeAll sends all of them in one request.
     */
    private var subscriptionIds: MutableList<String> = mutableListOf()

    private var webSocket: WebSocket? = null

    private val scope = CoroutineScope(appCoroutineDispatcher)

    private var isAppOnForeground = true

    /**
     * Acts only on transitions of the network flag, so repeated events with the same state do
     * nothing.
     */
    init {
        connectManager.isConnected().flowOn(Dispatchers.IO).onEach { (type, connected) ->
            try {
                if (connected) {
                    if (!isNetworkAvailable) {
                        isNetworkAvailable = true
                        reconnectIfNeeded()
                    }
                } else {
                    if (isNetworkAvailable) {
                        // Unsubscribing comes before disconnect because unsubscribeAll requires
                        // isConnectedToWebSocket, which disconnect clears.
                        unsubscribeAll()
                        isNetworkAvailable = false
                        disconnect()
                        subscriptionIds.clear()
                    }
                }
            } catch (t: Throwable) {
                Logger.e("ConnectManager: error while handling connection state")
            }
        }.onCompletion {
        }.catch {
                Logger.e("ConnectManager: connection state flow failed")
            }.launchIn(scope)
    }

    /**
     * OkHttp pings every 15 seconds and fails the socket if no pong arrives in time, which routes
     * through onFailure and its delayed reconnect.
     */
    private var client: OkHttpClient =
        OkHttpClient.Builder().pingInterval(15, TimeUnit.SECONDS).build()

    /**
     * Does nothing when liveGames is empty or the endpoint is null, and only opens a socket when
     * none is held and the network is up.
     */
    override fun connect() {
        if (liveGames.isEmpty()) return
        if (endpoint == null) {
            Logger.e("LiveComponents endpoint is null")
            return
        }
        if (webSocket == null && isNetworkAvailable) {
            val request = Request.Builder().url(endpoint).build()
            // newWebSocket returns at once, and isConnectedToWebSocket stays false until onOpen,
            // so a second connect before then takes the "not null" branch.
            webSocket = client.newWebSocket(request, this)
        } else {
            if (!isNetworkAvailable) {
                Logger.e("Trying to connect while no network connection")
            } else {
                Logger.e("Trying connect to ws while websocket not null. This is should never happen")
            }
        }
    }

    /**
     * Code 1000 is a normal closure; the reference is dropped immediately so connect can open a
     * fresh socket without waiting for onClosed.
     */
    private fun disconnect() {
        webSocket?.close(1000, "Closing connection manually")
        webSocket = null
        isConnectedToWebSocket = false
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Logger.e("Connection closed: $code, $reason")
        isConnectedToWebSocket = false
        // The identity check stops a late onClosed for an old socket from clearing a newer one
        // opened since.
        if (this.webSocket === webSocket) this.webSocket = null
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Logger.e("Connection onClosing: $code, $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Logger.e("Connection failed: ${t.message}")
        disconnect()
        // A failed socket is reopened after the reconnection delay, so a refusing endpoint is not
        // redialled at once, and only while the app is in the foreground. In the background it
        // stays closed until onStart calls connect.
        scope.launch {
            delay(DefaultReconnectionManager.TIME_DELAY_RECONNECTION)
            if (isAppOnForeground) {
                reconnectIfNeeded()
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        processMessage(text)
    }

    /**
     * The context has to be set first; the subscribe goes out only after a successful
     * SET_CONTEXT_RESPONSE.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        isConnectedToWebSocket = true

        sendSetContextRequest()
    }

    /**
     * Without a socket, connect leads to onOpen and the context request. With a socket but no
     * subscription, for example after onStop, the context is resent directly, and isSubscribed is
     * set at once so a repeated onStart before the reply does not send it again.
     */
    override fun onStart() {
        Logger.e("App started")
        isAppOnForeground = true

        if (!isConnectedToWebSocket) {
            connect()
        } else {
            if (!isSubscribed) {
                sendSetContextRequest()
                isSubscribed = true
            }
        }
    }

    /**
     * Only the subscription is dropped; the socket stays open so onStart can resubscribe without
     * reconnecting.
     */
    override fun onStop() {
        Logger.e("App stopped")
        isAppOnForeground = false
        unsubscribeAll()
    }

    /**
     * Each successful branch returns early, and a failing branch evaluates to its errorType, which
     * lands in success and is logged at the end; for example a SUBSCRIBE_RESPONSE with errorType 3
     * logs "ErrorType received: 3", and an unparsable body logs null.
     */
    private fun processMessage(text: String) {
        val success = try {
            when (LiveMessageTypes.fromString(text)) {
                LiveMessageTypes.SET_CONTEXT_RESPONSE -> {
                    val response = setContextResponseAdapter.fromJson(text)
                    // An errorType of 0 means success; a null response or result fails this
                    // comparison and goes to the error path.
                    if (response?.setContextResponse?.result?.errorType == 0) {
                        Logger.e("SET_CONTEXT_RESPONSE received: ${response.setContextResponse.contextId}")
                        sendSubscribeRequest(liveGames)
                        return
                    } else {
                        response?.setContextResponse?.result?.errorType
                    }
                }

                LiveMessageTypes.SUBSCRIBE_RESPONSE -> {
                    val response = subscribeResponseAdapter.fromJson(text)
                    if (response?.subscribeResponse?.result?.errorType == 0) {
                        // Tables missing from the new reply vanish from the map, but their flows
                        // stay in liveComponentUpdateFlows.
                        liveComponentSubscribedFlows.clear()
                        response.subscribeResponse.subscriptionId?.let {
                            subscriptionIds.add(it)
                        }

                        response.subscribeResponse.tables?.forEach {
                            liveComponentSubscribedFlows[it.launchAlias] = it

                            // StateFlow emit never suspends, so with UNDISPATCHED the flow is
                            // created and updated on the calling thread before processMessage
                            // returns.
                            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                                val flow = liveComponentUpdateFlows.getOrPut(it.launchAlias) {
                                    MutableStateFlow(it)
                                }
                                flow.emit(it)
                            }
                        }
                        isSubscribed = true
                        Logger.e("SUBSCRIBE_RESPONSE received: ${response.subscribeResponse.subscriptionId}, tables: ${response.subscribeResponse.tables}")
                        return
                    } else {
                        response?.subscribeResponse?.result?.errorType
                    }
                }

                LiveMessageTypes.UPDATE_NOTIFICATION -> {
                    val response = updateNotificationAdapter.fromJson(text)

                    // The three parts are handled independently, and updated and added tables both
                    // go through updateTables, which merges known aliases and inserts unknown
                    // ones.
                    response?.updateNotification?.updatedTables?.let {
                        Logger.d("UPDATE_NOTIFICATION received: $it")
                        updateTables(it)
                    }
                    response?.addedTables?.let {
                        Logger.d("ADD_NOTIFICATION received: $it")
                        updateTables(it)
                    }
                    response?.launchAliasesOfRemovedTables?.let {
                        Logger.d("REMOVE_NOTIFICATION received: $it")
                        // After removal, getLiveComponentFlow returns null for that alias, and
                        // collectors of the old flow receive no further values.
                        it.toSet().forEach { tableId ->
                            liveComponentSubscribedFlows.remove(tableId)
                            liveComponentUpdateFlows.remove(tableId)
                        }
                    }
                    return
                }

                LiveMessageTypes.UNSUBSCRIBE_RESPONSE -> {
                    val response = unsubscribeResponseAdapter.fromJson(text)
                    if (response?.unsubscribeResponse?.result?.errorType == 0) {
                        // Only a confirmed reply clears the ids; a failed unsubscribe keeps them
                        // for the next attempt.
                        subscriptionIds.clear()
                        isSubscribed = false
                        Logger.e("UNSUBSCRIBE_RESPONSE received: ${response.unsubscribeResponse.subscriptionIds}")
                        return
                    } else {
                        response?.unsubscribeResponse?.result?.errorType
                    }
                }

                null -> {
                    Logger.e("Unknown message type: $text")
                    return
                }
            }
        } catch (e: Exception) {
            Logger.e("Error parsing message: ${e.message}")
            return
        }
        Logger.e("ErrorType received: $success")
    }

    private fun reconnectIfNeeded() {
        if (isNetworkAvailable && !isConnectedToWebSocket) {
            connect()
        }
    }

    /**
     * Dispatches on the runtime type to pick the adapter; null sends nothing, and any other type
     * throws, which is caught and logged. With no socket held, webSocket?.send skips the message.
     */
    private fun <T> send(data: T) {
        try {
            val message = when (data) {
                is SetContextRequest -> setContextRequestAdapter.toJson(data)
                is SubscribeRequest -> subscribeRequestAdapter.toJson(data)
                is UnsubscribeRequest -> unsubscribeRequestAdapter.toJson(data)
                null -> null
                else -> throw IllegalArgumentException("Unknown data type: ${data?.javaClass?.name}")
            }
            Logger.e("Send to ws: $message")
            message?.let { webSocket?.send(it) }
        } catch (e: Exception) {
            Logger.e("Serialization error: ${e.message}")
        }
    }

    private fun sendSetContextRequest() {
        // The level arrives as a string: "3" becomes 3, while null or a non-numeric value falls
        // back to 1. The result is stored so updateVipLevel can detect a change.
        vipLevel = repository.getUserInfo().playerInfoData?.vipLevel?.toIntOrNull() ?: 1
        send(
            SetContextRequest(
                ContextRequest(
                    currency,
                    vipLevel,
                    casinoName
                )
            )
        )
    }

    private fun sendSubscribeRequest(tables: Set<String>) {
        // An empty set sends nothing, so no subscribe reply and no isSubscribed change follow.
        if (tables.isEmpty()) return
        // Each subscribe request gets a new random id. Ids from successful replies accumulate in
        // subscriptionIds until an unsubscribe reply or a network loss clears them.
        val subscriptionId = UUID.randomUUID().toString()
        send(
            SubscribeRequest(
                subscriptionId,
                SubscriptionRequest(tables.toList())
            )
        )
    }

    /**
     * Returns the current snapshot from the map, or null if the alias was never received or has
     * been removed; no request is sent.
     */
    override fun subscribeTable(gameId: String): TableInfo? {
        return liveComponentSubscribedFlows[gameId]
    }

    override fun unsubscribeAll() {
        // Unsubscribing needs both known ids and an open socket. isSubscribed is cleared as soon
        // as the request is sent, while the id list is cleared when the reply arrives or the
        // network is lost.
        if (subscriptionIds.isNotEmpty() && isConnectedToWebSocket) {
            send(
                UnsubscribeRequest(
                    UnsubscriptionRequest(subscriptionIds.toList())
                )
            )
            isSubscribed = false
        } else Logger.e("Try to unsubscribe, when not connected")
    }

    /**
     * Known aliases are combined with the stored table through merge, and the result replaces the
     * entry and is pushed to its flow if one exists. Unknown aliases are stored as received, and a
     * flow is created or reused for them.
     */
    private fun updateTables(tables: List<TableInfo>) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            tables.forEach { table ->
                liveComponentSubscribedFlows[table.launchAlias]?.let { existingTable ->

                    val updatedTable = existingTable.merge(table)
                    liveComponentSubscribedFlows[table.launchAlias] = updatedTable

                    liveComponentUpdateFlows[table.launchAlias]?.emit(updatedTable)
                    Logger.d("Updated Table [${table.launchAlias}]: $table")
                } ?: run {
                    Logger.e("Cannot update - No existing table with ID: ${table.launchAlias}")
                    liveComponentSubscribedFlows[table.launchAlias] = table

                    val flow = liveComponentUpdateFlows.getOrPut(table.launchAlias) {
                        MutableStateFlow(table)
                    }
                    flow.emit(table)
                }
            }
        }
    }

    /**
     * On a change, for example a stored 1 and a repository value of "2", the old subscription is
     * dropped and a new context is sent; sendSetContextRequest stores the new level, and the reply
     * triggers a fresh subscribe.
     */
    override fun updateVipLevel() {
        val vipLevel = repository.getUserInfo().playerInfoData?.vipLevel?.toIntOrNull() ?: 1

        if (this.vipLevel != vipLevel) {
            Logger.e("vip level changed")

            unsubscribeAll()
            sendSetContextRequest()
        }
    }

    /**
     * Returns the same MutableStateFlow instance the manager emits into, or null before the first
     * subscribe or after the table is removed.
     */
    override fun getLiveComponentFlow(gameId: String): MutableStateFlow<TableInfo>? {
        return liveComponentUpdateFlows[gameId]
    }
}
