/*
 * Implements CommonDialogs by turning each request into a fragment shown on a FragmentManager.
 * Most methods fill an Alert.builder with a request id, I18N texts and button ids, then show it
 * under a tag. The rest hand off to a dedicated dialog class's show, create or newInstance helper.
 * Tags act as identity: several methods look a tag up first to skip duplicates, and hideDialog,
 * closePopupMessage, closeToasterMessageDialog and isDialogShown find fragments by the same tags.
 * The instance also holds its own state: the current VelveTec and connection snackbars, each
 * dismissed before it is replaced, and a queue of message dialogs that onLobbyResume replays and
 * then clears.
 */
package com.bralevo.unified.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.features.fragmentscope.FragmentScopeHelper
import com.bralevo.middle.features.phoneverification.PhoneVerificationHelper
import com.bralevo.middle.ums.message.data.AgeVerificationStatus
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.account.history.review.showAccountHistoryReviewScreen
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.PopupContainerProvider
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.ageverification.AgeVerificationDialog
import com.bralevo.unified.dialogs.agreementpopup.AgreementPopupDialog
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.dialogs.brokengame.BrokenGameDialog
import com.bralevo.unified.dialogs.nickname.NicknameMessageDialog
import com.bralevo.unified.dialogs.alert.AlertDialogFragmentSupport
import com.bralevo.unified.dialogs.capcha.CaptchaDialog
import com.bralevo.unified.dialogs.clubselector.ClubSelectorDialog
import com.bralevo.unified.dialogs.clubselector.ClubSelectorDialogTablet
import com.bralevo.unified.dialogs.fsb2.dialog.confirmation.FSB2ConfirmationDialog
import com.bralevo.unified.dialogs.fsb2.dialog.confirmation.FSB2PostConfirmationDialog
import com.bralevo.unified.dialogs.fsb2.dialog.discovery.FSB2DiscoveryDialog
import com.bralevo.unified.dialogs.fsb2.selection.FSB2GameSelectionDialog
import com.bralevo.unified.dialogs.velvetec.VelveTecDialog
import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog
import com.bralevo.unified.dialogs.phoneverification.PhoneVerificationProgressDialog
import com.bralevo.unified.dialogs.popupmessages.EngagementDialogSupport
import com.bralevo.unified.dialogs.qualtrics.QualtricsDialog
import com.bralevo.unified.dialogs.rateapp.RateAppDialog
import com.bralevo.unified.dialogs.scope.ScopeDialogFragment
import com.bralevo.unified.dialogs.slovakia.SlovakianRegulationDialog
import com.bralevo.unified.dialogs.snackbar.VelveTecSnackbar
import com.bralevo.unified.dialogs.snackbar.connection.ConnectionSnackbar
import com.bralevo.unified.dialogs.toaster.dialog.ToasterMessageDialog
import com.bralevo.unified.dialogs.validationBy2FAToken.ValidationBy2FATokenDialog
import com.bralevo.unified.dialogs.xeniagames.XeniaGamesDialog
import com.bralevo.unified.game.download.GameDownloadErrorHelper
import com.bralevo.unified.login.passkeylogin.PasskeyDialogFragment
import com.bralevo.unified.reverification.prompt.ui.showReverificationPromptScreen
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

/**
 * The snackbar references and the lobby queue are instance fields, so hide calls reach only what
 * show calls on the same instance created.
 */
class CommonDialogsImpl : CommonDialogs {

    companion object {
        /**
         * Tag under which the toaster fragment is both added and looked up.
         * showToasterMessageDialog uses its presence to choose between adding a new fragment and
         * feeding messages to the existing one.
         */
        const val TOASTER_FRAGMENT_TAG = "taster_fragment"
        const val GDPR_DIALOG_TAG = "GDPR_DIALOG_TAG"
        /**
         * Bundle key shared by two payloads: a JSON string for EngagementDialogSupport, and an
         * ArrayList of strings for ToasterMessageDialog.
         */
        const val DIALOG_INFO_JSON = "DIALOG_INFO_JSON"
        const val SLOVAKIAN_REGULATION_DIALOG_TAG = "SLOVAKIAN_REGULATION_DIALOG_TAG"
    }

    /**
     * The most recent VelveTec snackbar, kept so the next show or hide can dismiss it. Only one is
     * tracked at a time.
     */
    private var velveTecSnackbar: VelveTecSnackbar? = null
    /**
     * The current connection snackbar. Its duration and isShown state are compared before a new
     * one is made, to avoid showing the same bar twice.
     */
    private var connectionSnackbar: ConnectionSnackbar? = null

    /**
     * Pending message dialogs, held in FIFO order. onLobbyResume shows them in insertion order and
     * then empties the queue.
     */
    private val showInLobbyQueue: Queue<DialogData> = LinkedList()

    /**
     * Each call returns a fresh BuilderImpl, so values set on one builder never carry into
     * another. Being an inner class, it shows through this instance's showDialog.
     */
    override fun builder(): CommonDialogs.Builder {
        return BuilderImpl()
    }

    /**
     * Replays every queued entry through the seven-argument showMessageDialog. Each entry's
     * skipIfDuplicateTag is honoured, so an entry whose tag already has a fragment in the activity
     * is dropped rather than stacked.
     */
    override fun onLobbyResume(activity: FragmentActivity) {
        for (dialogData in showInLobbyQueue) {
            showMessageDialog(activity, dialogData.tag, dialogData.requestId, dialogData.message, dialogData.extras,
                dialogData.withNegative, dialogData.skipIfDuplicateTag)
        }
        // The queue is cleared after the loop instead of polled inside it. Every entry present at
        // the start is tried exactly once, and none is kept for the next resume even if it was
        // skipped as a duplicate.
        showInLobbyQueue.clear()
    }

    /**
     * Used only by BuilderImpl.show. It turns the builder's loose values into an Alert via
     * createAlertBuilder and shows it on the given manager under tag, which may be null.
     */
    private fun showDialog(manager: FragmentManager, message: String?, requestId: Int, tag: String?,
                           positiveButtonTitle: String?, negativeButtonTitle: String?,
                           extras: Bundle?) {
        createAlertBuilder(message, requestId, positiveButtonTitle, negativeButtonTitle, extras)
            .show(manager, tag)
    }

    /** @return configured Alert.Builder */
    private fun createAlertBuilder(message: String?, requestId: Int,
                                   positiveButtonTitle: String?, negativeButtonTitle: String?,
                                   extras: Bundle?): Alert.Builder {
        // Only the request id and message are set unconditionally. A button and its id are added
        // only when the matching title is non-null, so with both titles null the alert gets no
        // buttons from here, and extras are passed only when present.
        return Alert.builder().apply {
            requestId(requestId)
            message(message)
            positiveButtonTitle?.let {
                positiveButton(it)
                positiveButtonId(107)
            }
            negativeButtonTitle?.let {
                negativeButton(it)
                negativeButtonId(108)
            }
            extras?.let { extras(it) }
        }
    }

    private fun showAlert(activity: FragmentActivity, tag: String?, builder: Alert.Builder) {
        builder.show(activity.supportFragmentManager, tag)
    }

    /**
     * Single-button form: forwards with withNegative false, so the alert gets only the OK button
     * with id 107.
     */
    override fun showMessageDialog(
        activity: FragmentActivity,
        tag: String?,
        requestId: Int,
        message: String,
        extras: Bundle?
    ) {
        showMessageDialog(activity, tag, requestId, message, extras, false)
    }

    override fun showMessageDialog(
        activity: FragmentActivity,
        tag: String?,
        requestId: Int,
        message: String,
        extras: Bundle?,
        withNegative: Boolean
    ) {
        // Builds a message alert with OK always present. Unlike createAlertBuilder, it passes
        // extras even when they are null.
        val builder = Alert.builder().apply {
            requestId(requestId)
            message(message)
            extras(extras)
            positiveButtonId(107)
            I18N.get("LOBBY_POPUP_OK").let { positiveButton(it) }
            // With withNegative true, a Cancel button with id 108 is added next to OK. Otherwise
            // the alert has only the positive button.
            if (withNegative) {
                negativeButtonId(108)
                I18N.get("LOBBY_POPUP_CANCEL").let { negativeButton(it) }
            }
        }
        showAlert(activity, tag, builder)
    }

    override fun showMessageDialog(
        activity: FragmentActivity,
        tag: String?,
        requestId: Int,
        message: String,
        extras: Bundle?,
        withNegative: Boolean,
        skipIfDuplicateTag: Boolean
    ) {
        // Returns before building anything when skipIfDuplicateTag is true and the manager already
        // holds a fragment of any type under tag. With the flag false, a second alert with the
        // same tag is stacked on the first.
        if (skipIfDuplicateTag && activity.supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        showMessageDialog(activity, tag, requestId, message, extras, withNegative)
    }

    /**
     * The limits and bonus wrappers differ only in request id (121 here, 12 for bonus). Both use
     * the shared accept/decline layout.
     */
    override fun showLimitsMessageAcceptableDialog(activity: FragmentActivity, tag: String, message: String, extras: Bundle) {
        showMessageAcceptableDialog(activity, tag, message, extras, 121)
    }

    override fun showBonusMessageAcceptableDialog(activity: FragmentActivity, tag: String, message: String, extras: Bundle) {
        showMessageAcceptableDialog(activity, tag, message, extras, 12)
    }

    /**
     * Uses button ids 105 and 106 instead of the 107/108 pair most alerts in this class use, with
     * localized accept and decline labels.
     */
    private fun showMessageAcceptableDialog(activity: FragmentActivity, tag: String?, message: String, extras: Bundle, requestId: Int) {
        val builder = Alert.builder().apply {
            requestId(requestId)
            message(message)
            extras(extras)
            positiveButtonId(105)
            I18N.get("LOBBY_POPUP_ACCEPT").let { positiveButton(it) }
            negativeButtonId(106)
            I18N.get("LOBBY_POPUP_DECLINE").let { negativeButton(it) }
        }
        showAlert(activity, tag, builder)
    }

    /**
     * Delegates entirely. isForce and the optional dismissAction are passed through to
     * BrokenGameDialog unchanged.
     */
    override fun showBrokenGameDialog(fragmentManager: FragmentManager, games: List<String>, isForce: Boolean, dismissAction: (() -> Unit)?) =
        BrokenGameDialog.show(fragmentManager, games, isForce, dismissAction = dismissAction)

    override fun showNickNameMessage(fragmentManager: FragmentManager, withError: Boolean) =
        NicknameMessageDialog.show(fragmentManager, withError)

    /**
     * The parameter named activity is a FragmentManager here. The single-OK alert with request id
     * 63 is shown under the fixed tag pasMessageDialog.
     */
    override fun showPasMessageDialog(activity: FragmentManager, message: String) {
        Alert.builder().apply {
            requestId(63)
            message(message)
            positiveButtonId(107)
            I18N.get("LOBBY_BUTTON_OK").let { positiveButton(it) }
        }.show(activity, "pasMessageDialog")
    }

    /**
     * Same single-OK shape as the other error alerts, but with request id 130, a centred message
     * and a fixed tag that callers can pass to hideDialog.
     */
    override fun showPasskeyAuthErrorDialog(activity: FragmentActivity, message: String) {
        val builder = Alert.builder().apply {
            requestId(130)
            message(message)
            messageGravity(Gravity.CENTER)
            positiveButtonId(107)
            I18N.get("LOBBY_BUTTON_OK").let { positiveButton(it) }
        }
        showAlert(activity, "passkey_auth_error_dialog_tag", builder)
    }

    /**
     * Both suspend wrappers only forward the manager. Any suspension comes from the called
     * helpers.
     */
    override suspend fun showPasskeyEnrollmentDialog(fragmentManager: FragmentManager) {
        PasskeyDialogFragment.show(fragmentManager)
    }

    override suspend fun showAccountHistoryReviewDialog(fragmentManager: FragmentManager) {
        showAccountHistoryReviewScreen(fragmentManager)
    }

    /**
     * The tag is the simple class name of PhoneVerificationHelper, so a lookup by that name finds
     * this alert. A repeated call is not checked and adds another alert under the same tag.
     */
    override fun showPhoneVerificationError(activity: FragmentActivity, message: String) {
        Alert.builder().apply {
            requestId(64)
            message(message)
            positiveButtonId(107)
            I18N.get("LOBBY_BUTTON_OK").let { positiveButton(it) }
        }.show(activity.supportFragmentManager, PhoneVerificationHelper::class.simpleName)
    }

    /**
     * Returns whatever PhoneVerificationProgressDialog.show yields. hidePhoneVerificationProcess
     * is the matching call that removes it.
     */
    override suspend fun showPhoneVerificationProcess(activity: FragmentActivity): Boolean =
        PhoneVerificationProgressDialog.show(activity)

    override fun hidePhoneVerificationProcess(activity: FragmentActivity) {
        PhoneVerificationProgressDialog.hide(activity)
    }

    /**
     * Yes/No exit confirmation with request id 6. It includes a localized don't-show-again
     * checkbox that starts unchecked, and the caller chooses the tag.
     */
    override fun showGameExitDialog(activity: FragmentActivity, tag: String) {
        val builder = Alert.builder().apply {
            requestId(6)
            I18N.get("LOBBY_GAME_GAME_EXIT_CONFIRMINATION_MESSAGE").let { message(it) }
            I18N.get("LOBBY_GAME_GAME_EXIT_CONFIRMATION_DONT_SHOW_AGAIN").let { checkbox(it, false) }
            positiveButtonId(107)
            I18N.get("LOBBY_POPUP_YES").let { positiveButton(it) }
            negativeButtonId(108)
            I18N.get("LOBBY_POPUP_NO").let { negativeButton(it) }
        }
        showAlert(activity, tag, builder)
    }

    /**
     * Uses the same message and Leave/Stay labels as showLaunchGameConfirmationMessage. The two
     * differ in request id (115 versus 29), in tag, and in that only the latter carries extras.
     */
    override fun showGameLaunchExitDialog(activity: FragmentActivity) {
        val builder = Alert.builder().apply {
            requestId(115)
            I18N.get("LOBBY_GAME_LAUNCH_EXIT_CONFIRMINATION_MESSAGE").let { message(it) }
            positiveButtonId(107)
            I18N.get("LOBBY_POPUP_LEAVE").let { positiveButton(it) }
            negativeButtonId(108)
            I18N.get("LOBBY_POPUP_STAY").let { negativeButton(it) }
        }
        showAlert(activity, "GAME_LAUNCH_EXIT_DIALOG", builder)
    }

    override fun showLaunchGameConfirmationMessage(activity: FragmentActivity, extras: Bundle) {
        val builder = Alert.builder().apply {
            requestId(29)
            I18N.get("LOBBY_GAME_LAUNCH_EXIT_CONFIRMINATION_MESSAGE").let { message(it) }
            positiveButtonId(107)
            I18N.get("LOBBY_POPUP_LEAVE").let { positiveButton(it) }
            negativeButtonId(108)
            I18N.get("LOBBY_POPUP_STAY").let { negativeButton(it) }
            extras(extras)
        }
        showAlert(activity, "LAUNCH_GAME_CONFIRMATION_DIALOG", builder)
    }

    /**
     * Same layout as showGameExitDialog, including the unchecked checkbox, but with bingo texts
     * and request id 126.
     */
    override fun showBingoLobbyNextGenExitDialog(activity: FragmentActivity, tag: String) {
        val builder = Alert.builder().apply {
            requestId(126)
            I18N.get("LOBBY_BINGO_NEXT_GEN_EXIT_CONFIRMATION_MESSAGE").let { message(it) }
            I18N.get("LOBBY_BINGO_NEXT_GEN_EXIT_CONFIRMATION_DO_NOT_SHOW_AGAIN").let { checkbox(it, false) }
            positiveButtonId(107)
            I18N.get("LOBBY_POPUP_YES").let { positiveButton(it) }
            negativeButtonId(108)
            I18N.get("LOBBY_POPUP_NO").let { negativeButton(it) }
        }
        showAlert(activity, tag, builder)
    }

    override fun showPopupMessage(
        activity: FragmentActivity,
        message: String,
        dialogId: String,
        onCloseListener: CommonDialogs.EngagementDialogListener
    ) {
        // The raw message goes into the arguments under DIALOG_INFO_JSON, and dialogId becomes the
        // fragment tag. closePopupMessage must be given the same dialogId to remove it.
        val arguments = Bundle().apply {
            putString(DIALOG_INFO_JSON, message)
        }
        val engagementDialogSupport = EngagementDialogSupport().apply {
            this.arguments = arguments
        }
        engagementDialogSupport.show(
            activity.supportFragmentManager,
            dialogId
        )
        // The close listener is set on the instance that was passed to show, after the show call
        // has been made.
        engagementDialogSupport.onCloseListener = onCloseListener
    }

    /**
     * The caller supplies both the request id (eventId) and the positive label. Only the Cancel
     * label comes from I18N.
     */
    override fun showEnablePermissionsDialog(fragmentActivity: FragmentActivity, tag: String?, eventId: Int, message: String, positiveButtonMessage: String) {
        val builder = Alert.builder().apply {
            requestId(eventId)
            message(message)
            positiveButtonId(107)
            positiveButton(positiveButtonMessage)
            negativeButtonId(108)
            negativeButton(I18N.get("LOBBY_POPUP_CANCEL"))
        }
        showAlert(fragmentActivity, tag, builder)
    }

    /**
     * Returns true when a fragment with dialogId existed and its removal was committed.
     * commitAllowingStateLoss lets this run even after the activity has saved its state.
     */
    override fun closePopupMessage(activity: FragmentActivity, dialogId: String): Boolean {
        val engagementFragment =
            activity.supportFragmentManager.findFragmentByTag(dialogId)
        if (engagementFragment != null) {
            val fragmentTransaction =
                activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(engagementFragment)
            fragmentTransaction.commitAllowingStateLoss()
            return true
        }
        return false
    }

    override fun showToasterMessageDialog(activity: FragmentActivity, messages: List<String>) {
        // An empty list does nothing at all: no fragment is created and nothing is logged.
        if (messages.isNotEmpty()) {
            // Toasters are shown only while the activity is at least RESUMED. In any other state
            // the messages are dropped and only a debug line is logged.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val toasterData = Bundle().apply {
                    putStringArrayList(DIALOG_INFO_JSON, ArrayList(messages))
                }
                (activity as? PopupContainerProvider)?.let {
                    // The first call adds a ToasterMessageDialog into the provider's popup
                    // container with the full message list as arguments. It is added as a plain
                    // fragment transaction, not via DialogFragment.show.
                    if (it.provideFragmentManager().findFragmentByTag(TOASTER_FRAGMENT_TAG) == null) {
                        val toasterMessageDialog = ToasterMessageDialog().apply { setArguments(toasterData) }
                        val fragmentTransaction = it.provideFragmentManager().beginTransaction()
                        fragmentTransaction.add(it.popupFragmentContainerId, toasterMessageDialog,
                            TOASTER_FRAGMENT_TAG)
                        fragmentTransaction.commit()
                    } else {
                        // When the toaster already exists, each message is passed to showToaster
                        // one at a time, looking the fragment up again for every message. For
                        // example, ["a","b"] makes two showToaster calls on the same instance.
                        for (i in messages.indices) {
                            (it.provideFragmentManager().findFragmentByTag(TOASTER_FRAGMENT_TAG) as ToasterMessageDialog?)
                                ?.showToaster(messages[i])
                        }
                    }
                }
            } else {
                Logger.d("ToasterMessageDialog could not be displayed in state: ${activity.lifecycle.currentState}")
            }
        }
    }

    /**
     * Searches the activity's supportFragmentManager for the toaster tag and removes the fragment
     * with commitAllowingStateLoss. Without a match it does nothing.
     */
    override fun closeToasterMessageDialog(activity: FragmentActivity) {
        val toasterFragment = activity.supportFragmentManager
            .findFragmentByTag(TOASTER_FRAGMENT_TAG)
        if (toasterFragment != null) {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(toasterFragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun showFSB2DiscoveryDialog(
        supportFragmentManager: FragmentManager,
        freeSpinBonuses: List<FreeSpinBonusDataParcelable>
    ) {
        // Each FSB2 method builds its dialog with create and shows it under the dialog class's
        // simple name. No duplicate check is made, so repeated calls stack instances.
        FSB2DiscoveryDialog.create(freeSpinBonuses).show(supportFragmentManager, "FSB2DiscoveryDialog")
    }

    override fun showFSB2ConfirmationDialog(
        supportFragmentManager: FragmentManager,
        dialogInfo: AdvancedBonusDialogInfoParcelable
    ) {
        FSB2ConfirmationDialog.create(dialogInfo).show(supportFragmentManager, "FSB2ConfirmationDialog")
    }

    override fun showFSB2GameSelectionDialog(
        supportFragmentManager: FragmentManager,
        dialogInfo: AdvancedBonusDialogInfoParcelable
    ) {
        FSB2GameSelectionDialog.create(dialogInfo).show(supportFragmentManager, "FSB2GameSelectionDialog")
    }

    override fun showFSB2PostConfirmationDialog(
        supportFragmentManager: FragmentManager,
        dialogInfo: AdvancedBonusDialogInfoParcelable
    ) {
        FSB2PostConfirmationDialog.create(dialogInfo).show(supportFragmentManager, "FSB2PostConfirmationDialog")
    }

    override fun showVelveTecDialog(errors: String, supportFragmentManager: FragmentManager) {
        // Skips showing when a DialogFragment already sits under VelveTecDialog. A missing
        // fragment, or a fragment of another type under that tag, lets a new one be shown.
        if (supportFragmentManager.findFragmentByTag("VelveTecDialog") is DialogFragment)
            return

        val velveTecDialog = VelveTecDialog.getDialog(errors)
        velveTecDialog.show(supportFragmentManager, "VelveTecDialog")
    }

    override fun interruptProgressDialog() {
        // Closes through VelveTecDialog's own static close rather than through a fragment manager
        // lookup.
        VelveTecDialog.close()
    }

    override suspend fun showAgeVerificationStatusDialog(
        fragmentManager: FragmentManager,
        ageVerificationStatus: AgeVerificationStatus,
        ageVerifiedFlow: MutableSharedFlow<Boolean>?
    ) {
        // ageVerifiedFlow may be null and is passed through unchanged to AgeVerificationDialog.
        AgeVerificationDialog.show(fragmentManager, ageVerificationStatus, ageVerifiedFlow)
    }

    override suspend fun showMarketingPreferenceDialog(fragmentManager: FragmentManager) {
        MarketingPreferenceDialog.show(fragmentManager)
    }

    override fun showGamesNotAvailableMessage(activity: FragmentActivity, gameNames: List<String>) {
        // Joins names with ", " and adds no separator after the last one. For example,
        // ["A","B","C"] gives "A, B, C", and an empty list gives "".
        val gameNamesString = StringBuilder().also { builder ->
            for ((i, gameName) in gameNames.withIndex()) {
                builder.append(gameName)
                if (i + 1 != gameNames.size) {
                    builder.append(", ")
                }
            }
        }.toString()

        // Places the joined names, a space and a localized suffix into the message. Two or more
        // names use GAMES_UNAVAILABLE, and one or zero names use GAME_UNAVAILABLE. For example,
        // ["A","B"] gives "A, B " followed by the GAMES_UNAVAILABLE text.
        val formattedString = String.format(
            "%1\$s %2\$s",
            gameNamesString,
            I18N.get(if (gameNames.size > 1) "GAMES_UNAVAILABLE" else "GAME_UNAVAILABLE")
        )

        // Sets neither a request id nor a button id, unlike most alerts in this class.
        val builder = Alert.builder().apply {
            message(formattedString)
            I18N.get("LOBBY_POPUP_OK").let { positiveButton(it) }
        }
        showAlert(activity, "showGamesNotAvailableMessage", builder)
    }

    override fun showVelveTecSnackbar(activity: FragmentActivity?, isError: Boolean) {
        // The old bar is dismissed first, whatever the argument. With a null activity that
        // dismissal is all that happens, and no new bar is made.
        velveTecSnackbar?.dismiss()
        if (activity != null) {
            velveTecSnackbar = VelveTecSnackbar.make(activity, isError)
            velveTecSnackbar!!.show()
        }
    }

    /**
     * Dismisses the tracked bar and drops the reference, so a later hide is a no-op.
     */
    override fun hideVelveTecSnackbar() {
        velveTecSnackbar?.dismiss()
        velveTecSnackbar = null
    }

    override fun showGameDownloadErrorDialog(activity: FragmentActivity, throwable: Throwable) {
        // Guarded by its tag, so at most one download-error dialog is added while one exists. The
        // throwable goes to GameDownloadErrorHelper together with request id 113.
        if (activity.supportFragmentManager.findFragmentByTag("FM_GAME_DOWNLOAD_ERROR_DIALOG") == null) {
            GameDownloadErrorHelper.createDialogFragment(113, throwable)
                .show(activity.supportFragmentManager, "FM_GAME_DOWNLOAD_ERROR_DIALOG")
        }
    }

    override fun isDialogShown(activity: FragmentActivity, tag: String): Boolean {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        // True only when the fragment under tag is an AlertDialogFragmentSupport. A tag held by
        // any other fragment type, or by no fragment, gives false.
        return fragment is AlertDialogFragmentSupport
    }

    /**
     * Title plus message with NO_GRAVITY and a single Accept button. No positive button id is set,
     * and it is shown under GDPR_DIALOG_TAG.
     */
    override fun showGDPR(activity: FragmentActivity) {
        val builder = Alert.builder().apply {
            requestId(52)
            I18N.get("LOBBY_TEXT_GDPR").let { title(it) }
            I18N.get("LOBBY_POPUP_GDPR_TEXT").let { message(it) }
            messageGravity(Gravity.NO_GRAVITY)
            I18N.get("LOBBY_POPUP_ACCEPT").let { positiveButton(it) }
        }
        showAlert(activity, GDPR_DIALOG_TAG, builder)
    }

    /**
     * Shown with a null tag, so hideDialog and isDialogShown cannot find it later. The caller's
     * eventId is used as the request id.
     */
    override fun showBrowserGameDialog(manager: FragmentManager, eventId: Int) {
        Alert.builder().apply {
            requestId(eventId)
            I18N.get("LOBBY_GAME_AVAILABLE_VIA_BROWSER").let { message(it) }
            positiveButtonId(107)
            I18N.get("LOBBY_MOBILE_WEB").let { positiveButton(it) }
            negativeButtonId(108)
            I18N.get("LOBBY_BUTTON_DISMISS").let { negativeButton(it) }
        }.show(manager, null)
    }

    /**
     * Single-OK alert with no request id, shown under a fixed tag.
     */
    override fun showUserVerificationDialog(activity: FragmentActivity) {
        val builder = Alert.builder().apply {
            I18N.get("LOBBY_POPUP_BUSINESS_PHASE").let { message(it) }
            positiveButtonId(107)
            I18N.get("LOBBY_POPUP_OK").let { positiveButton(it) }
        }
        showAlert(activity, "userVerificationDialogTag", builder)
    }

    /**
     * Both overloads build the same alert with request id 55 and the same tag. This one takes a
     * FragmentManager directly, while the other takes an activity and goes through showAlert.
     */
    override fun showKRisePendingDialog(activity: FragmentManager) {
        Alert.builder().apply {
            requestId(55)
            I18N.get("LOBBY_KRISE_PENDING_MESSAGE").let { message(it) }
            I18N.get("LOBBY_BUTTON_OK").let { positiveButton(it) }
            I18N.get("LOBBY_BUTTON_LATER").let { negativeButton(it) }
        }.show(activity, "AFTER_KRISE_PENDING_TAG")
    }

    override fun showKRisePendingDialog(activity: FragmentActivity) {
        val builder = Alert.builder().apply {
            requestId(55)
            I18N.get("LOBBY_KRISE_PENDING_MESSAGE").let { message(it) }
            I18N.get("LOBBY_BUTTON_OK").let { positiveButton(it) }
            I18N.get("LOBBY_BUTTON_LATER").let { negativeButton(it) }
        }
        showAlert(activity, "AFTER_KRISE_PENDING_TAG", builder)
    }

    /**
     * The url is passed as the alert message, not as contentUrl. It is shown without a tag.
     */
    override fun showTermsAndConditionsDialog(url: String?, fragmentManager: FragmentManager, eventId: Int) {
        Alert.builder().apply {
            requestId(eventId)
            I18N.get("LOBBY_TEXT_TERMS_AND_CONDITIONS").let { title(it) }
            message(url)
            I18N.get("LOBBY_POPUP_ACCEPT").let { positiveButton(it) }
            I18N.get("LOBBY_POPUP_DECLINE").let { negativeButton(it) }
            // Both buttons dismiss the alert. URLs opened from its content go to the browser, and
            // 0.7 is passed as the relative web view height.
            dismissOnButtonClick(true)
            forceOpenUrlsInBrowser(true)
            webViewContentHeightRelative(0.7)
        }.show(fragmentManager, null)
    }

    /**
     * Dismisses and forgets the tracked connection bar. A later showConnectionSnackbar then always
     * creates a new one.
     */
    override fun hideConnectionSnackbar() {
        connectionSnackbar?.dismiss()
        connectionSnackbar = null
    }

    override fun showConnectionSnackbar(activity: FragmentActivity, @Duration duration: Int) {
        // A bar counts as a duplicate only when it is visible and has the same duration. A visible
        // bar with another duration is dismissed and replaced, and a hidden one is always
        // replaced.
        if (isConnectionSnackbarShown() && connectionSnackbar?.duration == duration) {
            //do not show a duplicate
            return
        }
        connectionSnackbar?.dismiss()
        connectionSnackbar = ConnectionSnackbar.make(activity, duration)
        connectionSnackbar!!.show()
    }

    /**
     * A null snackbar counts as not shown.
     */
    private fun isConnectionSnackbarShown() =
        connectionSnackbar?.isShown ?: false

    override fun showQualtricsDialog(
        fragmentManager: FragmentManager,
        surveyUrl: String,
        dialogTag: String?
    ) {
        // dialogTag may be null, in which case the survey dialog cannot be found by tag later.
        val dialog = QualtricsDialog.newInstance(surveyUrl)
        dialog.show(fragmentManager, dialogTag)
    }

    /**
     * The title is used as the fragment tag of DepositAcknowledgmentDialog.
     */
    override suspend fun showDepositAcknowledgmentMessage(activity: FragmentActivity, title: String) {
        DepositAcknowledgmentDialog.show(
            fragmentManager = activity.supportFragmentManager,
            tag = title
        )
    }

    /**
     * Single centred OK alert with request id 69.
     */
    override fun showUserPolicyDialog(activity: FragmentActivity) {
        val builder = Alert.builder().apply {
            requestId(69)
            I18N.get("LOBBY_USER_POLICY_DIALOG_MESSAGE").let { message(it) }
            messageGravity(Gravity.CENTER)
            positiveButtonId(107)
            I18N.get("LOBBY_BUTTON_OK").let { positiveButton(it) }
        }
        showAlert(activity, "userPolicyDialogTag", builder)
    }

    /**
     * Both age alerts use the tag ageVerificationDialogTag. A hideDialog or findFragmentByTag on
     * that tag matches whichever of the two was added.
     */
    override fun showAgeVerificationDialog(activity: FragmentActivity) {
        val builder = Alert.builder().apply {
            requestId(47)
            I18N.get("LOBBY_AGE_VERIFICATION_DIALOG_MESSAGE").let { message(it) }
            messageGravity(Gravity.CENTER)
            positiveButtonId(107)
            I18N.get("LOBBY_AGE_VERIFICATION_DIALOG_YES_BUTTON").let { positiveButton(it) }
        }
        showAlert(activity, "ageVerificationDialogTag", builder)
    }

    /**
     * Unlike showAgeVerificationDialog, this one has a title and both Confirm and Decline buttons,
     * with request id 68.
     */
    override fun showConfirmAgeDialog(activity: FragmentActivity) {
        val builder = Alert.builder().apply {
            I18N.get("LOBBY_AGE_VERIFICATION_IN_DEMO_HEADER").let { title(it) }
            requestId(68)
            I18N.get("LOBBY_AGE_VERIFICATION_IN_DEMO_MESSAGE").let { message(it) }
            positiveButtonId(107)
            I18N.get("LOBBY_AGE_VERIFICATION_IN_DEMO_CONFIRMATION").let { positiveButton(it) }
            negativeButtonId(108)
            I18N.get("LOBBY_AGE_VERIFICATION_IN_DEMO_DECLINE").let { negativeButton(it) }
        }
        showAlert(activity, "ageVerificationDialogTag", builder)
    }

    override fun showClubSelectorDialog(fragmentManager: FragmentManager, anchor: View) {
        // Tablets get ClubSelectorDialogTablet anchored to the given view. Other devices get
        // ClubSelectorDialog, which does not use the anchor.
        if (AndroidUtils.isTablet(anchor.context)) {
            ClubSelectorDialogTablet.show(fragmentManager, anchor)
        } else {
            ClubSelectorDialog.show(fragmentManager)
        }
    }

    /**
     * Untagged alert with request id 120, a title, and localized positive and close buttons.
     */
    override fun showCannotFindClubDialog(fragmentManager: FragmentManager) {
        Alert.builder().apply {
            requestId(120)
            I18N.get("LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_TITLE").let { title(it) }
            I18N.get("LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_MESSAGE").let { message(it) }
            I18N.get("LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_POSITIVE_BUTTON").let { positiveButton(it) }
            I18N.get("LOBBY_POPUP_CLOSE").let { negativeButton(it) }
        }.show(fragmentManager, null)
    }

    /**
     * The caller's requestId tells its result apart. The alert is shown without a tag.
     */
    override fun showFitToPlay(manager: FragmentManager, requestId: Int) {
        Alert.builder().apply {
            requestId(requestId)
            I18N.get("FIT_TO_PLAY_POPUP_TITLE").let { title(it) }
            I18N.get("FIT_TO_PLAY_POPUP_MESSAGE").let { message(it) }
            I18N.get("LOBBY_BUTTON_CONFIRM").let { positiveButton(it) }
            I18N.get("LOBBY_POPUP_DECLINE").let { negativeButton(it) }
        }.show(manager, null)
    }

    override suspend fun showScopeDialogIfRequired(activity: FragmentActivity, scope: FragmentScope?) {
        // Casts the application to LobbyApplication to reach the middle layer. This throws if the
        // application is of another type.
        val application = activity.application as LobbyApplication
        val middleLayer = application.middleLayer

        // A null scope falls back to the landing page helper's transition scope.
        val scopeToShow = scope ?: middleLayer.landingPageHelper.transitionFragmentScope
        // The scope is registered before any early return, so it is recorded even when no dialog
        // follows.
        val wasShown = FragmentScopeHelper.registerScope(scopeToShow)
        // Any pending transition scope other than NOT_SPECIFIED stops here. For example, with
        // scope null and a transition scope X, X is registered and nothing is shown.
        if (middleLayer.landingPageHelper.transitionFragmentScope != FragmentScope.NOT_SPECIFIED) {
            return
        }
        // The dialog is shown only when registerScope returned true and canScopeDialogBeShown
        // passes. For a logged-out user, the scope is registered but the dialog is never shown.
        if (wasShown && canScopeDialogBeShown(middleLayer)) {
            ScopeDialogFragment.show(activity.supportFragmentManager, scopeToShow)
        }
    }

    override fun showRateAppDialog(activity: FragmentActivity) {
        // Shows a new RateAppDialog under a fixed tag without checking for an existing one.
        RateAppDialog().show(activity.supportFragmentManager, "RATE_APP_DIALOG_TAG")
    }

    /**
     * Centred rate prompt with request id 57. Only the positive button gets an id (107), and it is
     * shown under the tag lastLoginDialogTag.
     */
    override fun showRateMyAppDialog(fragmentManager: FragmentManager) {
        Alert.builder().apply {
            I18N.get("LOBBY_RATE_US_POPUP_TITLE_APP_NAME_PLACEHOLDER").let { title(it) }
            requestId(57)
            I18N.get("LOBBY_RATE_US_POPUP_TEXT").let { message(it) }
            messageGravity(Gravity.CENTER)
            I18N.get("LOBBY_RATE_US_POPUP_CANCEL").let { negativeButton(it) }
            I18N.get("LOBBY_RATE_US_POPUP_OK").let { positiveButton(it) }
            positiveButtonId(107)
        }.show(fragmentManager, "lastLoginDialogTag")
    }

    override fun showLastLoginDialog(
        activity: FragmentManager,
        userName: String,
        formattedLoginDate: String
    ) {
        // String.replace substitutes every occurrence: each {0} becomes userName and each {1}
        // becomes formattedLoginDate. A template without a placeholder is left unchanged at that
        // spot.
        val translatedLastLoginMessage = I18N.get("LOBBY_LAST_LOGIN_POPUP_MESSAGE")
            .replace("{0}", userName)
            .replace("{1}", formattedLoginDate)

        Alert.builder().apply {
            I18N.get("LOBBY_LAST_LOGIN_POPUP_TITLE").let { title(it) }
            requestId(42)
            message(translatedLastLoginMessage)
            // The message is left-aligned, with a title and a single Continue button with id 107.
            messageGravity(Gravity.LEFT)
            positiveButtonId(107)
            I18N.get("LOBBY_POPUP_CONTINUE").let { positiveButton(it) }
        }.show(activity, "lastLoginDialogTag")
    }

    /**
     * Single-OK alert with request id 54 and a fixed tag.
     */
    override fun showAfterLoginMessage(fragmentManager: FragmentManager) {
        Alert.builder().apply {
            requestId(54)
            I18N.get("LOBBY_AFTER_LOGIN_MESSAGE").let { message(it) }
            I18N.get("LOBBY_BUTTON_OK").let { positiveButton(it) }
        }.show(fragmentManager, "AFTER_LOGIN_DIALOG_TAG")
    }

    override fun showAfterLoginWebDialog(
        contentDetailsUrl: String?,
        fragmentManager: FragmentManager,
        context: Context,
        onCancelCallback: (() -> Unit)?
    ) {
        // The content comes from contentDetailsUrl, not from a message. onCancelCallback, which
        // may be null, goes to the three-argument show, and 0.6 is passed as the relative web view
        // height.
        Alert.builder().apply {
            contentUrl(contentDetailsUrl)
            requestId(71)
            I18N.get("LOBBY_POPUP_OK").let { positiveButton(it) }
            webViewContentHeightRelative(0.6)
        }.show(fragmentManager, "AFTER_LOGIN_WEB_DIALOG_TAG", onCancelCallback)
    }

    override fun showRegistrationAbandonDialog(fragmentManager: FragmentManager, actionBeyondPopup: Bundle?) {
        // Continue is the positive button and Abandon the negative one. Because
        // dismissOnButtonClick is false, button presses leave the dialog open, and
        // actionBeyondPopup travels in the extras.
        Alert.builder().apply {
            requestId(123)
            I18N.get("LOBBY_REGISTRATION_ABANDON_TITLE").let { title(it) }
            I18N.get("LOBBY_REGISTRATION_ABANDON_DESCRIPTION").let { message(it) }
            I18N.get("LOBBY_REGISTRATION_ABANDON_CONTINUE_REGISTRATION_BUTTON").let { positiveButton(it) }
            I18N.get("LOBBY_REGISTRATION_ABANDON_ABANDON_REGISTRATION_BUTTON").let { negativeButton(it) }
            dismissOnButtonClick(false)
            extras(actionBeyondPopup)
        }.show(fragmentManager, "REGISTRATION_ABANDON_DIALOG_TAG")
    }

    override fun showSlovakianRegulationPopup(
        fragmentManager: FragmentManager,
        isFirstLogin: Boolean,
        isRealMode: Boolean,
        isSlovakianCitizen: Boolean
    ) {
        // The three flags are passed to getInstance, and the dialog is shown under
        // SLOVAKIAN_REGULATION_DIALOG_TAG.
        SlovakianRegulationDialog.getInstance(isFirstLogin, isRealMode, isSlovakianCitizen)
            .show(fragmentManager, SLOVAKIAN_REGULATION_DIALOG_TAG)
    }

    /**
     * Activity overload: resolves supportFragmentManager and defers to the FragmentManager
     * version.
     */
    override fun hideDialog(activity: FragmentActivity, tag: String) {
        val supportFragmentManager = activity.supportFragmentManager
        hideDialog(supportFragmentManager, tag)
    }

    override fun hideDialog(fragmentManager: FragmentManager, tag: String) {
        val dialog = fragmentManager.findFragmentByTag(tag)
        // Only a DialogFragment is dismissed. A plain fragment under the tag, such as the toaster,
        // is left in place. dismissAllowingStateLoss also works after the activity has saved its
        // state.
        if (dialog is DialogFragment) {
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun showValidationByCaptchaDialog(fragmentManager: FragmentManager) {
        // Delegates to CaptchaDialog's own show with no duplicate check here.
        CaptchaDialog.show(fragmentManager)
    }

    override fun showValidationBy2FATokenDialog(
        fragmentManager: FragmentManager,
        phoneNumber: String,
        isLastVerification: Boolean
    ) {
        // Built with the phone number and last-verification flag, then shown under a fixed tag.
        ValidationBy2FATokenDialog.newInstance(phoneNumber, isLastVerification).apply {
            show(fragmentManager, "validationBy2faTokenDialog")
        }
    }

    override fun showXeniaGamesDialog(
        fragmentManager: FragmentManager,
        url: String,
        width: Int?,
        height: Int?,
        onCancelListener: () -> Unit) {
        // width and height may be null and are passed through unchanged to XeniaGamesDialog.
        XeniaGamesDialog.show(fragmentManager, url, width, height, onCancelListener)
    }

    override suspend fun showReverificationPromptDialog(fragmentManager: FragmentManager) {
        // Uses the ReverificationDialog style from R when showing the reverification prompt.
        showReverificationPromptScreen(fragmentManager, R.style.ReverificationDialog)
    }

    override fun showAgreementPopupDialog(
        fragmentManager: FragmentManager,
        termsAndConditions: String,
        privacyPolicy: String?,
    ) {
        // privacyPolicy may be null, while termsAndConditions is required.
        AgreementPopupDialog.show(fragmentManager, termsAndConditions, privacyPolicy)
    }

    /**
     * Stores the arguments of the seven-argument showMessageDialog, so onLobbyResume can replay a
     * queued dialog with the same settings.
     */
    class DialogData(val tag: String?,
                     val requestId: Int,
                     val message: String,
                     val extras: Bundle?,
                     val withNegative: Boolean,
                     val skipIfDuplicateTag: Boolean)

    /**
     * Gathers values through chained setters, each returning the same builder. show then routes
     * them through showDialog and createAlertBuilder onto the activity's supportFragmentManager.
     */
    inner class BuilderImpl : CommonDialogs.Builder {

        var tag: String? = null
        /**
         * If requestId is never called, the alert is built with request id 0.
         */
        var requestId: Int = 0
        var message: String? = null
        var extras: Bundle? = null
        /**
         * No Builder method sets the two titles, so they stay null unless assigned directly on the
         * instance. While null, createAlertBuilder adds no buttons.
         */
        var positiveButtonTitle: String? = null
        var negativeButtonTitle: String? = null

        override fun requestId(requestId: Int): CommonDialogs.Builder {
            this.requestId = requestId
            return this
        }

        override fun message(message: String?): CommonDialogs.Builder {
            this.message = message
            return this
        }

        override fun extras(extras: Bundle?): CommonDialogs.Builder {
            this.extras = extras
            return this
        }

        override fun tag(tag: String?): CommonDialogs.Builder {
            this.tag = tag
            return this
        }

        override fun show(activity: FragmentActivity) {
            // Reads the fields at show time, so only setter calls made before show take effect.
            this@CommonDialogsImpl.showDialog(activity.supportFragmentManager, message, requestId,
                tag, positiveButtonTitle, negativeButtonTitle, extras)
        }
    }

    /**
     * The scope dialog may be shown only to a logged-in user when the licensee settings enable it.
     */
    private fun canScopeDialogBeShown(middleLayer: MiddleLayer): Boolean {
        val isLoggedIn = middleLayer.userService.userState.isLoggedIn
        // Short-circuits, so licensee settings are read only for a logged-in user.
        return isLoggedIn && middleLayer.repository.configs.licenseeSettings.isScopeDialogEnabled()
    }
}
