package com.bralevo.middle.userservice

/**
 * Whether the player's GDPR consent has been logged; any state other than Logged makes the lobby
 * show the GDPR dialog again.
 */
enum class GDPRState {
    NotLogged,
    Logged
}
