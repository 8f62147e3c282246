/*
 * Holds process-wide push state and forwards device registration, notification-open, location and
 * tag calls to the HTTP client. init must run first: it records the application id (also saved in
 * default shared preferences), the sender id, the time-zone offset and the device id, and creates
 * pushMessageService. Every other call uses that field, so calling any of them before init throws
 * because the lateinit field is unset. registerDevice gets the Firebase token through
 * getGsmRegistrationId, which caches it in memory, and sends it with the stored ids.
 */
package com.bralevo.middle.push.ezpush.sdk

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.bralevo.middle.push.ezpush.EzPushService
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateUserTags
import com.bralevo.middle.push.ezpush.sdk.gson.response.RegisterDeviceResponse
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import kotlinx.coroutines.tasks.await
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object EzPushSDK {
    internal val TAG = EzPushService.EZ_PUSH_TAG
    internal lateinit var pushMessageService: PushMessageService

    private const val LAST_STORED_APPLICATION_ID = "lastStoredApplicationId"

    private var timeZone = 0
    private var applicationId: String? = null
    private var senderId: String? = null
    private var token: String? = null

    private var hwid: String? = null

    /**
     * Reads the id saved by init from preferences, so it is still there after a restart; returns
     * an empty string if init has never run.
     */
    fun getEzPushApplicationId(context: Context?): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(LAST_STORED_APPLICATION_ID, "") ?: ""
    }

    suspend fun getGsmRegistrationId(context: Context): String {
        return withContext(Dispatchers.IO) {
            var translationId = ""
            // A cached token is reused. Otherwise Firebase is asked only when Play services report
            // SUCCESS, and any failure is logged and leaves the id empty.
            if (token.isNullOrEmpty()) {
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
                ) {
                    try {
                        translationId =
                            FirebaseMessaging.getInstance().token.await() as String
                    } catch (e: Exception) {
                        Logger.e(TAG, e)
                    }
                }
            } else {
                translationId = token!!
            }

            // An empty result is cached too, so the next call asks Firebase again; a blank id ends
            // in a Throwable instead of a return value.
            token = translationId

            if (token.isNullOrEmpty()) throw Throwable("Registration id not available")
            translationId
        }
    }

    fun init(context: Context, applicationId: String, senderId: String, baseUrl: String) {
        // This is the raw offset from UTC in seconds, ignoring daylight saving; for example, UTC+2
        // gives 7200000 ms / 1000 = 7200.
        timeZone = TimeZone.getDefault().rawOffset / 1000
        this.applicationId = applicationId
        this.senderId = senderId
        hwid = AndroidUtils.getAndroidDeviceId(context)
        pushMessageService = PushMessageService(baseUrl)
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(LAST_STORED_APPLICATION_ID, applicationId)
            .apply()
    }

    fun onNewIntent(intent: Intent, context: Context?) {
        if (intent.extras != null) {
            val msgId = intent.extras?.getString("nid", null)
            val appId = intent.extras?.getString("applicationId", null)

            // Only intents that carry both extras, and whose applicationId matches the stored one
            // ignoring case, are reported as opened.
            if (msgId == null || appId == null || !appId.equals(getEzPushApplicationId(context), ignoreCase = true))
                return

            // The request runs on a non-cancelable IO scope, and errors are only logged, never
            // rethrown to the caller.
            ioScopeNonCancelable.launch {
                try {
                    pushMessageService.sendNotificationOpenedRequest(
                        appId,
                        msgId,
                        hwid
                    )
                } catch (e: Throwable) {
                    Logger.e(TAG, e)
                }
            }
        }
    }

    /**
     * Fails with the Throwable from getGsmRegistrationId when no token can be obtained, before any
     * request is sent.
     */
    suspend fun registerDevice(context: Context, userName: String?, lang: String?): RegisterDeviceResponse {
        return withContext(Dispatchers.IO) {
            pushMessageService.registerDevice(
                getGsmRegistrationId(context),
                hwid,
                applicationId,
                timeZone,
                lang,
                userName
            )
        }
    }

    suspend fun updateLocation(latitude: Double, longitude: Double) {
        pushMessageService.updateLocation(
            latitude,
            longitude,
            hwid
        )
    }

    suspend fun updateUserTags(tags: List<UpdateUserTags.Tag>) {
        pushMessageService.updateUserTags(
            tags,
            hwid,
            applicationId
        )
    }
}
