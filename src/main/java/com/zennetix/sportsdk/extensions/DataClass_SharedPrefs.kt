/*
 * Saves any object as Gson JSON through SharedPrefsManager under a SharedPrefKeys key, and reads
 * it back as T.
 */
package com.zennetix.sportsdk.extensions

import android.content.Context
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.google.gson.GsonBuilder

internal inline fun <reified T> getDataClassFromSharedPrefs(
    key: SharedPrefKeys,
    context: Context
) = SharedPrefsManager(context).getString(key, null).let {
    // A missing entry passes null to Gson, which returns null.
    GsonBuilder().create().fromJson(it, T::class.java)
} as T


internal fun <T> T.saveDataClassToSharedPrefs(key: SharedPrefKeys, context: Context) =
    SharedPrefsManager(context).put(
        key,
        GsonBuilder().create().toJson(this)
    )
