/*
 * Base class for analytics back ends. Subclasses supply the SDK config and may override the init,
 * event-logging, deep-link and name-lookup hooks; by default these do nothing or return null.
 * AppsFlyer deep-link results come in through onDeepLinkResult(DeepLinkResult). When a link is
 * found, it is turned into a Uri and published on the pendingDeepLink flow of
 * SDK.analyticsProvider for later consumers.
 */
package com.zennetix.sportsdk.analytics

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.appsflyer.deeplink.DeepLinkResult
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.extensions.TAG
import com.zennetix.sportsdk.repository.data.SDKConfig
import com.zennetix.sportsdk.utils.coroutines.onNext
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AnalyticsProvider {
    abstract val sdkConfig: SDKConfig

    /**
     * Holds the latest deep-link Uri and starts as null. It is written through
     * SDK.analyticsProvider, so only the SDK-wide instance's flow receives links, whichever
     * provider got them.
     */
    val pendingDeepLink = MutableStateFlow<Uri?>(null)

    open fun init(application: Application) {}
    open fun logEvent(event: AnalyticsEvent) {}
    open fun performDeepLink(intent: Intent, context: Context) {}
    open fun getEventType(eventName: String?): EventType? = null
    open fun getParamType(paramName: String?): ParamType? = null

    fun onDeepLinkResult(url: Uri) {
        // Always published to the SDK-wide provider's flow
        SDK.analyticsProvider.pendingDeepLink.onNext(url)
        TAG.d { url }
    }

    /**
     * Only FOUND can publish a link. If the value fails to parse, the exception is logged; if
     * there is no value, the raw deepLink is logged and nothing is published.
     */
    fun onDeepLinkResult(result: DeepLinkResult) {
        TAG.d { result }
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                var uri: Uri? = null
                try {
                    result.deepLink.getDeepLinkValue()?.let {
                        uri = Uri.parse(it)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                }
                uri?.let { onDeepLinkResult(it) } ?: TAG.d {
                    result.deepLink
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> TAG.d { "Deep link not found" }
            DeepLinkResult.Status.ERROR -> TAG.d { result.error }
        }
    }

    /**
     * Returns true only if some activity that resolves ACTION_VIEW for the url belongs to this
     * app's package; if nothing resolves it, the result is false.
     */
    fun isDeepLinkForCurrentApp(context: Context, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
        if (resolveInfo.isNotEmpty()) {
            return resolveInfo.any {
                it.activityInfo.packageName == context.packageName
            }
        }
        return false
    }
}
