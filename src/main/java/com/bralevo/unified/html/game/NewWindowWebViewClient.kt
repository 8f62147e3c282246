/*
 * Catches the first navigation of a WebView opened as a new window and hands its URL to the
 * fragment instead.
 */
package com.bralevo.unified.html.game

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bralevo.unified.commons.webkit.ExternalPageParams

internal class NewWindowWebViewClient(
    private val newWebView: WebView,
    private val fragment: HtmlGameFragment,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        request?.url?.toString()?.let {
            fragment.openUrlWithMappingCheck(ExternalPageParams(it, " ", false, false, false, false))
        }
        // The WebView is destroyed even when the request or URL is null, and returning true keeps
        // it from loading the page.
        newWebView.destroy()
        return true
    }
}
