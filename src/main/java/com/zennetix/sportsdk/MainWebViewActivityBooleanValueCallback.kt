/*
 * Passes each Boolean, null included, that a WebView callback delivers straight to
 * MainWebViewActivity.onBooleanValueReceived.
 */
package com.zennetix.sportsdk

import android.webkit.ValueCallback

class MainWebViewActivityBooleanValueCallback : ValueCallback<Boolean> {
    public final override fun onReceiveValue(value: Boolean?) =
        MainWebViewActivity.onBooleanValueReceived(value = value)
}
