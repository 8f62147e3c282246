/*
 * Sends tracker events as a JSON array over a Retrofit API built from sdkInfo.baseUrl, retrying on
 * server errors, and keeps a guest user id in SharedPreferences. sendEvents serializes the batch,
 * then performRequest enqueues clones of the call. This goes on until a non-5xx response, a
 * network failure or the retry limit ends it.
 */
package com.bralevo.middle.analytics.pt

import android.content.SharedPreferences
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.model.sdk.ParamMap
import com.bralevo.middle.model.sdk.ParamValue
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.utils.Logger
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class BralevoTrackerDataSource(
    private val sdkInfo: SdkInfo,
    private val httpClient: OkHttpClient,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * This is null when baseUrl is blank, which makes every sendEvents call return without sending
     * anything.
     */
    private val bralevoTrackerApi : BralevoTrackerApi? = createBralevoTrackerApi()
    private val retryCount = sdkInfo.retryAttemptsCount
    private val KEY_GUEST_USER_ID = "$TAG_LOGGER.Guest_user_id"

    private fun createHttpClient(): OkHttpClient {
        return httpClient
            .newBuilder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Level NONE means the interceptor logs no request or response data.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .build()
    }

    private fun createBralevoTrackerApi(): BralevoTrackerApi? {
        val baseUrl = sdkInfo.baseUrl
        if(baseUrl.isNullOrBlank()) {
            Logger.e(TAG_LOGGER, "can't create api without base url")
            return null
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createHttpClient())
            .build()
            .create<BralevoTrackerApi>(BralevoTrackerApi::class.java)
    }

    /**
     * The first call creates a random UUID and stores it, and later calls return that same id, so
     * a guest keeps one id across launches.
     */
    fun getGuestUserId() : String {
        val userId = sharedPreferences.getString(KEY_GUEST_USER_ID, "") ?: ""
        if(userId.isEmpty()) {
            val newUserId = UUID.randomUUID().toString()
            sharedPreferences.edit()
                .putString(KEY_GUEST_USER_ID, newUserId)
                .apply()
            return newUserId
        }
        return userId
    }

    /**
     * attempt counts from 1, so with maxRetryCount 3 the call runs at most three times, and a
     * fourth attempt returns at once.
     */
    private fun performRequest(call: Call<ResponseBody>, attempt: Int, maxRetryCount: Int) {
        if(attempt > maxRetryCount) {
            return
        }
        // A Retrofit Call can run only once, so each attempt enqueues a fresh clone.
        val callClone = call.clone()
        callClone.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val code = response.raw().code
                // Only status codes 500 to 599 trigger another attempt. A network failure reaching
                // onFailure ends the sequence.
                val isServerInternalError = (500 <= code && code < 600)
                if(isServerInternalError) {
                    performRequest(call, attempt + 1, maxRetryCount)
                }
            }
        })
    }

    fun sendEvents(events: List<TrackerEvent>) {
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            toJsonArray(events).toString()
        )
        val call = bralevoTrackerApi?.trackEvents(body) ?: return
        performRequest(call, 1, retryCount)
    }

    private fun toJsonArray(events: List<TrackerEvent>): JSONArray {
        val jsonArray = JSONArray()
        for(trackerEvent in events) {
            val jsonObject = JSONObject()
            // Each event becomes a flat object of string values, and nested ParamMap entries are
            // left out.
            for((key, value) in trackerEvent.params) {
                when(value) {
                    is ParamMap -> Unit
                    is ParamValue -> {
                        // Unresolved placeholders are dropped: params user={username} and game=x
                        // produce {"game":"x"}.
                        if(value.value.startsWith("{") && value.value.endsWith("}")) {
                            continue
                        }
                        jsonObject.put(key, value.value)
                    }
                }
            }
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    companion object {
        private const val TAG_LOGGER = "BralevoTrackerDataSource"
    }

}
