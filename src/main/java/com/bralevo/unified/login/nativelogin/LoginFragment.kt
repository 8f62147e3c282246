/*
 * Shows the native username and password login form, styles every control from page config
 * entries, sends user actions to a LoginContract.Presenter and draws the presenter's answers. The
 * Builder stores three argument-backed flags. onCreate restores the saved LoginViewState, or on
 * first creation starts either a passkey prompt or a direct external-token login. onViewCreated
 * styles the views and wires their listeners. The presenter's show and hide calls all pass through
 * updateViewState, which overwrites viewState and then calls updateView, so viewState is the only
 * source the loading and error display is drawn from. createPresenter builds the model and a
 * decorated biometrics helper, and hands that same helper to both the popups manager and the
 * presenter.
 */
package com.bralevo.unified.login.nativelogin

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.passkeylogin.PasskeyErrorType
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.passkeylogin.getPasskeyAuthErrorMessage
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.databinding.FragmentLoginBinding
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.BaseLoginFragment
import com.bralevo.unified.login.BaseLoginModel
import com.bralevo.unified.login.accountcheck.AccountCheckContract
import com.bralevo.unified.login.accountcheck.AccountCheckFragment
import com.bralevo.unified.login.biometrics.BiometricsDecorator
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.biometrics.common.NativeBiometricsHelperImpl
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.navigation.BackPressedNavigator
import com.bralevo.unified.utils.FragmentArgumentDelegate
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applySwitchStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.utils.extentions.setViewBorderColor
import kotlinx.coroutines.launch

/**
 * Implements AccountCheckContract.TargetNavigator so that AccountCheckFragment, registered here as
 * its target in showAccountCheckScreen, can report the user's yes or no choice back to this
 * fragment.
 */
class LoginFragment : BaseLoginFragment<LoginContract.Presenter, BaseLoginContract.BaseLoginContainer>(),LoginContract.View,
    AlertButtonListener, AccountCheckContract.TargetNavigator {

    /**
     * The string constants are style keys looked up in pageConfig with getStyleByKey, except
     * VIEW_MODEL_KEY, which is the Bundle key used to save and restore viewState.
     */
    companion object {
        const val VIEW_MODEL_KEY = "viewModel"
        const val STYLE_CONTENT = "view:content"
        const val STYLE_USERNAME_LABEL = "label:username"
        const val STYLE_PASSWORD_LABEL = "label:password"
        const val STYLE_LOGIN_BUTTON = "button:login_button"
        const val STYLE_USERNAME = "textfield:username"
        const val STYLE_PASSWORD = "textfield:password"
        const val STYLE_REMEMBER_ME = "button:remember_me"
        const val STYLE_FIT_TO_PLAY = "button:fit_to_play"
        const val STYLE_FORGOT_PASSWORD = "button:forgot_password"
        const val STYLE_TITLE = "label:title"
        const val STYLE_IMG_BACK = "button:close_button"
        const val STYLE_ERROR_LABEL = "label:error"
        const val STYLE_FIT_TO_PLAY_ERROR = "label:fit_to_play_error"
        const val STYLE_LOADING = "loading"
        const val STYLE_JOIN_NOW = "button:join_now"
        const val STYLE_CHAT_SUPPORT = "button:chat_support"
        const val STYLE_BIOMETRIC_LOGIN_IMAGE = "imageview:biometric_login"
        const val BIOMETRIC_LOGIN_SWITCH = "switch:biometric_login"
        const val BIOMETRIC_LOGIN_LABEL = "label:biometric_login"

        /**
         * Returns a new Builder on every call, so settings made on one builder never leak into
         * another.
         */
        fun builder(): Builder = Builder()
    }

    /**
     * Assigned in onCreateView, so any view method called before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginBinding
    //region Variable declarations
    var viewState = LoginViewState()
    /**
     * Cached in onViewCreated for setFieldBorder, which reads the border colour from these styles
     * whenever a field is not in error.
     */
    var styleUserName: Style? = null
    var stylePassword: Style? = null
    /**
     * Mirrors the loading flag most recently passed to updateViewState.
     */
    var isLoadingViewShown: Boolean = false
    /**
     * These three properties are backed by FragmentArgumentDelegate. The Builder writes them in
     * createFragment, and onCreate reads them.
     */
    var isFillCredentials:Boolean by FragmentArgumentDelegate()
    var isStartedManually:Boolean by FragmentArgumentDelegate()
    var passkeyCredentials: PasskeyCredentials by FragmentArgumentDelegate()

    /**
     * Defaults are no credential prefill, a manual start and empty PasskeyCredentials.
     */
    class Builder : BaseLoginFragment.Builder<LoginFragment>() {
        private var passkeyCredentials = PasskeyCredentials()

        var isFillCredentials = false
            private set

        // Defaults to true, so the fragment shows the passkey prompt unless a caller explicitly
        // asks for the token-login path.
        private var isStartedManually = true

        fun fillCredentials(isFillCredentials: Boolean) {
            this.isFillCredentials = isFillCredentials
        }

        fun setIsStartedManually(isStartedManually: Boolean) {
            this.isStartedManually = isStartedManually
        }

        fun setPasskeyCredentials(passkeyCreds: PasskeyCredentials) {
            passkeyCredentials = passkeyCreds
        }

        // Copies the builder's three values onto the new fragment.
        override fun createFragment(): LoginFragment {
            return LoginFragment().also {
                it.isFillCredentials = isFillCredentials
                it.isStartedManually = isStartedManually
                it.passkeyCredentials = passkeyCredentials
            }
        }
    }

    //endregion
    //region Overriden Methods

    /**
     * Called to do initial creation of a fragment.
     *
     * @param savedInstanceState Bundle containing all required data after app restart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // From API 33 the class-typed getParcelable overload is used, and older releases fall
            // back to the deprecated untyped call.
            val state: LoginViewState? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(VIEW_MODEL_KEY, LoginViewState::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelable(VIEW_MODEL_KEY)
                }

            // A missing or null entry keeps the default empty LoginViewState.
            if (state != null) {
                viewState = state
            }
        }

        // Runs only on first creation, so a configuration change neither prompts for a passkey
        // again nor repeats the token login.
        if(savedInstanceState == null) {
            if(isStartedManually) {
                checkAndShowPasskeyPrompt()
            } else {
                // On the non-manual path a login starts only when the supplied credentials are not
                // blank; blank credentials leave the form idle.
                if(!passkeyCredentials.areBlank()) {
                    middle.userService.loginByExternalToken(
                        passkeyCredentials.externalToken,
                        passkeyCredentials.userId,
                        emptyMap(),
                        true
                    )
                }
            }
        }
    }

    /**
     * Returns at once unless the passkey login service says the prompt should show. Otherwise it
     * launches a coroutine in lifecycleScope, so the request is cancelled if the fragment's
     * lifecycle is destroyed.
     */
    fun checkAndShowPasskeyPrompt() {
        if(!middle.passkeyLogin.shouldShowPasskeyAuth()) {
            return
        }

        // show passkey prompt
        lifecycleScope.launch {
            when (val result = middle.userService.authWithPasskey(context)) {
                is PasskeyResult.Success -> {
                    // A Success that carries no data throws instead of logging in.
                    val data = result.data ?: throw IllegalStateException("Passkey credentials are null")
                    middle.userService.loginByExternalToken(
                        data.externalToken,
                        data.userId,
                        emptyMap(),
                        true
                    )
                }
                is PasskeyResult.Error -> {
                    // A NO_CREDENTIALS error closes without a dialog. Every other error type shows
                    // a message dialog, which needs commonDialogs to be a CommonDialogsImpl for
                    // the cast to succeed.
                    if (result.type != PasskeyErrorType.NO_CREDENTIALS) {
                        (middle.lobby.commonDialogs as CommonDialogsImpl).showPasskeyAuthErrorDialog(
                            requireActivity(),
                            result.getPasskeyAuthErrorMessage()
                        )
                    }
                }
                // When the user cancels the prompt, nothing happens and the normal form stays in
                // use.
                PasskeyResult.Cancelled -> {}
            }
        }
    }

    /**
     * Called to create the view hierarchy associated with the fragment.
     *
     * @param inflater Layout inflater.
     * @param container Container view.
     * @param savedInstanceState Bundle containing all required data after app restart.
     * @return Reference to view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentLoginBinding.inflate(inflater,container,false)
        return binding.rootView
    }

    /**
     * Called when the fragment endures instance state.
     *
     * @param outState Bundle containing all required data during app death.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current viewState so onCreate can read it back under the same key.
        outState.putParcelable(VIEW_MODEL_KEY, viewState)
    }

    /**
     * Called when the fragment is no longer started.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * Called immediately after onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle) has returned.
     *
     * @param view Reference to view returned by onCreateView.
     * @param savedInstanceState Bundle containing data after configuration change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From here on each control is styled from its pageConfig entry, and the controls whose
        // entry is missing are left unstyled.
        binding.controlsContainer.applyBasicStyle(pageConfig.getStyleByKey(STYLE_CONTENT))

        // The shared header drops its user-control and back modes because this screen has its own
        // close button.
        headerView.removeMode(HeaderViewType.USER_CONTROL)
        headerView.removeMode(HeaderViewType.BACK)

        binding.footer.setPadding(0,0,0,0)

        binding.imgClose.apply {
            applyStyle(
                pageConfig.getStyleByKey(
                    STYLE_IMG_BACK
                )
            )
            // Hides the keyboard before navigating back, so it does not stay open over the
            // previous screen.
            setOnClickListener {
                AndroidUtils.hideKeyboard(requireActivity().currentFocus)
                onBackButtonClicked()
            }
        }

        binding.txtTitle.apply {
           applyStyle(pageConfig.getStyleByKey(STYLE_TITLE))
        }

        // The error label gets both the basic style and the bordered style, using the login field
        // border size, but only when its style entry exists.
        pageConfig.getStyleByKey(STYLE_ERROR_LABEL)?.let { style ->
            binding.txtLoginError.applyBasicStyle(style)
            binding.txtLoginError.applyStyle(
                style,
                null,
                false,
                R.dimen.login_field_border_size
            )
        }

        binding.txtFitToPayError.apply {
           applyStyle(pageConfig.getStyleByKey(STYLE_FIT_TO_PLAY_ERROR))
        }

        // Color.parseColor throws IllegalArgumentException if errorColor is not a parsable colour
        // string.
        binding.txtLoginError.setTextColor(Color.parseColor(pageConfig.errorColor))
        binding.txtFitToPayError.setTextColor(Color.parseColor(pageConfig.errorColor))

        styleUserName = pageConfig.getStyleByKey(STYLE_USERNAME)
        binding.usernameField.apply {
            applyTextFieldStyle(styleUserName)
        }

        binding.txtUsername.applyStyle(pageConfig.getStyleByKey(STYLE_USERNAME_LABEL))

        stylePassword = pageConfig.getStyleByKey(STYLE_PASSWORD)

        binding.passwordField.applyTextFieldStyle(stylePassword)

        // Adds the show or hide password eye icon to the password layout.
        binding.passwordLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE

        //region Show Password Toggle Icon Style
        var style = stylePassword?.let {
            stylePassword?.getStyleByKey(
                "button:selected_icon"
            )
        }
        style?.let {
            ImageHandlerContainer.instance?.applyPasswordLayoutStyle(binding.passwordLayout, it)
        }
        //endregion

        binding.txtPassword.applyStyle(pageConfig.getStyleByKey(STYLE_PASSWORD_LABEL))

        binding.btnLogin.text = I18N.get("LOBBY_BUTTON_LOGIN")
        binding.btnLogin.applyButtonStyle(pageConfig.getStyleByKey(STYLE_LOGIN_BUTTON), true)

        binding.btnForgotPassword.setTypeface(null, Typeface.NORMAL)
        binding.btnForgotPassword.text = I18N.get("LOBBY_LOGIN_FORGOT_PASSWORD")
        binding.btnForgotPassword.setOnClickListener {
            middle.analytics.sendEvent(Events.just("open_forgot_password"))
            // Passes the current username text so the presenter can use it for the forgot-password
            // flow.
            presenter?.forgotPasswordButtonClicked(binding.usernameField.text.toString())
        }
        binding.btnForgotPassword.applyButtonStyle(pageConfig.getStyleByKey(STYLE_FORGOT_PASSWORD))


        // The chat support button appears only when the licensee flag is on and its style exists.
        // A click runs the style's action, and does nothing if the action is null.
        if (middle.repository.configs.licenseeSettings.nativeLoginChatSupportEnabled) {
           pageConfig.getStyleByKey(STYLE_CHAT_SUPPORT)?.let { style ->
                binding.btnCsLiveChat.visibility = View.VISIBLE
                binding.btnCsLiveChat.applyButtonStyle(style)
                binding.btnCsLiveChat.setOnClickListener {
                    style.action?.let {
                        presenter?.handleLobbyAction(it)
                    }
                }
            }
        }

        binding.btnJoinNow.text = I18N.get("LOBBY_LOGIN_TEXT_JOIN_NOW")
        binding.btnJoinNow.setOnClickListener {
            // Registration starts only after checkConnection returns true.
            if (checkConnection()) {
                presenter?.registrationButtonClicked()
            }
        }

        binding.btnJoinNow.applyButtonStyle(pageConfig.getStyleByKey(STYLE_JOIN_NOW), true)

        // The image and the text label both call rememberMeClicked, so tapping either one toggles
        // the option. Without a style entry neither gets a listener.
        pageConfig.getStyleByKey(STYLE_REMEMBER_ME)?.let { style ->
            binding.imgRememberMe.apply {
                applyButtonStyle(style)
                setOnClickListener {
                    rememberMeClicked()
                }
            }
            binding.txtRememberMe.apply {
                setTypeface(null, Typeface.NORMAL)
                applyStyle(style)
                setOnClickListener {
                    rememberMeClicked()
                }
            }
        }

        // The fit-to-play row is hidden unless licensee settings require it.
        // imgFitToPlay.isSelected acts as the checkbox value that triggerLogin sends, and it stays
        // false while the row is hidden.
        val isFitToPlayVisible: Boolean =
            middle.repository.configs.licenseeSettings.isFitToPlayRequiredBeforeLogin

        binding.layoutFitToPlay.visibility = if (isFitToPlayVisible) View.VISIBLE else View.GONE
        if (isFitToPlayVisible) {
           pageConfig.getStyleByKey(STYLE_FIT_TO_PLAY)?.let { style ->
                binding.imgFitToPlay.apply {
                    applyButtonStyle(style)
                    setOnClickListener {
                        isSelected = !isSelected
                    }
                }
                binding.txtFitToPlay.apply {
                    setTypeface(null, Typeface.NORMAL)
                    applyStyle(style)
                }
            }
        }

       pageConfig.getStyleByKey(STYLE_LOADING)?.let { style ->
            binding.loginLoadingView.background = null
            binding.loginLoadingView.applyBasicStyle(style)
        }

        binding.loginLoadingView.progressView.apply {
            // The progress spinner's style key is written inline rather than taken from the
            // companion constants.
            applyStyle(pageConfig.getStyleByKey("progress:progress_"))
        }

        // The keyboard's Go action is consumed even when the login button is disabled, returning
        // true, but login runs only when both fields are filled.
        binding.passwordField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (binding.btnLogin.isEnabled) {
                    triggerLogin()
                }
                true
            } else {
                false
            }
        }
        // Both text watchers re-check the fields after every edit, so the login button's enabled
        // state always matches the current input.
        binding.passwordField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                updateLoginButtonState()
            }
        })

        binding.usernameField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                updateLoginButtonState()
            }
        })

        binding.btnLogin.setOnClickListener {
            triggerLogin()
        }

        binding.biometricIv.applyStyle(pageConfig.getStyleByKey(STYLE_BIOMETRIC_LOGIN_IMAGE))
        binding.biometricSwitch.applySwitchStyle(pageConfig.getStyleByKey(BIOMETRIC_LOGIN_SWITCH))
        binding.biometricLogin.applyStyle(pageConfig.getStyleByKey(BIOMETRIC_LOGIN_LABEL))

        // The biometric switch row shows only when configuration enables it and the device both
        // supports biometrics and has them enrolled.
        val bioSwitch = middle.repository.configs.licenseeSettings.touchId.showBiometricSwitcherOnLogin && middle.biometricsManager.areBiometricsSupportedAndEnrolled()
        binding.biometricLoginSwitcher.apply {
            visibility = if (bioSwitch) View.VISIBLE else View.GONE
        }

        // CompoundButton also fires this listener when setBiometricLoginSwitch changes the value
        // from code, so the presenter hears about programmatic changes as well.
        binding.biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter?.biometricLoginOptionChanged(isChecked)
        }

        // Shows the spinner again if the restored state was loading. Otherwise hideProgressView
        // resets every error field, so restored error text is not shown again.
        // updateLoginButtonState then sets the initial enabled state.
        setProgressIndicator(viewState.isLoading)
        updateLoginButtonState()

        // Prefills both fields from the stored login credentials. setText triggers the text
        // watchers, which then enable the login button if both values are non-empty.
        if (isFillCredentials) {
            binding.usernameField.setText(middle.repository.userInfo.loginCredentials.loginName)
            binding.passwordField.setText(middle.repository.userInfo.loginCredentials.password)
        }
    }

    /**
     * Call when the user press the Back button.
     */
    override fun onBackButtonClicked() {
        (navigator as? BackPressedNavigator)?.let {
            // A navigator that handles back presses itself takes over completely, and the base
            // behaviour is skipped.
            it.handleBackPress()
            return
        }
        super.onBackButtonClicked()
    }

    //endregion

    //region BaseLoginContract.View implementation

    /**
     * Change the login progress indicator state.
     * @param show True to show progress indicator, false to hide indicator.
     */
    private fun setProgressIndicator(show: Boolean) {
        // Used only to reapply the restored loading flag in onViewCreated.
        if (show) {
            showProgressView()
        } else {
            hideProgressView()
        }
    }

    /**
     * Hide the progress view.
     */
    override fun hideProgressView() {
        // Besides stopping the progress animation, this resets the whole view state: loading off,
        // no message and every error flag false.
        changeProgress(false)
        updateViewState(false, "", false, false, false, false)
    }

    /**
     * Set the username.
     *
     * @param name Username to set.
     */
    override fun setUserName(name: String) {
        // Fills the username only when the field is empty or null, so text the user already typed
        // is never overwritten.
        if (binding.usernameField.text.isNullOrEmpty()) {
            binding.usernameField.setText(name)
        }
    }

    /**
     * Set biometrics selected state.
     *
     * @param isSelected Boolean state.
     */
    override fun setBiometricLoginSwitch(isSelected: Boolean) {
        binding.biometricSwitch.isChecked = isSelected
    }

    /**
     * Show login server error.
     *
     * @param message String error.
     */
    override fun showError(message: String) {
        // Each show...Error method first clears the state through hideProgressView, then writes
        // its own flags. A server error shows only the message and leaves both field borders
        // normal.
        hideProgressView()
        updateViewState(false, message, false, false, true, false)
    }

    /**
     * Show login username field error.
     *
     * @param message String error.
     */
    override fun showUserNameError(message: String) {
        // Marks only the username field, so only its border takes the error colour.
        hideProgressView()
        updateViewState(false, message, true, false, false, false)
    }

    /**
     * Show login password field error.
     *
     * @param message String error.
     */
    override fun showPasswordError(message: String) {
        // Marks only the password field, so only its border takes the error colour.
        hideProgressView()
        updateViewState(false, message, false, true, false, false)
    }

    /**
     * Show login local error.
     *
     * @param message String error.
     */
    override fun showLocalError(message: String) {
        // Marks both fields, so both borders take the error colour.
        hideProgressView()
        updateViewState(false, message, true, true, false, false)
    }

    /**
     * Scroll content up.
     */
    override fun scrollContentUp() {
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Show the login progress indicator.
     */
    override fun showProgressView() {
        // Starting progress also clears any error message and flags that were shown before.
        changeProgress(true)
        updateViewState(true, "", false, false, false, false)
    }

    /**
     * Show fit to play error state.
     */
    override fun showFitToPlayError() {
        hideProgressView()
        // Shows the fit-to-play error label with no message text, and also marks the username
        // field, so its border turns to the error colour.
        updateViewState(false, "", true, false, false, true)
    }

    /**
     * Set the state of remember me option.
     *
     * @param state Boolean state.
     */
    override fun setRememberMeOption(state: Boolean) {
        // Sets only the visual selection; it does not notify the presenter.
        binding.imgRememberMe.isSelected = state
    }

    /**
     * Clear the password.
     */
    override fun clearPassword() {
        // Emptying the password fires the text watcher, which disables the login button.
        binding.passwordField.setText("")
    }

    /**
     * Show the account check screen.
     */
    @Suppress("DEPRECATION")
    override fun showAccountCheckScreen() {
        (fragmentActivity as? BaseActivity)?.let {
            // Runs only when the host is a BaseActivity. It replaces this fragment in the
            // activity's container and adds the change to the back stack, so Back returns here.
            // The target fragment link is what lets the account-check callbacks reach this
            // fragment.
            val fragmentContainerId = it.fragmentContainerId
            val fragment = AccountCheckFragment.newInstance()
            fragment.setTargetFragment(this, 0)
            fragmentManager?.beginTransaction()?.apply {
                replace(fragmentContainerId, fragment, null)
                addToBackStack(null)
                commit()
            }
        }
    }

    //endregion

    //region Helper Methods
    /**
     * Update the login button state.
     */
    fun updateLoginButtonState() {
        // Only emptiness is checked, so whitespace counts as input: a username "a" and a password
        // " " enable the button.
        binding.btnLogin.isEnabled =
            (binding.usernameField.text.toString().isNotEmpty() && binding.passwordField.text.toString().isNotEmpty())
    }

    /**
     * Toggle the remember me option state.
     */
    fun rememberMeClicked() {

        // Flips the image's selection, then reports the new value. For example, false becomes true
        // and rememberMeOptionChanged(true) is called.
        binding.imgRememberMe.apply {
            isSelected = !isSelected
            presenter?.rememberMeOptionChanged(isSelected)
        }
    }

    /**
     * Trigger login.
     */
    fun triggerLogin() {
        // Does nothing when checkConnection fails. Otherwise it sends the raw field text and the
        // fit-to-play selection to the presenter.
        if (checkConnection()) {
            binding.apply {
                presenter?.login(
                    usernameField.text.toString(),
                    passwordField.text.toString(),
                    imgFitToPlay.isSelected
                )
            }
        }
    }

    /**
     * Update UI based on the set view state.
     */
    fun updateView() {
        with(binding) {
            // The progress view is set to indeterminate on every render. The keyboard is hidden
            // while loading, but only while an activity is attached.
            loginLoadingView.progressView.isIndeterminate = true
            loginLoadingView.isVisible = viewState.isLoading
            if (viewState.isLoading) {
                fragmentActivity?.let {
                    AndroidUtils.hideKeyboard(requireActivity().currentFocus)
                }
            }

            setFieldBorder(usernameField, viewState.isUserNameError, styleUserName)
            setFieldBorder(passwordField, viewState.isPasswordError, stylePassword)
            // The error text is rendered as HTML, and the label shows only when the message is
            // non-empty, so an empty string hides it.
            txtLoginError.text = HtmlUtils.fromHtml(viewState.error)
            txtLoginError.isVisible = !viewState.error.isNullOrEmpty()
            txtFitToPayError.isVisible = viewState.isFitToPlayError
        }
    }

    /**
     * Set the view state.
     *
     * @param loading Boolean if loading.
     * @param error String with error message.
     * @param isUserName isUserName error visible.
     * @param isPassword isPassword error visible
     * @param isServer isServer error visible
     * @param isFitToPlay isFitToPlay error visible
     */
    fun updateViewState(
        loading: Boolean, error: String,
        isUserName: Boolean, isPassword: Boolean, isServer: Boolean, isFitToPlay: Boolean
    ) {
        // Every call overwrites all six fields with no partial update, so callers must pass every
        // flag they want to keep.
        viewState.apply {
            isLoading = loading
            this.error = error
            isUserNameError = isUserName
            isPasswordError = isPassword
            isServerError = isServer
            isFitToPlayError = isFitToPlay
        }
        isLoadingViewShown = loading
        updateView()
    }

    /**
     * Update login field info.
     *
     * @param field EditText field.
     * @param isError Boolean if name error triggered.
     * @param style Style for field border color.
     */
    fun setFieldBorder(
        field: AppCompatEditText,
        isError: Boolean,
        style: Style?
    ) {
        // An error uses the page's errorColor; otherwise the border uses the field style's own
        // borderColor, which requires that style to be set.
        val color = if (isError) pageConfig.errorColor else style!!.borderColor

        field.setViewBorderColor(R.dimen.login_field_border_size, color)
    }

    override fun createPresenter(
        arguments: Bundle?,
        gameInfo: GameInfo?,
        menuItemWrapperStyle: MenuItemWrapperStyle?,
        params: Map<String, String>?,
        biometricsModel: BiometricsHelper.Model,
        loginPopupsManager: LoginPopupsManager,
        loginType: AfterLoginAction?
    ): LoginContract.Presenter {
        // The model is built from the base fragment's context and action plus the arguments given
        // here.
        val model = BaseLoginModel(
            context,
            gameInfo,
            action,
            menuItemWrapperStyle,
            params,
            loginType
        )
        // The native biometrics helper is wrapped in BiometricsDecorator together with the
        // licensee touchId enabled flag. The same instance is given to the popups manager and to
        // the presenter.
        biometricsHelper = BiometricsDecorator(
            NativeBiometricsHelperImpl(middle.biometricsLogin, this, biometricsModel)
            , middle.repository.configs.licenseeSettings.touchId.isEnabled)
        this.loginPopupsManager.injectBiometricsHelper(biometricsHelper!!)
        return LoginPresenter(this, biometricsHelper!!, navigator, middle, model, loginPopupsManager, lifecycleScope, lifecycle)
    }

    /**
     * Forwards the account-check "no" answer to the presenter.
     */
    override fun accountCheckNoClicked() {
        presenter?.accountCheckNoClicked()
    }

    override fun accountCheckYesClicked() {
        // The "yes" answer is forwarded only while an activity is attached, because the presenter
        // needs it; otherwise the answer is ignored.
        fragmentActivity?.let {
            presenter?.accountCheckYesClicked(it)
        }
    }

    /**
     * The fixed configuration type string this screen reports to its base class.
     */
    override val configType: String = "screen_login:login"

}
