/*
 * Responds to each emitted value by checking the manager's flags, IP change first, and clearing
 * them before starting the matching reconnect; the emitted value itself is never read.
 */
package com.bralevo.middle.reconnection

import com.bralevo.unified.utils.Logger
import kotlin.coroutines.cancellation.CancellationException

internal class OnResumeBooleanCollector(
    private val manager: DefaultReconnectionManager,
    private val logger: Logger,
) {
    suspend fun invoke(value: Boolean) {
        try {
            if (manager.flagIpChanged) {
                manager.clearFlags()
                manager.showLoaderDialog(needRefresh = false)
                manager.reconnect(tryIPChangeReLogin = true)
            } else if (manager.flagForceReconnect) {
                manager.clearFlags()
                manager.forceReconnect()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures while reconnecting are swallowed
        }
    }
}
