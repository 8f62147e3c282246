/*
 * Makes downloads of blob URLs go through the client's base64 injection and sends every other
 * download URL to the browser opener.
 */
package com.bralevo.unified.webview

import android.webkit.WebView
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient

fun WebView.setupDownloadListener(urlOpener: UrlInBrowserOpener, webViewClient: UnifiedWebViewClient) {
    setDownloadListener { url, _, _, mimeType, _ ->
        if (url.startsWith("blob"))
            webViewClient.injectDownloadBase64StringFromBlobUrl(this, url, mimeType)
        else
            urlOpener.openUrlInBrowser(url)
    }
}
