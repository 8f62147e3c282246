package com.bralevo.unified.webview.viewmodel

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LiveData
import com.bralevo.unified.externalpage.NestedWebView

class WebViewLiveData(
    appContext: Context
) : LiveData<WebView>() {
    var webView: WebView = NestedWebView(appContext)

    /**
     * Publishes the existing WebView on first observation, so observers get an instance without
     * waiting for recreate.
     */
    override fun onActive() {
        value = webView
    }

    /**
     * Destroys the current [WebView] and replaces it with a newly created one.
     */
    fun recreate(appContext: Context) {
        // Destroyed before replacement so the old instance's resources are released; it must not
        // be used afterwards.
        webView.destroy()
        webView = NestedWebView(
            appContext
        )
        value = webView
    }

    /**
     * Falls back to the current [webView] while no value has been set yet.
     */
    override fun getValue(): WebView {
        return super.getValue() ?: webView
    }

}
