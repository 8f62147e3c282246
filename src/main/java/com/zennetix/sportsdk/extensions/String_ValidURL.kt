package com.zennetix.sportsdk.extensions

import android.util.Log

import java.net.URL

private const val VALID_EXT = "Valid URL Extension"

/**
 * Needs URL parsing and URI conversion to both succeed; null or malformed input is logged and
 * returns false.
 */
fun String?.isValidURL(): Boolean {
    var isValid = false

    try {
        URL(this).toURI()
        isValid = true
    } catch (e: Exception) {
        Log.e(VALID_EXT, "Not a valid URL: " + e.message + " - " + this)
    }

    return isValid
}
