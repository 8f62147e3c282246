package com.bralevo.middle.analytics.mixpanel

import android.app.Application
import android.content.Context
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.analytics.mixpanel.middleware.ConnectivityMixPanelMiddleware
import com.bralevo.middle.analytics.mixpanel.middleware.EnabledMixPanelMiddleware
import com.bralevo.middle.analytics.mixpanel.middleware.MixPanelMiddleware
import com.bralevo.middle.analytics.mixpanel.middleware.SingleMessageMixPanelMiddleware
import com.bralevo.middle.analytics.mixpanel.middleware.ThrottlingMixPanelMiddleware
import com.bralevo.middle.analytics.mixpanel.middleware.TrackedTargetServicesMixPanelMiddleware
import com.bralevo.middle.mixpanel.MixPanelConnectionEventJsonAdapter
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.toMixPanelConnectionEvent
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends the connection events to MixPanel's track endpoint (the sdk's base url) as JSON, once
 * they pass the middleware chain (enabled, connectivity, throttling, single message, tracked
 * target services); screen and tracker tags are not sent.
 */
class MixPanelTracker(private val middleLayer: MiddleLayer, context: Context, sdkInfo: SdkInfo) : BaseTracker(sdkInfo) {

    private val middleware: MixPanelMiddleware = MixPanelMiddleware.link(
        EnabledMixPanelMiddleware,
        ConnectivityMixPanelMiddleware(context),
        ThrottlingMixPanelMiddleware,
        SingleMessageMixPanelMiddleware,
        TrackedTargetServicesMixPanelMiddleware,
    )

    private val eventAdapter = MixPanelConnectionEventJsonAdapter(Moshi.Builder().build())

    private val httpClient: OkHttpClient get() = middleLayer.okHttpClient

    override fun init(app: Application) {
    }

    override fun sendTrackerEvent(trackerEvent: TrackerEvent) {
        val url = sdkInfo.baseUrl
        if (url.isNullOrBlank()) {
            Logger.e(TAG, "can't send without base url")
            return
        }
        val event = trackerEvent.toMixPanelConnectionEvent(sdkInfo.token, middleLayer.repository.configs.licenseeEnvironmentConfig.casinoName)
        if (!middleware.check(event, sdkInfo)) return
        val request = Request.Builder()
            .url(url)
            .post(eventAdapter.toJson(event).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(TAG, e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    override fun sendTrackerTag(trackerTag: TrackerTag) {
    }

    companion object {
        private const val TAG = "MixPanelTracker"
    }
}
