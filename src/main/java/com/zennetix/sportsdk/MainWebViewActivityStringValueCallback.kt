/*
 * Passes each String, null included, that a WebView callback delivers straight to
 * MainWebViewActivity.onStringValueReceived.
 */
package com.zennetix.sportsdk

import android.webkit.ValueCallback

class MainWebViewActivityStringValueCallback : ValueCallback<String> {
    public final override fun onReceiveValue(value: String?) =
        MainWebViewActivity.onStringValueReceived(value = value)
}
