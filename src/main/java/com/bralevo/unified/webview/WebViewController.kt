/*
 * Wires back and forward buttons to a WebView's history, building on BaseWebViewController. At
 * construction the buttons get styles from page config keys and click listeners; back clicks are
 * ignored while the UI is blocked, forward clicks never are. checkNavigationButtonsState enables
 * each button from the WebView's own history and shows the nav panel only when either direction is
 * possible.
 */
package com.bralevo.unified.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.view.LoadingView

open class WebViewController(
        webView: WebView,
        webViewClient: UnifiedWebViewClient,
        webViewContainer: ViewGroup,
        val backNavigationButton: View,
        val forwardNavigationButton: View,
        loadingView: LoadingView,
        presenter: WebViewControllerPresenter?,
        webViewControllerView: WebViewControllerView? = null,
        val navPanel: View? = null,
        webViewSchemeHandler: WebViewSchemeHandler,
        urlsMapping: Map<String, String>,
        manager: CookiesManager? = null,
        repository: Repository,
        pageConfig: Style,
        middleLayer: MiddleLayer,
        fragment: Fragment
) : BaseWebViewController(webView, webViewClient, webViewContainer, loadingView, presenter,
        webViewControllerView, urlsMapping, webViewSchemeHandler, manager, repository, pageConfig, middleLayer, fragment) {

    override fun checkNavigationButtonsState() {
        val backEnabled = webView.canGoBack()
        val forwardEnabled = webView.canGoForward()
        backNavigationButton.isEnabled = backEnabled
        forwardNavigationButton.isEnabled = forwardEnabled
        // Without a panel, only the buttons' enabled state changes.
        if (navPanel != null)
            navPanel.visibility = if (backEnabled || forwardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Open so subclasses can route back through other histories; the back listener calls it at
     * click time, so an override is what runs.
     */
    open fun goBack() {
        webView.goBack()
    }

    init {
        val navButtonStyle = pageConfig.getStyleByKey("button:back_navigation_button")
        val fadNavButtonStyle = pageConfig.getStyleByKey("button:forward_navigation_button")
        backNavigationButton.applyButtonStyle(navButtonStyle)
        forwardNavigationButton.applyButtonStyle(fadNavButtonStyle)

        backNavigationButton.setOnClickListener {
            if (!FAHelper.isUiBlocked.value)
                goBack()
        }
        // Forward skips both the UI-blocked check and any goBack-style override, going straight to
        // the WebView.
        forwardNavigationButton.setOnClickListener { webView.goForward() }
    }
}
