/*
 * Opens a client socket, plain or TLS, to a fixed host and port, and turns every connection change
 * and incoming message into an event for one shared event manager. connectSuspendable first tears
 * down any earlier connection, then builds the socket and starts a dispatcher thread that reads
 * from it. Only after that does it fire the connect event. Messages the dispatcher decodes, plus
 * the errors it reports, all go through fireEvent, which hands them to the event manager.
 * Subclasses supply the framer that decodes input and the write that encodes output. Send and
 * connect failures are published as events, though connect also rethrows them.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.ConnectEvent
import com.bralevo.core.client.api.DisconnectEvent
import com.bralevo.core.client.api.ErrorEvent
import com.bralevo.core.client.api.IConnector
import com.bralevo.core.client.api.IEventManager
import com.bralevo.core.client.socket.AbstractSocketConnector
import com.bralevo.core.client.socket.ClientTypeResolver
import com.bralevo.core.client.socket.EventManager
import com.bralevo.core.client.socket.IEventDispatcherCallback
import com.bralevo.core.client.socket.IFramer
import com.bralevo.core.messages.api.ITypeResolver
import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.core.messages.api.ResponseMessage
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class NCAbstractSocketConnector(
    executor: ExecutorService,
    val hostAddress: InetAddress?,
    val port: Int,
    val sslContext: SSLContext?
) : IConnector {

    /**
     * A new thread is created on each connect, and disconnect clears this field; the thread itself
     * is stopped only through its running flag.
     */
    private var dispatcherThread: NCEventDispatcherThread? = null
    var socket: Socket? = null

    /**
     * Receives the error, disconnect and reconnect events that the dispatcher thread raises when
     * its read loop fails, and feeds them into the same fireEvent path as ordinary messages.
     */
    private val eventHandler: NCEventDispatcherThread.EventHandler = object : NCEventDispatcherThread.EventHandler {
        override fun onEvent(event: ResponseMessage) {
            fireEvent(event)
        }
    }

    private val typeResolver: ITypeResolver = ClientTypeResolver()
    private val ncEventManager: NCEventManagerImpl = NCEventManagerImpl()
    /**
     * initializeFramer runs while this base class is still being constructed, before any subclass
     * property initializers have run.
     */
    private val framer: IFramer = initializeFramer(executor)

    protected abstract fun initializeFramer(executor: ExecutorService): IFramer

    /**
     * Every instance built through this constructor shares the single-thread defaultExecutor from
     * the companion object.
     */
    @JvmOverloads
    constructor(
        hostAddress: InetAddress?,
        port: Int,
        sslContext: SSLContext? = null
    ) : this(defaultExecutor, hostAddress, port, sslContext)

    private fun createEventDispatcherCallback(): IEventDispatcherCallback {
        return object : IEventDispatcherCallback {
            /**
             * Decoded messages that are not ResponseMessage are dropped without any event.
             */
            override fun messageReceived(message: Any) {
                if (message is ResponseMessage) {
                    fireEvent(message)
                }
            }

            override fun onThrowabe(t: Throwable) {
                val errorEvent = ErrorEvent("SocketConnector: Failed to deserialize received message", t)
                fireEvent(errorEvent)
            }
        }
    }

    private fun startEventDispatcherThread() {
        // The thread captures whatever socket is current at this moment, so this must run after
        // the socket field has been assigned.
        dispatcherThread = NCEventDispatcherThread(socket, framer, createEventDispatcherCallback(), eventHandler)
        dispatcherThread?.start()
    }

    @Deprecated("Was used by old game integration")
    override fun connect() {
        // The lock is held only while the coroutine is launched; the connection work itself runs
        // after the lock is released.
        synchronized(this) {
            GlobalScope.launch {
                try {
                    connectSuspendable()
                } catch (e: Exception) {
                    // failures are already published as events by connectSuspendable
                }
            }
        }

    }

    suspend fun connectSuspendable() {
        withContext(Dispatchers.IO) {
            // Closing any previous connection first means a reconnect can fire DisconnectEvent
            // before the new attempt begins.
            disconnect()
            var ref = ""
            val address = InetSocketAddress(hostAddress, port)
            ref = "$address"
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation {
                    try {
                        socket?.close()
                    } catch (e: Exception) {
                        // closing on cancellation is best effort
                    }
                }
                try {
                    // Both the plain Socket constructor and createSocket(address, port) connect
                    // immediately. In the TLS branch, startHandshake completes the handshake
                    // before the socket is stored.
                    socket = if (sslContext == null) {
                        Socket(address.address, port)
                    } else {
                        val create = sslContext.socketFactory.createSocket(address.address, port)
                        (create as SSLSocket).useClientMode = true
                        val sslParams = create.sslParameters
                        // Setting the algorithm to "HTTPS" makes the TLS layer check the server
                        // certificate against the host name.
                        sslParams.endpointIdentificationAlgorithm = "HTTPS"
                        create.sslParameters = sslParams
                        create.startHandshake()
                        create
                    }
                    // Both branches above return an already connected socket, so this connect is
                    // only a fallback.
                    if (!socket!!.isConnected) {
                        socket!!.connect(address)
                    }
                    // The dispatcher starts before the connect event fires, so handlers reacting
                    // to that event already have a reader running.
                    startEventDispatcherThread()
                    fireEvent(CONNECT_EVENT)
                    com.bralevo.unified.utils.Logger.v("NCAbstractSocketConnector connectSuspendable Connect ok $ref")
                    continuation.resume(Unit)
                } catch (e: Exception) {
                    // A failure publishes two events and then resumes with the exception, so
                    // callers of connectSuspendable also see the throw.
                    fireEvent(ErrorEvent("SocketConnector: Failed to connect to $ref", e))
                    fireEvent(OgwConnectionFailure(ref, "SocketConnector: Failed to connect to $ref", e))
                    continuation.resumeWithException(e)
                }
            }
        }
    }

    /**
     * Clearing the flag before closing the socket means the read failure caused by the close is
     * not reported as an error. DisconnectEvent fires only when an open socket closes without an
     * IOException.
     */
    override fun disconnect() {
        if (dispatcherThread != null) {
            dispatcherThread?.isRunning = false
            dispatcherThread = null
        }
        if (socket != null && !socket!!.isClosed) {
            try {
                socket!!.close()
                fireEvent(DISCONNECT_EVENT)
            } catch (e: IOException) {
                fireEvent(ErrorEvent("SocketConnector: Failed to disconnect", e))
            }
        }
    }

    protected open fun fireEvent(event: ResponseMessage) {
        if (LOGGER.isDebugEnabled) {
            LOGGER.debug("Dispatch connector event: {}", event)
        }
        eventManager.dispatchEvent(event)
    }

    /**
     * Subclasses encode and send here; the public write below turns any exception into events.
     */
    @Throws(Exception::class)
    protected abstract fun write(socket: Socket?, message: Any)

    override fun getResolver(): ITypeResolver = typeResolver

    override fun getEventManager(): NCEventManagerImpl = ncEventManager

    @Deprecated(
        "This state should not be used to define connector state. State of the connector\n      should be managed by clients based on events based approach. This method going to be removed\n      in later releases.\n\n      "
    )
    override fun getState(): IConnector.State? = null

    /**
     * Send failures never propagate to the caller; they produce an ErrorEvent and an
     * OgwConnectionFailure whose first argument is empty.
     */
    override fun <T: RequestMessage> write(message: T) {
        try {
            write(socket, message)
        } catch (e: Exception) {
            fireEvent(ErrorEvent("SocketConnector: Failed to send message: $message", e))
            fireEvent(OgwConnectionFailure("", "SocketConnector: Failed to send message: $message", e))
        }
    }

    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(AbstractSocketConnector::class.java.name)

        /**
         * These single instances are reused for every connect and disconnect.
         */
        private val CONNECT_EVENT: ConnectEvent = ConnectEvent()

        private val DISCONNECT_EVENT: DisconnectEvent = DisconnectEvent()

        private val defaultExecutor = Executors.newSingleThreadExecutor()
    }
}
