/*
 * Builds the settings screen and connects its rows to login-method, PIN, pattern, notification and
 * update flows. SettingsHandler handles navigation to other screens, login-method lookups and the
 * close notification to the web layer. Each view step goes through the binding, which exists only
 * between onCreateView and onDestroyView. Styling, texts and click listeners are set in
 * onViewCreated, the login-method row is refreshed in onStart, and the notification switch is
 * refreshed in onResume. Two fields carry state between callbacks: closeReported makes sure each
 * showing reports its close once, and updateHandler stops a second update check from starting
 * while one is running.
 */
package com.zennetix.sportsdk.settings

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.FragmentSettingsBinding
import com.zennetix.sportsdk.extensions.getSafelyUnwrapped
import com.zennetix.sportsdk.extensions.visibilityToGone
import com.zennetix.sportsdk.login.BiometricLoginHandler
import com.zennetix.sportsdk.login.quick_pin.QuickPinHandler
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.update.UpdateHandler
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler

/**
 * The constructor's context is not a property, so only the biometricHandler initializer uses it;
 * every `context` inside a method is the fragment's own attached context.
 */
class SettingsFragment(context: Context, val settingsHandler: SettingsHandler) : CustomFragment() {

    var _binding: FragmentSettingsBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, so only
     * lifecycle callbacks between those two may use it.
     */
    val binding get() = _binding!!

    override val fragmentName: String = NAME
    /**
     * Non-null only while an update check started from the update row is still running; the row's
     * click listener reads it to ignore repeat taps.
     */
    var updateHandler: UpdateHandler? = null

    companion object {
        const val NAME = "SettingsFragment"
    }

    /**
     * Created on first use and reads activity at that moment, so the first access must happen
     * while the fragment is attached.
     */
    val pinHandler: QuickPinHandler by lazy {
        QuickPinHandler(activity, closeFullStackOnCompleted = false, config = config)
    }

    val biometricHandler: BiometricLoginHandler by lazy {
        BiometricLoginHandler(context)
    }

    // Set colors for elements in SettingsFragment.
    private fun setColors() {
        // Reads the backing field once; all the setters below then share this local.
        val binding = binding
        // Each element follows the same rule: the configured color is used when toColor returns a
        // value, and the bundled resource color is used when it returns null.
        binding.rootView.setBackgroundColor(
            toColor(config.style.colors.settingsViewBackground)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewBackground)
        )
        binding.settingsToolbar.setBackgroundColor(
            toColor(config.style.colors.settingsViewTopViewBackground)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewTopViewBackground)
        )
        binding.settingsToolbar.setTitleTextColor(
            toColor(config.style.colors.white)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.white)
        )
        binding.settingsViewTitle.setTextColor(
            toColor(config.style.colors.settingsViewTitle)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewTitle)
        )
        // valueOf gives one tint for every view state, so the icon keeps the same color when
        // pressed or disabled.
        binding.closeSettingsViewButtonImage.imageTintList = ColorStateList.valueOf(
            toColor(config.style.colors.settingsCloseButton)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsCloseButton)
        )
        binding.settingsHeaderOne.setBackgroundColor(
            toColor(config.style.colors.settingsViewRow)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRow)
        )
        binding.settingsHeaderOne.setTextColor(
            toColor(config.style.colors.settingsViewHeaderText)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewHeaderText)
        )
        binding.currentLoginMethodView.setBackgroundColor(
            toColor(config.style.colors.settingsViewRow)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRow)
        )
        binding.settingsCurrentLoginMethodTextview.setTextColor(
            toColor(config.style.colors.settingsViewRowText)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRowText)
        )
        binding.imageView2.imageTintList = ColorStateList.valueOf(
            toColor(config.style.colors.settingsViewRowText)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRowText)
        )
        binding.changePinView.setBackgroundColor(
            toColor(config.style.colors.settingsViewRow)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRow)
        )
        binding.settingsChangePinTextview.setTextColor(
            toColor(config.style.colors.settingsChangePinTextColor)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsChangePinTextColor)
        )
        binding.changePatternView.setBackgroundColor(
            toColor(config.style.colors.settingsViewRow)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRow)
        )
        binding.settingsChangePatternTextview.setTextColor(
            toColor(config.style.colors.settingsChangePinTextColor)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsChangePinTextColor)
        )
        binding.settingsSeparatorOne.setBackgroundColor(
            toColor(config.style.colors.settingsSeparator)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsSeparator)
        )
        binding.settingsHeaderOther.setBackgroundColor(
            toColor(config.style.colors.settingsViewRow)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRow)
        )
        binding.settingsHeaderOther.setTextColor(
            toColor(config.style.colors.settingsViewHeaderText)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewHeaderText)
        )
        binding.notificationRow.setBackgroundColor(
            toColor(config.style.colors.settingsViewRow)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRow)
        )
        binding.settingsNotificationsTextview.setTextColor(
            toColor(config.style.colors.settingsViewRowText)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRowText)
        )

        binding.updateRow.setBackgroundColor(
            toColor(config.style.colors.settingsViewRow)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRow)
        )

        binding.imageView.imageTintList = ColorStateList.valueOf(
            toColor(config.style.colors.settingsViewRowText)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRowText)
        )

        binding.settingsUpdateTextView.setTextColor(
            toColor(config.style.colors.settingsViewRowText)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsViewRowText)
        )

        binding.separator.setBackgroundColor(
            toColor(config.style.colors.settingsSeparator)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsSeparator)
        )

        binding.settingsAppVersion.setTextColor(
            toColor(config.style.colors.settingsAppVersion)
                ?: ContextCompat.getColor(binding.rootView.context, R.color.SettingsAppVersion)
        )
    }

    // Set fonts for elements in SettingsFragment.
    private fun setFonts() {
        val fontsHandler = FontsHandler(context)
        val binding = binding
        // The option rows use one font and the two section headers use another; the title font
        // depends on the SDK.isOpap check below.
        binding.settingsCurrentLoginMethodTextview.typeface = fontsHandler.settingsOptionFont
        binding.settingsChangePinTextview.typeface = fontsHandler.settingsOptionFont
        binding.settingsHeaderOther.typeface = fontsHandler.settingsSectionHeaderFont
        binding.settingsHeaderOne.typeface = fontsHandler.settingsSectionHeaderFont
        binding.settingsNotificationsTextview.typeface = fontsHandler.settingsOptionFont
        binding.settingsUpdateTextView.typeface = fontsHandler.settingsOptionFont
        binding.settingsAppVersion.typeface = fontsHandler.settingsOptionFont
        binding.settingsViewTitle.typeface =
            if (SDK.isOpap()) fontsHandler.navigationTextFont else fontsHandler.titleFont
    }

    private fun setTexts() {
        // Capitalize specific texts.
        val binding = binding
        // capitalize changes only the first character, so layout text "change pin" becomes "Change
        // pin". Both this and uppercase give the same result on a second run.
        binding.settingsChangePinTextview.text = binding.settingsChangePinTextview.text.toString().capitalize()
        if (SDK.isOpap()) {
            binding.settingsViewTitle.text = binding.settingsViewTitle.text.toString().uppercase()
            binding.settingsHeaderOne.text = binding.settingsHeaderOne.text.toString().uppercase()
            binding.settingsHeaderOther.text = binding.settingsHeaderOther.text.toString().uppercase()
        }
        // Shows the version name followed by the code in parentheses, so name N and code C give "N
        // (C)".
        binding.settingsAppVersion.text = "${SDK.sdkParams.versionName} (${SDK.sdkParams.versionCode})"
    }

    // Attach event listener to close button in SettingsFragment.
    fun addCloseButtonEventListener() {
        binding.closeSettingsViewButton.setOnClickListener {
            closeSettingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy reports the close to the web layer unless closeSettingsFragment already did.
        // SettingsHandler reuses this instance, so the flag is cleared for its next showing.
        if (!closeReported) {
            settingsHandler.evaluateJavascriptSettingsFragmentClosed()
        }
        closeReported = false
    }

    /**
     * Set only by closeSettingsFragment and cleared only in onDestroy.
     */
    private var closeReported = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops it from keeping a destroyed view hierarchy alive; any later
        // use of binding throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a notification permission changed in system settings appears
        // when the user comes back.
        updateNotificationSwitchValue()
    }

    override fun onStart() {
        super.onStart()
        // With OPAP and remember-me off, the whole login-method section is hidden. Otherwise the
        // label is rebuilt on every start, so a method chosen on another screen appears when this
        // one returns.
        if (SDK.isOpap() && !settingsHandler.opapRememberMeEnable()) {
            val binding = binding
            visibilityToGone(
                listOf(
                    binding.currentLoginMethodView,
                    binding.settingsHeaderOne,
                    binding.settingsSeparatorOne,
                )
            )
        } else {
            setCurrentLoginMethodTextViewText(context.getSafelyUnwrapped())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the fragment is not attached, none of the styling or listeners below are applied.
        // The activity captured here is passed to the login-method row's listener.
        val activity = activity ?: return
        setColors()
        setTexts()
        setFonts()
        setToolbarIcon()
        addCloseButtonEventListener()
        binding.currentLoginMethodView.setOnClickListener {
            requestAuthenticationAndOpenLoginMethodsFragment(activity, settingsHandler, biometricHandler)
        }
        binding.changePinView.setOnClickListener {
            // The PIN screen is removed whatever the outcome. A correct PIN leads to choosing a
            // new one; a wrong PIN resets the stored login method to the default and clears PIN
            // login.
            pinHandler.confirmCurrentPIN { pinWasCorrect ->
                pinHandler.removeFragment()
                if (pinWasCorrect) {
                    pinHandler.setUpPinLogin()
                } else {
                    resetToDefault()
                    pinHandler.resetLoginMethod()
                }
            }
        }

        binding.changePatternView.setOnClickListener {
            // Pattern changes need no check here; SettingsHandler takes care of the whole flow.
            settingsHandler.addChangePatternFragment()
        }

        setUpNotifications()
        binding.updateRow.setOnClickListener {
            // With a non-null updateHandler the tap does nothing. The new UpdateHandler is stored
            // in updateHandler and the callback clears the field when the check finishes.
            with(updateHandler) {
                if (this == null) {
                    val callback: () -> Unit = {
                        updateHandler = null
                    }
                    // The same callback is passed for both completion paths, so the field is
                    // cleared whichever way the check ends.
                    UpdateHandler(this@SettingsFragment, context.getSafelyUnwrapped(), config, callback, callback)
                        .also { updateHandler = it }
                        .checkUpdate(config.update, true)
                }
            }
        }
    }

    /**
     * Picks a re-authentication step based on the stored login-method key, and opens login-method
     * selection only after the user passes it. Keys matching none of the known methods fall into
     * the last branch.
     */
    fun requestAuthenticationAndOpenLoginMethodsFragment(
        context: Context,
        handler: SettingsHandler,
        biometricLoginHandler: BiometricLoginHandler
    ) {
        when (handler.enabledLoginMethodKey()) {
            SharedPrefKeys.PIN_NUMBER_KEY.stringName -> {
                // Settings is closed before the result is checked. On success the selection screen
                // therefore opens with settings already popped, and closeReported is already set
                // by the time onDestroy runs.
                pinHandler.authFromSettingsView = true
                pinHandler.authorizeWithPin { pinWasCorrect ->
                    pinHandler.removeFragment()
                    closeSettingsFragment()
                    if (pinWasCorrect) {
                        handler.addLoginMethodsSelectionFragment()
                    } else {
                        resetToDefault()
                        pinHandler.resetLoginMethod()
                    }
                }
            }
            SharedPrefKeys.KEEP_USER_LOGGED_IN_KEY.stringName -> {
                handler.addAccountValidationFragment()
            }
            SharedPrefKeys.BIOMETRIC_KEY.stringName -> {
                // Settings stays open while the biometric prompt runs. A failure shows an alert
                // with the returned error code and message, and nothing else changes.
                biometricLoginHandler.bioMetricAuth { biometricResponse ->
                    if (biometricResponse.success) {
                        handler.addLoginMethodsSelectionFragment()
                    } else {
                        handler.showBiometricsErrorAlert(biometricResponse.errorCode, biometricResponse.errorMessage)
                    }
                }
            }
            SharedPrefKeys.PATTERN_LOCK_KEY.stringName -> {
                handler.addPatternLockValidation()
            }
            else -> {
                // When login validation is off, username-and-password users go straight to method
                // selection with no check.
                if (config.features.validateLogin) {
                    handler.addAccountValidationFragment()
                } else {
                    handler.addLoginMethodsSelectionFragment()
                }
            }
        }
    }

    /**
     * Reads the user data, replaces only loginMethod on a copy with the default key, and writes
     * that copy back.
     */
    fun resetToDefault() {
        settingsHandler.userDataManager.run {
            fetch().run {
                updateUserData(
                    copy(
                        loginMethod = SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName
                    )
                )
            }
        }
    }

    fun setCurrentLoginMethodTextViewText(context: Context) {
        // The context parameter is used only to look up string resources.
        val res = context.resources
        val binding = binding
        // Hidden first so that it stays hidden for every method except pattern.
        binding.changePatternView.visibility = View.GONE
        when (settingsHandler.enabledLoginMethodKey()) {
            SharedPrefKeys.PIN_NUMBER_KEY.stringName -> {
                binding.settingsCurrentLoginMethodTextview.text = res.getString(R.string.settings_login_method_pin)
                // Only the PIN branch sets the change-PIN row's visibility; no branch hides it.
                binding.changePinView.visibility = View.VISIBLE
            }
            SharedPrefKeys.KEEP_USER_LOGGED_IN_KEY.stringName -> {
                binding.settingsCurrentLoginMethodTextview.text =
                    res.getString(R.string.settings_login_method_keep_me_logged_in)
            }
            SharedPrefKeys.BIOMETRIC_KEY.stringName -> {
                binding.settingsCurrentLoginMethodTextview.text =
                    res.getString(R.string.biometric)
            }
            SharedPrefKeys.PATTERN_LOCK_KEY.stringName -> {
                binding.settingsCurrentLoginMethodTextview.text =
                    res.getString(R.string.settings_login_method_pattern)
                // The change-pattern row is hidden above and shown again only here.
                binding.changePatternView.visibility = View.VISIBLE
            }
            else -> {
                binding.settingsCurrentLoginMethodTextview.text =
                    res.getString(R.string.settings_login_method_username_password)
            }
        }
    }

    // Set icon for toolbar in SettingsFragment.
    fun setToolbarIcon() {
        // OPAP builds use the outlined icon and other builds use the filled one.
        val iconId = if (SDK.isOpap()) R.drawable.settings_icon_unfilled else R.drawable.ic_settings_icon_filled
        val image = ResourcesCompat.getDrawable(resources, iconId, null)
        binding.settingsToolbar.navigationIcon = image
    }

    fun setUpNotifications() {
        context.getSafelyUnwrapped()
        if (config.features.pushNotification) {
            // The listener also fires when isChecked is set from code, for example in
            // updateNotificationSwitchValue on every resume. The isPressed check limits the
            // handler to real user taps.
            binding.notificationsSwitch.setOnCheckedChangeListener { _, _ ->
                if (binding.notificationsSwitch.isPressed) {
                    settingsHandler.handleNotificationSwitchOnClick()
                }
            }
        } else {
            // With push notifications disabled in config, the row is hidden and the switch never
            // gets a listener.
            visibilityToGone(listOf(binding.notificationRow))
        }
    }

    fun updateNotificationSwitchValue() {
        // The switch shows whether notifications are enabled for the app at the system level, not
        // a stored preference.
        binding.notificationsSwitch.isChecked =
            NotificationManagerCompat.from(context.getSafelyUnwrapped()).areNotificationsEnabled()
    }

    fun closeSettingsFragment() {
        // When the fragment is not attached, nothing is popped and the flag stays false, so
        // onDestroy will send the close notification.
        val activity = activity ?: return
        // popBackStack is queued rather than run at once, so the flag below is set before
        // onDestroy can run.
        activity.supportFragmentManager.popBackStack()
        // Notifies the web layer right after popping the back stack; onDestroy then skips its
        // own notification.
        settingsHandler.evaluateJavascriptSettingsFragmentClosed()
        closeReported = true
    }
}
