/*
 * Screen tag data: action id, resolved name and placeholders, printable for logs.
 */
package com.bralevo.middle.analytics

data class ScreenTag(val id: String, val name: String, val placeholders: Map<String, String?>) {
    override fun toString(): String {
        return "[{id = $id}, {name = $name}, {params = $placeholders}]"
    }
}
