package com.bralevo.middle.livecomponents.models

import org.json.JSONObject

/**
 * The messages the live components socket receives, each known by the top-level keys that carry
 * its body.
 */
enum class LiveMessageTypes(vararg val keys: String) {
    SET_CONTEXT_RESPONSE("setContextResponse"),
    SUBSCRIBE_RESPONSE("subscribeResponse"),
    UPDATE_NOTIFICATION("updateNotification", "addedTables", "launchAliasesOfRemovedTables"),
    UNSUBSCRIBE_RESPONSE("unsubscribeResponse");

    companion object {
        /**
         * The type of the message text by its top-level keys, or null for any other message.
         */
        fun fromString(text: String): LiveMessageTypes? {
            val message = JSONObject(text)
            return entries.firstOrNull { type -> type.keys.any { message.has(it) } }
        }
    }
}
