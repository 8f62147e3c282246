package com.bralevo.middle.push.ezpush.sdk

import com.bralevo.middle.push.ezpush.sdk.gson.messages.DeviceRegistrationRequest
import com.bralevo.middle.push.ezpush.sdk.gson.messages.NotificationOpenedRequest
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateLocationRequest
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateUserTags
import com.bralevo.middle.push.ezpush.sdk.gson.response.NotificationOpenedResponse
import com.bralevo.middle.push.ezpush.sdk.gson.response.RegisterDeviceResponse
import com.bralevo.middle.push.ezpush.sdk.gson.response.UpdateDeviceLocationResponse
import com.bralevo.middle.push.ezpush.sdk.gson.response.UpdateTagsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints for push device registration and events.
 */
interface EzPushAPI {
    /**
     * Leading slash makes the path absolute from the host, dropping any path in the base URL.
     */
    @POST("/pt.openapi.push/notificationOpened/1.0")
    suspend fun notificationOpened(@Body notificationOpenedRequest: NotificationOpenedRequest?): NotificationOpenedResponse

    /**
     * Only registerDevice and notificationOpened carry a version segment in the path; updateTags
     * and updateLocation have none.
     */
    @POST("/pt.openapi.push.devreg/registerDevice/1.0")
    suspend fun registerDevice(@Body deviceRegistrationRequest: DeviceRegistrationRequest?): RegisterDeviceResponse

    @POST("/pt.openapi.push.devreg/updateTags")
    suspend fun updateTags(@Body updateUserTags: UpdateUserTags?): UpdateTagsResponse

    @POST("/pt.openapi.push.devreg/updateLocation")
    suspend fun updateLocation(@Body updateLocationRequest: UpdateLocationRequest?): UpdateDeviceLocationResponse
}
