/*
 * Wraps a bound DownloadService so callers can start, pause and cancel downloads and register
 * listeners. Constructing it binds the service with auto-create, and `service` stays null until
 * the connection callback delivers the binder. Until then every forwarding call does nothing and
 * the read-only properties return empty defaults, while listeners wait in a pending list that is
 * handed to the service on connect. The companion holds one shared instance, and `init` must run
 * before `get`, or the lateinit read throws.
 */
package com.bralevo.middle.downloadmanager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CopyOnWriteArrayList

class DownloadManager(context: Context) {

    private val pendingServiceListeners: CopyOnWriteArrayList<DownloadService.DownloadServiceListener> =
        CopyOnWriteArrayList()

    var service: DownloadService? = null

    private val listeners: ArrayList<OnInitListener> = ArrayList()

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            Logger.d("DownloadManager", "OnConnected")
            if (iBinder is DownloadService.DownloadServiceBinder) {
                service = iBinder.service
            }
            // Pending listeners are registered in the order they were added, then the list is
            // cleared so they are not registered twice.
            for (downloadServiceListener: DownloadService.DownloadServiceListener in pendingServiceListeners) {
                service?.addListener(downloadServiceListener)
            }
            pendingServiceListeners.clear()
            for (onInitListener: OnInitListener in listeners) {
                onInitListener.onInit()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    init {
        val intent = Intent(context, DownloadService::class.java)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * When the service is bound, `addListener` returns Unit, which is non-null, so the elvis
     * branch is skipped; only a null service queues the listener.
     */
    fun addListener(downloadServiceListener: DownloadService.DownloadServiceListener) {
        service?.addListener(downloadServiceListener)
            ?: pendingServiceListeners.add(downloadServiceListener)
    }

    fun removeListener(downloadServiceListener: DownloadService.DownloadServiceListener) {
        // Removing from both places keeps a listener removed before connection from being
        // registered when the service arrives.
        pendingServiceListeners.remove(downloadServiceListener)
        service?.removeListener(downloadServiceListener)
    }

    fun cleanUp(downloadItem: DownloadItem) {
        // Resets the item directly, without the service, so it also works before binding.
        downloadItem.reset()
    }

    fun cancelDownload(downloadItem: DownloadItem) {
        service?.cancelDownload(downloadItem)
    }

    fun pauseDownload(downloadItem: DownloadItem) {
        service?.pause(downloadItem)
    }

    fun download(downloadItem: DownloadItem) {
        service?.addDownload(downloadItem)
    }

    val failedDownloads: List<DownloadItem>
        get() = service?.failedDownloads ?: listOf()

    val isNoneFailedDownloads: Boolean
        get() = service?.isNoneFailedDownloads ?: true

    fun removeFailedDownloads() {
        // Clears the service's own live list in place, not a copy.
        service?.failedDownloads?.clear()
    }

    interface OnInitListener {
        fun onInit()
    }

    companion object {
        private lateinit var instance: DownloadManager

        fun init(context: Context) {
            instance = DownloadManager(context)
        }

        fun get(): DownloadManager {
            return instance
        }

    }
}
