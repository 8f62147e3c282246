/*
 * Forwards a portal command to analytics: the event parameter names the event, the command's
 * parameters become its fields, and a command without an event sends nothing. The analytics
 * instance comes from the base class.
 */
package com.bralevo.htcmd

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.webkit.Htcmd

@StabilityInferred(parameters = 0)
open class HtcmdPortalEventHandler(
    analytics: Analytics
) : HtcmdAnalyticsEventHandler("portalEvent", analytics) {
    public override fun onCommand(command: Htcmd) {
        command["event"]?.let { eventName ->
            val event = AnalyticsEvent(eventName)
            event.withFields(command.params)
            analytics.sendEvent(event)
        }
    }
}
