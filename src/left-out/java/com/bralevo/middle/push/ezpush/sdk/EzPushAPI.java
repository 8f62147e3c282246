/*
 * Retrofit service for a push back end. Each method POSTs a Gson request body to a fixed path,
 * then suspends until the matching response type is deserialized. Device registration, tag updates
 * and location updates share the devreg path prefix, while notification-opened reporting uses its
 * own prefix. Only the first two paths end in a version segment.
 */
package com.bralevo.middle.push.ezpush.sdk;

import com.bralevo.middle.push.ezpush.sdk.gson.messages.DeviceRegistrationRequest;
import com.bralevo.middle.push.ezpush.sdk.gson.messages.NotificationOpenedRequest;
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateLocationRequest;
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateUserTags;
import com.bralevo.middle.push.ezpush.sdk.gson.response.NotificationOpenedResponse;
import com.bralevo.middle.push.ezpush.sdk.gson.response.RegisterDeviceResponse;
import com.bralevo.middle.push.ezpush.sdk.gson.response.UpdateDeviceLocationResponse;
import com.bralevo.middle.push.ezpush.sdk.gson.response.UpdateTagsResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EzPushAPI {
	/**
	 * This is a suspend signature seen from Java. The Continuation receives the response, and the
	 * Object return is either the result or the coroutine suspension marker.
	 */
	@POST("/pt.openapi.push/notificationOpened/1.0")
	@Nullable
	Object notificationOpened(@Body() @Nullable NotificationOpenedRequest notificationOpenedRequest, @NotNull Continuation<? super NotificationOpenedResponse> continuation);
	
	@POST("/pt.openapi.push.devreg/registerDevice/1.0")
	@Nullable
	Object registerDevice(@Body() @Nullable DeviceRegistrationRequest deviceRegistrationRequest, @NotNull Continuation<? super RegisterDeviceResponse> continuation);
	
	@POST("/pt.openapi.push.devreg/updateTags")
	@Nullable
	Object updateTags(@Body() @Nullable UpdateUserTags updateUserTags, @NotNull Continuation<? super UpdateTagsResponse> continuation);

	@POST("/pt.openapi.push.devreg/updateLocation")
	@Nullable
	Object updateLocation(@Body() @Nullable UpdateLocationRequest updateLocationRequest, @NotNull Continuation<? super UpdateDeviceLocationResponse> continuation);
}
