/*
 * Searches with the WebView's built-in find API, so there is nothing to inject. findText
 * highlights all matches asynchronously, and the find calls then step forward or back through
 * them.
 */
package com.bralevo.unified.html.features.search

import android.webkit.WebView

class WebViewHelpSearchStrategy(private val webView: WebView) : HelpSearchStrategy {
    override fun clearMatches() {
        webView.clearMatches()
    }

    override fun findNext() {
        webView.findNext(true)
    }

    override fun findPrevious() {
        webView.findNext(false)
    }

    override fun findText(text: String) {
        webView.findAllAsync(text)
    }

    override fun injectSearchIntoWebView() {
        // no-op
    }
}
