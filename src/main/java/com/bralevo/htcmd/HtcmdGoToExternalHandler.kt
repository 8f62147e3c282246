/*
 * Handles goToExternalPage commands by resolving the pageUrl parameter through the middle layer's
 * url lookup on the IO dispatcher. It then opens the result as an external page, unless the opener
 * already shows the same page. The work runs in the lifecycle-bound ui scope, and a command
 * without pageUrl is ignored.
 */
package com.bralevo.htcmd

import android.net.Uri

import androidx.lifecycle.LifecycleCoroutineScope

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtcmdGoToExternalHandler(
    private val uiScope: LifecycleCoroutineScope,
    private val middleLayer: MiddleLayer,
    private val urlOpener: UrlOpener
) :
    HtcmdCommandEventHandler(HTCMD_COMMAND_NAME) {
    companion object {
        private const val HTCMD_COMMAND_NAME = "goToExternalPage"
    }

    override fun onCommand(command: Htcmd) {
        val url = command.get("pageUrl")
        if (url != null) {
            uiScope.launch {
                launch {
                    try {
                        // The added Job gives the lookup its own parent, so cancelling the ui
                        // scope does not cancel the IO work itself.
                        val urlToOpen = withContext(Dispatchers.IO + Job()) {
                            middleLayer.getUrls.getUrl(
                                url
                            )
                        }
                        val loadedUrl = urlOpener.getShownUrl()?.let { Uri.parse(it) }
                        val urlToOpenUri = Uri.parse(urlToOpen)
                        // Pages match when host, last path segment and query all match. For
                        // example, a.com/x/page?q=1 equals a.com/y/page?q=1, because scheme and
                        // earlier segments are not compared. With no shown url, every loaded value
                        // is null, so the page opens unless the resolved url also lacks a host.
                        val sameUrls = loadedUrl?.host == urlToOpenUri.host
                                && loadedUrl?.lastPathSegment == (urlToOpenUri.lastPathSegment)
                                && (loadedUrl?.query == (urlToOpenUri.query))
                        if (!sameUrls) {
                            urlOpener.openUrlAsExternalPage(urlToOpen)
                        }
                    } catch (e: Throwable) {
                        // Failures, cancellation included, are swallowed so they never reach the ui scope
                    }
                }
            }
        }
    }
}
