/*
 * Drives the more-apps screen: on resume it loads the app list on the IO dispatcher and hands it
 * to the view. An item click chooses between opening an installed app, installing a finished
 * download, opening a Google Play link, or starting a download. A downloaded file is first copied
 * into private storage and then passed to the installer. Progress taps toggle a download between
 * paused and downloading through the DownloadManager singleton.
 */
package com.bralevo.unified.moreapp

import android.content.Context
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.model.AppInfo
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.utils.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreAppsPresenter(
    view: MoreAppsContract.View,
    navigator: MoreAppsContract.Navigator,
    private val middleLayer: MiddleLayer,
    private val uiScope: CoroutineScope
) : HeaderPresenter<MoreAppsContract.View, MoreAppsContract.Navigator>(view, navigator),
    MoreAppsContract.Presenter {

    override fun headerClicked() {
        view.scrollContentUp()
    }

    override fun onResume() {
        // The new Job detaches the loading block from uiScope's job, so cancelling the scope is
        // not passed down into getMoreApps.
        val context = Dispatchers.IO + Job()
        uiScope.launch {
            try {
                // Load the app list off the main thread, then show it
                val list = withContext(context) {
                    middleLayer.moreAppsModel.getMoreApps(view.getContext())
                }
                view.showApps(list)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    Logger.e("Cancellation of ${Thread.currentThread().stackTrace[2]} $e")
                } else {
                    Logger.e(e.toString())
                }
            }
        }
    }

    override fun onItemClick(appModel: AppInfo, downloadItem: DownloadItem?) {
        // Installed apps open by applicationId; otherwise downloadItem must be non-null or the !!
        // throws.
        if (appModel.isInstalled) {
            navigator!!.openExternalApp(appModel.applicationId)
        } else {

            // Only the first file of a finished download is used, and it is installed only if the
            // copy exists.
            if (downloadItem!!.state == DownloadItem.State.Downloaded) {
                val downloadFile: File = downloadItem.files[0]
                val newFile = copyFileToInternalMemory(downloadFile, view.getContext())
                if (newFile.exists()) {
                    AndroidUtils.installApplication(newFile, view.getContext())
                }
            } else {
                // Google Play links go to the store; any other link starts or resumes the
                // download.
                if (AndroidUtils.isGooglePlayLink(appModel.googlePlayLink)) {
                    AndroidUtils.openInGooglePlay(view.getContext(), appModel.googlePlayLink)
                } else {
                    DownloadManager.get().download(downloadItem)
                }
            }

        }
    }

    /**
     * Copies the file into filesDir under the same name, deleting any earlier copy first, in
     * 1024-byte chunks until read returns 0 or -1. On an I/O error the partial copy is deleted but
     * the path is still returned, so callers must check exists(). The result is readable by
     * everyone and writable by its owner only.
     */
    fun copyFileToInternalMemory(originalFile: File, context: Context): File {
        context.deleteFile(originalFile.name)
        try {
            FileInputStream(originalFile).use { inputStream ->
                val fileOutput: FileOutputStream = context.openFileOutput(originalFile.name, Context.MODE_PRIVATE)
                fileOutput.use {
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        fileOutput.write(buffer, 0, read)
                    }
                    fileOutput.flush()
                }
            }

        } catch (fileNotFoundException: FileNotFoundException) {
            Logger.e(fileNotFoundException.toString())
            context.deleteFile(originalFile.name)
        } catch (ioException: IOException) {
            Logger.e(ioException.toString())
            context.deleteFile(originalFile.name)
        }
        val newFile = File(context.filesDir, originalFile.name)
        newFile.setReadable(true, false)
        newFile.setWritable(true, true)
        return newFile
    }

    /**
     * Paused items resume; every other state is sent to pauseDownload.
     */
    override fun onProgressClick(downloadItem: DownloadItem) {
        if (downloadItem.state == DownloadItem.State.Paused) {
            DownloadManager.get().download(downloadItem)
        } else {
            DownloadManager.get().pauseDownload(downloadItem)
        }
    }
}
