/*
 * Serves preferences from either the app's default store or an encrypted preference file, behind
 * SharedPrefsInterface, with the choice fixed by useEncryptedPrefs. Both stores and the master key
 * are built lazily on first use. Typed reads and writes go to the active store under each key's
 * stringName. remove, containsInPrefsType and copy can also reach a named store, and several calls
 * delegate to the SharedPreferences extensions in SharedPrefsManagerKt.
 */
package com.zennetix.sportsdk.shared_prefs_manager

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class SharedPrefsManager(
    val context: Context,
    private val useEncryptedPrefs: Boolean = false
): SharedPrefsInterface {

    /**
     * The encrypted store lives in its own file under this name, separate from the default
     * preferences.
     */
    private val encryptedPrefsName: String = "ENCRYPTED_PREFS_NAME"

    /**
     * Built only when the encrypted store is first created; the key it yields protects that file.
     */
    private val masterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    /**
     * Decided once on first access, and used by the typed getters, put, putStringSet, contains,
     * clear and the fallback case of remove.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        if (useEncryptedPrefs) encryptedSharedPrefs else defaultSharedPrefs
    }

     private val encryptedSharedPrefs: SharedPreferences by lazy {
         // Key names are encrypted deterministically with AES-256-SIV, so lookups by name still
         // match; values use AES-256-GCM.
         EncryptedSharedPreferences.create(
             context,
             encryptedPrefsName,
             masterKey,
             EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
             EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
         )
     }

    private val defaultSharedPrefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * The default's runtime type picks the read; for example, a default of 5 reads an Int, while a
     * null default reads a String and gives "" when the key is missing.
     */
    override fun <T:Any>get(key: SharedPrefKeys, defaultValue: T?): Any? = sharedPrefs.get(key.stringName, defaultValue)

    override fun getBoolean(key: SharedPrefKeys, defaultValue: Boolean): Boolean = sharedPrefs.getBoolean(key.stringName, defaultValue)

    override fun getFloat(key: SharedPrefKeys, defaultValue: Float): Float = sharedPrefs.getFloat(key.stringName, defaultValue)

    override fun getInt(key: SharedPrefKeys, defaultValue: Int): Int = sharedPrefs.getInt(key.stringName, defaultValue)

    override fun getLong(key: SharedPrefKeys, defaultValue: Long): Long = sharedPrefs.getLong(key.stringName, defaultValue)

    override fun getString(key: SharedPrefKeys, defaultValue: String?): String? = sharedPrefs.getString(key.stringName, defaultValue)

    /**
     * There is no default parameter here, so a missing key yields null.
     */
    override fun getStringSet(key: SharedPrefKeys): MutableSet<String>? = sharedPrefs.getStringSet(key.stringName, null)

    override fun <T>put(key: SharedPrefKeys, newValue: T) = sharedPrefs.put(key.stringName, newValue)

    override fun putStringSet(key: SharedPrefKeys, newValue: MutableSet<String>?) = sharedPrefs.edit().putStringSet(key.stringName, newValue).apply()

    override fun remove(key: SharedPrefKeys, sharedPrefType: SharedPrefType?) {
        // A null or NONE type falls back to the active store; ENCRYPTED or DEFAULT removes from
        // that store even when it is not the active one.
        val sharedPrefs = when (sharedPrefType) {
            SharedPrefType.ENCRYPTED -> encryptedSharedPrefs
            SharedPrefType.DEFAULT -> defaultSharedPrefs
            else -> sharedPrefs
        }
        sharedPrefs.remove(key.stringName)
    }

    override fun contains(key: SharedPrefKeys): Boolean {
        return sharedPrefs.contains(key.stringName)
    }

    override fun containsInPrefsType(key: SharedPrefKeys): SharedPrefType {
        // The default store is checked first, so a key held in both reports DEFAULT; reaching the
        // second check also builds the encrypted store and its master key if they were not built
        // yet.
        return when {
            defaultSharedPrefs.contains(key.stringName) -> SharedPrefType.DEFAULT
            encryptedSharedPrefs.contains(key.stringName) -> SharedPrefType.ENCRYPTED
            else -> SharedPrefType.NONE
        }
    }

    override fun clear() {
        // Only the active store is cleared; the other store keeps its entries.
        sharedPrefs.clear()
    }

    // Copies one key between the default and the encrypted preferences, in the direction given by fromDefault
    override fun copy(fromDefault: Boolean, key: SharedPrefKeys) {
        // The source keeps its value, and nothing is written when the key is absent from the
        // source.
        if (fromDefault) {
            defaultSharedPrefs.copyKey(key.stringName, encryptedSharedPrefs)
        } else {
            encryptedSharedPrefs.copyKey(key.stringName, defaultSharedPrefs)
        }
    }
}
