package com.bralevo.middle.network

import android.content.Context

import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.network.NCNetworkManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend-style methods here take a Continuation and return Object, the shape of Kotlin suspend
 * functions seen from Java; callers from Kotlin see a plain suspend call.
 */
interface Network {

    /**
     * Is used to connect to server at start checking
     *
     * @param context    - activity context
     * @param host       - server host
     * @param port       - server port
     * @param isWss      - connection must be wss
     * @param timeOutSec - time for timeout in seconds
     * @param c          - Continuation object
     * @return Unit at the end
     */
    suspend fun connect(context: Context, host: String, port: String, isWss: Boolean, timeOutSec: Int)

    /**
     * Is used to connect to server
     *
     * @param context - activity context
     * @param host    - server host
     * @param port    - server port
     * @param isWss   - connection must be wss
     * @param c       - Continuation object
     * @return Unit at the end
     */
    suspend fun connect(context: Context, host: String, port: String, isWss: Boolean)

    /**
     * This method forcing reconnect process on network layer.
     */
    suspend fun forceReconnect()

    /**
     * This method check network layer connection.
     */
    suspend fun checkNetworkConnection()

    /**
     * This method returns online network manager
     */
    val networkManager: NCNetworkManager

    /**
     * This method returns offline network manager
     */
    val offlineNetworkManager: NCNetworkManager

    /**
     * This method returns flow of connection state
     */
    val isConnectedFlow: StateFlow<Boolean>

    /**
     * Returns flow which is filled if need to reconnect manually
     */
    val reconnectFlow: Flow<Unit>

    /**
     * Dispose all internal resources that may be global and used in app
     */
    fun dispose()

    /**
     * This method is responsible for retrieving the value of reconnection manager
     *
     * @return current value of reconnection manager
     */
    /**
     * This method is responsible for setting the reconnection manager. Also can set value to null
     *
     * @param reconnectionManager - value to assign to reconnectionManager
     */
    var reconnectionManager: ReconnectionManager?

    /**
     * This method returns flow with connect success events
     */
    val connectEventFlow: Flow<Unit>

    /**
     * Configuration that supplies client and device details for the network layer.
     */
    val networkConfiguration: NetworkConfiguration

    /**
     * Carries only a message; both constructors pass it to Exception unchanged.
     */
    class NoInternetException(message: String?) : Exception(message) {

        // Default-arguments constructor; the mask is ignored
        constructor(message: String?, defaultsMask: Int) : this(message)
    }
}
