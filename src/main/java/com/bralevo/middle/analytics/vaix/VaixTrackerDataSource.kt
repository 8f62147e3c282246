package com.bralevo.middle.analytics.vaix

import com.bralevo.middle.analytics.TrackerEvent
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
 * Posts each tracked event to the VAIX events endpoint (the sdk's base url) as one JSON object of
 * its name and plain-value params; without a base url nothing is sent.
 */
class VaixTrackerDataSource(private val sdkInfo: SdkInfo, private val httpClient: OkHttpClient) {

    fun sendEvents(event: TrackerEvent) {
        val url = sdkInfo.baseUrl
        if (url.isNullOrBlank()) {
            Logger.e(TAG, "can't send without base url")
            return
        }
        val json = JSONObject().put("event", event.name)
        event.params.forEach { (key, value) -> if (value is ParamValue) json.put(key, value.value) }
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer ${sdkInfo.token}")
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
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

    companion object {
        private const val TAG = "VaixTrackerDataSource"
    }
}
