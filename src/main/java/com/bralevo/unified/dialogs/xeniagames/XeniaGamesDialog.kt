/*
 * Shows a centered, non-cancelable dialog that hosts a WebView, sized as a percentage of the
 * screen. The companion show sets the url and the width and height percentages through
 * FragmentArgumentDelegate, and keeps the close callback in a field. onCreateView inflates the
 * layout and takes the WebView. onViewCreated then either resolves the url on the IO dispatcher
 * and loads it, or restores a saved WebView state. In both cases initWebView first configures the
 * WebView and its client, whose post-message flow can close the dialog. The size is reapplied on
 * start and on configuration changes.
 */
package com.bralevo.unified.dialogs.xeniagames

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.get
import com.bralevo.unified.R
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.utils.FragmentArgumentDelegate
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.manualInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class XeniaGamesDialog : DialogFragment() {

    val middle: MiddleLayer by manualInject()
    private lateinit var webView: WebView
    /**
     * Not passed through FragmentArgumentDelegate, so it lives only on this instance, and close()
     * checks that it was set.
     */
    private lateinit var onCloseListener: () -> Unit

    private var url: String by FragmentArgumentDelegate()
    /**
     * Width and height are percentages of the display size, applied in adjustDialogSize.
     */
    private var width: Int by FragmentArgumentDelegate()
    private var height: Int by FragmentArgumentDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the close callback and the current
        // WebView outlive a view rebuild.
        retainInstance = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView only detaches the WebView, so it is released here, when the fragment
        // itself is destroyed.
        webView.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val repository = middle.repository
        webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = false // viewport means device screen
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Built from the command mapping config and handed to UnifiedWebViewClient as its target.
        val targetUrl = Html5HtcmdConfigUrlAdapter(repository.commandMappingConfig.get())

        val webViewClient = UnifiedWebViewClient(targetUrl).apply {
            listener = object : UnifiedWebViewClient.StateChangedListener {
                override fun onPageStarted(url: String) = Unit
                override fun onPageFinished(url: String) {
                    // Runs after every finished page, so each newly loaded page gets the listener
                    // again.
                    addJsPostMessageInterfaceListener(webView)
                }

                override fun onReceivedError() = Unit
                override fun onInterceptRequest() = Unit
                override fun onPageTimeout() = Unit
                override fun setIframeTitle(title: String) {
                    super.setIframeTitle(title)
                }
                override fun shouldOverrideUrlLoading(url: String): Boolean {
                    // Returning false lets the WebView load every navigation itself.
                    return false
                }

            }
            setIgnoreSslErrors(repository.configs.licenseeSettings.isIgnoreSslErrors)
            injectPostMessageInterface(webView)
        }
        // Collected in the view lifecycle scope, so collection stops with the view; because of
        // that, initWebView must run after the view exists. Any message other than
        // "{close-cp-iframe}" is ignored.
        webViewClient.postMessageFlow.onEach {
            try {
                when (it) {
                    "{close-cp-iframe}" -> {
                        close()
                    }
                }
            } catch (e: Throwable) {
                // Catching errors here keeps a failing close() from ending the flow collection.
                Logger.e("PostMessage: $it")
            }
        }.onCompletion {
        }.catch {
            // This catches errors thrown by the flow upstream of this point, after which
            // collection ends.
            Logger.e("PostMessage: Error:$it")
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.webViewClient = webViewClient
    }

    private fun close() {
        if (::onCloseListener.isInitialized) onCloseListener()
        dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustDialogSize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A retained instance may still hold the WebView from the previous view, so that one is
        // detached and destroyed before a new one is inflated.
        if (::webView.isInitialized) {
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(webView)
            }
            webView.destroy()
        }

        return inflater.inflate(R.layout.fragment_xenia_games_dialog, container, false).apply {
            webView = findViewById(R.id.webView)
        }
    }

    override fun onStart() {
        super.onStart()
        adjustDialogSize()
        // Back presses and outside touches do not dismiss the dialog; the close message calls
        // dismiss() through close().
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (webView.parent as? ViewGroup)?.removeView(webView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webViewState = savedInstanceState?.getBundle(WEB_VIEW_BUNDLE_KEY)
        // With no saved state, the page is loaded fresh; otherwise the saved history and page are
        // restored instead of reloading.
        if (webViewState == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // processUrl runs off the main thread; initWebView and loadUrl then run back on
                // the main thread.
                val targetUrl = withContext<String?>(Dispatchers.IO) {
                    middle.urlTemplate.processUrl(null, url, mapOf())
                }
                initWebView()
                webView.loadUrl(targetUrl)
            }
        } else {
            initWebView()
            webView.restoreState(webViewState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView state under WEB_VIEW_BUNDLE_KEY, where onViewCreated looks for it.
        outState.putBundle(WEB_VIEW_BUNDLE_KEY, Bundle().also { webView.saveState(it) })
    }

    fun adjustDialogSize() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels

            // calculate the height at run time
            val height = displayMetrics.heightPixels

            // For example, a width of 80 on a screen 1080 px wide gives 80/100*1080 = 864 px, and
            // a height of 80 on a 2400 px screen gives 1920 px.
            setLayout(
                this@XeniaGamesDialog.width.toDouble().div(100).times(width).toInt(),
                this@XeniaGamesDialog.height.toDouble().div(100).times(height).toInt()
            )
            setGravity(Gravity.CENTER)
        }
    }

    companion object {
        const val WEB_VIEW_BUNDLE_KEY = "web_view_bundle"

        fun show(
            fragmentManager: FragmentManager,
            url: String,
            width: Int?,
            height: Int?,
            onClose: () -> Unit
        ) {
            // Create and show the dialog fragment
            val dialog = XeniaGamesDialog().also {
                it.url = url
                // A null size falls back to 80 percent of the screen.
                it.width = width ?: 80
                it.height = height ?: 80
                it.onCloseListener = onClose
            }
            dialog.show(fragmentManager, "xeniaGamesDialogTag")
        }
    }
}
