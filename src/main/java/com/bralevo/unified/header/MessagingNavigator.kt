/*
 * Chat and inbox actions used by BaseHeaderPresenter.
 */
package com.bralevo.unified.header

interface MessagingNavigator {
    fun openChat()
    /**
     * A null id opens the inbox without choosing a message.
     */
    fun openInbox(messageId: String? = null)
}
