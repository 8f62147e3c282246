/*
 * Opens inbox messaging, optionally at one message.
 */
package com.bralevo.unified.header

interface InboxMessagingNavigator {
    /**
     * A null id opens it without choosing a message.
     */
    fun openInboxMessaging(messageId: String? = null)
}
