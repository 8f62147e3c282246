/*
 * Runs an in-page search by calling functions on a gameSearch script object inside the WebView.
 * injectSearchIntoWebView loads that script from a raw resource, so it has to run before the other
 * calls. Until then those calls target an object the page does not have.
 */
package com.bralevo.unified.html.features.search

import android.webkit.WebView
import com.bralevo.unified.commons.ext.executeJs
import com.bralevo.unified.commons.ext.executeRawResourceJS
import com.bralevo.unified.html.R
import org.json.JSONObject

class ScriptHelpSearchStrategy(private val webView: WebView) : HelpSearchStrategy {
    override fun clearMatches() {
        webView.executeJs(HIDE_JS)
    }

    override fun findNext() {
        webView.executeJs(FIND_NEXT_JS)
    }

    override fun findPrevious() {
        webView.executeJs(FIND_PREV_JS)
    }

    override fun findText(text: String) {
        webView.executeJs(findTextJS(text))
    }

    override fun injectSearchIntoWebView() {
        webView.executeRawResourceJS(R.raw.search_script)
    }

    companion object {
        /**
         * Closes the in-page search and clears its highlights.
         */
        const val HIDE_JS = "gameSearch.ptsCloseSearch();"
        const val FIND_NEXT_JS = "gameSearch.ptsFindNext();"
        const val FIND_PREV_JS = "gameSearch.ptsFindPrev();"

        // The search text is quoted as a JS string literal so it cannot break out of the call
        private fun findTextJS(text: String) = "gameSearch.ptsUpdate(${JSONObject.quote(text)});"
    }
}
