package com.zennetix.sportsdk

import android.webkit.ValueCallback

class MainWebViewActivityExternalSyntheticLambda27 : ValueCallback<String> {
    public final override fun onReceiveValue(value: String?) =
        MainWebViewActivity.onStringValueReceived(value = value)
}
