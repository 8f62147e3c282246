/*
 * Holds the analytics log tag and the event-type labels that trackers log with.
 */
package com.bralevo.middle.analytics

object LoggerEvents {
    const val TAG = "Analytics"

    const val SEND_EVENT = "sendEvent"

    const val TAG_SCREEN = "tagScreen"

    fun d(
        sdkName: String?,
        eventType: String,
        event: String
    ) {
    }
}
