/*
 * Fetches waiting messages of the given types, failing with TimeoutCancellationException after
 * 2000 ms, which callers handle as a cancellation.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.commons.model.message.Message
import com.bralevo.unified.commons.model.message.WaitingMessageType
import kotlinx.coroutines.withTimeout

internal suspend fun WaitingMessagesManagerImpl.requestWaitingMessagesWithTimeout(
        vararg types: WaitingMessageType
): List<Message> = withTimeout(2000L) { fetchWaitingMessages(*types) }
