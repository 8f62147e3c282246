/*
 * Declares a contract turning a timestamp and an offset into text, by default with
 * millisecond-precision date pattern.
 */
package com.bralevo.core.model.ui.utils.repository

interface TimestampFormatterRepository {

    fun formatTimestamp(
        timestamp: Long,
        timeOffset: Long,
        pattern: String = DEFAULT_DATE_FORMAT
    ): String

    companion object {

        const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
    }
}
