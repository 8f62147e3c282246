package com.bralevo.game.download

import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.analytics.SimpleTracker

/**
 * Sends the event named [event] with [placeholderLabel] filled with [placeholderValue].
 */
fun SimpleTracker.sendEventWithPlaceholder(event: String, placeholderLabel: String, placeholderValue: String?) =
    sendEventWithPlaceholder(placeholderLabel, placeholderValue, Events.just(event))

fun SimpleTracker.sendEventWithPlaceholder(placeholderLabel: String, placeholderValue: String?, event: AnalyticsEvent) =
    sendEvent(event.withPlaceholder(placeholderLabel, placeholderValue))

fun Events.sendEventWithPlaceholder(event: String, placeholderLabel: String, placeholderValue: String?, analytics: SimpleTracker) =
    analytics.sendEventWithPlaceholder(event, placeholderLabel, placeholderValue)
