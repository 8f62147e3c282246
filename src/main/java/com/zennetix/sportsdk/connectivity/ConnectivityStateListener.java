/*
 * Holds the current online or offline connection and is told when the network state changes.
 */
package com.zennetix.sportsdk.connectivity;

import org.jetbrains.annotations.NotNull;

public interface ConnectivityStateListener {
    void setCurrentConnection(@NotNull CurrentConnection connection);

    @NotNull
    CurrentConnection getCurrentConnection();

    void onNetworkStateChange(@NotNull NetworkState networkState);
}
