/*
 * Stores the three reconnect options on the manager. When the device reports no connection, it
 * runs a recovery step limited to 8 seconds, then hands off to the manager's raw reconnect with
 * the same options.
 */
package com.bralevo.middle.reconnection

import com.bralevo.unified.commons.AndroidUtils
import kotlinx.coroutines.withTimeout

internal class ReconnectCoroutine(
    private val manager: DefaultReconnectionManager,
    private val tryReLogin: Boolean,
    private val tryIPChangeReLogin: Boolean,
    private val forceLogout: Boolean,
) {
    suspend fun run() {
        with(manager) {
            tryReLoginProcessing = tryReLogin
            tryIPChangeReLoginProcessing = tryIPChangeReLogin
            forceLogoutProcessing = forceLogout
            if (!AndroidUtils.hasConnection(context)) {
                // If the block runs past 8 seconds, withTimeout throws, so run() exits before
                // rawReconnect is reached.
                withTimeout(8000L) {
                    reconnectTimeoutBlock(manager)
                    deviceService.reconnect()
                    runCatching { websiteRepository.onNetworkConnectedForceReload() }
                }
            }
            rawReconnect(tryReLogin, tryIPChangeReLogin, forceLogout)
        }
    }
}
