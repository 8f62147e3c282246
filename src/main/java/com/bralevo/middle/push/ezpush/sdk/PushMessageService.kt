/*
 * Wraps a Retrofit client for one base URL and turns each SDK call into a request body sent
 * through EzPushAPI. Each public method builds its message from the given values, logs it at debug
 * level and returns the parsed response from the matching endpoint. Network and HTTP errors
 * propagate to the caller. The client is built once in the constructor, with Moshi for JSON and an
 * HTTP logging interceptor set to NONE.
 */
package com.bralevo.middle.push.ezpush.sdk

import com.bralevo.middle.push.ezpush.EzPushService
import com.bralevo.middle.push.ezpush.sdk.gson.messages.DeviceRegistrationRequest
import com.bralevo.middle.push.ezpush.sdk.gson.messages.EzPushRequest
import com.bralevo.middle.push.ezpush.sdk.gson.messages.NotificationOpenedRequest
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateLocationRequest
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateUserTags
import com.bralevo.middle.push.ezpush.sdk.gson.response.NotificationOpenedResponse
import com.bralevo.middle.push.ezpush.sdk.gson.response.RegisterDeviceResponse
import com.bralevo.middle.push.ezpush.sdk.gson.response.UpdateDeviceLocationResponse
import com.bralevo.middle.push.ezpush.sdk.gson.response.UpdateTagsResponse
import com.bralevo.unified.utils.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class PushMessageService(baseUrl: String) {
    /**
     * Built once per instance. Retrofit requires baseUrl to be a valid URL, and if it has a path
     * it must end in a slash, otherwise the builder throws.
     */
    private val ezPushAPI: EzPushAPI = createEzPushAPI(
        baseUrl
    )

    suspend fun registerDevice(
        token: String,
        hwid: String?,
        applicationId: String?,
        timeZone: Int,
        lang: String?,
        userName: String?
    ): RegisterDeviceResponse {
        // The registration pairs hwid with applicationId as its id, marks the platform as Android
        // (2), and carries the token, language, offset in seconds and user name.
        val message = DeviceRegistrationRequest(
            EzPushRequest.EzPushId(hwid, applicationId),
            ANDROID_PLATFORM_ID,
            token,
            applicationId,
            lang,
            timeZone,
            userName
        )

        Logger.d(EzPushService.EZ_PUSH_TAG, "Registering device: $message")

        return ezPushAPI.registerDevice(message)
    }

    suspend fun sendNotificationOpenedRequest(
        appCode: String,
        notificationId: String,
        hwid: String?
    ): NotificationOpenedResponse {
        // Arguments here are passed as hwid, appCode, notificationId, which differs from the
        // method's own parameter order.
        val request = NotificationOpenedRequest(
            hwid,
            appCode,
            notificationId
        )

        Logger.d(EzPushService.EZ_PUSH_TAG, "Confirming notification received: $request")

        return ezPushAPI.notificationOpened(request)
    }

    suspend fun updateLocation(
        latitude: Double,
        longitude: Double,
        hwid: String?
    ): UpdateDeviceLocationResponse {
        val message = UpdateLocationRequest(
            hwid,
            latitude,
            longitude
        )

        Logger.d(EzPushService.EZ_PUSH_TAG, "Updating user location: $message")

        return ezPushAPI.updateLocation(message)
    }

    suspend fun updateUserTags(tags: List<UpdateUserTags.Tag>, hwid: String?, applicationId: String?): UpdateTagsResponse {
        // Tags are sent under the same hwid and applicationId pair that registration uses as its
        // id.
        val updateUserTags = UpdateUserTags(
            EzPushRequest.EzPushId(hwid, applicationId),
            tags
        )

        Logger.d(EzPushService.EZ_PUSH_TAG, "Updating user tags: $updateUserTags")

        return ezPushAPI.updateTags(updateUserTags)
    }

    private fun createEzPushAPI(baseUrl: String): EzPushAPI {
        // Level NONE means the interceptor logs nothing; raise it to see request and response
        // traffic.
        val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)


        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(logger)

        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .baseUrl(baseUrl)
            .client(httpClient.build())
            .build()
            .create(EzPushAPI::class.java)

    }

    companion object {
        const val ANDROID_PLATFORM_ID = 2
    }
}
