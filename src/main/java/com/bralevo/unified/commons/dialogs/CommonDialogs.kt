package com.bralevo.unified.commons.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.bralevo.middle.ums.message.data.AgeVerificationStatus
import com.bralevo.unified.commons.fragmentscope.FragmentScope

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Common interface for providing UI dialog interaction.
 *
 *
 * A dialog builder is returned for a starting dialog show.
 * For configuration CommonDialogs.Builder interface is used.
 * To configure and start the builder use:
 * <pre>
 * CommonDialogs.builder()
 *      .message(message)
 *      .tag(tag)
 *      .requestId(requestId)
 *      .show(activity);
</pre> *
 *
 *
 * To hide shown dialogs
 * <pre>
 * CommonDialogs.hideDialog(activity, tag)
</pre> *
 *
 * To check if dialog with tag `tag` is shown
 * <pre>
 * CommonDialogs.isDialogShown(activity, tag)
</pre> *
 */
interface CommonDialogs : FSB2Dialogs {

    /**
     * Builder collects message, tag, requestId and extras; show(activity) displays the dialog.
     */
    fun builder(): Builder

    fun onLobbyResume(activity: FragmentActivity)

    fun showMessageDialog(
        activity: FragmentActivity,
        tag: String?,
        requestId: Int,
        message: String,
        extras: Bundle?
    )

    fun showMessageDialog(
            activity: FragmentActivity,
            tag: String?,
            requestId: Int,
            message: String,
            extras: Bundle?,
            cancelable: Boolean
    )
    /**
     * Longest overload; cancelable and canceledOnTouchOutside set whether back and an outside tap
     * dismiss the dialog.
     */
    fun showMessageDialog(
        activity: FragmentActivity,
        tag: String?,
        requestId: Int,
        message: String,
        extras: Bundle?,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean
    )

    fun showEnablePermissionsDialog(
            activity: FragmentActivity,
            tag: String?,
            requestId: Int,
            message: String,
            action: String
    )

    fun showLimitsMessageAcceptableDialog(
        activity: FragmentActivity,
        tag: String,
        message: String,
        extras: Bundle
    )

    fun showPopupMessage(
        activity: FragmentActivity,
        tag: String,
        message: String,
        listener: EngagementDialogListener
    )

    /**
     * @return true, if message is already on the screen, otherwise false
     */
    fun closePopupMessage(activity: FragmentActivity, tag: String): Boolean

    fun showToasterMessageDialog(activity: FragmentActivity, messages: List<String>)

    fun closeToasterMessageDialog(activity: FragmentActivity)

    suspend fun showDepositAcknowledgmentMessage(activity: FragmentActivity, message: String)

    /**
     * Depending on the varying times each game in the game group is available on different days of the week
     * we provide list of games that are not available for certain time.
     *
     * @param activity activity
     * @param gameNames list of not availble game names
     */
    fun showGamesNotAvailableMessage(activity: FragmentActivity, gameNames: List<String>)
    fun showBonusMessageAcceptableDialog(
        activity: FragmentActivity,
        tag: String,
        message: String,
        extras: Bundle
    )

    /**
     * Hides the dialog found by tag in the given FragmentManager; the activity overload does the
     * same for that activity.
     */
    fun hideDialog(manager: FragmentManager, tag: String)
    fun hideDialog(activity: FragmentActivity, tag: String)
    /**
     * Looks the dialog up by the tag it was shown with, so tags must be unique among shown
     * dialogs.
     */
    fun isDialogShown(activity: FragmentActivity, tag: String): Boolean

    fun showConnectionSnackbar(activity: FragmentActivity, message: Int)

    fun hideConnectionSnackbar()

    fun interruptProgressDialog()

    // Non base Dialogs
    fun showGameDownloadErrorDialog(activity: FragmentActivity, error: Throwable)
    fun showGDPR(activity: FragmentActivity)

    fun showUserPolicyDialog(activity: FragmentActivity)

    fun showSlovakianRegulationPopup(
        activity: FragmentManager,
        showLoyalty: Boolean,
        showGdc: Boolean,
        showRgDepositLimit: Boolean
    )
    fun showBrowserGameDialog(fragmentManager: FragmentManager, gameId: Int)
    /**
     * Shows the fit to play popup.
     */
    fun showFitToPlay(fragmentManager: FragmentManager, id: Int)

    fun showVelveTecDialog(
        tag: String,
        fragmentManager: FragmentManager
    )
    fun showCannotFindClubDialog(fragmentManager: FragmentManager)
    fun showAgeVerificationDialog(activity: FragmentActivity)
    fun showConfirmAgeDialog(activity: FragmentActivity)
    fun showUserVerificationDialog(activity: FragmentActivity)
    fun showLastLoginDialog(fragmentManager: FragmentManager, loginDate: String, loginTime: String)
    suspend fun showPasskeyEnrollmentDialog(fragmentManager: FragmentManager)

    /**
     * Triggers a reverification prompt for the provided [manager].
     *
     * The [manager] parameter is a [FragmentManager] instance that is used to manage the fragment transactions.
     */
    suspend fun showReverificationPromptDialog(manager: FragmentManager)
    suspend fun showAccountHistoryReviewDialog(fragmentManager: FragmentManager)

    fun showPhoneVerificationError(activity: FragmentActivity, errorMessage: String)
    fun showPasskeyAuthErrorDialog(activity: FragmentActivity, errorMessage: String)
    fun showGameExitDialog(activity: FragmentActivity, gameName: String)

    /**
     * Shows game launch exit dialog.
     *
     * @param activity (FragmentActivity): The activity that will show the dialog.
     *
     */
    fun showGameLaunchExitDialog(activity: FragmentActivity)
    /**
     * Asks before leaving the current game for another; the leave button (107) answers request 29
     * with [extras], which carry the new game's "gameParamsResult".
     */
    fun showLaunchGameConfirmationMessage(activity: FragmentActivity, extras: Bundle)
     fun showRateAppDialog(activity: FragmentActivity)

    /**
     * Suspends until the verification flow ends; the Boolean is its outcome.
     */
    suspend fun showPhoneVerificationProcess(activity: FragmentActivity): Boolean

    fun hidePhoneVerificationProcess(activity: FragmentActivity)
    fun showBingoLobbyNextGenExitDialog(activity: FragmentActivity, requestId: String)

    /**
     * Two overloads let callers pass either a FragmentManager or an activity.
     */
    fun showKRisePendingDialog(fragmentManager: FragmentManager)
    fun showKRisePendingDialog(activity: FragmentActivity)

    /**
     * extras defaults to null, so callers may leave it out.
     */
    fun showRegistrationAbandonDialog(fragmentManager: FragmentManager, extras: Bundle? = null)

    fun showAgreementPopupDialog(
        fragmentManager: FragmentManager,
        requestId: String,
        message: String?
    )

    fun hideVelveTecSnackbar()

    /**
     * activity is nullable; visible selects whether the snackbar is shown or hidden.
     */
    fun showVelveTecSnackbar(activity: FragmentActivity?, visible: Boolean)

    fun showQualtricsDialog(
        fragmentManager: FragmentManager,
        url: String,
        tag: String?
    )

    /**
     * The request ids are nullable, so either button may have no request id.
     */
    fun showXeniaGamesDialog(
        fragmentManager: FragmentManager,
        url: String,
        positiveButtonRequestId: Int?,
        negativeButtonRequestId: Int?,
        callback: () -> Unit
    )

    /**
     * scope is nullable; whether a dialog is shown depends on it.
     */
    suspend fun showScopeDialogIfRequired(activity: FragmentActivity, scope: FragmentScope?)

    fun showRateMyAppDialog(fragmentManager: FragmentManager)
    fun showTermsAndConditionsDialog(url: String?, fragmentManager: FragmentManager, requestId: Int)
    fun showClubSelectorDialog(fragmentManager: FragmentManager, anchor: View)

    /**
     * webUrl and dismissListener are nullable; a null listener means nothing is called on dismiss.
     */
    fun showAfterLoginWebDialog(
        webUrl: String?,
        fragmentManager: FragmentManager,
        context: Context,
        dismissListener: (() -> Unit)?
    )

    fun showAfterLoginMessage(fragmentManager: FragmentManager)

    fun showValidationBy2FATokenDialog(fragmentManager: FragmentManager, message: String, emailOnly: Boolean)
    fun showValidationByCaptchaDialog(fragmentManager: FragmentManager)
    suspend fun showMarketingPreferenceDialog(fragmentManager: FragmentManager)
    /**
     * closeFlow is optional; when given it is a MutableSharedFlow<Boolean> shared with the caller.
     */
    suspend fun showAgeVerificationStatusDialog(
        fragmentManager: FragmentManager,
        status: AgeVerificationStatus,
        closeFlow: MutableSharedFlow<Boolean>?
    )

    fun showPasMessageDialog(fragmentManager: FragmentManager, confirm: String)
    fun showBrokenGameDialog(fragmentManager: FragmentManager, games: List<String>, isForce: Boolean, dismissAction: (() -> Unit)?)
    fun showNickNameMessage(fragmentManager: FragmentManager, withError: Boolean)
    /**
     * extend takes a number of minutes; goToLobby is the other choice.
     */
    interface TimeLimitDialogListener {
        fun extend(minutes: Int)
        fun goToLobby()
    }

    /**
     * Callbacks for popup messages; targetActivity and reason may be null.
     */
    interface EngagementDialogListener {
        fun onViewCreated()
        fun onActivityChange(targetActivity: String?)
        fun onClose(reason: String?)
    }

    /**
     * Each setter returns the builder for chaining; show(activity) ends the chain.
     */
    interface Builder {
        fun requestId(requestId: Int): Builder
        fun tag(tag: String?): Builder
        fun message(message: String?): Builder
        fun extras(extras: Bundle?): Builder
        fun show(activity: FragmentActivity)
    }
}
