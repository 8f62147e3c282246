/*
 * Builds a Message from an inbox notification by reading the messageDetails map nested in its
 * payload.
 */
package com.bralevo.middle.bottomtoast.inbox

import com.bralevo.inbox.gateway.messages.INBOX_ReceiveNotification

data class Message(
        val id: String = "12345",
        val title: String = "Test title",
        val message: String = "test message"
) {
    companion object {
        fun create(response: INBOX_ReceiveNotification): Message {
            // The cast throws if payload, or the messageDetails entry below, is absent or not a
            // Map.
            val payload = response.data.payload as Map<*, *>
            val messageDetails = payload["messageDetails"] as Map<*, *>
            // Missing id, subject or body keys become empty strings, and a non-String value
            // throws.
            return Message(
                    id = messageDetails["id"] as String? ?: "",
                    title = messageDetails["subject"] as String? ?: "",
                    message = messageDetails["body"] as String? ?: ""
            )
        }
    }

}
