/*
 * Collects key/value properties and request messages into two insertion-ordered lists for a
 * bootstrap payload.
 */
package com.bralevo.middle.frontend.entity

class BootstrapData {

    val properties = mutableListOf<Property>()
    val messages = mutableListOf<BaseRequest>()

    fun addMessage(message: BaseRequest) { messages.add(message) }
    fun addProperty(property: Property) { properties.add(property) }

    class Property(val key: String, val value: String)
}
