/*
 * Runs five worker threads that share one FIFO queue of download items. Each worker prepares an
 * item and pulls it in 32 KiB parts until its state becomes Failed, Downloaded, Canceled or
 * Paused, reporting progress and state changes to listeners on the worker thread. `addDownload`
 * enqueues an item and wakes the workers through `queueLock`. `pause` and `cancelDownload` raise
 * `waitForRemoving`, so a worker that has just taken an item waits in `checkCancelation` until the
 * lists are updated and `cancelLock` is notified. Failed items collect in `failedDownloads`, and
 * `addDownload` takes them out again for a retry.
 */
package com.bralevo.middle.downloadmanager

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.bralevo.game.download.GameDownloadInfoProvider
import com.bralevo.game.download.GameState
import com.bralevo.middle.downloadmanager.DownloadItem.State.Canceled
import com.bralevo.middle.downloadmanager.DownloadItem.State.Downloaded
import com.bralevo.middle.downloadmanager.DownloadItem.State.Downloading
import com.bralevo.middle.downloadmanager.DownloadItem.State.Failed
import com.bralevo.middle.downloadmanager.DownloadItem.State.InQueue
import com.bralevo.middle.downloadmanager.DownloadItem.State.Paused
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class DownloadService : Service() {

    private val binder: DownloadServiceBinder = DownloadServiceBinder()

    /**
     * Each of the five threads is held for good by one never-ending DownloadWorker, so this pool
     * runs nothing else.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(PARALLEL_DOWNLOADS)
    /**
     * Runs the resets of paused items that are cancelled, off the caller's thread.
     */
    private val cancelationExecutor: ExecutorService = Executors.newFixedThreadPool(3)

    /**
     * Items waiting for a worker, always taken from the head by `getItem`.
     */
    private val downloadItems: CopyOnWriteArrayList<DownloadItem> = CopyOnWriteArrayList()
    private val currentDownloads: CopyOnWriteArrayList<DownloadItem> = CopyOnWriteArrayList()
    val failedDownloads: CopyOnWriteArrayList<DownloadItem> = CopyOnWriteArrayList()
    /**
     * A plain list, changed by `pause` under `queueLock`, by `cancelDownload` under `cancelLock`,
     * and by `addDownload` under neither.
     */
    private val pausedItems: ArrayList<DownloadItem> = ArrayList()

    private val queueLock = Object()
    private val cancelLock = Object()
    /**
     * True while a pause or cancel is changing the lists; workers block in `checkCancelation` as
     * long as it is set.
     */
    private val waitForRemoving = AtomicBoolean()

    private val listeners: CopyOnWriteArrayList<DownloadServiceListener> = CopyOnWriteArrayList()

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        // Starts one worker per pool thread; each loops forever and never returns.
        for (i in 0 until PARALLEL_DOWNLOADS) {
            executor.execute(DownloadWorker("worker $i"))
        }
    }

    @Synchronized
    private fun notifyDownloader() {
        synchronized(queueLock) {
            // Wakes every waiting worker; each re-checks the queue in `getItem`, so a single new
            // item is taken by only one of them.
            queueLock.notifyAll()
        }
    }

    private fun getItem(): DownloadItem {
        synchronized(queueLock) {
            // The loop handles spurious wakeups and another worker taking the item first. An
            // interrupt is only logged, and waiting goes on.
            while (downloadItems.isEmpty()) {
                try {
                    queueLock.wait()
                } catch (e: InterruptedException) {
                    Logger.e(LOG_TAG, e)
                }
            }
            return downloadItems.removeAt(0)
        }
    }

    private fun checkCancelation() {
        synchronized(cancelLock) {
            // While a pause or cancel is in progress, waits until `notifyCancelation` fires and
            // the flag is false again.
            while (waitForRemoving.get()) {
                try {
                    cancelLock.wait()
                } catch (e: InterruptedException) {
                    Logger.e(LOG_TAG, e)
                }

            }
        }
    }

    private inner class DownloadWorker(val name: String) : Runnable {

        override fun run() {
            // One 32 KiB buffer per worker, reused for every item it handles.
            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                var item: DownloadItem? = null
                try {
                    item = getItem()

                    val gameId = DownloadItemProvider.gameIdForDownloadItem(item)
                    val download = GameDownloadInfoProvider.getGameDownloadInfo(gameId)
                    // Read before downloading; it decides below whether missing files fail the
                    // item.
                    val isUpdate = download != null && GameState.isUpdate(download.state)

                    Logger.d(LOG_TAG, "INQUEUE ${item.url}")
                    Logger.d(LOG_TAG, "downloadItems size ${downloadItems.size}")

                    Logger.d(LOG_TAG, "$name started")
                    // Waits here so that a pause or cancel in progress finishes before this item
                    // is marked current.
                    checkCancelation()

                    currentDownloads.add(item)
                    item.state = Downloading
                    fireStateChanged(item)

                    // An item that was prepared before, such as a resumed paused item, skips
                    // `prepare` and continues from where it stopped.
                    if (!item.isPrepared) {
                        fireProgress(item)
                        item.prepare()
                    }

                    fireProgress(item)

                    // Other threads change the item's state through pause or cancel, so the loop
                    // ends after the part that is running when that happens.
                    while (!stopDownloading(item)) {
                        item.downloadPart(buffer)
                        fireProgress(item)
                    }

                    //missing files fail the download unless it is an update
                    if (!isUpdate && !item.getFailedFiles().isEmpty()) {
                        item.state = Failed
                    }

                    if (item.isFailed()) {
                        handleFailed(item, item.exception)
                        failedDownloads.add(item)
                    } else {
                        // A Canceled item is closed and reset on this worker thread. A Paused item
                        // only fires a state change and stays in `pausedItems`.
                        if (item.state == Canceled) {
                            item.closeStreams()
                            item.reset()
                        }
                        fireStateChanged(item)
                    }
                    currentDownloads.remove(item)
                } catch (e: Exception) {
                    Logger.e(LOG_TAG, "ERROR ${e.message}")
                    if (item != null) {
                        item.state = Failed
                        handleFailed(item, e)
                        failedDownloads.add(item)
                        currentDownloads.remove(item)
                    }
                }

            }
        }

        fun stopDownloading(item: DownloadItem): Boolean {
            val state = item.state
            return state == Failed || state == Downloaded || state == Canceled || state == Paused
        }
    }

    /**
     * When the client owns cleanup, the item is not reset and listeners get only a state change,
     * not `onFailed`.
     */
    private fun handleFailed(item: DownloadItem, e: Exception?) {
        if (!item.isCleanUpWillBeHandledByClient) {
            item.reset()
            Logger.d(LOG_TAG, "Item was reset")
            fireFailed(item, e)
        } else {
            Logger.d(LOG_TAG, "Item will be reset")
            fireStateChanged(item)
        }
    }

    /**
     * for use only by DownloadManager
     */
    internal fun addListener(downloadServiceListener: DownloadServiceListener) {
        listeners.add(downloadServiceListener)
    }

    /**
     * for use only by DownloadManager
     */
    internal fun removeListener(downloadServiceListener: DownloadServiceListener) {
        listeners.remove(downloadServiceListener)
    }

    /**
     * Listeners run on the calling thread, which is a worker thread during downloads.
     */
    protected fun fireFailed(item: DownloadItem, e: Exception?) {
        for (downloadServiceListener in listeners) {
            downloadServiceListener.onFailed(item, e)
        }
    }

    protected fun fireProgress(item: DownloadItem) {
        for (downloadServiceListener in listeners) {
            downloadServiceListener.onProgress(item)
        }
    }

    protected fun fireStateChanged(item: DownloadItem) {
        for (downloadServiceListener in listeners) {
            downloadServiceListener.stateChanged(item)
        }
    }

    /**
     * for use only by DownloadManager
     */
    internal fun addDownload(downloadItem: DownloadItem) {
        // A paused item leaves the paused list, and a failed item leaves the failed list and has
        // its failure cleared; either one then rejoins the queue at its tail.
        if (pausedItems.contains(downloadItem)) {
            pausedItems.remove(downloadItem)
        } else if (failedDownloads.contains(downloadItem)) {
            failedDownloads.remove(downloadItem)
            downloadItem.resetFailed()
        }
        downloadItems.add(downloadItem)
        downloadItem.state = InQueue
        fireStateChanged(downloadItem)
        notifyDownloader()
    }

    val isNoneFailedDownloads: Boolean
        get() = failedDownloads.isEmpty()

    /**
     * for use only by DownloadManager
     */
    internal fun pause(downloadItem: DownloadItem) {
        // Set before taking the lock, so a worker that takes this item meanwhile waits in
        // `checkCancelation` instead of marking it current.
        waitForRemoving.set(true)

        synchronized(queueLock) {
            downloadItem.pause()
            // The item joins `pausedItems` even if it was neither queued nor running.
            if (isDownloading(downloadItem)) {
                downloadItems.remove(downloadItem)
                currentDownloads.remove(downloadItem)
            }
            if (!pausedItems.contains(downloadItem)) {
                pausedItems.add(downloadItem)
            }
            waitForRemoving.set(false)
        }

        notifyCancelation()
    }

    private fun notifyCancelation() {
        synchronized(cancelLock) { cancelLock.notifyAll() }
    }

    private fun isDownloading(downloadItem: DownloadItem): Boolean {
        return downloadItems.contains(downloadItem) || currentDownloads.contains(downloadItem)
    }

    /**
     * for use only by DownloadManager
     */
    internal fun cancelDownload(downloadItem: DownloadItem) {
        // A paused item has no worker, so its state change is fired here and its reset runs on the
        // cancellation executor. Otherwise it is removed from both lists, and a running worker
        // stops once the item's state meets `stopDownloading`.
        waitForRemoving.set(true)
        synchronized(cancelLock) {
            downloadItem.cancel()
            if (pausedItems.contains(downloadItem)) {
                pausedItems.remove(downloadItem)

                fireStateChanged(downloadItem)

                cancelationExecutor.execute { downloadItem.reset() }
            } else {
                downloadItems.remove(downloadItem)
                currentDownloads.remove(downloadItem)
            }
            waitForRemoving.set(false)
            notifyCancelation()
        }
    }

    inner class DownloadServiceBinder : Binder() {
        /**
         * Returns the outer service instance itself, so the binding only works inside the same
         * process.
         */
        val service: DownloadService
            get() = this@DownloadService
    }

    interface DownloadServiceListener {
        fun onFailed(item: DownloadItem, exception: Exception?)

        fun onProgress(item: DownloadItem)

        fun stateChanged(item: DownloadItem)
    }

    companion object {

        private val LOG_TAG = DownloadService::class.java.simpleName

        private const val PARALLEL_DOWNLOADS = 5
        /**
         * 32 × 1024 = 32768 bytes per buffer.
         */
        private const val BUFFER_SIZE = 1024 * 32
    }
}
