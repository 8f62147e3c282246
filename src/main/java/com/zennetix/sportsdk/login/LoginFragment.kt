/*
 * Runs the native login screen. It styles its views from the SDK config with resource fallbacks,
 * then checks that both credential fields are filled before storing them through UserDataManager
 * and passing them to LoginHandler. A progress bar swaps with the buttons while a login is
 * pending, and showError reverses that swap when an error arrives. Failures arrive through the
 * errorMessage property, which may be set before the view exists; onViewCreated then shows the
 * stored value. Register and forgot-details links are read from shared preferences or config, and
 * are opened through LoginHandler as titled external-link pages.
 */
package com.zennetix.sportsdk.login

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.FragmentLoginBinding
import com.zennetix.sportsdk.extensions.addFirebaseAnalyticsCustomEvent
import com.zennetix.sportsdk.extensions.getSafelyUnwrapped
import com.zennetix.sportsdk.extensions.hideKeyboard
import com.zennetix.sportsdk.extensions.isValidURL
import com.zennetix.sportsdk.extensions.visibilityToGone
import com.zennetix.sportsdk.extensions.visibilityToVisible
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.BuildInfoClickListener
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.viewBinding
import com.zennetix.sportsdk.utils.secure_user_data.LoginDetails
import com.zennetix.sportsdk.utils.secure_user_data.UserDataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.runBlocking

/**
 * A simple [Fragment] subclass.
 */
class LoginFragment : CustomFragment() {

    companion object {
        const val NAME = "loginFragment"

        /**
         * Lets callers holding only a Fragment reference push an error into this screen. The cast
         * throws ClassCastException for any other fragment type, and a null message hides the
         * error banner.
         */
        fun updateData(fragment: Fragment, errorMessage: String? = null) {
            val loginFragment = fragment as LoginFragment
            loginFragment.errorMessage = errorMessage
        }
    }

    override val fragmentName = NAME
    /**
     * Every assignment stores the value and posts UI work to the main thread. A non-null message
     * appears in the banner without marking either field, while null hides the banner. Nothing is
     * posted when the fragment has no activity; the stored value is then shown later by
     * setErrorText.
     */
    override var errorMessage: String? = null
        set(value) {
            field = value
            activity?.runOnUiThread {
                value?.let {
                    showError(passwordError = false, usernameError = false, it)
                } ?: run { binding.loginError.visibility = View.GONE }
            }
        }
    /**
     * Created at the end of onViewCreated, so every use goes through a safe call and does nothing
     * before then.
     */
    private var loginHandler: LoginHandler? = null

    /**
     * Used only to label which link failed in the Crashlytics log written by showLinkErrorToast.
     */
    enum class Link {
        Register, ForgotDetails
    }

    /**
     * Built on first use, so the fragment must be attached by then. It holds the language keys and
     * stored link URLs that checkLanguageOf and the get*Url methods read.
     */
    val prefManager by lazy { SharedPrefsManager(context.getSafelyUnwrapped()) }
    /**
     * Set as the click listener on the background and toolbar in setListeners.
     */
    internal val buildInfoClickListener: BuildInfoClickListener by lazy {
        BuildInfoClickListener(
            context.getSafelyUnwrapped(),
            config
        )
    }
    /**
     * Casts the fragment's context, so the fragment must be hosted by MainWebViewActivity or first
     * access throws.
     */
    val mainWebViewActivity: MainWebViewActivity by lazy { context as MainWebViewActivity }
    private val userDataManager: UserDataManager by lazy { UserDataManager(mainWebViewActivity) }
    val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Shared by both text fields: any edit clears the field error marks set by showError and hides
     * the banner, so a stale error never stays while the user retypes.
     */
    private val loginTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.usernameTextInputLayout.error = null
            binding.passwordTextInputLayout.error = null
            binding.loginError.visibility = View.GONE
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    fun LoginFragment() {}

    /**
     * Puts SDK.customString.loginTitle into the login_sportsbook_title format string. A blank
     * custom title is replaced by the login_header_title resource; for example, a blank title
     * yields the format string filled with that header text.
     */
    fun getTitleText(): String? =
        mainWebViewActivity.resources?.getString(
            R.string.login_sportsbook_title,
            SDK.customString.loginTitle.ifBlank {
                mainWebViewActivity.resources?.getString(R.string.login_header_title)
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_login, container, false)

    /**
     * The order matters at the end: setErrorText runs after the views are styled, so a message set
     * before the view existed appears in the styled banner. The handler is created after the
     * listeners, which is safe only because they reach it through safe calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setColors()
        setTexts()
        setFonts()
        setListeners()
        checkForAdditionalFeatures()
        setUsernameInTextField()
        setErrorText()

        loginHandler = LoginHandler(mainWebViewActivity, config)
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the soft keyboard when the screen leaves the foreground.
        view?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the handler the screen is gone so it can release its hold on it.
        loginHandler?.loginFragmentDestroyed()
    }

    /**
     * Each view takes its colour from config.style.colors when toColor can parse the value;
     * otherwise it falls back to the matching colour resource. The background colour goes on both
     * the root and the login container.
     */
    private fun setColors() {
        with(config.style.colors) {
            binding.rootView.setBackgroundColor(
                toColor(loginViewBackground) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewBackground
                )
            )
            binding.loginFragment.setBackgroundColor(
                toColor(loginViewBackground) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewBackground
                )
            )
            binding.loginViewToolbar.setBackgroundColor(
                toColor(loginViewTopBar) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewTopBar
                )
            )
            binding.closeLoginButton.backgroundTintList = ColorStateList.valueOf(
                toColor(loginViewCloseButton) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewCloseButton
                )
            )
            binding.loginViewTitle.setTextColor(
                toColor(loginViewTitle) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewTitle
                )
            )
            binding.errorImage.backgroundTintList = ColorStateList.valueOf(
                toColor(loginViewErrorIcon) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewErrorIcon
                )
            )
            binding.loginErrorTextView.setTextColor(
                ColorStateList.valueOf(
                    toColor(loginViewErrorText) ?: ContextCompat.getColor(
                        binding.rootView.context, R.color.LoginViewErrorText
                    )
                )
            )
            binding.usernameTitle.setTextColor(
                ColorStateList.valueOf(
                    toColor(loginViewUsernameText) ?: ContextCompat.getColor(
                        binding.rootView.context, R.color.LoginViewUsernameText
                    )
                )
            )
            binding.usernameTextInputLayout.setBoxBackgroundColor(
                toColor(loginViewUserNameBackground) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewUserNameBackground
                )
            )
            binding.usernameTextInputLayout.setBoxStrokeColor(
                toColor(loginViewEditTextBorder) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewEditTextBorder
                )
            )
            // The username field text uses the same password-text colour key as the password title
            // and field.
            binding.usernameTextfield.setTextColor(
                toColor(loginViewPasswordText) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewPasswordText
                )
            )
            binding.passwordTitle.setTextColor(
                toColor(loginViewPasswordText) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewPasswordText
                )
            )
            binding.passwordTextInputLayout.endIconDrawable?.setTint(
                toColor(loginViewPasswordToggle)
                    ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginViewPasswordToggle)
            )
            binding.passwordTextInputLayout.setBoxBackgroundColor(
                toColor(loginViewPasswordBackground) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewPasswordBackground
                )
            )
            binding.passwordTextInputLayout.setBoxStrokeColor(
                toColor(loginViewEditTextBorder) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewEditTextBorder
                )
            )
            binding.passwordTextField.setTextColor(
                toColor(loginViewPasswordText) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewPasswordText
                )
            )
            binding.loginButton.backgroundTintList = ColorStateList.valueOf(
                toColor(loginViewLoginButtonBackground) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewLoginButtonBackground
                )
            )
            binding.loginButton.setTextColor(
                toColor(loginViewLoginButtonText) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewLoginButtonText
                )
            )
            binding.forgotDetails.setTextColor(
                toColor(loginViewForgotPasswordButton) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewForgotPasswordButton
                )
            )
            binding.loginSeparatorLine.setBackgroundColor(
                toColor(loginViewSeparator) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewSeparator
                )
            )
            binding.notMemberText.setTextColor(
                toColor(loginViewNotMemberText) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewNotMemberText
                )
            )
            binding.registerButton.backgroundTintList = ColorStateList.valueOf(
                toColor(loginViewRegisterButtonBackground) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewRegisterButtonBackground
                )
            )
            binding.registerButton.strokeColor = ColorStateList.valueOf(
                toColor(loginViewRegisterButtonBorder) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewRegisterButtonBorder
                )
            )
            binding.registerButton.setTextColor(
                toColor(loginViewRegisterButtonText) ?: ContextCompat.getColor(
                    binding.rootView.context, R.color.LoginViewRegisterButtonText
                )
            )
        }
    }

    private fun setFonts() {
        // Title, body, button and call-to-action fonts come from FontsHandler; the login and
        // register buttons share the call-to-action font.
        val fontsHandler = FontsHandler(requireContext())
        with(binding) {
            loginErrorTextView.typeface = fontsHandler.textFont
            loginViewTitle.typeface = fontsHandler.titleFont
            usernameTitle.typeface = fontsHandler.textFont
            usernameTextfield.typeface = fontsHandler.textFont
            passwordTitle.typeface = fontsHandler.textFont
            passwordTextField.typeface = fontsHandler.textFont
            loginButton.typeface = fontsHandler.ctaButtonFont
            forgotDetails.typeface = fontsHandler.buttonFont
            notMemberText.typeface = fontsHandler.buttonFont
            registerButton.typeface = fontsHandler.ctaButtonFont
        }
    }

    fun setTexts() {
        with(binding) {
            loginViewTitle.text = getTitleText()
            // Capitalizes only the first character of the layout-defined label text and keeps the
            // rest as it is.
            usernameTitle.text = usernameTitle.text.toString().capitalize()
            passwordTitle.text = passwordTitle.text.toString().capitalize()
        }
    }

    fun setListeners() {

        binding.closeLoginViewButton.setOnClickListener {
            loginHandler?.closeLoginFragment()
        }

        binding.loginButton.setOnClickListener {
            // Hides any old banner and shows the progress bar before validating. Every failing
            // branch below calls showError, which hides the progress bar again, so the buttons
            // never stay hidden.
            binding.loginError.visibility = View.GONE
            shouldDisplayProgressBarAndHideLoginButton(true)
            it.hideKeyboard()
            // Both values are trimmed, so a field holding only spaces counts as empty. For
            // example, username " bob " with an empty password reaches showError(true, false) and
            // only the password field is marked.
            val username = binding.usernameTextfield.text.toString().trim()
            val password = binding.passwordTextField.text.toString().trim()

            if (username.isNotEmpty() && password.isNotEmpty()) {
                // Credentials are saved before the login request, keeping the existing user data
                // and replacing only loginDetails. setUsernameInTextField later reads this saved
                // username to prefill the field.
                userDataManager.updateUserData(
                    userDataManager.fetch().copy(
                        loginDetails = LoginDetails(username, password)
                    )
                )
                loginHandler?.loginWithCredentials(username, password)
            } else if (username.isEmpty() && password.isEmpty()) {
                // Both fields are marked and the banner shows the default empty-field message.
                showError(true, true)
            } else if (username.isEmpty()) {
                // Arguments are passwordError first, so this marks the username field only.
                showError(false, true)
            } else if (password.isEmpty()) {
                showError(true, false)
            }
        }

        // The same watcher instance is attached to both fields, so editing either one clears the
        // marks on both.
        binding.usernameTextfield.addTextChangedListener(loginTextWatcher)
        binding.passwordTextField.addTextChangedListener(loginTextWatcher)
        binding.loginFragment.setOnClickListener(buildInfoClickListener)
        binding.loginViewToolbar.setOnClickListener(buildInfoClickListener)
    }

    /**
     * For each feature flag, fetchJsonForExternalLinks chooses between the preference-based link
     * with a language placeholder and the legacy config link. A disabled flag hides the related
     * views instead. This must run before any showError call so its visibility choices stay in
     * line with shouldDisplayProgressBarAndHideLoginButton.
     */
    fun checkForAdditionalFeatures() {
        with(config.features) {

            if (registration) {
                when (config.features.fetchJsonForExternalLinks) {
                    true -> handleRegistrationFeatureNew()
                    false -> handleRegistrationFeatureLegacy()
                }
            } else {
                visibilityToGone(listOf(binding.registerButton, binding.notMemberText, binding.loginSeparatorLine))
            }

            if (lostPassword) {
                when (config.features.fetchJsonForExternalLinks) {
                    true -> handleLostPasswordFeatureNew()
                    false -> handleLostPasswordFeatureLegacy()
                }
            } else {
                binding.forgotDetails.visibility = View.GONE
            }
        }
    }

    fun setUsernameInTextField() {
        // runBlocking holds the calling thread until the stored username is read, so the field is
        // filled before the method returns. A null username leaves the field empty.
        val userName: String? = runBlocking { userDataManager.fetch().loginDetails.userName }
        binding.usernameTextfield.setText(userName)
    }

    /**
     * Displays an error message and marks the username and/or password field.
     *
     * @param passwordError Set whether the error is for password.
     * @param usernameError Set whether the error is for username.
     * @param errorMessage The error message.
     */
    fun showError(
        passwordError: Boolean,
        usernameError: Boolean,
        errorMessage: String? = getString(R.string.login_textField_empty_error)
    ) {
        if (passwordError) {
            // A single-space error puts the TextInputLayout into its error state, giving it the
            // error styling. The real message goes in the shared banner below.
            binding.passwordTextInputLayout.error = " "
        }
        if (usernameError) {
            binding.usernameTextInputLayout.error = " "
        }
        binding.loginError.visibility = View.VISIBLE
        // A null message passed explicitly falls back to the same empty-field string as the
        // default parameter.
        binding.loginErrorTextView.text = errorMessage ?: getString(R.string.login_textField_empty_error)
        // Restores the buttons, so after any error the user can try again.
        shouldDisplayProgressBarAndHideLoginButton(false)
    }

    /**
     * Displays a progress bar when login was clicked and the login button isnt clickable until there is an error.
     *
     * @param isLoading Set whether the progress bar will be displayed.
     */
    fun shouldDisplayProgressBarAndHideLoginButton(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingLoginProgressBar.visibility = View.VISIBLE
            // Hides the login button and every link control so no new login or link click can
            // start while a request is pending.
            visibilityToGone(
                listOf(
                    binding.loginButton,
                    binding.registerButton,
                    binding.notMemberText,
                    binding.loginSeparatorLine,
                    binding.forgotDetails
                )
            )
        } else {
            binding.loadingLoginProgressBar.visibility = View.GONE
            // forgotDetails follows config.features.lostPassword, and the register group follows
            // config.features.registration.
            visibilityToVisible(listOf(binding.loginButton))
            if (config.features.lostPassword) {
                visibilityToVisible(listOf(binding.forgotDetails))
            }
            if (config.features.registration) {
                visibilityToVisible(
                    listOf(
                        binding.registerButton,
                        binding.notMemberText,
                        binding.loginSeparatorLine
                    )
                )
            } else {
                visibilityToGone(listOf(binding.registerButton, binding.notMemberText, binding.loginSeparatorLine))
            }
        }
    }

    /**
     * Shows a message stored before the view was created; when nothing is stored, the banner keeps
     * its layout visibility.
     */
    fun setErrorText() {
        errorMessage?.let { showError(passwordError = false, usernameError = false, it) }
    }

    /**
     * The new method to load the forgot details link to cover different regions and languages
     */
    fun handleLostPasswordFeatureNew() {
        // The URL is resolved once, when the feature is set up, so a preference or language change
        // afterwards only takes effect the next time this runs.
        val forgotDetailsURL = checkLanguageOf(getForgotDetailsUrl())
        val fragmentTitle = getString(R.string.lost_password)
        binding.forgotDetails.setOnClickListener {
            // Unlike the legacy handler, the link check comes before the loading check, so a
            // broken link shows its toast even while a login is pending.
            if (forgotDetailsURL == null || !forgotDetailsURL.isValidURL()) {
                showLinkErrorToast(Link.ForgotDetails)
                return@setOnClickListener
            }
            if (binding.loadingLoginProgressBar.visibility == View.VISIBLE) return@setOnClickListener
            loadLinkWithTitle(forgotDetailsURL, fragmentTitle)
            mainWebViewActivity.addFirebaseAnalyticsCustomEvent(
                config,
                "native_forgot_password"
            )
        }
    }

    /**
     * The new method to load the registration link to cover different regions and languages
     */
    fun handleRegistrationFeatureNew() {
        val registrationURL = checkLanguageOf(getRegisterUrl())
        val fragmentTitle = getString(R.string.registration)
        binding.registerButton.setOnClickListener {
            if (registrationURL == null || !registrationURL.isValidURL()) {
                showLinkErrorToast(Link.Register)
                return@setOnClickListener
            }
            if (binding.loadingLoginProgressBar.visibility == View.VISIBLE) return@setOnClickListener
            loadLinkWithTitle(registrationURL, fragmentTitle)
            mainWebViewActivity.addFirebaseAnalyticsCustomEvent(
                config,
                "native_register"
            )
        }
    }

    /**
     * The old way to get the link from the config, unless a stored link exists
     */
    fun handleLostPasswordFeatureLegacy() {

        // An empty config URL shows the alert at setup and returns without a listener, so the
        // forgot-details button stays visible but does nothing.
        val forgotDetailsURL = config.urls.lostPassword.url
        if (forgotDetailsURL.isEmpty()) {
            showErrorAlert()
            return
        }
        val fragmentTitle = getString(R.string.lost_password)

        // A URL stored in preferences takes priority over the config URL. It is not passed through
        // checkLanguageOf, so any placeholder it contains stays as written.
        val link = if (getForgotDetailsUrl() != null) {
            getForgotDetailsUrl()
        } else forgotDetailsURL

        binding.forgotDetails.setOnClickListener {
            // Clicks are ignored while the progress bar is visible, which covers a pending login.
            if (binding.loadingLoginProgressBar.visibility == View.VISIBLE) return@setOnClickListener

            if (link.isNullOrBlank() || !link.isValidURL()) {
                showLinkErrorToast(Link.ForgotDetails)
            } else {
                loadLinkWithTitle(link, fragmentTitle)
                mainWebViewActivity.addFirebaseAnalyticsCustomEvent(
                    config,
                    "native_forgot_password"
                )
            }
        }
    }

    /**
     * The old way to get the link from the config, unless a stored link exists
     */
    fun handleRegistrationFeatureLegacy() {

        // As in the lost-password case, an empty config URL shows the alert and leaves the
        // register button without a listener.
        val registrationURL = config.urls.registration.url
        if (registrationURL.isEmpty()) {
            showErrorAlert()
            return
        }
        val fragmentTitle = getString(R.string.registration)

        // The stored registration URL wins over the config one and is used without language
        // substitution.
        val link = if (getRegisterUrl() != null) {
            getRegisterUrl()
        } else registrationURL

        binding.registerButton.setOnClickListener {
            if (binding.loadingLoginProgressBar.visibility == View.VISIBLE) return@setOnClickListener

            if (link.isNullOrBlank() || !link.isValidURL()) {
                showLinkErrorToast(Link.Register)
            } else {
                loadLinkWithTitle(link, fragmentTitle)
                mainWebViewActivity.addFirebaseAnalyticsCustomEvent(
                    config,
                    "native_register"
                )
            }
        }
    }

    /**
     * Sends the title of the loaded link and the link to the container, so  it can load the ExternalLinkFragment to display the link in a webView.
     *
     */
    fun loadLinkWithTitle(link: String, title: String) {
        // The handler opens the link; before onViewCreated creates it, this call does nothing.
        loginHandler?.addExternalLinkFragment(title, link)
    }

    /**
     * @return The forgot details URL stored in the shared preferences.
     */
    fun getForgotDetailsUrl() = prefManager.getString(SharedPrefKeys.FORGOT_DETAILS_URL, null)

    /**
     * @return The register URL stored in the shared preferences.
     */
    fun getRegisterUrl() = prefManager.getString(SharedPrefKeys.REGISTRATION_URL, null)

    /**
     * Replaces every "insertCurrentLanguageHere" in the URL. The current language wins, then the
     * selected one, then the default. For example, "a/insertCurrentLanguageHere/b" with no current
     * language and selected "de" becomes "a/de/b". A null URL, or no stored language at all,
     * returns null, and the callers then treat the link as broken.
     */
    fun checkLanguageOf(url: String?): String? {
        if (url == null) return null
        val currentLang = prefManager.getString(SharedPrefKeys.LANGUAGE, null)
        val selectedLang = prefManager.getString(SharedPrefKeys.SELECTED_LANGUAGE, null)
        val defaultLang = prefManager.getString(SharedPrefKeys.DEFAULT_LANGUAGE, null)

        return if (currentLang != null) {
            url.replace("insertCurrentLanguageHere", currentLang)
        } else if (selectedLang != null || defaultLang != null) {
            // The !! cannot throw here: the branch is reached only when selectedLang or
            // defaultLang is non-null, and the elvis takes selectedLang first.
            url.replace("insertCurrentLanguageHere", selectedLang ?: defaultLang!!)
        } else null
    }

    /**
     * A cancelable dialog whose OK button only closes it; nothing is retried.
     */
    fun showErrorAlert() {
        AlertDialog.Builder(mainWebViewActivity).apply {
            setTitle(getString(R.string.something_went_wrong))
            setPositiveButton("OK") { _, _ -> }
            setCancelable(true)
        }.create().show()
    }

    fun showLinkErrorToast(link: Link) {
        Toast.makeText(
            mainWebViewActivity,
            mainWebViewActivity.resources.getString(R.string.external_link_url_broken),
            Toast.LENGTH_LONG
        ).show()
        // Writes the Link value's name into the Crashlytics log, so reports tell register failures
        // apart from forgot-details failures.
        FirebaseCrashlytics.getInstance()
            .log("[ANDROID] $link Url is not working. Check the config.json file and the CustomerConfigJson class in the code")
    }
}
