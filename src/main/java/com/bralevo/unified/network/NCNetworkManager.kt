package com.bralevo.unified.network

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.client.api.INetworkManager
import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.core.messages.api.ResponseMessage

import kotlinx.coroutines.flow.Flow

/**
 * Suspending members are seen from Java with a Continuation as the last parameter, returning
 * Object, which is either the result or the coroutine suspension marker.
 */
interface NCNetworkManager : INetworkManager {

    /**
     * Receives each outgoing request before sending, so it sees the message exactly as it will be
     * serialized.
     */
    interface RequestInterceptor {
        /**
         * Called before a request is sent.
         */
        fun interceptRequest(request: RequestMessage)
    }

    /**
     * Gets the raw JSON of every incoming message, independent of which typed handlers are
     * registered.
     */
    interface MessageListener {
        /**
         * Called upon receiving any incoming message
         */
        fun onMessage(json: String)
    }

    /**
     * Notified after the handler set is emptied, so dependents can drop state tied to those
     * handlers.
     */
    interface ClearHandlersListener {
        /**
         * Called when all registered handlers are cleared
         */
        fun onAllHandlersCleared()
    }

    /**
     * An abstraction interface for network calls
     */
    interface NetworkCall {
        /**
         * Performs the network call
         *
         * @param service The instance to make the API call on
         */
        fun doNetworkCall(service: NCNetworkManager)
    }

    /**
     * An interface for logic that's to be executed on game thread
     */
    interface GameThreadExecutor {
        /**
         * Perform the run() method of the lambda on game thread
         */
        fun onNetworkEvent(runnable: Runnable)
    }

    /**
     * Allows to intercept outgoing request messages
     */
    fun setRequestInterceptor(requestInterceptor: ((RequestMessage) -> Unit)?)

    /**
     * Set the executor to be used to run logic on game thread
     */
    fun setGameThreadExecutor(executor: ((Runnable) -> Unit)?)

    /**
     * Add message listener, which is called upon any incoming socket message
     */
    fun addMessageListener(listener: MessageListener)

    /**
     * Remove previously added message listener
     */
    fun removeMessageListener(listener: MessageListener)

    /**
     * Set the listener to be called when all the registered handlers are cleared
     */
    fun setClearHandlersListener(listener: ClearHandlersListener)

    /**
     * Get the OGW Connector
     */
    fun getConnector(): NCJsonSocketConnector

    /**
     * Are we connected to OGW
     */
    fun hasConnection(): Boolean

    /**
     * Remove an event handler to stop receiving messages from this handler
     *
     * @param eventHandler The handler to remove
     */
    fun <R : ResponseMessage> removeHandler(eventHandler: IEventHandler<R>, messageClass: Class<R>)

    /**
     * A utility method to clear all of the handlers currently registered with the service
     */
    fun clearAllHandlers()

    /**
     * Register an event handler
     */
    fun <R : ResponseMessage> registerEventHandler(messageClass: Class<R>): Flow<R>

    /**
     * Connects to the network.
     */
    suspend fun connectSuspendable()

    /**
     * Sends a request.
     */
    suspend fun sendMessage(request: RequestMessage)

    /**
     * Performs an api call using the message types
     */
    suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(messageClass: Class<R>?, errorClass: Class<ErrorResponse>?, networkCall: NetworkCall, clearHandlers: Boolean): R

    /**
     * Performs an api call triggered by the network call
     */
    suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(type: Class<R>?, errorClass: Class<ErrorResponse>?, networkCall: NetworkCall): R

    /**
     * Performs an api call triggered by the network call
     */
    suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(types: List<Class<out R>>, errorClasses: List<Class<out ErrorResponse>>, networkCall: NetworkCall, clearHandlers: Boolean): R

    /**
     * Performs an api call using the message types invoking the call lambda to trigger the actual request
     */
    suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(type: Class<R>?, errorClass: Class<ErrorResponse>?, call: (NCNetworkManager) -> Unit): R

    /**
     * Performs an api call using the message types invoking the call lambda to trigger the actual request
     */
    suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(type: Class<R>?, errorClass: Class<ErrorResponse>?, call: (NCNetworkManager) -> Unit, clearHandlers: Boolean): R

    /**
     * Waits for the first response whose class appears in either list; error classes let a failure
     * reply end the call instead of leaving it waiting.
     */
    suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(types: List<Class<out R>>, errorClasses: List<Class<out ErrorResponse>>, call: (NCNetworkManager) -> Unit): R

    /**
     * The clearHandlers flag controls whether all registered handlers are cleared around this
     * call, which also triggers the ClearHandlersListener.
     */
    suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(types: List<Class<out R>>, errorClasses: List<Class<out ErrorResponse>>, call: (NCNetworkManager) -> Unit, clearHandlers: Boolean): R
}
