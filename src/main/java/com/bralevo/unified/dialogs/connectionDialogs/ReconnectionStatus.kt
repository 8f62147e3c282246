package com.bralevo.unified.dialogs.connectionDialogs

/**
 * What the reconnection dialog tells the user: the initial title, or that reconnecting takes
 * longer than usual.
 */
enum class ReconnectionStatus {
    DEFAULT,
    TOO_LONG
}
