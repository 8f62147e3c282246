package com.zennetix.sportsdk

import androidx.annotation.Keep

/**
 * The login state the sports web app reports, by its raw text.
 */
@Keep
enum class ApiLoginState(val rawValue: String)
{
    Unknown("UNKNOWN"),
    LoggedIn("LOGGED_IN"),
    LoggedOut("LOGGED_OUT")
}
