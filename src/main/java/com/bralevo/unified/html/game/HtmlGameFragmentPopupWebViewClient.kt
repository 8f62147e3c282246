/*
 * Handles navigation in a popup WebView. The first load request is rewritten with the lobby's
 * applyParamsToPortalPage and loaded in its place, and every later request goes to the base
 * client.
 */
package com.bralevo.unified.html.game

import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.bralevo.unified.commons.webkit.HtcmdUrlAdapter
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient

import kotlin.jvm.internal.Ref

/**
 * WebViewClient для всплывающего WebView: при первом переходе применяет параметры портала к URL.
 */
internal class HtmlGameFragmentPopupWebViewClient(
    private val paramsApplied: Ref.BooleanRef,
    private val fragment: HtmlGameFragment,
    adapter: HtcmdUrlAdapter,
    gameId: String
) : UnifiedWebViewClient(adapter, gameId) {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The flag is a shared Ref.BooleanRef, so its state is held outside this client and is
        // visible to the code that created it.
        return if (!paramsApplied.element) {
            val url = request.url.toString()
            view.loadUrl(fragment.lobby.applyParamsToPortalPage(url))
            paramsApplied.element = true
            // Returning true cancels the original navigation, leaving only the rewritten URL
            // loading.
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
