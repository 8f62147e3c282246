/*
 * Immutable analytics event record: an id, a name and a string-keyed map of EventParam values.
 */
package com.bralevo.middle.analytics

import com.bralevo.middle.model.sdk.EventParam

data class TrackerEvent(val id: String, // event Id
                        val name: String, // event Name
                        val params: Map<String, EventParam>) {
    /**
     * Wraps each field in braces, e.g. [{id = 7}, {name = open}, {params = {}}].
     */
    override fun toString(): String {
        return "[{id = $id}, {name = $name}, {params = $params}]"
    }
}
