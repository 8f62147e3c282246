/*
 * Extension helpers read and write SharedPreferences values without naming the type, by branching
 * on the runtime type of the value or default. Each write opens its own editor and commits it
 * asynchronously with apply. The copy helpers reuse put, so a copied value keeps its stored type.
 */
@file:JvmName("SharedPrefsManagerKt")

package com.zennetix.sportsdk.shared_prefs_manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log

@SuppressLint("ApplySharedPref")
fun SharedPreferences.edit(func: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    // Runs func against the editor so several changes can be batched, then commits them together
    // in the next line.
    editor.apply(func)
    editor.apply()
}

fun <T: Any> SharedPreferences.get(key: String, defValue: T?) : Any? {
    return when(defValue) {
        is Int -> this.getInt(key, defValue)
        // With a null default, a missing key reads as "", so get("k", null) returns "" rather than
        // null.
        null, is String -> this.getString(key, defValue as String? ?: "")
        is Boolean -> this.getBoolean(key, defValue)
        is Float -> this.getFloat(key, defValue)
        is Long -> this.getLong(key, defValue)
        else -> { Log.e("SharedPrefs GET", "Unsupported Type: $defValue") }
    }
}

fun <T:Any?> SharedPreferences.put(key: String, newValue: T) {
    when(newValue) {
        // A null value goes through putString, which Android treats as removing the key. A Set
        // must hold only Strings, or the element cast throws.
        null, is String -> this.edit().putString(key, newValue as String?)
        is Int -> this.edit().putInt(key, newValue)
        is Boolean -> this.edit().putBoolean(key, newValue)
        is Float -> this.edit().putFloat(key, newValue)
        is Long -> this.edit().putLong(key, newValue)
        is Set<*> -> this.edit().putStringSet(key, newValue.map { it as String }.toSet())
        else -> {
            Log.e("SharedPrefs PUT", "Unsupported Type: $newValue")
            // Returning here skips the apply below, so an unsupported value leaves the store
            // unchanged.
            return
        }
    }.apply()
}

fun SharedPreferences.remove(key: String) {
    this.edit().remove(key).apply()
}

fun SharedPreferences.clear() {
    this.edit().clear().apply()
}

fun SharedPreferences.copyAll(destinationPrefs: SharedPreferences) {
    for (pref in all) {
        // Each entry is written through its own editor and apply.
        destinationPrefs.put(pref.key, pref.value)
    }
}

fun SharedPreferences.copyKey(key: String, destinationPrefs: SharedPreferences) {
    // Every entry is scanned for the one matching key; if the key is absent, nothing is copied.
    for (pref in all) {
        if (pref.key == key) {
            destinationPrefs.put(pref.key, pref.value)
        }
    }
}
