/*
 * Holds a main and a popup web view for as long as the view model lives. Both are created on one
 * context wrapper whose base onCreate can swap, and page JavaScript calls reach the events flow
 * through one shared callback object.
 */
package com.bralevo.unified.webview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.bralevo.unified.messaging.Event
import com.bralevo.unified.messaging.WebViewCallback
import kotlinx.coroutines.flow.Flow

open class WebViewModel(
    context: Context,
) : ViewModel() {

    val mutableContext = MutableContextWrapper(context)

    /* Created eagerly so a WebView is always available */
    val webView = WebViewLiveData(mutableContext)

    val popupWebView = WebViewLiveData(mutableContext)

    internal val callbacks = WebViewCallback()
    val events: Flow<Event> = callbacks.flow

    @SuppressLint("JavascriptInterface")
    fun injectJSCallback(webView: WebView) {
        // Clears the name first so each injection starts from an unbound state.
        removeJSCallback(webView)
        webView.addJavascriptInterface(callbacks, "callbacks")
    }

    fun removeJSCallback(webView: WebView) {
        webView.removeJavascriptInterface("callbacks")
    }

    override fun onCleared() {
        removeJSCallback(webView.value)
        webView.value.destroy()
        popupWebView.value.destroy()
    }

    fun onCreate(context: Context) {
        mutableContext.baseContext = context
    }
}
