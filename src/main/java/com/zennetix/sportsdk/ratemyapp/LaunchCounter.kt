/*
 * Keeps a launch count in shared preferences under the given key, which starts at 0 when nothing
 * is stored.
 */
package com.zennetix.sportsdk.ratemyapp

import android.content.Context
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager

class LaunchCounter(
    context: Context,
    private val sharedPrefKey: SharedPrefKeys
) {
    private val sharedPreferences = SharedPrefsManager(context, true)

    /**
     * On a fresh key, after three incrementLaunchCount calls, launchEquals(3) is true.
     */
    fun launchEquals(value: Int): Boolean = getLaunchCount() == value

    fun getLaunchCount(): Int = sharedPreferences.getInt(sharedPrefKey, 0)

    fun incrementLaunchCount() {
        // Reads the stored value, adds one and writes it back.
        val newLaunchCount = getLaunchCount() + 1
        sharedPreferences.put(sharedPrefKey, newLaunchCount)
    }
}
