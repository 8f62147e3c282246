/*
 * Serves an in-memory string as a download. startDownload builds the stream from the string's
 * bytes, size is their count, and lastUpdate is always Long.MAX_VALUE.
 */
package com.bralevo.middle.downloadmanager

import java.io.ByteArrayInputStream
import java.io.File

class DownloadFileWithContent(url: String,
                              private val configsString: String?,
                              destination: File) : DownloadFile(url, destination) {

    override fun startDownload() {
        // Null content leaves inputStream null, so isStarted stays false.
        inputStream = configsString?.toByteArray()?.let { ByteArrayInputStream(it) }
        initDestination()
    }

    override val size: Long
        get() {
            return configsString?.toByteArray()?.size?.toLong() ?: 0L
        }

    override val lastUpdate: Long
        get() {
            return Long.MAX_VALUE
        }

    override val isStarted: Boolean
        get() {
            return inputStream != null
        }
}
