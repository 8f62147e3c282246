/*
 * Pairs an event type with its typed parameters, where a value may be null; toString prints both.
 */
package com.zennetix.sportsdk.analytics

data class AnalyticsEvent(val type: EventType, val params: Map<ParamType, EventParam?>) {
    override fun toString(): String = "[{type = $type}, {params = $params}]"
}
