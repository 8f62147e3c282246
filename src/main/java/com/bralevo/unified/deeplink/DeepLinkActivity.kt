/*
 * Receives a deep link intent, passes its URI, extras and external-source flag to the middle
 * layer's navigator, and then closes itself. When the resource flag turns deep linking off, or the
 * intent has no data URI, the activity finishes without navigating. If a notification_id extra is
 * present, the navigator's callback reports it as an app-launched analytics event.
 */
package com.bralevo.unified.deeplink

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.deeplink.isExternalDeepLinkSource
import com.bralevo.unified.R
import com.bralevo.game.download.sendEventWithPlaceholder
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.commons.analytics.AnalyticsEvent

class DeepLinkActivity : AppCompatActivity() {

    val middleLayer: MiddleLayer by manualInject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!resources.getBoolean(R.bool.isDeepLinkingEnabled)) {
            finish()
            return
        }

        setContentView(R.layout.deep_link_activity)
        val uri: Uri = intent.data ?: run {
            finish()
            return
        }

        val notificationId = intent.getStringExtra("notification_id")

        Logger.d(TAG, "onHandleDeepLink: $uri")
        middleLayer.deepLinkNavigator.goTo(uri, intent.extras, intent.isExternalDeepLinkSource()
        ) {
            if (!TextUtils.isEmpty(notificationId)) {
                middleLayer.analytics.sendEventWithPlaceholder(
                    event = AnalyticsEvent.APP_LAUNCHED_BY_LOCAL_EVENT,
                    placeholderLabel = "{notificationId}",
                    placeholderValue = notificationId.toString())
            }
        }
        // finish() runs as soon as goTo returns, whether or not the callback has run yet.
        finish()
    }

    companion object {
        const val TAG = "DeepLinkActivity"
    }
}
