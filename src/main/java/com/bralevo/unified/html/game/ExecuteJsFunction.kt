/*
 * Wraps a WebView as a plain (String) -> Unit function that runs each script through the executeJs
 * extension.
 */
package com.bralevo.unified.html.game

import android.webkit.WebView
import com.bralevo.unified.commons.ext.executeJs

internal class ExecuteJsFunction(private val webView: WebView) : (String) -> Unit {
    override fun invoke(script: String) {
        webView.executeJs(script)
    }
}
