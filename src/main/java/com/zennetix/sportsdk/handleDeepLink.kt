package com.zennetix.sportsdk

import android.net.Uri

import com.zennetix.sportsdk.utils.coroutines.onNext

// Opens the deep link and clears the pending one.
internal fun handleDeepLink(uri: Uri, activity: MainWebViewActivity) {
    activity.loadUrl(uri.toString())
    (SDK.analyticsProvider.pendingDeepLink ?: return).onNext(null)
}
