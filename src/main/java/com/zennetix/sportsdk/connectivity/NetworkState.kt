/*
 * Models connectivity as a closed set of states: connected, built from either NetworkCapabilities
 * or legacy NetworkInfo, or NotConnected.
 */
package com.zennetix.sportsdk.connectivity

import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Class representing the state of device's connectivity.
 */
sealed class NetworkState {

    abstract val hasInternet: Boolean

    /**
     * hasInternet is fixed at construction from the wrapped object, so a ConnectedState can still
     * report false.
     */
    sealed class ConnectedState(override val hasInternet: Boolean) : NetworkState() {

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        data class Connected(val capabilities: NetworkCapabilities) :
            ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

        /**
         * A network that is still connecting counts as having internet here.
         */
        data class ConnectedLegacy(val networkInfo: NetworkInfo) :
            ConnectedState(networkInfo.isConnectedOrConnecting)
    }

    object NotConnected : NetworkState() {
        override val hasInternet = false
    }
}
