/*
 * Registers the device's Firebase push token, either with an EzPush HTTP backend or, in IMS mode,
 * by passing it to a web page through a WebView script. One of the initialize overloads must run
 * first. It fixes the registration mode and stores the hardware id. In EzPush mode it also builds
 * the Retrofit service that later calls use. registerDevice, registerPushAsOpened and updateUserId
 * act only in EzPush mode, and each posts a JSON body from a new IO coroutine.
 * getIMSRegistrationData and registerForPushUsingWebView act only in IMS mode.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.Application
import android.webkit.WebView

import androidx.annotation.Keep

import com.zennetix.sportsdk.HtcmdHelper
import com.zennetix.sportsdk.extensions.getDeviceID
import com.zennetix.sportsdk.repository.data.SDKConfig
import com.zennetix.sportsdk.utils.NetworkService
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

object EzPush: ImsIntegration {
    /**
     * Set by whichever initialize overload runs first. Being lateinit, reading it before then
     * throws.
     */
    lateinit var userRegistrationType: UserRegistrationType

    /**
     * Built into the Moshi instance for the Retrofit converter during EzPush initialization.
     */
    val moshiBuilder = Moshi.Builder()
    internal lateinit var networkRequest: NetworkService
    lateinit var service: EzPushService
    lateinit var ezPushBaseUrl: String
    lateinit var ezPushApplicationID: String
    /**
     * Both initialize overloads return early once this is true, so the first call wins. For
     * example, an IMS initialize followed by an EzPush one leaves IMS mode and no service built.
     */
    var isInitialized = false

    /**
     * Device id sent as hwid in every EzPush body and as deviceId in the IMS registration data.
     */
    lateinit var hwid: String
    /**
     * Sent as the platform field of RegisterDeviceBody.
     */
    const val EZ_PUSH_PLATFORM_TYPE = "2"

    /**
     * IMS Init data
     */
    var imsId: Int = -1
    /**
     * Sent as deviceType in IMSRegistrationData.
     */
    const val EZ_PUSH_IMS_DEVICE_TYPE = "android"
    lateinit var imsApplication: String


    /**
     * Get device ID to use as hardware id
     */
    fun getHwid(application: Application) = application.getDeviceID()



    /**
     * Initialize push services
     */
    fun initialize(application: Application, ezPush: SDKConfig.EzPush) {
        // Anything other than the exact string "Ims" selects the EzPush branch, which reads key as
        // the application id and url as the base URL.
        if (UserRegistrationType.toUserRegistrationType(ezPush.integrationType) == UserRegistrationType.IMSIntegration) {
            initialize(
                application,
                ezPush.imsId,
                ezPush.imsApplication
            )
        } else {
            initialize(
                application,
                ezPush.key,
                ezPush.url
            )
        }
    }

    /**
     * IMS mode stores identifiers only. No network client is built, and nothing is sent until a
     * WebView asks for registration data.
     */
    fun initialize(application: Application, imsId: Int, imsApplication: String) {
        if (isInitialized) return
        userRegistrationType = UserRegistrationType.IMSIntegration
        this.imsId = imsId
        this.imsApplication = imsApplication
        this.hwid = application.getDeviceID()
        isInitialized = true
    }

    fun initialize(application: Application, ezPushApplicationID: String, ezPushBaseUrl: String) {
        if (isInitialized) {
            return
        }
        userRegistrationType = UserRegistrationType.EzPushProject
        this.ezPushApplicationID = ezPushApplicationID
        this.ezPushBaseUrl = ezPushBaseUrl
        // The base URL kept by NetworkService is also the one given to Retrofit below.
        this.networkRequest = NetworkService(this.ezPushBaseUrl)
        val moshi = this.moshiBuilder.build()
        val client = OkHttpClient()
            .newBuilder()
            .addNetworkInterceptor(
                HttpLoggingInterceptor().apply {
                    // BASIC logs only the request and response lines, not headers or JSON bodies.
                    level = HttpLoggingInterceptor.Level.BASIC
                }
            )
            .build()
        // CoroutineCallAdapterFactory is what lets the service methods return Deferred values,
        // which are awaited inside sendRequest.
        service = Retrofit.Builder()
            .client(client)
            .baseUrl(networkRequest.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(EzPushService::class.java)
        // The hwid and the flag must be set before registerDevice runs, because it reads hwid when
        // the token arrives.
        this.hwid = application.getDeviceID()
        isInitialized = true

        registerDevice()
    }

    enum class UserRegistrationType {
        EzPushProject,
        IMSIntegration
        ;

        companion object {
            /**
             * Matching is case-sensitive, and unknown values fall back to EzPush. For example,
             * "ims" gives EzPushProject.
             */
            fun toUserRegistrationType(value: String): UserRegistrationType {
                return when(value) {
                    "EzPush" -> EzPushProject
                    "Ims" -> IMSIntegration
                    else -> EzPushProject
                }
            }
        }
    }

    data class IMSRegistrationData(
        val imsId: Int,
        val imsApplication: String,
        val deviceId: String,
        val pushToken: String,
        val deviceType: String,
    )

    /**
     * In EzPush mode the completion gets null at once. In IMS mode it is called later, on Firebase
     * token success. If the token task fails or yields null, the completion is never called.
     */
    fun getIMSRegistrationData(completion: (IMSRegistrationData?) -> Unit) {
        if (userRegistrationType != UserRegistrationType.IMSIntegration) {
            completion(null)
            return
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                completion(IMSRegistrationData(
                    imsId = imsId,
                    imsApplication = imsApplication,
                    deviceId = hwid,
                    pushToken = token,
                    deviceType = EZ_PUSH_IMS_DEVICE_TYPE
                ))
            }
        }
    }

    /**
     * Register the device push token
     */
    fun registerDevice() {
        // Returns without doing anything in IMS mode, where the token goes to the web page
        // instead.
        if (userRegistrationType != UserRegistrationType.EzPushProject) {
            return
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                val registrationBody = RegisterDeviceBody(
                    DeviceRegistrationId(hwid, ezPushApplicationID),
                    token,
                    EZ_PUSH_PLATFORM_TYPE
                )
                registrationBody.toString()
                // Each request gets its own scope and Job, so callers can't cancel it and it
                // outlives any screen. The cast result of sendRequest is discarded.
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    networkRequest.sendRequest({ service.registerDeviceAsync(registrationBody).await() }, url = "Request error with body: $registrationBody") as EmptyResponseBody?
                }
            }
        }
    }

    /**
     * Register a push notification explicitly as opened
     */
    fun registerPushAsOpened(pushId: String) {
        // Returning here avoids reading the lateinit mode, hwid or service before initialization,
        // which would throw.
        if (!isInitialized) {
            println("EzPush.registerPushAsOpened returning because EzPush is not initialized")
            return
        }
        if (userRegistrationType != UserRegistrationType.EzPushProject) {
            return
        }
        val notificationOpenedBody = NotificationOpenedBody(hwid, ezPushApplicationID, pushId)
        CoroutineScope(Job() + Dispatchers.IO).launch {
            networkRequest.sendRequest({ service.markPushAsOpenedAsync(notificationOpenedBody).await() }, url = "Request error with body: $notificationOpenedBody") as EmptyResponseBody?
        }
    }


    /**
     * Update the user id linked to this device
     */
    fun updateUserId(userId: String) {
        // Same guard as registerPushAsOpened. The user id is linked to the hwid and application id
        // pair, not to the token.
        if (!isInitialized) {
            println("EzPush.updateUserId returning because EzPush is not initialized")
            return
        }
        if (userRegistrationType != UserRegistrationType.EzPushProject) {
            return
        }
        val deviceId = DeviceRegistrationId(hwid, ezPushApplicationID)
        val updateUserIdBody = UpdateUserIdBody(deviceId, userId)
        CoroutineScope(Job() + Dispatchers.IO).launch {
            networkRequest.sendRequest({ service.updateUserIdAsync(updateUserIdBody).await() }, url = "Request error with body: $updateUserIdBody") as EmptyResponseBody?
        }
    }

    /**
     * In Retrofit, paths that begin with a slash resolve against the host root, so any path
     * segments in the EzPush base URL are dropped for these endpoints. Each method yields a
     * Deferred that sendRequest awaits.
     */
    interface EzPushService {
        @Headers(
            "Content-Type: application/json"
        )
        @POST("/pt.openapi.push.devreg/registerDevice/1.0")
        fun registerDeviceAsync(@Body registrationData: RegisterDeviceBody): Deferred<Response<EmptyResponseBody>>

        @Headers(
            "Content-Type: application/json"
        )
        @POST("/pt.openapi.push.devreg/updateUserId")
        fun updateUserIdAsync(@Body userData: UpdateUserIdBody): Deferred<Response<EmptyResponseBody>>

        @Headers(
            "Content-Type: application/json"
        )
        @POST("/pt.openapi.push/notificationOpened/1.0")
        fun markPushAsOpenedAsync(@Body data: NotificationOpenedBody): Deferred<Response<EmptyResponseBody>>

        @Headers(
            "Content-Type: application/json"
        )
        @POST("/pt.openapi.push.devreg/updateTags")
        fun updateTagsAsync(@Body tagData: UpdateTagsBody): Deferred<Response<EmptyResponseBody>>
    }


    /**
     * register data classes
     */
    @Keep
    data class RegisterDeviceBody(
        val _id: DeviceRegistrationId,
        val pushToken: String,
        val platform: String
    )

    /**
     * notification opened data classes
     */
    @Keep
    data class NotificationOpenedBody(
        val hwid: String,
        val applicationId: String,
        val notificationId: String
    )

    /**
     * update user id classes
     */
    @Keep
    data class UpdateUserIdBody(
        val deviceRegistrationId: DeviceRegistrationId,
        val userIdentity: String
    )

    /**
     * common classes
     */
    @Keep
    data class DeviceRegistrationId(
        val hwid: String,
        val applicationId: String
    )

    /**
     * One key and value pair in the tags list of UpdateTagsBody.
     */
    @Keep
    data class EzPushTag(
        val key: String,
        val value: String
    )

    /**
     * Pairs the device's hwid and application id with the full list of tags to send.
     */
    @Keep
    data class UpdateTagsBody(
        val deviceRegistrationId: DeviceRegistrationId,
        val tags: List<EzPushTag>
    )

    /**
     * Response type shared by all four endpoints. Callers cast the sendRequest result to it and
     * then discard it.
     */
    @Keep
    data class EmptyResponseBody(
        val value: String?
    )

    /**
     * Acts only in IMS mode, when registration data arrives. Firebase success listeners run on the
     * main thread, which evaluateJavascript requires, and the null callback means the script's
     * result is ignored.
     */
    override fun registerForPushUsingWebView(webView: WebView) {
        getIMSRegistrationData { imsRegistrationData ->
            if (imsRegistrationData != null) {
                webView.evaluateJavascript(
                    HtcmdHelper.PortalAPIScripts.registerPushApplication(
                        imsRegistrationData.imsApplication,
                        imsRegistrationData.deviceId,
                        imsRegistrationData.pushToken,
                        imsRegistrationData.deviceType
                    ),
                    null
                )
            }
        }
    }
}
