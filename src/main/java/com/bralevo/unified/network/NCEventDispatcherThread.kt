/*
 * Runs a background read loop that keeps giving the socket's input stream to the framer, which
 * reports decoded messages or decode failures to the callback, and waits 10 ms between passes. The
 * loop ends when isRunning is cleared. If any exception escapes while the thread is still meant to
 * run, it emits an error, a disconnect and a reconnect event through eventHandler and then stops.
 * start raises the flag before the thread begins, so the loop runs at least once.
 */
package com.bralevo.unified.network

import android.os.SystemClock
import com.bralevo.core.client.api.DisconnectEvent
import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.socket.IEventDispatcherCallback
import com.bralevo.core.client.socket.IFramer
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.unified.utils.Logger
import java.net.Socket

internal class NCEventDispatcherThread
    (private val socket: Socket?, private val framer: IFramer,
     private val callback: IEventDispatcherCallback, private val eventHandler: EventHandler?
) : Thread(NAME) {
    interface EventHandler {
        fun onEvent(event: ResponseMessage)
    }

    // Volatile so that a clear made by the connector's thread is seen by the read loop on its next
    // check.
    @Volatile
    var isRunning = false

    override fun run() {
        Logger.v("NCEventDispatcherThread.run()")
        try {
            while (isRunning) {
                // A null socket fails here with an exception, which takes the same error,
                // disconnect and reconnect path as a read failure.
                framer.frame(socket!!.getInputStream(), callback)
                SystemClock.sleep(FRAMER_TIMEOUT.toLong())
            }
            Logger.v("NCEventDispatcherThread.run() not Running")
        } catch (e: Exception) {
            // Errors go through eventHandler rather than the framer callback, and they are sent in
            // the order error, disconnect, reconnect; a failure after disconnect cleared isRunning
            // comes from the socket closing and is not reported.
            if (isRunning && eventHandler != null) {
                eventHandler.onEvent(ErrorEvent("SocketConnector: Event dispatcher thread exception", e))
                eventHandler.onEvent(DisconnectEvent())
                eventHandler.onEvent(ReconnectEvent())
            }
            isRunning = false
            Logger.v("NCEventDispatcherThread.run() exception $e")
        }
    }

    @Synchronized
    override fun start() {
        // The flag has to be set before super.start; otherwise run could see false and exit at
        // once.
        isRunning = true;
        super.start()
    }

    fun stopDispatching() {
        isRunning = false
    }

    internal class ReconnectEvent : ResponseMessage(10546, 0) {
        override fun toString(): String {
            return "ReconnectEvent"
        }
    }

    companion object {
        private const val FRAMER_TIMEOUT = 10
        private const val NAME = "OGP::ClientAPI::EventDispatcherThread"
    }
}
