/*
 * Tracks the device's connectivity through a ConnectivityManager callback registered at
 * construction, and publishes each change as a (previous, current) pair on a state flow. Between
 * onResume and onPause the current activity is held, so callbacks can show a connection snackbar
 * on it; onPause clears it and hides the snackbar. When connectivity returns after being down and
 * the middle layer's network flow reports it is not connected, a forced reconnect is launched in a
 * new IO scope. The snackbar appears only if the activity implements ConnectManagerSnackbar and
 * the initialized middle layer's licensee settings enable connection notifications.
 */
package com.bralevo.middle.connect

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.ConnectManagerSnackbar
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.utils.coroutines.getNewIoScope

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConnectManagerImpl(
    context: Context,
    val middleLayer: MiddleLayer
) : ConnectManager {

    /**
     * Set by onResume and cleared by onPause; while null, callbacks change state but show no
     * snackbar.
     */
    private var fragmentActivity: FragmentActivity? = null

    /**
     * Seeded from AndroidUtils and reassigned at the end of each callback, so during a callback it
     * still holds the previous state used as the pair's first element.
     */
    private var currentValue = AndroidUtils.hasConnection(context)

    // previous and current connection state
    private val _isConnected: MutableStateFlow<Pair<Boolean, Boolean>> =
        MutableStateFlow(currentValue to currentValue)

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Keyed by network.toString(). Losing Wi-Fi while cellular is still tracked leaves the set
     * non-empty, so no disconnect is emitted.
     */
    private val availableNetworks = HashSet<String>()

    init {
        // A request with no capabilities added, passed as the filter for the callback below.
        val networkRequest = NetworkRequest.Builder().build()

        connectivityManager.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    availableNetworks.add(network.toString())
                    // After a loss, currentValue is false, so this emits false to true and the
                    // snackbar below shows for 1000 ms.
                    _isConnected.value = currentValue to true
                    showConnectionSnackbar(currentValue, true)
                    // Reconnects only on a change from disconnected, and only when the middle
                    // layer's connection flow is false.
                    if (!currentValue) {
                        val isWsOpen =
                            middleLayer.network.isConnectedFlow.value
                        if (!isWsOpen) {
                            getNewIoScope().launch {
                                try {
                                    middleLayer.network.forceReconnect()
                                } catch (e: Throwable) {
                                    // Other failures of forceReconnect are logged as errors;
                                    // cancellation of the IO scope is only logged.
                                    if (e is CancellationException) {
                                        Log.d(
                                            "ConnectManagerImpl",
                                            "Cancellation of ${Thread.currentThread().stackTrace[2]}",
                                            e
                                        )
                                    } else {
                                        Log.e("ConnectManagerImpl", "forceReconnect failed", e)
                                    }
                                }
                            }
                        }
                    }
                    // Updated after the reconnect check, which needs the old value.
                    currentValue = true
                }

                override fun onLost(network: Network) {
                    availableNetworks.remove(network.toString())
                    if (availableNetworks.isEmpty()) {
                        _isConnected.value = currentValue to false
                        showConnectionSnackbar(
                            currentValue,
                            false
                        )
                        // An emitted false to false would re-show the indefinite snackbar.
                        currentValue = false
                    }
                }
            }
        )
    }

    fun hideConnectionSnackbar() {
        (middleLayer.lobby.commonDialogs as CommonDialogsImpl).hideConnectionSnackbar()
    }

    override fun isConnected(): Flow<Pair<Boolean, Boolean>> {
        return _isConnected
    }

    override fun onPause() {
        fragmentActivity = null
        hideConnectionSnackbar()
    }

    override fun onResume(fragmentActivity: FragmentActivity) {
        this.fragmentActivity = fragmentActivity
        // While offline, resuming shows the snackbar until it is hidden.
        if (!currentValue) {
            showConnectionSnackbar(
                fragmentActivity,
                Snackbar.LENGTH_INDEFINITE
            )
        }
    }

    private fun showConnectionSnackbar(isConnected: Boolean, isNetworkConnected: Boolean) {
        // Pairs map as: true,true shows nothing; false,true shows for 1000 ms; any pair ending in
        // false shows indefinitely.
        if (!isConnected || !isNetworkConnected) {
            fragmentActivity?.let {
                if (isNetworkConnected) {
                    showConnectionSnackbar(it, 1000)
                } else {
                    showConnectionSnackbar(it, Snackbar.LENGTH_INDEFINITE)
                }
            }
        }
    }

    fun showConnectionSnackbar(activity: FragmentActivity, duration: Int) {
        val isEnabled = activity is ConnectManagerSnackbar
        // Settings are read only once the middle layer is initialized; before that they are null
        // and the snackbar is not shown.
        val settings = middleLayer.takeIf { it.isInitialized }
            ?.repository?.configs?.licenseeSettings
        if (settings?.notificationConnectionEnabled == true && isEnabled) {
            (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showConnectionSnackbar(
                activity,
                duration
            )
        }
    }
}
