/*
 * Reads strings from the activity's PRIVATE_PREFERENCES file; a missing key yields an empty
 * string.
 */
package com.bralevo.unified.splashscreen.configschooser

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

fun Activity.getPreferencesString(key : String): String? {
    return getPrivatePreferences().getString(key, "")
}

fun Activity.getPrivatePreferences(): SharedPreferences = getSharedPreferences("PRIVATE_PREFERENCES", Context.MODE_PRIVATE)
