/*
 * Base biometric-login dialog that keeps a parcelable model across recreation, builds a presenter
 * chosen by the subclass from the application's middle layer, and forwards pause, resume and close
 * to that presenter. onCreate restores or creates the model, records the after-login action on the
 * user service, and obtains a popups manager before it creates the presenter. onSaveInstanceState
 * writes the model and the manager's state back. createArguments builds the argument bundle with
 * title, logo, negative button and the try-login setting.
 */
package com.bralevo.unified.dialogs.biometrics.login

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.biometrics.BiometricsDialog
import com.bralevo.unified.login.LoginViewModel
import com.bralevo.unified.login.loginpopups.LoginPopupsManager

@StabilityInferred(parameters = 0)
abstract class BaseBiometricsLoginDialog<P, > : BiometricsDialog(),
    BaseBiometricsLoginDialogContract.View where P : BaseBiometricsLoginDialogContract.Presenter {
    private lateinit var modelBase: BaseBiometricsLoginModel
    lateinit var loginPopupsManager: LoginPopupsManager
    lateinit var presenter: P
    private val modelKey: String = "modelKey"

    private val loginViewModel by viewModels<LoginViewModel>()

    abstract fun createPresenter(
        middleLayer: MiddleLayer,
        model: BaseBiometricsLoginDialogContract.Model
    ): P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // On recreation the model saved under modelKey is restored, and on first creation a fresh
        // one is used, so presenter state survives configuration changes.
        modelBase = savedInstanceState?.getParcelable(modelKey) ?: BaseBiometricsLoginModel()
        val application = requireContext().applicationContext as LobbyApplication
        val middleLayer = application.middleLayer
        // This is null when no action was passed, and the null is still stored, replacing any
        // earlier value on the user service.
        val afterLoginAction = arguments?.getParcelable<AfterLoginAction>("AFTER_LOGIN_ACTION")
        middleLayer.userService.lastAfterLoginAction = afterLoginAction
        loginPopupsManager = loginViewModel.getLoginPopupsManager(
            requireActivity().supportFragmentManager,
            afterLoginAction as? AfterLoginAction.LaunchGame,
            savedInstanceState,
            activity = requireActivity()
        )
        // This runs last, so the presenter gets the same model instance that onSaveInstanceState
        // later writes out.
        presenter = createPresenter(middleLayer, modelBase)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the popups manager from this fragment's lifecycle once the dialog is destroyed.
        lifecycle.removeObserver(loginPopupsManager)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(modelKey, modelBase)
        loginPopupsManager.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun setUserMessage(userInfo: String) {
        // Both placeholders receive the same value.
        setMessage(
            I18N.get("LOBBY_BIOMETRIC_LOGIN_DIALOG_MESSAGE")
                .replace("[userInfo]", userInfo)
                .replace("[username]", userInfo)
        )
    }

    override fun showBiometricsDetected() {
        setBiometricsDetected()
    }

    override fun showTryAgainMessage() {
        // If the arguments carry this key, whatever its value, the dialog keeps its current title
        // and buttons.
        if (arguments?.containsKey("try_login_by_biometrics") == true) {
            return
        }
        setTitle(I18N.get("LOBBY_BIOMETRIC_ERROR_DIALOG_TITLE"))
        setPositiveButton(I18N.get("LOBBY_BIOMETRIC_ERROR_DIALOG_POSITIVE_BUTTON"))
    }

    override fun close() {
        // The presenter is notified before dismissal, and the state-loss variant lets dismissal
        // happen even after the state has been saved.
        presenter.onClose()
        dismissAllowingStateLoss()
    }

    /**
     * isExternal is not used here, and the dialog is always dismissed.
     */
    open fun dismissExternally(isExternal: Boolean) {
        dismissAllowingStateLoss()
    }

    override val shadowColor: Int = R.color.transparent

    companion object {
        /**
         * The strings are resolved through I18N when the bundle is built, not when the dialog is
         * shown.
         */
        fun createArguments(): Bundle {
            return BiometricsDialog.Builder().apply {
                requestId(16)
                setLogo(true)
                setTitle(I18N.get("LOBBY_BIOMETRIC_LOGIN_DIALOG_TITLE_APP_NAME_PLACEHOLDER"))
                setNegativeButton(I18N.get("LOBBY_BIOMETRIC_LOGIN_DIALOG_NEGATIVE_BUTTON"))
                setTryLoginByBiometrics(true)
            }.bundle
        }
    }
}
