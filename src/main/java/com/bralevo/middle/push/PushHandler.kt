/*
 * Base class for push handling that turns a push URL into a launch intent for this app. Subclasses
 * implement the token and message callbacks and share the PushSender. parseUrl feeds
 * prepareDeeplinkIntent, while prepareRegularIntent builds a plain open intent carrying the same
 * notification extras.
 */
package com.bralevo.middle.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.bralevo.middle.R
import com.bralevo.unified.utils.Logger

abstract class PushHandler(val context: Context, val pushSender: PushSender) {

    companion object {
        var PUSH_TAG = "PushHandler"
        const val FROM_NOTIFICATION = "from_notification"
    }

    abstract fun onNewToken(newToken: String)
    abstract fun handleRemoteMessage(remoteMessage: RemoteMessage)

    fun parseUrl(url: String?): Uri {
        val deepLinkingAppsFlyerHost = ""

        // parse deep link from push data
        var uri = Uri.parse(url)
        val host = if (deepLinkingAppsFlyerHost.isNotBlank()) deepLinkingAppsFlyerHost else
            context.getString(R.string.apps_flyer_unified_deep_linking_host)
        val scheme = uri.scheme
        if (scheme != null && scheme.matches(Regex("^http|https$")) && host != uri.host) {
            // create own uri for url from push
            uri = Uri.Builder()
                    .scheme("${context.packageName}.notification")
                    .authority("pages")
                    .appendPath("webpage")
                    .appendQueryParameter("url", url)
                    .build()
        }
        Logger.d(PUSH_TAG) { uri.toString() }
        return uri
    }

    fun prepareDeeplinkIntent(url: String?): Intent =
        Intent().apply {
            `package` = context.packageName
            action = Intent.ACTION_VIEW
            data = parseUrl(url)
            // Marks the launch as coming from a notification so receivers can tell it apart from
            // other starts.
            putExtra(FROM_NOTIFICATION, true)
            putExtra("isExternalDeepLinkSource", false)
        }

    fun prepareRegularIntent(): Intent =
        Intent().apply {
            `package` = context.packageName
            action = "com.bralevo.unified.PUSH_OPEN"
            putExtra(FROM_NOTIFICATION, true)
            putExtra("isExternalDeepLinkSource", false)
        }

}
