package com.bralevo.unified.messaging

/**
 * What happened to a messaging web page or its screen.
 */
enum class Event {
    LOADED,
    CLOSED,
    ERROR,
    LOGIN_REQUIRED,
    ON_START,
    ON_RESUME,
    ON_STOP,
}
