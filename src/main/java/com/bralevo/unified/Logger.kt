/*
 * Writes debug, info and error messages to the Android log, but only while
 * LibConfig.isLoggingEnabled is true, using the caller's tag or TAG when that tag is null or
 * blank.
 */
package com.bralevo.unified

import android.util.Log

object Logger {
    const val TAG = "AndroidLogger"
    fun debug(message: String, tag: String = "") {
        if (LibConfig.isLoggingEnabled) {
            val debugTag = getTag(tag)
            Log.d(debugTag, message)
        }
    }

    fun info(message: String, tag: String = "") {
        if (LibConfig.isLoggingEnabled) {
            val infoTag = getTag(tag)
            Log.i(infoTag, message)
        }
    }

    fun error(message: String, tag: String = "", throwable: Throwable? = null) {
        if (LibConfig.isLoggingEnabled) {
            val errorTag = getTag(tag)
            Log.e(errorTag, message, throwable)
        }
    }

    /**
     * A blank tag such as " " or the default empty string falls back to TAG.
     */
    private fun getTag(currentTag: String?): String {
        return if (currentTag.isNullOrBlank()) TAG else currentTag
    }
}
