package com.bralevo.unified.network

import com.bralevo.core.client.socket.IFramer
import com.bralevo.core.client.socket.json.StringDecoder
import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.gateway.protocols.json.GsonMessageDeserializer
import com.bralevo.gateway.protocols.json.GsonMessageSerializer
import com.bralevo.gateway.protocols.json.GsonTypesResolver
import com.bralevo.ums.common.types.DynamicBalanceInfo
import com.bralevo.unified.network.message.JackpotMessageHandler
import com.bralevo.unified.network.types.adapter.DynamicBalanceInfoDeserializer
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import javax.net.ssl.SSLContext

/**
 * The gateway connector: one JSON message per line, written with "\r\n", read by NCJsonLineFramer.
 * Outgoing requests pass the request interceptor, raw incoming lines go to the message listeners,
 * and events run on the game thread executor when one is set.
 */
class NCJsonSocketConnector @JvmOverloads constructor(
    val name: String,
    hostAddress: InetAddress?,
    port: Int,
    sslContext: SSLContext? = null
) : NCAbstractSocketConnector(hostAddress, port, sslContext) {

    var requestInterceptor: NCNetworkManager.RequestInterceptor? = null
    var mGameThreadExecutor: NCNetworkManager.GameThreadExecutor? = null
    private val messageListeners = CopyOnWriteArrayList<NCNetworkManager.MessageListener>()
    private val jackpotMessageHandler = JackpotMessageHandler()

    override fun initializeFramer(executor: ExecutorService): IFramer {
        GsonTypesResolver.registerTypeAdapter(DynamicBalanceInfo::class.java, DynamicBalanceInfoDeserializer())
        return NCJsonLineFramer(executor, StringDecoder(), GsonMessageDeserializer(resolver), this)
    }

    override fun write(socket: Socket?, message: Any) {
        if (socket == null || !socket.isConnected || socket.isClosed) {
            throw ConnectionException("Socket is closed")
        }
        requestInterceptor?.interceptRequest(message as RequestMessage)
        val bytes = (GsonMessageSerializer.serializer.serialize(message) + JSON_MESSAGE_DELIMITER).toByteArray()
        socket.getOutputStream().write(bytes, 0, bytes.size)
        socket.getOutputStream().flush()
        jackpotMessageHandler.dispatchEventIfNeed(message.javaClass.simpleName, eventManager)
    }

    fun isConnected(): Boolean = socket?.let { it.isConnected && !it.isClosed } ?: false

    /**
     * Unlike write, a failure reaches the caller, as an exception whose message starts with
     * "SocketConnector: Failed to send message".
     */
    fun sendMessage(message: RequestMessage) {
        try {
            write(socket, message)
        } catch (e: Exception) {
            throw Exception("SocketConnector: Failed to send message: $message", e)
        }
    }

    fun fireStringMessage(message: String) {
        for (listener in messageListeners) {
            listener.onMessage(message)
        }
    }

    fun addMessageListener(listener: NCNetworkManager.MessageListener) {
        messageListeners.add(listener)
    }

    fun removeMessageListener(listener: NCNetworkManager.MessageListener) {
        messageListeners.remove(listener)
    }

    override fun fireEvent(event: ResponseMessage) {
        if (jackpotMessageHandler.isJackpotMessage(event)) {
            jackpotMessageHandler.handleResponse(event)
        }
        val executor = mGameThreadExecutor
        if (executor == null) {
            super.fireEvent(event)
        } else {
            executor.onNetworkEvent(Runnable { super.fireEvent(event) })
        }
    }

    companion object {
        private const val JSON_MESSAGE_DELIMITER = "\r\n"
    }
}
