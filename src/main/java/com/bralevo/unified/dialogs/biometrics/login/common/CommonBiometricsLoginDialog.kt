/*
 * Shows a biometric login dialog for the lobby and routes its events to a
 * CommonBiometricsLoginPresenter, which createPresenter builds with a navigator and the
 * AfterLoginAction read from the arguments. The navigator is the parent fragment if it implements
 * the Navigator contract, otherwise the activity. Alert button results are sent to the presenter
 * by request id. Waiting messages are disabled for the dialog's lifetime and re-enabled on
 * destroy. Falling back to the standard login goes through dismissExternally.
 */
package com.bralevo.unified.dialogs.biometrics.login.common

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialog
import com.bralevo.unified.dialogs.biometrics.login.BaseBiometricsLoginDialogContract
import com.bralevo.unified.login.showFitToPlayDialog
import com.bralevo.unified.login.showTermsAndConditions
import com.bralevo.unified.utils.FragmentArgumentDelegate
import com.bralevo.unified.waitingmessages.WaitingMessagesManager

class CommonBiometricsLoginDialog: BaseBiometricsLoginDialog<CommonBiometricsLoginContract.Presenter>(),
    CommonBiometricsLoginContract.View,
    AlertButtonListener {

    // close the login activity after dismissing the biometrics sensor login
    var closeLoginAfterBiometricsDialogCancel by FragmentArgumentDelegate<Boolean>()

    companion object {
        // Request id of the alert built in showError; onAlertButtonClicked matches on it, so it
        // must differ from 999 and 1000.
        const val alertIdError = 1001
        const val AFTER_LOGIN_ACTION = "AFTER_LOGIN_ACTION"

        // The action may be null and is stored as a Parcelable; with the default of false,
        // cancelling leaves the login activity open.
        fun newInstance(action: AfterLoginAction?, closeLoginAfterBiometricsDialogCancel: Boolean = false): CommonBiometricsLoginDialog {
            val args = BaseBiometricsLoginDialog.createArguments()
            args.putParcelable(AFTER_LOGIN_ACTION, action)
            return CommonBiometricsLoginDialog().apply {
                arguments = args
                this.closeLoginAfterBiometricsDialogCancel = closeLoginAfterBiometricsDialogCancel
            }
        }
    }

    /**
     * Lazy because the application context is only reachable once the fragment is attached; the
     * first use is in onCreate.
     */
    val middle: MiddleLayer by lazy {
        (requireContext().applicationContext as LobbyApplication).middleLayer
    }

    /**
     * Does nothing when the flag is false or the fragment has no activity.
     */
    fun closeLoginIfNeed() {
        if (closeLoginAfterBiometricsDialogCancel)
            activity?.finish()
    }

    /**
     * Takes the navigator and action the same way createPresenter does; API 33 and above use the
     * typed getParcelable overload. The error is passed to the presenter before the switch to the
     * standard login, and dismissAllowingStateLoss lets this run even after state has been saved.
     */
    override fun dismissExternally(showNoInternetError: Boolean) {
        val listener = parentFragment as? CommonBiometricsLoginContract.Navigator
            ?: activity as? CommonBiometricsLoginContract.Navigator
        val action = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(AFTER_LOGIN_ACTION, AfterLoginAction::class.java)
            else it.getParcelable<AfterLoginAction>(AFTER_LOGIN_ACTION)
        }
        if (showNoInternetError) presenter.setLoginStateError(I18N.get("LOBBY_NO_INTERNET_MESSAGE"))
        listener?.showStandardLogin(action)
        this.dismissAllowingStateLoss()
    }

    override fun onAlertButtonClicked(requestId: Int, buttonId: Int, extras: Bundle?) {
        // Every button press reaches the popups manager first, whatever its request id.
        loginPopupsManager.onLoginPopupButtonPressed(requestId, buttonId, extras)
        // 999: fit-to-play dialog, 1000: terms and conditions dialog
        when (requestId) {
            // Button 0 counts as acceptance and any other button as refusal; 1000 uses the same
            // rule.
            999 -> presenter.setFitToPlay(buttonId == 0)
            1000 -> presenter.acceptTermsAndConditions(buttonId == 0)
            // These extras are the ones attached in showError.
            alertIdError -> presenter.onErrorButtonOkClicked(extras)
        }
    }

    override fun onButtonClick(id: Int) {
        // 0 shows the standard login, 2 cancels the dialog
        when (id) {
            0 -> {
                presenter.onShowStandardLoginClick()
            }

            // Only finishes the activity when the flag is set; nothing else happens here on
            // cancel.
            2 -> closeLoginIfNeed()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays disabled until onDestroy decides whether to re-enable it.
        middle.waitingMessagesManager.state = WaitingMessagesManager.WaitingMessagesState.Disabled
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            // Skipped on a configuration change, since the dialog is recreated, and skipped while
            // the presenter is launching a game.
            if (!it.isChangingConfigurations && !presenter.isLaunchingGame()) {
                middle.waitingMessagesManager.state = WaitingMessagesManager.WaitingMessagesState.Enabled
            }
        }
    }

    override fun showError(message: String, extras: Bundle?) {
        Alert.builder()
            .requestId(alertIdError)
            .message(message)
            .positiveButton(I18N["LOBBY_BUTTON_OK"])
            .extras(extras)
            .show(childFragmentManager, null)
    }

    override fun showFitToPlay() {
        showFitToPlayDialog(middle)
    }

    override fun showTermsAndConditions(rawHtml: String) {
        showTermsAndConditions(middle, rawHtml)
    }

    /**
     * The presenter gets lifecycleScope, so its coroutines end with this fragment's lifecycle.
     */
    override fun createPresenter(middle: MiddleLayer, model: BaseBiometricsLoginDialogContract.Model): CommonBiometricsLoginContract.Presenter {
        val listener = parentFragment as? CommonBiometricsLoginContract.Navigator
            ?: activity as? CommonBiometricsLoginContract.Navigator
        val action = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(AFTER_LOGIN_ACTION, AfterLoginAction::class.java)
            else it.getParcelable<AfterLoginAction>(AFTER_LOGIN_ACTION)
        }
        return CommonBiometricsLoginPresenter(this, model, listener, action, middle, loginPopupsManager, lifecycleScope)
    }
}
