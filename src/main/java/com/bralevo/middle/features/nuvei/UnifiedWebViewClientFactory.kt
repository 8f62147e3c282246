/*
 * Builds a plain UnifiedWebViewClient, without the Nuvei URL handling or analytics of
 * NuveiUnifiedWebViewClient. Its only change is calling refreshBackPressCallbackState after every
 * visited-history update.
 */
package com.bralevo.middle.features.nuvei

import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient

import android.webkit.WebView

object UnifiedWebViewClientFactory {
    fun getUnifiedWebViewClient(
        htcmdUrlAdapter: Html5HtcmdConfigUrlAdapter,
        analytics: Analytics,
        refreshBackPressCallbackState: () -> Unit
    ): UnifiedWebViewClient =
        object : UnifiedWebViewClient(htcmdUrlAdapter) {
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // Runs after the parent's handling, once per update, reloads included.
                refreshBackPressCallbackState()
            }
        }
}
