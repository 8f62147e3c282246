/*
 * Stores the SDK Config as a Gson JSON string under one key in encrypted shared preferences, and
 * returns it either directly or through the Repository callback. Every method reopens the
 * preferences through getSharedPrefs, so all reads and writes use the same file name and AES256
 * master key.
 */
package com.zennetix.sportsdk.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.zennetix.sportsdk.repository.data.Config
import com.google.gson.Gson

/**
 * Cached data version of SDK configs.
 *
 */
class CacheRepository : Repository{

    companion object {
        const val SHARED_PREFS_NAME = "prefs_config"
        const val CONFIG_KEY = "config"
    }

    /**
     * Invokes onComplete once: with FinalConfigResult when the stored config parses to non-null,
     * and with ErrorConfigResult otherwise.
     */
    override suspend fun getConfigs(context: Context, onComplete: (Repository.ConfigsResult) -> Unit) {
        val config = getConfigs(context)
        if (config != null) {
            onComplete.invoke(Repository.ConfigsResult.FinalConfigResult(config))
        } else {
            onComplete.invoke(Repository.ConfigsResult.ErrorConfigResult())
        }
    }

    fun getConfigs(context: Context): Config? {
        val prefs = getSharedPrefs(context)
        // When the key is absent, the method returns null without parsing.
        return if (prefs.contains(CONFIG_KEY)) {
            Gson().fromJson(prefs.getString(CONFIG_KEY, ""), Config::class.java)
        } else null
    }

    fun getSharedPrefs(context: Context): SharedPreferences {
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

        return EncryptedSharedPreferences.create(
            context,
            SHARED_PREFS_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Writes an empty string instead of removing the key, so contains still reports the key
     * afterwards.
     */
    fun clearConfigs(context: Context) {
        getSharedPrefs(context).edit().putString(CONFIG_KEY, "").apply()
    }

    suspend fun setConfigs(context: Context, config: Config) {
        getSharedPrefs(context).edit().putString(CONFIG_KEY, Gson().toJson(config)).apply()
    }
}
