/*
 * Handles a WebView's requests to open new windows. When the open mode for the tapped URL is
 * WebView, it shows the page in a popup WebView added to the given container; for any other mode
 * it passes the URL to UnifiedUtils.openUrlWithMode. The popupWebView field holds the current
 * popup: onCreateWindow tears down any earlier one through removeSelf before building a new one,
 * and onCloseWindow removes it when its page closes. Console messages from both callback variants
 * go to one debug log method.
 */
package com.bralevo.unified.externalpage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import com.bralevo.middle.model.config.OpenMode
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.ClientType
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.Utils
import com.bralevo.unified.utils.Utils as UnifiedUtils

open class DialogSupportChromeClient(
    val popupWebViewContainer: ViewGroup,
    private val webViewClient: WebViewClient? = null
) : WebChromeClient() {

    var popupWebView: WebView? = null

    /**
     * Open so subclasses can build their own popup; the popup is created with the application
     * context, not the container's context.
     */
    open fun createPopupWebView() {
        popupWebView = WebView(popupWebViewContainer.context.applicationContext)
    }

    /**
     * Only the current popup is removed; close requests from other windows are ignored.
     */
    override fun onCloseWindow(window: WebView) {
        if (window == popupWebView) {
            removeSelf()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // When the hit test gives no URL, an empty string is passed on to the mode lookup.
        val urlFromHitTest = with(AndroidUtils) { view.getUrlFromHitTest() } ?: ""
        when (val mode = Utils.obtainUrlOpenMode(urlFromHitTest)) {
            OpenMode.WebView -> {
                // Destroys and detaches any earlier popup first, so the container never holds two
                // popup views.
                removeSelf()
                createPopupWebView()
                popupWebView?.run {
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    // The constructor's client replaces the popup's client only when one was
                    // given; otherwise the popup keeps its default client.
                    this@DialogSupportChromeClient.webViewClient?.let {
                        this.webViewClient = it
                    }
                    // Using this same client lets the popup's own window requests and close events
                    // come back here, where onCloseWindow can match the popup.
                    webChromeClient = this@DialogSupportChromeClient
                    settings.javaScriptEnabled = true // TODO Do we need JS?
                    settings.savePassword = false
                    settings.domStorageEnabled = true
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                popupWebViewContainer.addView(popupWebView)
                (resultMsg.obj as WebView.WebViewTransport).webView = popupWebView
                resultMsg.sendToTarget()
            }

            else -> {
                val context: Context = view.context
                UnifiedUtils.openUrlWithMode(
                    context,
                    rawUrl = UnifiedUtils.cutOpenConfiguration(urlFromHitTest),
                    clientType = UnifiedUtils.getClientType(context) ?: ClientType(),
                    mode = mode,
                )
            }
        }
        // Returns true in both branches, so WebView treats the window request as handled.
        return true
    }

    /**
     * Hides, detaches and destroys the popup, then clears the field, so a second call does
     * nothing.
     */
    fun removeSelf() {
        popupWebView?.run {
            isVisible = false
            popupWebViewContainer.removeView(this)
            destroy()
        }
        popupWebView = null
    }

    override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
        onConsoleMessageReceived(message, lineNumber, sourceID)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val message = consoleMessage.message()
        val lineNumber = consoleMessage.lineNumber()
        val sourceID = consoleMessage.sourceId()
        onConsoleMessageReceived(message, lineNumber, sourceID)
        // Returning true marks the message as consumed after it has been logged.
        return true
    }

    fun onConsoleMessageReceived(message: String, lineNumber: Int, sourceId: String) {
        Logger.d("onConsoleMessage: message=$message, lineNumber=$lineNumber, sourceId=$sourceId")
    }
}
