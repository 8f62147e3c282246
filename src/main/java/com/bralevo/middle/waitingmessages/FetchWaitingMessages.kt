/*
 * Asks umsService for waiting messages of the given types, passing the vararg on as a new array.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.commons.model.message.Message
import com.bralevo.unified.commons.model.message.WaitingMessageType

internal suspend fun WaitingMessagesManagerImpl.fetchWaitingMessages(
        vararg types: WaitingMessageType
): List<Message> = umsService.getWaitingMessages(arrayOf(*types))
