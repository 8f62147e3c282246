/*
 * Binds a WebView, its client and a loading view to one fragment's lifecycle through callbacks
 * registered on the parent fragment manager, each filtered to that fragment. Construction styles
 * the loading view, installs the client, applies WebView settings and registers the callbacks,
 * which are removed once the fragment's view is destroyed. Start puts the WebView into the
 * container and hooks the client listener, stop undoes both, and pause and resume are forwarded to
 * the client and the WebView. Client events reach the presenter and view, while URL loading is
 * diverted for phone, message and mail schemes and for a mapped redirect that can force a logout.
 */
package com.bralevo.unified.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.view.LoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseWebViewController(
    val webView: WebView,
    val webViewClient: UnifiedWebViewClient,
    private val webViewContainer: ViewGroup,
    private val loadingView: LoadingView,

    private val presenter: WebViewControllerPresenter?,
    private val webViewControllerView: WebViewControllerView? = null,
    private val urlsMapping: Map<String, String>,

    private val webViewSchemeHandler: WebViewSchemeHandler,
    private val cookiesManager: CookiesManager? = null,

    repository: Repository,

    pageConfig: Style,
    middleLayer: MiddleLayer,
    private val fragment: Fragment
) : NavigationButtonsStateChecker, SaveRestoreBundle {
    companion object {
        /**
         * Bundle key for whether the loading view was showing.
         */
        const val LOADING_VIEW_VISIBLE = "LoadingViewVisible"

        const val HANDLED_SCHEMES = "(tel:|sms:|smsto:|mms:|mmsto:|mailto:).*"
    }

    /**
     * The fragment manager reports events for every fragment it holds, so each override first
     * checks that the event belongs to this controller's fragment.
     */
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        private fun isParentFragmentEvent(fragment: Fragment) = fragment == this@BaseWebViewController.fragment

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (isParentFragmentEvent(f)) onResume()
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            if (isParentFragmentEvent(f)) onPause()
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            if (isParentFragmentEvent(f)) onStart()
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            if (isParentFragmentEvent(f)) onStop()
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // Restoring when the view is created brings the loading view's visibility back with
            // the new view.
            if (isParentFragmentEvent(f)) onRestoreState(savedInstanceState)
        }

        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
            if (isParentFragmentEvent(f)) onSaveState(outState)
        }

        // Each view of the fragment builds its own controller, so this one is done with its view.
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (isParentFragmentEvent(f)) fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    /**
     * Receives client events only between onStart and onStop, since the listener is set and
     * cleared there.
     */
    private val webViewClientListener = object : UnifiedWebViewClient.StateChangedListener {
        override fun shouldOverrideUrlLoading(url: String): Boolean {
            return controllerShouldOverrideUrlLoading(url)
        }

        override fun onPageStarted(url: String) {
            presenter?.onPageStarted(url)
        }

        override fun onPageFinished(url: String) {
            presenter?.onPageFinished(url)
            checkNavigationButtonsState()
        }

        override fun onReceivedError() {
            presenter?.onPageTimeout()
        }

        override fun onPageTimeout() {
            presenter?.onPageTimeout()
        }

        override fun setIframeTitle(title: String) {
            webViewControllerView?.setIframeTitle(title)
        }

        // The interception may not be reported on the main thread, so the navigation check is
        // posted to the UI thread.
        override fun onInterceptRequest() {
            AndroidUtils.runOnUiThread(::checkNavigationButtonsState)
        }
    }

    private fun controllerShouldOverrideUrlLoading(url: String): Boolean {
        // A missing key or a null value gives an empty string, which turns off the logout branch
        // below.
        val errorUrl = if (urlsMapping.containsKey("session_drop_down_redirect")) urlsMapping["session_drop_down_redirect"] ?: "" else ""

        if (HANDLED_SCHEMES.toRegex().matches(url)) {
            webViewSchemeHandler.handleWebViewScheme(url)
            return true
        }

        // Returning false lets the WebView load the URL itself.
        if (cookiesManager == null || TextUtils.isEmpty(errorUrl)) return false

        if (!url.contains(errorUrl) || !cookiesManager.shouldLogoutAfterLostConnection()) return false

        // Cookies are cleared before returning true, so the load is cancelled at once and the
        // logout finishes in the background.
        cookiesManager.clearCookies()

        cookiesManager.uiScope.launch {
            try {
                // The logout runs on the IO dispatcher, and the main screen is opened only if it
                // completes without throwing.
                withContext(Dispatchers.IO + Job()) { cookiesManager.logout() }
                cookiesManager.goToMainScreen()
            } catch (e: Throwable) {
                // A failed logout leaves the user on the current screen
            }
        }
        return true
    }

    /**
     * Called after each finished page and each intercepted request, and it does nothing unless a
     * subclass overrides it.
     */
    override fun checkNavigationButtonsState() {}

    init {
        val loadingViewStyle = pageConfig.getStyleByKey("view:loading")
        val progressViewStyle = pageConfig.getStyleByKey("progress:progress_")

        loadingView.progressView.isIndeterminate = true

        loadingView.applyBasicStyle(loadingViewStyle, middleLayer)
        if (progressViewStyle != null) {
            loadingView.progressView.applyStyle(progressViewStyle)
        }

        webView.webViewClient = webViewClient
        webViewClient.setIgnoreSslErrors(repository.configs.licenseeSettings.isIgnoreSslErrors)

        setupSettings()

        // Passing false limits the callbacks to fragments held directly by this manager, not their
        // children.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
    }

    private fun onPause() {
        webViewClient.onPause()
        webView.onPause()
    }

    private fun onResume() {
        webViewClient.onResume()
        webView.onResume()
    }

    override fun onSaveState(outState: Bundle) {
        outState.putBoolean(LOADING_VIEW_VISIBLE, loadingView.isVisible)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null)
            // A bundle without the key reads as false, so the loading view is hidden.
            loadingView.isGone = !savedInstanceState.getBoolean(LOADING_VIEW_VISIBLE)
    }

    private fun onStart() {
        webViewClient.listener = webViewClientListener
        (webView.parent as? ViewGroup)?.removeView(webView)
        webViewContainer.addView(webView)
    }

    private fun onStop() {
        webViewClient.listener = null
        webViewContainer.removeView(webView)
    }

    private fun setupSettings() {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = false
        webSettings.domStorageEnabled = true

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // Compatibility mode lets the WebView decide which insecure content a secure page may
        // load.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
