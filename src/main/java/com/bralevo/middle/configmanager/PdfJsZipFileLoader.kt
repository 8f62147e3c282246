/*
 * Makes sure the pdf.js archive is present under the app's files directory, then signals on a
 * shared flow when it is ready. loadFile signals at once if the archive file already exists.
 * Otherwise it passes a download request to the download manager. The listener registered in init
 * watches every item the manager reports, unpacks the archive when a download containing it
 * finishes, and then signals.
 */
package com.bralevo.middle.configmanager

import android.content.Context
import com.bralevo.game.download.ZipUtils
import com.bralevo.middle.data.Repository
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.coroutines.onNext
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PdfJsZipFileLoader(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val repository: Repository
) {

    /**
     * Created with no replay, so a collector that subscribes after a signal does not receive it.
     */
    private val zipFileDownloadedSharedFlow = MutableSharedFlow<Unit>()

    val zipFileDownloadedFlow: Flow<Unit> = zipFileDownloadedSharedFlow.asSharedFlow()

    private val downloadServiceListener = object : DownloadService.DownloadServiceListener {

        override fun stateChanged(downloadItem: DownloadItem) {
            if (downloadItem.state == DownloadItem.State.Downloaded) {
                downloadItem.files.forEach {
                    // Each file gets its own coroutine, and the name check runs inside it, so
                    // files from unrelated downloads start a coroutine that returns without doing
                    // anything.
                    ioScopeNonCancelable.launchCatching {
                        if (it.name != PDFJS_ZIP) {
                            return@launchCatching
                        }

                        ZipUtils.unpackZipObservable(
                            it,
                            File(context.filesDir, UTIL_FOLDER_NAME),
                            null
                        )

                        zipFileDownloadedSharedFlow.onNext(Unit)
                    }
                }
            }
        }

        override fun onProgress(downloadItem: DownloadItem) {
            // The manager reports progress and failure for every item, so both callbacks act only
            // when the item includes the archive.
            downloadItem.files.find { it.name == PDFJS_ZIP }?.let { _ ->
                Logger.d(PDFJS_ZIP)
            }
        }

        override fun onFailed(downloadItem: DownloadItem, e: Exception?) {
            downloadItem.files.find { it.name == PDFJS_ZIP }?.let { _ ->
                Logger.e("$e")
            }
        }
    }

    init {
        downloadManager.addListener(downloadServiceListener)
    }

    fun loadFile() {
        // This resolves to filesDir/utils/pdfjs.zip, which is also where the download writes. If
        // the file exists, that counts as ready, and nothing is unpacked on this path.
        val pdfUtilsJsZip = File(context.filesDir, "${UTIL_FOLDER_NAME}${PDFJS_ZIP}")
        if (pdfUtilsJsZip.exists()) {
            zipFileDownloadedSharedFlow.onNext(Unit)
            return
        }

        val downloadItem = DownloadItemProvider.forSimpleUrl(
            repository.utilsUrl + PDFJS_ZIP,
            pdfUtilsJsZip
        )

        downloadManager.download(downloadItem)
    }

    companion object {
        const val UTIL_FOLDER_NAME = "/utils/"
        const val PDFJS_ZIP = "pdfjs.zip"
    }
}
