/*
 * Turns an account-created page command into analytics calls. userId becomes the customer id, and
 * then the account_created event is sent with username and userId filling its placeholders.
 */
package com.bralevo.htcmd

import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.webkit.Htcmd

/**
 * Receives 'accountCreated' command, updates the customer id and sends the account_created analytics event
 */
open class HtcmdAccountCreatedHandler(analytics: Analytics) : HtcmdAnalyticsEventHandler("accountCreated", analytics) {
    override fun onCommand(command: Htcmd) {
        val userId = command.get("userId")
        val username = command.get("username")
        // The customer id is set before sendEvent, so the event is sent after the new id is in
        // place.
        analytics.updateCustomerId(userId)
        val event = Events.just("account_created")
        // Both placeholders are filled on the same event object before it is sent.
        event.withPlaceholder("{username}", username)
        event.withPlaceholder("{userId}", userId)
        analytics.sendEvent(event)
    }
}
