/*
 * Reports connectivity on API 24 and up, both on demand and as pushed updates. A default-network
 * callback turns capability changes into Connected states and network loss into NotConnected, then
 * passes each one to the inherited dispatchChange. subscribe and unsubscribe register and remove
 * the same callback instance, so they belong together as a pair.
 */
package com.zennetix.sportsdk.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Provider implementation for devices Api level >= 24.
 */
@RequiresApi(Build.VERSION_CODES.N)
class ConnectivityProviderImplementation(private val connectivityManager: ConnectivityManager) : ConnectivityProviderBaseImplementation() {

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Every capability change is reported, so listeners may see repeated Connected states
            // for the same network, each with hasInternet read from the new capabilities.
            dispatchChange(NetworkState.ConnectedState.Connected(capabilities))
        }

        override fun onLost(network: Network) {

            dispatchChange(NetworkState.NotConnected)
        }
    }

    private val networkCallback = ConnectivityCallback()

    override fun subscribe() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unsubscribe() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override val getNetworkState: NetworkState
        get() {
            val activeNetwork = connectivityManager.activeNetwork
            // A null capabilities result, such as when there is no active network, gives
            // NotConnected.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            return if (networkCapabilities != null) {
                NetworkState.ConnectedState.Connected(networkCapabilities)
            } else {
                NetworkState.NotConnected
            }
        }
}
