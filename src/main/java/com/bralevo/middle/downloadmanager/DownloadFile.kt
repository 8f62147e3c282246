/*
 * Streams one URL into a destination file and tracks progress through a volatile state. Subclasses
 * supply size, lastUpdate, isStarted and startDownload, and may rewrite the URL. write needs
 * inputStream, outputStream (opened by initDestination) and downloadItem (set by prepare) to be
 * non-null. Each downloadPart copies one read into the file and adds it to the owner's
 * downloadedSize until end of stream marks it Downloaded. pause makes the next opening append, and
 * reset makes it start over.
 */
package com.bralevo.middle.downloadmanager

import com.bralevo.middle.downloadmanager.DownloadItem.State.Downloaded
import com.bralevo.middle.downloadmanager.DownloadItem.State.Failed
import com.bralevo.middle.downloadmanager.DownloadItem.State.InQueue
import com.bralevo.middle.downloadmanager.DownloadItem.State.Paused
import com.bralevo.unified.utils.Logger

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

abstract class DownloadFile(url: String, val destination: File) {
    /**
     * Lazy, so an overridden transformUrl runs on first access rather than while the base
     * constructor is still running.
     */
    val url: String by lazy {
        transformUrl(url)
    }

    @Volatile
    var state =
        InQueue
        internal set
    @Volatile
    var isAppending = false
    var downloadItem: DownloadItem? = null
    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null
    var exception: Exception? = null
        internal set

    /**
     * Two downloads are equal when their transformed URLs and destinations match, and hashCode
     * combines the same two fields.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> {
                true
            }
            other == null || javaClass != other.javaClass -> {
                false
            }
            else -> {
                val that = other as DownloadFile
                url == that.url && destination == that.destination
            }
        }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + destination.hashCode()
        return result
    }

    fun cleanUp() {
        Logger.w(url)
        if (destination.exists()) {
            destination.delete()
        }
    }

    fun close() {
        Logger.w(url)
        try {
            // Each stream is closed in its own try, so an input failure cannot stop the output
            // from closing. The finally blocks null both streams, which makes a repeated close do
            // nothing.
            inputStream?.let {
                it.close()
            }
        } catch (e: Exception) {
            Logger.e(e)
        } finally {
            inputStream = null
        }
        try {
            // Flushing first pushes buffered bytes to the file before it is closed.
            outputStream?.let { outputStream = it
                    if (outputStream != null) {
                        outputStream!!.flush()
                    }
                    if (outputStream != null) {
                        outputStream!!.close()
                    }
            }
        } catch (e: Exception) {
            Logger.e(e)
        } finally {
            outputStream = null
        }
    }

    fun downloadPart(buffer: ByteArray) {
        // Once a download is finished, failed or paused, further parts are ignored, so a pause
        // takes effect at the next part.
        if (state != Downloaded && state != Failed && state != Paused) {
            try {
                write(buffer)
            } catch (e: Exception) {
                // Read and write errors are recorded on the item rather than thrown to the caller.
                failed(e)
            }
        }
    }

    fun failed(e: Exception) {
        Logger.w("")
        state = Failed
        exception = e
    }

    @Throws(IOException::class)
    fun finishDownload() {
        outputStream!!.flush()
        state = Downloaded
    }

    fun initDestination() {
        if (!destination.parentFile.exists()) {
            destination.parentFile.mkdirs()
        }
        // With isAppending true, bytes already in the file are kept. Otherwise the file is
        // truncated.
        outputStream = BufferedOutputStream(FileOutputStream(destination, isAppending))
    }

    abstract val isStarted: Boolean

    open fun prepare(owner: DownloadItem) {
        downloadItem = owner
    }

    fun pause() {
        Logger.w(url)
        state = Paused
        // The next initDestination then continues the partial file instead of overwriting it.
        isAppending = true
    }

    fun reset() {
        Logger.w(url)
        state = InQueue
        isAppending = false
        exception = null
    }

    abstract val size: Long

    abstract val lastUpdate: Long

    abstract fun startDownload()

    open fun transformUrl(url: String): String = url

    fun write(buffer: ByteArray) {
        // With an 8192-byte buffer, a read of 3000 writes 3000 bytes and adds 3000 to
        // downloadedSize. A read of -1 at end of stream flushes and marks the item Downloaded.
        val read = inputStream!!.read(buffer)
        if (read > 0) {
            outputStream!!.write(buffer, 0, read)
            downloadItem!!.downloadedSize += read
        } else {
            finishDownload()
        }
    }
}
