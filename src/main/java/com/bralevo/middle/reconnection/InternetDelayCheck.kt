/*
 * After waiting `time` milliseconds, checks connectivity through both the network flow's current
 * value and AndroidUtils. If either reports no connection, it hides the manager's dialogs, and it
 * shows the no-connection dialog only for a logged-in or logging-in user.
 */
package com.bralevo.middle.reconnection

import com.bralevo.unified.commons.AndroidUtils
import kotlinx.coroutines.delay

internal class InternetDelayCheck(private val time: Long, private val manager: DefaultReconnectionManager) {
    suspend fun run() {
        delay(time)
        if (!manager.middleLayer.network.isConnectedFlow.value || !(AndroidUtils.hasConnection(manager.context))) {
            manager.hideDialogs()
            if (manager.userService.isUserInLoggedInState() || manager.userService.isUserInLoginProcess() || manager.repository.userInfo.isLoggedIn){
                manager.showNoConnectDialog()
            }
        }
    }
}
