/*
 * Forwards the before-logout hook to the middle layer's waitingMessagesManager and suspends until
 * its onBeforeLogout returns.
 */
package com.bralevo.middle

import com.bralevo.unified.waitingmessages.WaitingMessagesManager

class UserServiceLogoutCallback(private val middleLayer: MiddleLayer)
    : WaitingMessagesManager.OnBeforeLogoutCallback {

    override suspend fun onBeforeLogout() {
        middleLayer.waitingMessagesManager.onBeforeLogout()
    }

}
