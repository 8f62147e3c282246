/*
 * Callback taking an optional Throwable that ignores the cause and clears the waiting-messages
 * handlers.
 */
package com.bralevo.middle.ums

import com.bralevo.unified.network.NCNetworkManager

internal class GetWaitingMessagesCancelHandler(private val networkManager: NCNetworkManager): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        clearWaitingMessagesHandlers(networkManager)
    }
}
