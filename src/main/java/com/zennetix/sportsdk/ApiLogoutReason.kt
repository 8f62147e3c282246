package com.zennetix.sportsdk

import androidx.annotation.Keep

/**
 * Why the sports web app logged the player out, by its raw text.
 */
@Keep
enum class ApiLogoutReason(val rawValue: String)
{
    ManualLogout("MANUAL_LOGOUT"),
    AutoLogoutByInactivity("AUTO_LOGOUT_BY_INACTIVITY"),
    SessionExpired("SESSION_EXPIRED"),
    SessionInvalid("SESSION_INVALID")
}
