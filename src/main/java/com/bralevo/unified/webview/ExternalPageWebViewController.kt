/*
 * Drives navigation for an external page shown in a WebView, building on WebViewController. Back
 * is allowed only when three things hold: the UI is not blocked, the external presenter reports an
 * empty back URL, and either the web view client or the page view's chrome client has history.
 * Going back tries the chrome client first. The nav panel is also hidden while the keyboard is up
 * or the page view has navigation off. The presenter's page start time and portal-ready flag are
 * saved to, and restored from, the state bundle alongside the base class's own state.
 */
package com.bralevo.unified.webview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.view.LoadingView

class ExternalPageWebViewController(
        webView: WebView,
        webViewClient: UnifiedWebViewClient,
        webViewContainer: ViewGroup,
        backNavigationButton: View,
        forwardNavigationButton: View,
        loadingView: LoadingView,
        externalPresenter: ExternalWebViewControllerPresenter?,
        private val externalPageView: ExternalPageView,
        navPanel: View? = null,
        repository: Repository,
        pageConfig: Style,
        webViewControllerView: WebViewControllerView?,
        middleLayer: MiddleLayer,
        webbWebViewSchemeHandler: WebViewSchemeHandler,
        urlsMapping: Map<String, String>,
        manager: CookiesManager? = null,
        fragment: Fragment
) : WebViewController(webView, webViewClient, webViewContainer,
        backNavigationButton, forwardNavigationButton, loadingView, externalPresenter,
        webViewControllerView, navPanel, webbWebViewSchemeHandler,
        urlsMapping, manager, repository, pageConfig, middleLayer,
        fragment) {

    /**
     * Holds the presenter under its external type so isBackUrlEmpty and the two saved fields are
     * reachable; the base class receives the same object as its general presenter.
     */
    private val externalPresenter: ExternalWebViewControllerPresenter? = externalPresenter

    override fun checkNavigationButtonsState() {
        backNavigationButton.isEnabled = canWebViewGoBack
        forwardNavigationButton.isEnabled = webView.canGoForward()
        navPanel?.let {
            // Example: keyboard hidden, navigation on, back disabled and forward enabled gives
            // VISIBLE; an open keyboard gives GONE whatever the buttons say.
            it.visibility = if (!externalPageView.isKeyboardVisible && externalPageView.withNavigation && (backNavigationButton.isEnabled || forwardNavigationButton.isEnabled)) View.VISIBLE else View.GONE
        }
    }

    val canWebViewGoBack: Boolean
        get() = (!FAHelper.isUiBlocked.value)
                && externalPresenter?.isBackUrlEmpty() == true
                && (webViewClient.canGoBack(webView) || (externalPageView.webChromeClient).canGoBack())

    override fun goBack() {
        val webChromeClient = externalPageView.webChromeClient
        if (webChromeClient.canGoBack())
            webChromeClient.goBack()
        else
            webViewClient.goBack(webView)
        // Recomputes both buttons and the panel after the step, since either history source may
        // now be exhausted.
        checkNavigationButtonsState()
    }


    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        bundle?.also {
            // Missing keys restore as 0 and false; a null bundle leaves the presenter fields
            // untouched.
            externalPresenter?.pageStartedTime = it.getLong(PAGE_STARTED_TIME_KEY, 0L)
            externalPresenter?.needWaitPortalReady = it.getBoolean(NEED_WAIT_PORTAL_READY_KEY, false)
        }
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putLong(PAGE_STARTED_TIME_KEY, externalPresenter?.pageStartedTime ?: 0L)
        outState.putBoolean(
            NEED_WAIT_PORTAL_READY_KEY, (externalPresenter?.needWaitPortalReady ?: false)
        )
    }

    companion object {
        const val PAGE_STARTED_TIME_KEY = "page_started_time_key"
        const val NEED_WAIT_PORTAL_READY_KEY = "need_wait_portal_ready_key"
    }
}
