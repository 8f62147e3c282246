/*
 * Measures elapsed milliseconds per string key, from start to end or to a later duration call.
 */
package com.bralevo.unified.commons.utils

import androidx.collection.ArrayMap

/**
 * Utility to measure the duration between the start event and the end event
 */
object Duration {

    private val startTimestampMap = ArrayMap<String, Long>()
    private val durationMap = ArrayMap<String, Long>()

    /**
     * Removing the start means each start yields one measurement, and a missing start gives 0.
     * Example: start at 1000 and end at 1250 give 250.
     */
    private fun calculateDuration(key: String): Long {
        val endTimestamp = System.currentTimeMillis()
        val startTimestamp = startTimestampMap.remove(key)
        return startTimestamp?.let { endTimestamp - it } ?: 0L
    }

    @Synchronized
    fun start(key: String) {
        startTimestampMap[key] = System.currentTimeMillis()
    }

    @Synchronized
    fun end(key: String) {
        durationMap[key] = calculateDuration(key)
    }

    @Synchronized
    fun duration(key: String): Long {
        // A value stored by end is returned and cleared. Without end, the time is measured up to
        // now.
        return if (durationMap.containsKey(key)) durationMap.remove(key)!! else calculateDuration(key)
    }
}
