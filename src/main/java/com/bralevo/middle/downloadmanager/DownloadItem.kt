package com.bralevo.middle.downloadmanager

import com.bralevo.middle.downloadmanager.DownloadItem.State.Canceled
import com.bralevo.middle.downloadmanager.DownloadItem.State.Downloaded
import com.bralevo.middle.downloadmanager.DownloadItem.State.Downloading
import com.bralevo.middle.downloadmanager.DownloadItem.State.Failed
import com.bralevo.middle.downloadmanager.DownloadItem.State.InQueue
import com.bralevo.middle.downloadmanager.DownloadItem.State.Non
import com.bralevo.middle.downloadmanager.DownloadItem.State.Paused
import java.io.File
import java.io.IOException

/**
 * One download job of the [DownloadService]: its files are fetched one after another, and the
 * sizes of all of them make up the progress.
 */
class DownloadItem(val id: String, var downloadFiles: List<DownloadFile>) {

    constructor(id: String, downloadFile: DownloadFile) : this(id, listOf(downloadFile))

    enum class State {
        Non, InQueue, Downloading, Paused, Downloaded, Failed, Canceled
    }

    @Volatile
    var state = Non

    @Volatile
    var totalSize = 0L

    @Volatile
    var downloadedSize = 0L

    var isCleanUpWillBeHandledByClient = false

    var isPrepared = false
        private set

    var exception: Exception? = null
        private set

    val url: String
        get() = downloadFiles.firstOrNull()?.url.orEmpty()

    val files: List<File>
        get() = downloadFiles.map { it.destination }

    val downloadedFiles: List<File>
        get() = downloadFiles.filter { it.state == Downloaded }.map { it.destination }

    val progressPercentage: Int
        get() = if (totalSize > 0) (downloadedSize * 100 / totalSize).toInt() else 0

    fun prepare() {
        totalSize = 0
        downloadedSize = 0
        for (file in downloadFiles) {
            file.prepare(this)
        }
        isPrepared = true
    }

    /**
     * Reads the next chunk of the first file not finished yet, starting it first when needed. A
     * failed file is passed over; once no file is left the item is Downloaded.
     */
    fun downloadPart(buffer: ByteArray) {
        val file = downloadFiles.firstOrNull { it.state != Downloaded && it.state != Failed }
        if (file == null) {
            closeStreams()
            state = Downloaded
            return
        }
        if (file.state == InQueue || file.state == Paused) {
            file.state = Downloading
        }
        if (!file.isStarted) {
            file.startDownload()
            if (!file.isStarted && file.state != Failed) {
                file.failed(IOException("Download of ${file.url} could not be started"))
            }
            return
        }
        file.downloadPart(buffer)
        if (file.state == Downloaded || file.state == Failed) {
            file.close()
        }
    }

    fun getFailedFiles(): List<DownloadFile> = downloadFiles.filter { it.state == Failed }

    fun isFailed(): Boolean {
        if (state == Failed && exception == null) {
            exception = getFailedFiles().firstOrNull()?.exception
        }
        return state == Failed
    }

    fun closeStreams() {
        for (file in downloadFiles) {
            file.close()
        }
    }

    fun pause() {
        state = Paused
        for (file in downloadFiles) {
            if (file.state != Downloaded) {
                file.pause()
            }
        }
    }

    fun cancel() {
        state = Canceled
        for (file in downloadFiles) {
            (file as? DownloadFileByUrl)?.cancel()
        }
    }

    /**
     * Drops the failed files' state, so the next download fetches them again from the start.
     */
    fun resetFailed() {
        for (file in getFailedFiles()) {
            file.reset()
        }
        exception = null
        isPrepared = false
    }

    fun reset() {
        closeStreams()
        for (file in downloadFiles) {
            file.cleanUp()
            file.reset()
        }
        state = Non
        totalSize = 0
        downloadedSize = 0
        exception = null
        isPrepared = false
    }
}
