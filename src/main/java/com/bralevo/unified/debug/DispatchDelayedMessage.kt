/*
 * Suspends for five seconds, then dispatches the message, cast to IMessage, through the network
 * manager.
 */
package com.bralevo.unified.debug

import com.bralevo.core.messages.api.IMessage

import kotlinx.coroutines.delay

internal suspend fun DebugWindow.dispatchDelayedMessage(
    message: Any
) {
    delay(5000)
    middle.network.networkManager.dispatchEvent(message as IMessage)
}
