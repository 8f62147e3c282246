/*
 * Reads document.body.scrollHeight through JavaScript and passes it on multiplied by the WebView's
 * scale, counting a non-numeric result as 0.
 */
package com.bralevo.unified.commons.webkit

import android.webkit.WebView

fun WebView.onContentHeightMeasured(onContentHeightMeasured: (Float) -> Unit) {
    evaluateJavascript("(function() { return document.body.scrollHeight; })();") { height ->
        val scrollHeight = height.toFloatOrNull() ?: 0f
        onContentHeightMeasured(scale * scrollHeight)
    }
}
