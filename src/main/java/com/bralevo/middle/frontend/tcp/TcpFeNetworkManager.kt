/*
 * Sends a JSON request over one shared TCP channel and suspends until a response of the requested
 * class comes back. postRequest first runs connect, which either reuses a running channel or
 * builds a new TcpChannel with a fresh TcpMessageHandler and waits for its socket-connected
 * callback, sending an analytics event on success or failure. It then moves to a one-thread
 * context, registers a listener keyed by the response class and writes the serialized request.
 * request reads tcpChannel and tcpMessageHandler, so connect must have run first, and the response
 * wait is bounded by ten seconds.
 */
package com.bralevo.middle.frontend.tcp

import com.google.gson.Gson
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.frontend.FENetworkManager
import com.bralevo.middle.frontend.entity.BaseRequest
import com.bralevo.middle.frontend.entity.FEResponse
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.coroutines.complete
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onSuccess
import java.net.ConnectException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class TcpFeNetworkManager(private val serverUrl: String?, port: String, private val analytics: Analytics) : FENetworkManager {

    /**
     * One thread runs every request body, so listener registration and channel writes happen one
     * at a time.
     */
    private val tcpThread = newFixedThreadPoolContext(1, "TCP thread")
    private val gson = Gson()
    private val port: Int

    init {
        // A non-numeric port makes parseInt throw NumberFormatException, so construction fails.
        this.port = Integer.parseInt(port)
    }

    override suspend fun <R : FEResponse> postRequest(request: BaseRequest, classOfT: Class<R>): R? {
        connect(AndroidUtils.getIpAddress(serverUrl))
        return withContext(tcpThread) {
            // Ten seconds is 10000 ms; when it runs out, the coroutine is cancelled, which fires
            // invokeOnCancellation and drops the listener. The connect step above runs outside
            // this limit.
            withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                request(classOfT, request)
            }
        }
    }

    private var tcpChannel: TcpChannel? = null
    private var tcpMessageHandler: TcpMessageHandler? = null

    /**
     * The listener is registered before the write, so a fast reply still finds it. Listeners are
     * keyed by class, so a second request for the same class replaces the first one's listener.
     */
    suspend fun <R : FEResponse> request(classOfT: Class<R>, request: BaseRequest): R =
            suspendCancellableCoroutine {
                var registration: TcpMessageHandler.ListenerRegistration? = null
                // If cancellation comes before registerListener returns, registration is still
                // null and nothing is unregistered.
                it.invokeOnCancellation { registration?.unregister() }
                registration = tcpMessageHandler!!.registerListener(classOfT, object : TcpMessageHandler.ResponseListener<R> {
                    override fun onResponse(response: R) {
                        // Unregistering before resuming means a later message of the same class is
                        // not sent to a coroutine that has already finished.
                        registration?.unregister()
                        it.onSuccess(response)
                    }
                })
                tcpChannel?.write(gson.toJson(request))
            }

    // Opens the channel and suspends until the socket reports that it is connected
    private suspend fun connect(ip: String?) {
        withContext(Dispatchers.Unconfined) {
            suspendCoroutine<Unit> {
                val host = AndroidUtils.getHost(serverUrl)
                // A running channel is reused as is, and its existing handler stays in place.
                if (connected()) {
                    it.complete()
                    return@suspendCoroutine
                }
                // Past the check above no channel is running, so each new channel gets a new handler.
                if (!connected()) {
                    tcpMessageHandler = object : TcpMessageHandler() {
                        override fun onSocketConnected() {
                            val event = Events.multiStepEvent("mixpanel_connection_event", System.currentTimeMillis())
                            event.withPlaceholder("{targetHost}", host)
                            event.withPlaceholder("{targetIp}", ip)
                            event.withPlaceholder("{targetService}", "frontend")
                            event.withPlaceholder("{success}", "true")
                            analytics.sendEvent(event)
                            // The coroutine resumes only from this callback, once the channel
                            // reports its socket connected.
                            it.complete()
                        }
                    }
                }
                try {
                    // A new channel is built only when none is running.
                    tcpChannel = TcpChannel(serverUrl, port, true, tcpMessageHandler!!)
                } catch (e: Exception) {
                    val event = Events.multiStepEvent("mixpanel_connection_event", System.currentTimeMillis())
                    event.withPlaceholder("{targetHost}", host)
                    event.withPlaceholder("{targetIp}", ip)
                    event.withPlaceholder("{targetService}", "frontend")
                    event.withPlaceholder("{success}", "false")
                    analytics.sendEvent(event)
                    // The constructor's own exception is replaced by a plain ConnectException for
                    // the caller.
                    it.onError(ConnectException())
                }


            }
        }
    }


    /**
     * A null channel counts as not connected.
     */
    private fun connected(): Boolean =
            tcpChannel?.isRunning == true
}
