/*
 * Turns deposit commands from the page into analytics events, sent through the middle layer with
 * empty amount and currency placeholders.
 */
package com.bralevo.unified.externalpage

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

class DepositHandler(
        private val middleLayer: MiddleLayer,
        eventTypes: List<String>
) : HtcmdCommandEventHandler(eventTypes) {

    override fun onCommand(command: Htcmd) {
        // The action is matched ignoring case, so "MADEDEPOSIT" yields deposit_successful; any
        // other action returns before anything is sent.
        val event = when {
            "madeFirstDeposit".equals(command.action, ignoreCase = true) -> Events.just("first_deposit_successful")
            "madeDeposit".equals(command.action, ignoreCase = true) -> Events.just("deposit_successful")
            else -> return
        }
        middleLayer.analytics.sendEvent(event.apply {
            withPlaceholder("{amount}", "")
            withPlaceholder("{currency}", "")
        })
    }
}
