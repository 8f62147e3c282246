/*
 * Stores cache strings in a private SharedPreferences file named by PREFERENCES_NAME. Saves and
 * clears use apply, so they return before the disk write finishes, and getCache returns an empty
 * string for absent keys.
 */
package com.bralevo.unified

import android.content.Context
import android.content.SharedPreferences

class CacheRepositoryImpl(context: Context) : CacheRepository {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override suspend fun saveCache(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override suspend fun getCache(key: String): String {
        return sharedPreferences.getString(key, "") ?: ""
    }

    override suspend fun clearCache() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val PREFERENCES_NAME = "cache"
    }
}
