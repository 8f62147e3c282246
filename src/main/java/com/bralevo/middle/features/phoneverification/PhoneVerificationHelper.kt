/*
 * Runs mobile-phone verification for the logged-in player: it decides from player info and config
 * whether verification is needed, sends start, verify and reset-PIN requests through the network
 * manager, and shows progress or error dialogs. lastActivity is the shared state here. onResume
 * sets it and onPause clears it, and the dialog-showing paths act only while it is non-null. The
 * config-backed properties are read once, on first access. verify reports empty or wrong codes by
 * throwing exceptions with localized messages, and on success it starts resetAuthPin in the
 * background.
 */
package com.bralevo.middle.features.phoneverification

import androidx.fragment.app.FragmentActivity

import com.bralevo.middle.data.Repository
import com.bralevo.middle.network.Network
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.userservice.UserService
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ResetAuthenticationPinErrorResponse
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ResetAuthenticationPinRequest
import com.bralevo.ums.gateway.authentication.messages.UMSGW_ResetAuthenticationPinResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_StartMobilePhoneVerificationErrorResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_StartMobilePhoneVerificationRequest
import com.bralevo.ums.gateway.registration.messages.UMSGW_StartMobilePhoneVerificationResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_VerifyMobilePhoneErrorResponse
import com.bralevo.ums.gateway.registration.messages.UMSGW_VerifyMobilePhoneRequest
import com.bralevo.ums.gateway.registration.messages.UMSGW_VerifyMobilePhoneResponse
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getNewUiScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneVerificationHelper(
    private val repository: Repository,
    val network: Network,
    val commonDialogs: CommonDialogs,
    val userService: UserService
) {
    private val uiScope = getNewUiScope()
    private var lastActivity: FragmentActivity? = null
    /**
     * Converts the configured seconds to milliseconds, e.g. 30 becomes 30000. Being lazy, it keeps
     * the first value read, so later config changes are not picked up.
     */
    val timerDelay: Int by lazy { repository.configs.phoneVerificationConfig.resendButtonTimerSec * 1000 }
    val resetEnabled: Boolean by lazy { repository.configs.phoneVerificationConfig.resendButtonEnabled }
    val showPhone: Boolean by lazy { repository.configs.phoneVerificationConfig.displayPhoneNumberOnPopup }
    val isEnabled: Boolean by lazy {
        repository.configs.licenseeSettings.isPhoneVerificationEnabled
    }

    // Logs the user out unless the phone is already verified or the verification dialog succeeds.
    suspend fun processPlayerInfo(data: GetPlayerInfoData) {
        // Takes a local snapshot so that an onPause during the suspending calls below cannot turn
        // the activity null partway through.
        val activity = lastActivity
        val isVerified = try {
            // Only the exact string "0" counts as unverified; any other value, including null,
            // skips the dialog and keeps the session.
            if (isEnabled && data.mobilePhoneVerified == "0") {
                if (activity != null) {
                    try {
                        // The start request must succeed before the progress dialog opens, and the
                        // dialog's Boolean result becomes isVerified. If the request throws, the
                        // error dialog is shown instead.
                        requestVerification()
                        showProgressDialog(activity)
                    } catch (e: Exception) {
                        // The dialog needs the main thread, while the caller may be running on a
                        // background dispatcher.
                        withContext(Dispatchers.Main) {
                            showErrorDialog(activity,
                                I18N.get("PHONE_VERIFICATION_ALERT_MESSAGE_CALL_SUPPORT_2")
                            )
                        }
                        false
                    }
                } else {
                    // With no resumed activity, no dialog can be shown, so the user is treated as
                    // unverified and logged out.
                    false
                }
            } else {
                true
            }
        } catch (e: Exception) {
            // Any failure, including one raised while showing the error dialog, also ends in
            // logout.
            false
        }
        if (!isVerified) {
            userService.logout()
        }
    }

    /**
     * Returns whatever apiCall returns for the start request; any exception it raises reaches the
     * caller.
     */
    suspend fun requestVerification(): UMSGW_StartMobilePhoneVerificationResponse {
        return network.networkManager.apiCall<UMSGW_StartMobilePhoneVerificationResponse,
                UMSGW_StartMobilePhoneVerificationErrorResponse>(
        UMSGW_StartMobilePhoneVerificationResponse::class.java,
        UMSGW_StartMobilePhoneVerificationErrorResponse::class.java,
        {
            it.getConnector().write(UMSGW_StartMobilePhoneVerificationRequest())
        })
    }

    fun resetAuthPin() {
        // Fire-and-forget: it returns immediately and only logs failures.
        uiScope.launch {
            try {
                // The extra Job() replaces uiScope's job for this block, so the IO call is not a
                // child of the scope's job.
                withContext(Dispatchers.IO + Job()) {
                    network.networkManager.apiCall<UMSGW_ResetAuthenticationPinResponse,
                            UMSGW_ResetAuthenticationPinErrorResponse>(
                    UMSGW_ResetAuthenticationPinResponse::class.java,
                    UMSGW_ResetAuthenticationPinErrorResponse::class.java,
                    {
                        it.getConnector().write(UMSGW_ResetAuthenticationPinRequest())
                    })
                }
            } catch (e: Throwable) {
                Logger.e(e)
            }
        }
    }

    private suspend fun showProgressDialog(activity: FragmentActivity): Boolean {
        return commonDialogs.showPhoneVerificationProcess(activity)
    }

    private fun showErrorDialog(activity: FragmentActivity, text: String) {
        commonDialogs.showPhoneVerificationError(activity, text)
    }

    suspend fun verify(code: String?) {
        // Rejects null or "" before any network call is made.
        if (code.isNullOrEmpty()) throw Exception(I18N.get("PHONE_VERIFICATION_ALERT_INPUT_HINT_EMPTY_CODE"))
        val data = try {
            network.networkManager.apiCall<
                    UMSGW_VerifyMobilePhoneResponse, UMSGW_VerifyMobilePhoneErrorResponse
                    >(
                    UMSGW_VerifyMobilePhoneResponse::class.java,
                    UMSGW_VerifyMobilePhoneErrorResponse::class.java,
                    {
                        it.getConnector().write(
                            UMSGW_VerifyMobilePhoneRequest().apply {
                                this.code = code
                            })
                    }).data
        } catch (e: Exception) {
            // When an activity is registered, a call-support error is shown; the exception is then
            // rethrown so the caller still sees the failure.
            lastActivity?.let {
                commonDialogs.showPhoneVerificationError(
                    it,
                    I18N.get("PHONE_VERIFICATION_ALERT_MESSAGE_CALL_SUPPORT_1")
                )
            }
            throw e
        }
        // Any status other than exactly "success" throws the wrong-code message; a success
        // triggers the PIN reset.
        if (data.status != "success") throw Exception(I18N.get("PHONE_VERIFICATION_ALERT_INPUT_HINT_WRONG_CODE"))
        else resetAuthPin()
    }

    fun onPause() {
        Logger.d("onPause")
        // Once cleared, no dialog is shown on a paused activity and the helper no longer
        // references it.
        this.lastActivity = null
    }

    fun onResume(activity: FragmentActivity) {
        Logger.d("onResume")
        this.lastActivity = activity
    }

    /**
     * Picks a display pattern, e.g. 75 gives "mm:ss" and 59 gives "s".
     */
    fun getTimerFormat(sec: Int) = if (sec >= 60) "mm:ss" else "s"

    fun getFormatCellPhone(): String {
        // When the player info or phone number is missing, the literal text "null" is returned.
        var res = repository.userInfo.playerInfoData?.phone_number ?: return "null"
        if (repository.configs.phoneVerificationConfig.securePhoneNumbers) {
            var start = repository.configs.phoneVerificationConfig.displayedDigitsFromBeginningOfNumber
            val end = repository.configs.phoneVerificationConfig.displayedDigitsFromEndOfNumber
            // Masks the middle digits. For example, "5551234567" with start 2 and end 3 gives "55"
            // plus five stars for indices 2 to 6, then "567": "55*****567".
            res = StringBuilder().apply {
                append(res.substring(0, start))
                for (i in start until res.length - end) append("*")
                append(res.substring(res.length - end))
            }.toString()
        }
        return res
    }

    fun interruptVerificationDialog() {
        // Does nothing while paused, because there is no activity to hide the dialog on.
        lastActivity?.let {
            commonDialogs.hidePhoneVerificationProcess(it)
        }
    }
}
