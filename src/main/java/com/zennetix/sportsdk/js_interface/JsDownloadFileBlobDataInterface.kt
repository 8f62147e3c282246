/*
 * Receives base64 file data from page JavaScript, saves it to the app's internal files directory
 * under the name and MIME type set by setFileInfo, and opens it. Afterwards it asks the page to
 * revoke the blob URL, whether or not the save succeeded. setFileInfo has to run first, because
 * the copy and the open read those fields.
 */
package com.zennetix.sportsdk.js_interface

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zennetix.sportsdk.extensions.toValidFileName
import com.zennetix.sportsdk.utils.AndroidUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class JsDownloadFileBlobDataInterface(val context: Context, val webView: WebView) {
    private var fileName = ""
    private var fileMimeType = ""
    private var fileUrl = ""

    private var fileInfoIsNotEmpty = fileName.isNotEmpty() && fileMimeType.isNotEmpty() && fileUrl.isNotEmpty()

    @JavascriptInterface
    @Throws(IOException::class)
    fun getBase64FromBlobData(base64Data: String, url: String) {
        try {
            if (!fileInfoIsNotEmpty) {
                AndroidUtils.copyFileToInternalMemory(context, base64Data, fileName, fileMimeType)
                AndroidUtils.openFile(context, File(context.filesDir, fileName), fileMimeType)
            }
        } catch (e: Exception) {
            Log.e("JsDownloadFileBlobDataInterface", e.toString())
        } finally {
            // Release the blob URL in the page once the data has been handled
            val quotedUrl = JSONObject.quote(url)
            // Methods marked @JavascriptInterface are called off the main thread, and
            // evaluateJavascript must run on the main thread, hence this dispatch.
            CoroutineScope(Dispatchers.Main).launch {
                webView.evaluateJavascript("window.URL.revokeObjectURL(${quotedUrl}); console.log('revoke blob ' + ${quotedUrl});", null)
            }
        }
    }

    fun setFileInfo(name: String, mimeType: String, url: String) {
        fileName = name.toValidFileName()
        fileMimeType = mimeType
        fileUrl = url
    }

    companion object {
        const val DOWNLOAD_FILE_BLOB_DATA = "DownloadFileBlobData"
    }
}
