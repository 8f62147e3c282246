/*
 * On each Unit it receives, pushes the device's current connectivity into the manager, but only
 * while the repository reports a logged-in user.
 */
package com.bralevo.middle.reconnection

import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.Logger

internal class ResumeCollector(
    private val manager: DefaultReconnectionManager,
    private val receiver: Any,
) {
    suspend operator fun invoke(it: Unit) {
        // Every throwable, cancellation included, is caught here and not rethrown.
        try {
            if (manager.repository.userInfo.isLoggedIn) {
                manager.setConnected(AndroidUtils.hasConnection(manager.context))
            }
        } catch (e: Throwable) {
            receiver as Logger
        }
    }
}
