package com.bralevo.unified.network

import android.content.Context
import android.content.ContextWrapper
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.ums.client.sso.proxy.api.ISSOService
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenResponse
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An api call through NCNetworkManagerImpl sends its request to a gateway on 127.0.0.1 and
 * returns the reply the gateway sends back.
 */
class NCNetworkManagerImplTest {

    @Test
    fun apiCallReturnsReply() {
        val loopback = InetAddress.getByName("127.0.0.1")
        ServerSocket(0, 1, loopback).use { server ->
            val gateway = thread {
                server.accept().use { socket ->
                    socket.getInputStream().bufferedReader().readLine()
                    socket.getOutputStream().write(
                        "{\"ID\":${UMSGW_GetTemporaryAuthenticationTokenResponse.ID},\"data\":{\"token\":\"t-42\"}}\r\n".toByteArray()
                    )
                    socket.getInputStream().read()
                }
            }
            val manager = object : NCNetworkManagerImpl(ContextWrapper(null), NCJsonSocketConnector("V1", loopback, server.localPort)) {
                override fun getServerAddress() = "127.0.0.1"
                override fun hasConnection(context: Context) = true
            }
            val reply = runBlocking {
                manager.connectSuspendable()
                manager.apiCall<UMSGW_GetTemporaryAuthenticationTokenResponse, ResponseMessage>(
                    UMSGW_GetTemporaryAuthenticationTokenResponse::class.java, null, { it: NCNetworkManager ->
                        it.getServiceImplementation(ISSOService::class.java)
                            .PASAPI_GetTemporaryAuthenticationToken(7L, "Cashier", "session", "casino", "player", "mobile")
                    })
            }
            assertEquals("t-42", reply.data.token)
            manager.disconnect()
            gateway.join(10000)
        }
    }
}
