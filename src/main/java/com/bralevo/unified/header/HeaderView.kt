package com.bralevo.unified.header

/**
 * The header bar of the lobby's screens.
 */
interface HeaderView {

    /**
     * Order of the join and login buttons shown to a logged-out user, from the user control's
     * "string:buttons_type"; an unknown or missing value keeps join first.
     */
    enum class ButtonsType(val value: String) {
        JOIN_LOGIN("join_login"),
        LOGIN_JOIN("login_join");

        companion object {
            fun fromString(value: String?): ButtonsType =
                entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: JOIN_LOGIN
        }
    }
}
