/*
 * Web view client that calls the superclass on each history update, then enables the fragment's
 * back-press callback only while the fragment reports it can go back.
 */
package com.bralevo.unified.sportswrapper

import android.webkit.WebView

import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient

internal class SportsWrapperWebViewClient(private val fragment: BaseSportsWrapperFragment, htcmdUrlAdapter: Html5HtcmdConfigUrlAdapter) : UnifiedWebViewClient(htcmdUrlAdapter) {
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        fragment.viewModel.onBackPressedCallback?.isEnabled = fragment.canGoBack
    }
}
