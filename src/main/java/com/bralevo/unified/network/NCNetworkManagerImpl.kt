/*
 * Connects to a socket server through an NCJsonSocketConnector, sends requests, and turns
 * request/response exchanges into suspending calls. Before connecting, it resolves the server
 * address supplied by the subclass and writes it into the connector's private hostAddress field by
 * reflection. sendMessage reconnects if the connector is down and retries once after a failed
 * send. All apiCall overloads lead into one list-based version: it registers handlers for the
 * expected success and error classes, runs the caller's network call, and suspends until a handler
 * fires or ten seconds pass. Each class registered through registerEventHandler is recorded in
 * handlers, and the clearing methods look it up there by class or by simple name.
 */
package com.bralevo.unified.network

import android.content.Context
import com.bralevo.core.client.api.IConnector
import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.client.api.IServiceFactory
import com.bralevo.core.client.services.proxy.DynamicProxyNetworkManager
import com.bralevo.core.client.services.proxy.DynamicProxyServiceFactory
import com.bralevo.core.messages.api.IMessage
import com.bralevo.core.messages.api.Message
import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.CoroutinesUtils.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeout

/**
 * Subclasses supply the server address and the connectivity check. Everything else is routed
 * through the connector given here, which is also passed to the superclass.
 */
abstract class NCNetworkManagerImpl(
    protected val context: Context,
    private val connector: NCJsonSocketConnector
) : DynamicProxyNetworkManager(connector, 0), NCNetworkManager {

    override fun getConnector(): NCJsonSocketConnector {
        return connector
    }

    /**
     * Each service factory built by the superclass gets this manager along with the connector.
     */
    override fun createServiceFactory(connector: IConnector): IServiceFactory {
        return OfflineAwareServiceFactory(connector, this)
    }

    /**
     * Used as a concurrent set of the message classes registered through registerEventHandler. The
     * values are all the shared marker object, because ConcurrentHashMap rejects null values.
     */
    private val handlers: MutableMap<Class<*>, Any> = ConcurrentHashMap()
    /**
     * The JVM name keeps this property's generated setter from clashing with the
     * setClearHandlersListener override below, which has the same signature.
     */
    @set:JvmName("assignClearHandlersListener")
    protected var clearHandlersListener: NCNetworkManager.ClearHandlersListener? = null

    /**
     * The host name, which is resolved with InetAddress.getByName only while the connector has no
     * host address yet.
     */
    protected abstract fun getServerAddress(): String
    protected abstract fun hasConnection(context: Context): Boolean

    /**
     * Tears the connection down before connecting again. Any exception from either step reaches
     * the caller; sendMessage logs it and rethrows it.
     */
    @Throws(Exception::class)
    private suspend fun reconnect() {
        disconnect()
        connectSuspendable()
    }

    @Deprecated(message = "Was used by old game integration")
    override fun connect() {
        // Fire-and-forget: the caller returns at once, and failures of connectSuspendable never
        // reach it.
        GlobalScope.launch {
            connectSuspendable()
        }
    }

    override suspend fun connectSuspendable() {
        // Resolution happens only once a host is missing and the device reports a connection.
        // Otherwise the connector connects with whatever address it already holds.
        if (getConnector().hostAddress == null && hasConnection(context)) {
            var iNetAddr: InetAddress?
            try {
                iNetAddr = InetAddress.getByName(getServerAddress())
            } catch (e: UnknownHostException) {
                // A failed lookup stores null, so the next connect attempt resolves again.
                iNetAddr = null
                Logger.e(
                    NCNetworkManagerImpl::class.java.simpleName,
                    "Failed to resolve host"
                )
            }

            // getDeclaredField does not search superclasses, so the class that declares the field
            // is named explicitly. Reflection failures are only logged, and the connect below
            // still runs.
            changePrivateFinalField(
                getConnector(),
                NCAbstractSocketConnector::class.java,
                "hostAddress",
                iNetAddr
            )
        }
        getConnector().connectSuspendable()
    }

    override fun hasConnection(): Boolean {
        return hasConnection(context)
    }

    override fun setClearHandlersListener(clearHandlersListener: NCNetworkManager.ClearHandlersListener) {
        this.clearHandlersListener = clearHandlersListener
    }

    /**
     * Matches by prefix. For example, "SocketConnector: Failed to deserialize received message: …"
     * returns true, and any message starting differently returns false.
     */
    private fun isErrorMessageToSkip(message: String): Boolean {
        for (prefix in ERROR_MESSAGE_TO_SKIP) {
            if (message.startsWith(prefix)) {
                return true
            }
        }
        return false
    }

    override suspend fun sendMessage(message: RequestMessage) {
        // Runs on the IO dispatcher so that the reconnect and the blocking send stay off the
        // caller's thread.
        withContext(Dispatchers.IO) {
            if (!connector.isConnected()) {
                try {
                    reconnect()
                } catch (e: Exception) {
                    Logger.e(
                        "sendMessage - reconnect",
                        e
                    )
                    throw e
                }
            }

            try {
                connector.sendMessage(message)
            } catch (e: Exception) {
                // There is always exactly one retry. A root ConnectionException first triggers a
                // reconnect; any other failure is retried on the same connection.
                var logged = false
                try {
                    if (findRootCause(e) is ConnectionException) {
                        reconnect()
                        Logger.w(null, "sendMessage - ConnectionException", e)
                        // Once the reconnect has been logged as a warning, a second failure is not
                        // logged again as an error. If reconnect itself throws, logged stays false
                        // and that exception is logged below.
                        logged = true
                    }
                    connector.sendMessage(message)
                } catch (e: Exception) {
                    // Errors with a skipped prefix are kept out of the log but are still rethrown
                    // below.
                    if (!logged && !isErrorMessageToSkip(e.message.orEmpty())) {
                        Logger.e("sendMessage", e)
                    }

                    // Exceptions with no message or with the connector's send-failure message are
                    // rethrown as they are; any other is replaced by one built from its root
                    // cause's message, with the original exception as cause.
                    if (e.message == null || e.message?.startsWith(FAILED_TO_SEND_ERROR_MESSAGE) == true) {
                        throw e
                    } else {
                        // For example, an Exception("wrapper") caused by an IOException("reset")
                        // is rethrown as Exception("reset") with the wrapper as its cause.
                        val msgRoot = findRootCause(e)

                        throw Exception(msgRoot.message, e)
                    }
                }
            }
        }
    }

    /**
     * Stored on the connector, and replaces any earlier interceptor.
     */
    fun setRequestInterceptor(interceptor: NCNetworkManager.RequestInterceptor?) {
        getConnector().requestInterceptor = interceptor
    }

    /**
     * A null lambda still installs an interceptor object; that object does nothing.
     */
    override fun setRequestInterceptor(interceptor: ((RequestMessage) -> Unit)?) {
        setRequestInterceptor(object : NCNetworkManager.RequestInterceptor {
            override fun interceptRequest(message: RequestMessage) {
                interceptor?.invoke(message)
            }
        })
    }

    override suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(
        successResponse: Class<R>?,
        failedResponse: Class<ErrorResponse>?,
        function: NCNetworkManager.NetworkCall
    ): R {
        // These overloads only adapt their arguments for the list-based apiCall. A null class
        // becomes an empty list, clearHandlers defaults to false, and a plain lambda is wrapped in
        // a NetworkCall.
        return apiCall(
            successResponse?.let { listOf(it) } ?: listOf(),
            failedResponse?.let { listOf(it) } ?: listOf(),
            function,
            false
        )
    }

    override suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(
        successResponse: Class<R>?,
        failedResponse: Class<ErrorResponse>?,
        function: (NCNetworkManager) -> Unit
    ): R {
        return apiCall(
            successResponse?.let { listOf(it) } ?: listOf(),
            failedResponse?.let { listOf(it) } ?: listOf(),
            function,
            false
        )
    }

    override suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(
        successResponse: Class<R>?,
        failedResponse: Class<ErrorResponse>?,
        function: (NCNetworkManager) -> Unit,
        clearHandlers: Boolean
    ): R {
        return apiCall(
            successResponse?.let { listOf(it) } ?: listOf(),
            failedResponse?.let { listOf(it) } ?: listOf(),
            object : NCNetworkManager.NetworkCall {
                override fun doNetworkCall(networkManager: NCNetworkManager) {
                    function.invoke(networkManager)
                }
            },
            clearHandlers
        )
    }

    override suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(
        successResponses: List<Class<out R>>,
        errorResponses: List<Class<out ErrorResponse>>,
        function: (NCNetworkManager) -> Unit
    ): R {
        return apiCall(successResponses, errorResponses, function, false)
    }

    override suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(
        successResponses: List<Class<out R>>,
        errorResponses: List<Class<out ErrorResponse>>,
        function: (NCNetworkManager) -> Unit,
        clearHandlers: Boolean
    ): R {
        return apiCall(
            successResponses,
            errorResponses,
            object : NCNetworkManager.NetworkCall {
                override fun doNetworkCall(networkManager: NCNetworkManager) {
                    function.invoke(networkManager)
                }
            },
            clearHandlers
        )
    }

    override suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(
        successResponse: Class<R>?,
        failedResponse: Class<ErrorResponse>?,
        function: NCNetworkManager.NetworkCall,
        clearHandlers: Boolean
    ): R {
        return apiCall(
            successResponse?.let { listOf(it) } ?: listOf(),
            failedResponse?.let { listOf(it) } ?: listOf(),
            function,
            clearHandlers
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R : ResponseMessage, ErrorResponse : ResponseMessage> apiCall(
        successResponses: List<Class<out R>>,
        errorResponses: List<Class<out ErrorResponse>>,
        function: NCNetworkManager.NetworkCall,
        clearHandlers: Boolean
    ): R {
        // Drops null entries, which Java callers can pass despite the declared types.
        val allSuccessResponses = successResponses.filterNotNull()
        val allErrorResponses = errorResponses.filterNotNull()
        try {
            // When ten seconds pass, the resulting TimeoutCancellationException cancels the
            // suspension, which runs the cancellation cleanup below. The outer catch then logs it
            // and rethrows it.
            return withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                // Handlers are cleared by the simple name of the first success class's first
                // interface, so all success classes are expected to share that interface. An empty
                // success list makes first() throw before any handler is registered. A class that
                // implements no interface itself is its own family.
                val family = allSuccessResponses.first().let { it.interfaces.firstOrNull() ?: it }.simpleName

                // All handlers are registered inside this block before doNetworkCall runs, so a
                // response cannot arrive before anything is listening for it.
                val response = suspendCancellableCoroutine<R> { cancellableContinuation ->
                    fun handler(message: R) {
                        // Cleared before the caller resumes, so success handlers never outlive the
                        // first matching response: a caller that goes on at once to its next call of
                        // this family registers that call's handlers after the clearing, not before.
                        clearMessageHandlers(family)
                        // With several success classes, more than one handler can fire; only the
                        // first one resumes the caller.
                        if (!cancellableContinuation.isCompleted) {
                            try {
                                cancellableContinuation.resume(message)
                            } catch (e: Exception) {
                                // do nothing only thrown when continuation has been completed
                                Logger.d(null, null, e)
                            }
                        }
                    }

                    // Error responses fail the call with a RuntimeException carrying the response
                    // text and clear the success handlers of the family; error handlers are not
                    // cleared here.
                    fun errorHandler(error: ResponseMessage) {
                        Logger.e("errorHandler", "Operation failed with: $error")
                        clearMessageHandlers(family)
                        if(!cancellableContinuation.isCompleted) {
                            cancellableContinuation.resumeWithException(
                                RuntimeException(
                                    error.toString()
                                )
                            )
                        }
                    }

                    // Inside the IEventHandler lambda, `it` is the received event, not the class
                    // from forEach.
                    allSuccessResponses.forEach {
                        val successHandler = IEventHandler<R> { handler(it) }
                        registerEventHandler(
                            successHandler,
                            it as Class<R>
                        )
                    }

                    allErrorResponses.forEach { errorClass ->
                        val errorEventHandler = object : IEventHandler<ErrorResponse> {
                            override fun onEvent(event: ErrorResponse) {
                                errorHandler(event)
                            }
                        }

                        registerEventHandler(
                            errorEventHandler,
                            errorClass as Class<ErrorResponse>
                        )
                    }

                    // Runs on timeout or caller cancellation. It clears the success family, and it
                    // also clears the first error class's name when clearHandlers is set.
                    cancellableContinuation.invokeOnCancellation {
                        if (clearHandlers && errorResponses.isNotEmpty()) {
                            clearMessageHandlers(
                                errorResponses.first().simpleName
                            )
                        }
                        clearMessageHandlers(family)
                    }

                    function.doNetworkCall(this@NCNetworkManagerImpl)
                }

                // After a success, error handlers are removed only when clearHandlers is true;
                // otherwise they stay registered and recorded. Clearing by simple name also
                // removes any recorded class whose interface has that name.
                if (clearHandlers && allErrorResponses.isNotEmpty()) {
                    allErrorResponses.forEach {
                        clearMessageHandlers(it.simpleName)
                    }
                }

                return@withTimeout response
            }
        } catch (t: Throwable) {
            // Every failure is logged with the success class names and the call object before
            // being rethrown unchanged: a timeout, an error response, an empty success list, or an
            // exception from doNetworkCall.
            Logger.e(
                NCNetworkManagerImpl::class.java.simpleName,
                "apiCall failed: ${successResponses.joinToString { it.name }} $function"
            )
            Logger.e(NCNetworkManagerImpl::class.java.simpleName, "${t.message}")
            throw t
        }
    }

    /**
     * Goes straight to the superclass, so the connector's resolver is not told about the class and
     * handlers does not record it. clearAllHandlers and the name-based clearing therefore never
     * reach it.
     */
    protected fun <T : ResponseMessage> registerEventHandlerForLobby(
        handler: IEventHandler<T>,
        responseClass: Class<T>
    ) {
        super.registerEventHandler(handler, responseClass)
    }

    override fun <T : IMessage> registerEventHandler(
        handler: IEventHandler<T>,
        responseClass: Class<T>
    ) {
        super.registerEventHandler(handler, responseClass)
        try {
            // asSubclass throws for classes that are not Message subclasses. That case surfaces as
            // a RuntimeException after the superclass registration has already been made, and
            // before the class is recorded.
            getConnector().resolver.addType(responseClass.asSubclass(Message::class.java))
        } catch (e: Exception) {
            throw RuntimeException("Failed to resolve type $responseClass")
        }
        // Recording the class is what lets clearAllHandlers and the name-based
        // clearMessageHandlers find it later.
        handlers.put(responseClass, value)
    }

    override fun <R : ResponseMessage> registerEventHandler(responseClass: Class<R>): Flow<R> {
        // Uses the default MutableSharedFlow, with no replay, so events received before anyone
        // collects are not kept for later collectors.
        val dataFlow = MutableSharedFlow<R>()
        val handlerFlow = IEventHandler<R> {
            dataFlow.onNext(it)
        }
        registerEventHandler(handlerFlow, responseClass)
        // The job is assigned when launchIn returns, before any later count change runs onEach, so
        // the handler can cancel its own collection.
        var job: Job? = null
        // Drops the handler once the last collector unsubscribes
        job = dataFlow.subscriptionCount
            .drop(1)
            .filter { it == 0 }
            .onEach {
                // Only the connector's event manager loses this handler; the class stays recorded
                // in handlers.
                removeHandler(handlerFlow, responseClass)
                job.cancelSafely()
            }
            .catch { /* no op */ }
            .launchIn(ioScopeNonCancelable)
        return dataFlow
    }

    /**
     * Removes one handler instance, leaving other handlers for the class and the handlers record
     * untouched.
     */
    override fun <R : ResponseMessage> removeHandler(
        handler: IEventHandler<R>,
        aClass: Class<R>
    ) {
        getConnector().eventManager.removeEventHandler(handler, aClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun clearAllHandlers() {
        // Each call removes its key while the loop runs. ConcurrentHashMap's weakly consistent
        // iteration permits this without a ConcurrentModificationException.
        for (cls in handlers.keys) {
            clearMessageHandlers(cls as Class<IMessage>)
        }
        handlers.clear()
        // The listener is notified only after both the superclass handlers and the record have
        // been cleared.
        clearHandlersListener?.onAllHandlersCleared()
    }

    /**
     * Clears the registered classes named so, or implementing an interface named so.
     */
    @Suppress("UNCHECKED_CAST")
    private fun clearMessageHandlers(name: String) {
        // For example, the name "LoginResponse" matches a class LoginResponse and any class
        // implementing an interface named LoginResponse. filter copies the matches first, so
        // removing them does not disturb the scan.
        handlers.keys.filter { cls -> cls.simpleName == name || cls.interfaces.any { it.simpleName == name } }
            .forEach { clearMessageHandlers(it as Class<IMessage>) }
    }

    override fun <T : IMessage> clearMessageHandlers(responseClass: Class<T>) {
        // Clears the handlers in the superclass first, then forgets the class in handlers.
        super.clearMessageHandlers(responseClass)
        handlers.remove(responseClass)
    }

    override fun addMessageListener(listener: NCNetworkManager.MessageListener) {
        getConnector().addMessageListener(listener)
    }

    override fun removeMessageListener(listener: NCNetworkManager.MessageListener) {
        getConnector().removeMessageListener(listener)
    }

    override fun setGameThreadExecutor(executor: ((Runnable) -> Unit)?) {
        // A lambda is wrapped in a GameThreadExecutor; null removes the connector's executor
        // altogether.
        if (executor != null) {
            setGameThreadExecutor(object : NCNetworkManager.GameThreadExecutor {
                override fun onNetworkEvent(runnable: Runnable) {
                    executor.invoke(runnable)
                }
            })
        } else {
            getConnector().mGameThreadExecutor = null
        }
    }

    fun setGameThreadExecutor(ex: NCNetworkManager.GameThreadExecutor?) {
        getConnector().mGameThreadExecutor = ex
    }

    companion object {
        /**
         * sendMessage rethrows exceptions starting with this text unchanged, instead of rebuilding
         * them from their root cause.
         */
        private const val FAILED_TO_SEND_ERROR_MESSAGE = "SocketConnector: Failed to send message"

        /**
         * Writes a field even when it is private, by making it accessible first. Failures are
         * logged and swallowed, so callers cannot tell whether the write took effect.
         */
        @Suppress("SameParameterValue")
        private fun changePrivateFinalField(
            theObj: Any,
            theClaz: Class<*>,
            fieldName: String,
            newValue: Any?
        ) {
            try {
                theClaz.getDeclaredField(fieldName).run {
                    isAccessible = true
                    set(theObj, newValue)
                }
            } catch (e: Exception) {
                Logger.e("CentralProxy:IProxy", "Failed to change $fieldName in " + theClaz.simpleName)
                Logger.w("CentralProxy:IProxy", "An error has occurred: $e")
            }
        }

        private val value = Object()


        /**
         * Prefixes of exception messages that sendMessage rethrows without logging them as errors.
         */
        private val ERROR_MESSAGE_TO_SKIP = arrayOf(
            "SocketConnector: Failed to deserialize received message"
        )

        /**
         * Follows the cause chain to its end. For example, A caused by B caused by C returns C,
         * and an exception with no cause returns itself.
         */
        private fun findRootCause(e: Throwable): Throwable {
            return e.cause?.let { findRootCause(it) } ?: e
        }
    }
}
