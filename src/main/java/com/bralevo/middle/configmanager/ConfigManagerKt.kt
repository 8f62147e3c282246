/*
 * Times a suspending block with the monotonic clock, logs the elapsed duration under the shared
 * debug tag, and returns the block's result.
 */
package com.bralevo.middle.configmanager

import android.util.Log
import kotlin.time.TimeSource

const val MEASURE_CONFIG_LOADING_TAG = "Measure configs loading"

suspend inline fun <T> measureTimePrinted(message: String = "configs parsing", function: suspend () -> T): T {
    val measureMarker = TimeSource.Monotonic.markNow()
    val result = function()
    val elapsedTime = measureMarker.elapsedNow()
    Log.d(MEASURE_CONFIG_LOADING_TAG, "$message took $elapsedTime")
    return result!!
}
