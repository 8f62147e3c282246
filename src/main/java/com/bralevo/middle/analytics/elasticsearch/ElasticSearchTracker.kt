package com.bralevo.middle.analytics.elasticsearch

import android.app.Application
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.ParamValue
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Indexes each tracked event as one document at the sdk's base url (an ElasticSearch index
 * endpoint); screen and tracker tags are not indexed.
 */
class ElasticSearchTracker(sdkInfo: SdkInfo, private val httpClient: OkHttpClient) : BaseTracker(sdkInfo) {

    override fun init(app: Application) {
    }

    override fun sendTrackerEvent(trackerEvent: TrackerEvent) {
        val url = sdkInfo.baseUrl
        if (url.isNullOrBlank()) {
            Logger.e(TAG, "can't send without base url")
            return
        }
        val document = JSONObject().put("event", trackerEvent.name).put("timestamp", System.currentTimeMillis())
        trackerEvent.params.forEach { (key, value) -> if (value is ParamValue) document.put(key, value.value) }
        val request = Request.Builder()
            .url(url)
            .post(document.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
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
        private const val TAG = "ElasticSearchTracker"
    }
}
