/*
 * Writes the absolute paths of files, one per line, into a target file through an okio buffered
 * sink. Call `onStart` to open the sink, `onNext` for each file, then `onComplete`, or `onError`
 * on failure. Before `onStart`, or after an error clears the sink, `onNext` does nothing.
 */
package com.bralevo.game.download

import com.bralevo.unified.utils.Logger

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import okio.BufferedSink
import okio.buffer
import okio.sink

class SinkHelper(private val file: File) {

    private var sink: BufferedSink? = null

    fun handleException() = onError()

    fun onComplete() {
        try {
            // Closing flushes the buffered bytes. The sink reference is kept here, unlike in
            // `onError`.
            sink?.close()
        } catch (e: IOException) {
            Logger.e("SinkHelper", "IOException on close() for ${file.name}")
        }

    }

    fun onError() {
        try {
            sink?.close()
        } catch (e: IOException) {
            Logger.e("SinkHelper", "IOException on close() for ${file.name}")
        }
        sink = null

    }

    /**
     * The parameter shadows the field: the path written comes from the argument, while log
     * messages name the target file.
     */
    fun onNext(file: File) {
        try {
            sink?.writeUtf8(file.absolutePath)?.writeUtf8("\n")
        } catch (e: IOException) {
            // After a write failure the sink is closed and cleared, so later writes do nothing.
            onError()
        }

    }

    fun onStart() {
        try {
            // okio's `File.sink()` opens without append, so any earlier content is replaced.
            sink = file.sink().buffer()
        } catch (e: FileNotFoundException) {
            onError()
        }

    }
}
