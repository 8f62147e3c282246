/*
 * Closes the reconnection dialog through the listener when one is set, then always calls the
 * manager's showSomethingWentWrongSnackBar.
 */
package com.bralevo.middle.reconnection

import kotlinx.coroutines.CoroutineScope

internal class ReconnectionErrorHandler(private val manager: DefaultReconnectionManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.listener?.onReconnectionDialogClose()
        manager.showSomethingWentWrongSnackBar()
    }
}
