/*
 * Maps each view kind to its string raw value; @Keep stops shrinking tools removing the enum.
 */
package com.zennetix.sportsdk

import androidx.annotation.Keep

@Keep
enum class ViewType(val rawValue: String)
{
    LoginView("login-view"),
    SettingsView("app-settings-view"),
    CustomView("custom-view")
}
