package com.bralevo.unified.network;

import com.bralevo.core.client.api.IEventHandler;
import com.bralevo.core.client.api.INetworkManager;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.core.messages.api.ResponseMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending members take a Continuation as the last parameter and return Object, which is either
 * the result or the coroutine suspension marker.
 */
public interface NCNetworkManager extends INetworkManager {

    /**
     * Receives each outgoing request before sending, so it sees the message exactly as it will be
     * serialized.
     */
    interface RequestInterceptor {
        /**
         * Called before a request is sent.
         */
        void interceptRequest(@NotNull RequestMessage request);
    }

    /**
     * Gets the raw JSON of every incoming message, independent of which typed handlers are
     * registered.
     */
    interface MessageListener {
        /**
         * Called upon receiving any incoming message
         */
        void onMessage(@NotNull String json);
    }

    /**
     * Notified after the handler set is emptied, so dependents can drop state tied to those
     * handlers.
     */
    interface ClearHandlersListener {
        /**
         * Called when all registered handlers are cleared
         */
        void onAllHandlersCleared();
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
        void doNetworkCall(@NotNull NCNetworkManager service);
    }

    /**
     * An interface for logic that's to be executed on game thread
     */
    interface GameThreadExecutor {
        /**
         * Perform the run() method of the lambda on game thread
         */
        void onNetworkEvent(@NotNull Runnable runnable);
    }

    /**
     * Allows to intercept outgoing request messages
     */
    void setRequestInterceptor(@Nullable Function1<? super RequestMessage, Unit> requestInterceptor);

    /**
     * Set the executor to be used to run logic on game thread
     */
    void setGameThreadExecutor(@Nullable Function1<? super Runnable, Unit> executor);

    /**
     * Add message listener, which is called upon any incoming socket message
     */
    void addMessageListener(@NotNull MessageListener listener);

    /**
     * Remove previously added message listener
     */
    void removeMessageListener(@NotNull MessageListener listener);

    /**
     * Set the listener to be called when all the registered handlers are cleared
     */
    void setClearHandlersListener(@NotNull ClearHandlersListener listener);

    /**
     * Get the OGW Connector
     */
    @NotNull
    NCJsonSocketConnector getConnector();

    /**
     * Are we connected to OGW
     */
    boolean hasConnection();

    /**
     * Remove an event handler to stop receiving messages from this handler
     *
     * @param eventHandler The handler to remove
     */
    <R extends ResponseMessage> void removeHandler(@NotNull IEventHandler<R> eventHandler, @NotNull Class<R> messageClass);

    /**
     * A utility method to clear all of the handlers currently registered with the service
     */
    void clearAllHandlers();

    /**
     * Register an event handler
     */
    @NotNull
    <R extends ResponseMessage> Flow<R> registerEventHandler(@NotNull final Class<R> messageClass);

    /**
     * Connects to the network.
     */
    @Nullable
    Object connectSuspendable(@NotNull Continuation<? super Unit> continuation);

    /**
     * Sends a request.
     */
    @Nullable
    Object sendMessage(@NotNull RequestMessage request, @NotNull Continuation<? super Unit> continuation);

    /**
     * Performs an api call using the message types
     */
    @Nullable
    <R extends ResponseMessage, ErrorResponse extends ResponseMessage> Object apiCall(@Nullable final Class<R> messageClass, @Nullable final Class<ErrorResponse> errorClass, @NotNull final NetworkCall networkCall, final boolean clearHandlers, @NotNull Continuation<? super R> continuation);

    /**
     * Performs an api call triggered by the network call
     */
    @Nullable
    <R extends ResponseMessage, ErrorResponse extends ResponseMessage> Object apiCall(@Nullable Class<R> type, @Nullable Class<ErrorResponse> errorClass, @NotNull NetworkCall networkCall, @NotNull Continuation<? super R> continuation);

    /**
     * Performs an api call triggered by the network call
     */
    @Nullable
    <R extends ResponseMessage, ErrorResponse extends ResponseMessage> Object apiCall(@NotNull List<? extends Class<? extends R>> types, @NotNull List<? extends Class<? extends ErrorResponse>> errorClasses, @NotNull NetworkCall networkCall, final boolean clearHandlers, @NotNull Continuation<? super R> continuation);

    /**
     * Performs an api call using the message types invoking the call lambda to trigger the actual request
     */
    @Nullable
    <R extends ResponseMessage, ErrorResponse extends ResponseMessage> Object apiCall(@Nullable Class<R> type, @Nullable Class<ErrorResponse> errorClass, @NotNull Function1<? super NCNetworkManager, Unit> call, @NotNull Continuation<? super R> continuation);

    /**
     * Performs an api call using the message types invoking the call lambda to trigger the actual request
     */
    @Nullable
    <R extends ResponseMessage, ErrorResponse extends ResponseMessage> Object apiCall(@Nullable Class<R> type, @Nullable Class<ErrorResponse> errorClass, @NotNull Function1<? super NCNetworkManager, Unit> call, final boolean clearHandlers, @NotNull Continuation<? super R> continuation);

    /**
     * Waits for the first response whose class appears in either list; error classes let a failure
     * reply end the call instead of leaving it waiting.
     */
    @Nullable
    <R extends ResponseMessage, ErrorResponse extends ResponseMessage> Object apiCall(@NotNull List<? extends Class<? extends R>> types, @NotNull List<? extends Class<? extends ErrorResponse>> errorClasses, @NotNull Function1<? super NCNetworkManager, Unit> call, @NotNull Continuation<? super R> callback);

    /**
     * The clearHandlers flag controls whether all registered handlers are cleared around this
     * call, which also triggers the ClearHandlersListener.
     */
    @Nullable
    <R extends ResponseMessage, ErrorResponse extends ResponseMessage> Object apiCall(@NotNull List<? extends Class<? extends R>> types, @NotNull List<? extends Class<? extends ErrorResponse>> errorClasses, @NotNull Function1<? super NCNetworkManager, Unit> call, final boolean clearHandlers, @NotNull Continuation<? super R> continuation);
}
