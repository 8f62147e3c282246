package com.bralevo.middle.features.chat

/**
 * The live chat the config selects; read by ChatTypeJsonAdapter from the config's chat type name.
 */
enum class ChatType {
    NONE,
    BRALEVO,
    EXTERNAL,
    LIVE_AGENT,
    LIVE_CHAT_SUPPORT
}
