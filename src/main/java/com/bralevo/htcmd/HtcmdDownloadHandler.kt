/*
 * Handles downloadFile commands by reading the url, name and mime parameters and picking a
 * download path from the url's prefix. Blob urls go to the opener's JavaScript download along with
 * the mime type and name. Http urls are queued with the system DownloadManager, which saves them
 * to the public Downloads folder.
 */
package com.bralevo.htcmd

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

class HtcmdDownloadHandler(
    val context: Context,
    val opener: UrlOpener,
) : HtcmdCommandEventHandler(HTCMD_COMMAND_NAME) {

    override fun onCommand(command: Htcmd) {
        val url = command.get(HTCMD_DOWNLOAD_FILE_PARAM_URL).orEmpty()
        val fileName = command.get(HTCMD_DOWNLOAD_FILE_PARAM_NAME).orEmpty()
        val mimeType = command.get(HTCMD_DOWNLOAD_FILE_PARAM_MIME).orEmpty()
        // A url that matches neither prefix is ignored, and so is an empty url from a missing
        // parameter.
        when {
            url.startsWith(BLOB_SCHEMA) -> {
                opener.downloadFileWithJS(url, mimeType, fileName)
            }

            // Only the prefix is checked, so https urls also take this branch, and the mime
            // parameter goes unused here.
            url.startsWith(ALLOWED_SCHEMA) -> {
                val downloadUri = Uri.parse(url)
                val request = DownloadManager.Request(downloadUri).apply {
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        // Without a name parameter the file keeps the former fixed name.
                        fileName.ifEmpty { "fileName" }
                    )
                    allowScanningByMediaScanner()
                    // The system notification stays visible after the download completes.
                    setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                }
                // If getSystemService returns null, the request is dropped without an error.
                val manager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                manager?.enqueue(request)
            }
        }
    }
    companion object {
        private const val HTCMD_COMMAND_NAME = "downloadFile"
        private const val HTCMD_DOWNLOAD_FILE_PARAM_URL = "url"
        private const val HTCMD_DOWNLOAD_FILE_PARAM_NAME = "name"
        private const val HTCMD_DOWNLOAD_FILE_PARAM_MIME = "mime"

        const val BLOB_SCHEMA = "blob"
        const val ALLOWED_SCHEMA = "http"
    }
}
