/*
 * Reports connectivity on older devices by listening for the CONNECTIVITY_ACTION broadcast and
 * reading NetworkInfo. Each broadcast is checked against both the manager's current active network
 * info and the info carried in the intent. The result is ConnectedLegacy or NotConnected, which
 * goes to the inherited dispatchChange. getNetworkState answers on demand from the active network
 * info only.
 */
package com.zennetix.sportsdk.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

class ConnectivityProviderLegacyImplementation(private val context: Context, private val connectivityManager: ConnectivityManager) :
    ConnectivityProviderBaseImplementation() {

    private inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            val activeConnectionNetworkInfo = connectivityManager.activeNetworkInfo
            // This is null when the broadcast carries no such extra.
            val extraNetworkInfo: NetworkInfo? = intent.getParcelableExtra("networkInfo")

            val networkState =
                // If the device has an active connection, we're all set.
                if (activeConnectionNetworkInfo?.isConnectedOrConnecting == true) {
                    NetworkState.ConnectedState.ConnectedLegacy(activeConnectionNetworkInfo)
                } else if (activeConnectionNetworkInfo != null && extraNetworkInfo != null && activeConnectionNetworkInfo.isConnectedOrConnecting != extraNetworkInfo.isConnectedOrConnecting) {
                    // The active info and the broadcast info disagree; use the broadcast one.
                    NetworkState.ConnectedState.ConnectedLegacy(extraNetworkInfo)
                } else {
                    // This is reached when the active info is null or not connecting and the
                    // broadcast info is null or agrees. For example, with null active info and a
                    // disconnected extra, the result is ConnectedLegacy with hasInternet false.
                    // When both are null, the result is NotConnected.
                    val updatedNetworkInfo =
                        activeConnectionNetworkInfo ?: extraNetworkInfo

                    updatedNetworkInfo?.let {
                        NetworkState.ConnectedState.ConnectedLegacy(
                            updatedNetworkInfo
                        )
                    } ?: NetworkState.NotConnected
                }

            dispatchChange(networkState)
        }
    }

    private val receiver = ConnectivityReceiver()

    /**
     * Paired with unsubscribe, and both use the single receiver instance.
     */
    override fun subscribe() {
        context.registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun unsubscribe() {
        context.unregisterReceiver(receiver)
    }

    override val getNetworkState: NetworkState
        get() {
            val networkInfo = connectivityManager.activeNetworkInfo
            // Unlike the receiver, this gives ConnectedLegacy for any present info, even a
            // disconnected one, with hasInternet then false.
            return if (networkInfo != null) NetworkState.ConnectedState.ConnectedLegacy(networkInfo) else NetworkState.NotConnected
        }
}
