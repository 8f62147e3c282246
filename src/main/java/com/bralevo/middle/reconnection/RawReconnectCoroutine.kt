/*
 * Forces a network reconnect, waits for connectivity, then picks a user-session action from the
 * logout flag and the user's current state.
 */
package com.bralevo.middle.reconnection

import kotlinx.coroutines.delay

internal class RawReconnectCoroutine(
    private val manager: DefaultReconnectionManager,
    private val forceLogout: Boolean,
    private val tryReLogin: Boolean,
    private val tryIPChangeReLogin: Boolean,
) {
    suspend fun run() {
        manager.network.forceReconnect()
        // Poll until the network reports a connection
        while (!manager.network.isConnectedFlow.value) {
            delay(500)
        }

        if (forceLogout) {
            manager.userService.stopLogin()
            manager.userService.backendLogout(true)
        } else if (manager.userService.isUserInLoggedInState() || manager.userService.isUserInErrorState()) {
            if (tryReLogin || tryIPChangeReLogin) {
                manager.userService.reLoginWith(isReconnect = true)
            } else {
                manager.userService.reconnect(true)
            }
        } else if (manager.userService.isUserInLoginProcess()) {
            if (tryReLogin) {
                manager.userService.stopLogin()
                manager.userService.backendLogout(true)
            }
        }
    }
}
