/*
 * Reports analytics to Pendo. init sets up the SDK with the brand's Android key, then starts a
 * Pendo session for each player info value the user service emits, collected in a non-cancelable
 * IO scope. Events pass to Pendo.track with their raw params, while tags, screens and placeholder
 * replacement do nothing. Logout ends the session, and personal visitor fields are filled only
 * when the tracking settings allow it.
 */
package com.bralevo.middle.analytics.pendo

import android.app.Application

import com.bralevo.middle.analytics.AbstractTracker
import com.bralevo.middle.analytics.ScreenTag
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import sdk.pendo.io.Pendo

class PendoTracker(
    sdkInfo: SdkInfo,
    private val userService: UserService,
    val settings: Settings
) : AbstractTracker(sdkInfo) {

    companion object {
        const val KEY_SIGN_UP_DATE = "Sign_up_date"
        const val KEY_VIP_LEVEL = "VIP_level"
        const val KEY_EMAIL = "Email"
        const val KEY_LAST_NAME = "Last_name"
        const val KEY_FIRST_NAME = "First_name"
        const val KEY_CLIENT_TYPE = "Client_type"
        const val KEY_INTERNAL_ACCOUNT = "Internal_account"
    }

    override fun init(application: Application) {
        Pendo.setup(application, sdkInfo.keyAndroid, null, null)

        // A failure while starting one session is logged inside runCatching, so later emissions
        // still start sessions. An error that reaches catch is logged and ends the collection.
        userService.playerInfoFlow
            .flowOn(Dispatchers.IO)
            .onEach { p ->
                runCatching {
                    startUserSession(p)
                }.onFailure {
                    Logger.e(it)
                }
            }
            .onCompletion { }
            .catch { Logger.e(it) }
            .launchIn(ioScopeNonCancelable)
    }

    /**
     * A later playerInfoFlow emission calls startUserSession again, which starts a new session.
     */
    override fun onLogout() {
        Pendo.endSession()
    }

    override fun sendTrackerTag(tag: TrackerTag) {
    }

    /**
     * Params go to Pendo as the map itself, not serialized to JSON.
     */
    override fun sendTrackerEvent(event: TrackerEvent) {
        Pendo.track(event.name, event.params)
    }

    override fun tagTrackerScreen(screen: ScreenTag) {
    }

    /**
     * The event is returned unchanged, so no Pendo-specific substitution happens.
     */
    override fun replaceTrackerSpecificPlaceholders(event: EventParam): EventParam {
        return event
    }

    private fun startUserSession(data: GetPlayerInfoData) {

        val userId: String = data.userId
        // A null brand name becomes an empty account id.
        val accountId: String = sdkInfo.brandName.orEmpty()
        val visitorData = HashMap<String, Any?>()
        // No account-level data is sent.
        val accData = emptyMap<String, Any>()

        // The space between date and time is replaced with T to match LocalDateTime's ISO format,
        // and the result is read as UTC. If parsing fails, the raw string is kept, so Sign_up_date
        // may hold either an Instant or a String.
        val signupDate = try {
            LocalDateTime.parse(data.signupDate.replace(" ", "T"))
                .toInstant(ZoneOffset.UTC)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d("SignUp date unable to parse in Pendo Tracker signUp date : ${data.signupDate} message : $e")
            data.signupDate
        }
        Logger.d("Pendo startUserSession signUp Date is = $signupDate")

        // Personal visitor data is sent only if tracking is allowed or consent has not been asked yet
        if (settings.allowTrackingActivity || !settings.allowTrackingActivityConsentDialogShown) {
            visitorData[KEY_EMAIL] = data.email
            visitorData[KEY_FIRST_NAME] = data.firstName
            visitorData[KEY_LAST_NAME] = data.lastName
            visitorData[KEY_VIP_LEVEL] = data.vipLevel
            visitorData[KEY_SIGN_UP_DATE] = signupDate
            visitorData[KEY_INTERNAL_ACCOUNT] = data.isInternalPlayer
            visitorData[KEY_CLIENT_TYPE] = data.clientType
        }

        Logger.d(
            "Pendo startUserSession userId = $userId, accountId = $accountId visitorData $visitorData",
        )

        // When the tracking check fails, visitorData stays empty and only the user and account ids
        // identify the session.
        Pendo.startSession(userId, accountId, visitorData, accData)
    }
}
