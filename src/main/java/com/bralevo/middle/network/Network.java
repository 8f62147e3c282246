package com.bralevo.middle.network;

import android.content.Context;

import com.bralevo.unified.commons.ReconnectionManager;
import com.bralevo.unified.network.NCNetworkManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style methods here take a Continuation and return Object, the shape of Kotlin suspend
 * functions seen from Java; callers from Kotlin see a plain suspend call.
 */
public interface Network {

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
    @Nullable
    Object connect(@NotNull Context context, @NotNull String host, @NotNull String port, boolean isWss, int timeOutSec, @NotNull Continuation<? super Unit> c);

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
    @Nullable
    Object connect(@NotNull Context context, @NotNull String host, @NotNull String port, boolean isWss, @NotNull Continuation<? super Unit> c);

    /**
     * This method forcing reconnect process on network layer.
     */
    @Nullable
    Object forceReconnect(@NotNull Continuation<? super Unit> c);

    /**
     * This method check network layer connection.
     */
    @Nullable
    Object checkNetworkConnection(@NotNull Continuation<? super Unit> c);

    /**
     * This method returns online network manager
     */
    @NotNull
    NCNetworkManager getNetworkManager();

    /**
     * This method returns offline network manager
     */
    @NotNull
    NCNetworkManager getOfflineNetworkManager();

    /**
     * This method returns flow of connection state
     */
    @NotNull
    StateFlow<Boolean> isConnectedFlow();

    /**
     * Returns flow which is filled if need to reconnect manually
     */
    @NotNull
    Flow<Unit> getReconnectFlow();

    /**
     * Dispose all internal resources that may be global and used in app
     */
    void dispose();

    /**
     * This method is responsible for retrieving the value of reconnection manager
     *
     * @return current value of reconnection manager
     */
    @Nullable
    ReconnectionManager getReconnectionManager();

    /**
     * This method is responsible for setting the reconnection manager. Also can set value to null
     *
     * @param reconnectionManager - value to assign to reconnectionManager
     */
    void setReconnectionManager(@Nullable ReconnectionManager reconnectionManager);

    /**
     * This method returns flow with connect success events
     */
    @NotNull
    Flow<Unit> getConnectEventFlow();

    /**
     * Configuration that supplies client and device details for the network layer.
     */
    @NotNull
    NetworkConfiguration getNetworkConfiguration();

    /**
     * Carries only a message; both constructors pass it to Exception unchanged.
     */
    final class NoInternetException extends Exception {

        public NoInternetException(@Nullable String message) {
            super(message);
        }

        // Default-arguments constructor; the mask is ignored
        public NoInternetException(String message, int defaultsMask) {
            super(message);
        }
    }
}
