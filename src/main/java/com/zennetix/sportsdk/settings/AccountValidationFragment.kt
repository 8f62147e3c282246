/*
 * Shows a screen that asks the user to enter their username and password again. It colours itself
 * from configured style values and falls back to colour resources, then checks the credentials
 * through LoginHandler and hands the result to SettingsHandler. An error message can arrive before
 * or after the view exists: the setter stores it and pushes it to the UI thread, and onViewCreated
 * applies the stored value once the view is ready. The companion's updateData lets callers that
 * hold only a plain Fragment set that message.
 */
package com.zennetix.sportsdk.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.databinding.FragmentAccountValidationBinding
import com.zennetix.sportsdk.extensions.applyButtonStyle
import com.zennetix.sportsdk.extensions.hideKeyboard
import com.zennetix.sportsdk.login.LoginHandler
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.viewBinding

public class AccountValidationFragment : CustomFragment() {

    /**
     * The binding is bound to the view inflated in onCreateView, and it is only used from
     * onViewCreated onward.
     */
    val binding by viewBinding(FragmentAccountValidationBinding::bind)
    public override var errorMessage: String? = null
        set(value) {
            field = value
            activity?.runOnUiThread {
                setErrorText(value)
            }

        }
    /**
     * This is created in onViewCreated and stays null before then, so the confirm handler reaches
     * it through a safe call.
     */
    var loginHandler: LoginHandler? = null
    /**
     * This is assigned from outside. While it is null, a confirm attempt only resets the button
     * and progress bar.
     */
    var settingsHandler: SettingsHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without being attached to the container; the fragment system
        // attaches the returned view.
        return inflater.inflate(R.layout.fragment_account_validation, container, false)
    }

    private fun setColors() {
        // Each colour uses the configured value when toColor returns non-null, and otherwise the
        // matching colour resource.
        binding.rootView.setBackgroundColor(
                config.style.colors.validationBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.ValidationBackground))

        // The same background value is also applied as the tint, so both stay in sync.
        binding.rootView.backgroundTintList = ColorStateList.valueOf(
                config.style.colors.validationBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.ValidationBackground))

        binding.settingsToolbar.setBackgroundColor(
                config.style.colors.validationToolbarColor.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.ValidationToolbarColor))
        binding.accountValidationTitle.setTextColor(
                config.style.colors.validationTitle.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.ValidationTitle))

        binding.accountValidationTitle.setBackgroundColor(
                config.style.colors.validationTitleBackGround.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.ValidationTitleBackGround))

        binding.closeConfirmLoginViewButtonImage.imageTintList = ColorStateList.valueOf(
                config.style.colors.validationCloseIconColor.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.ValidationCloseIconColor))

        binding.accountValidationErrorTextView.setTextColor(
                config.style.colors.loginViewErrorText.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewErrorText))

        binding.usernameTextView.setTextColor(
                config.style.colors.loginViewUsernameText.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewUsernameText))

        // Both input boxes use the same border colour setting.
        binding.usernameTextInputLayout.boxStrokeColor =
                config.style.colors.loginViewEditTextBorder.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewEditTextBorder)

        binding.usernameTextInputLayout.setBoxBackgroundColor(
                config.style.colors.loginViewUserNameBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewUserNameBackground))

        binding.confUsernameTextField.setTextColor(
                config.style.colors.loginViewUsernameText.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewUsernameText))

        binding.passwordTextView.setTextColor(
                config.style.colors.loginViewPasswordText.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewPasswordText))

        binding.passwordTextInputLayout.setBoxBackgroundColor(
                config.style.colors.loginViewPasswordBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewPasswordBackground))

        binding.passwordTextInputLayout.boxStrokeColor =
                config.style.colors.loginViewEditTextBorder.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewEditTextBorder)

        // If the password field has no end icon, endIconDrawable is null and the tint is skipped.
        binding.passwordTextInputLayout.endIconDrawable?.setTint(
                config.style.colors.loginViewPasswordToggle.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewPasswordToggle));

        binding.confPasswordTextField.setTextColor(
                config.style.colors.loginViewPasswordText.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewPasswordText))

        // The arguments are passed in this order: text colour, border colour, background colour.
        binding.confirmLoginDetailsButton.applyButtonStyle(
                config.style.colors.loginViewLoginButtonText.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewLoginButtonText),
                config.style.colors.loginViewLoginButtonBorder.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewLoginButtonBorder),
                config.style.colors.loginViewLoginButtonBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context,
                        R.color.LoginViewLoginButtonBackground))


    }

    private fun setFonts() {
        // The fonts are read from a FontsHandler built on the fragment's context.
        val fontsHandler = FontsHandler(context)
        binding.accountValidationTitle.typeface =
                fontsHandler.titleFont
        binding.confirmLoginDetailsButton.typeface =
                fontsHandler.ctaButtonFont
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an activity, nothing is set up, so the view stays unstyled and has no listeners.
        val context = activity ?: return
        // The handler must exist before setEventListeners, because the confirm click uses it.
        loginHandler = LoginHandler(context, config)
        setColors()
        setTexts()
        setFonts()
        setEventListeners()
        // This runs last, so a message set before the view existed is shown now.
        setErrorText(errorMessage)
    }

    private fun setTexts() {
        // capitalize uppercases only the first character, so "confirm login" becomes "Confirm
        // login".
        binding.confirmLoginDetailsButton.text = binding.confirmLoginDetailsButton.text.toString().capitalize()
        binding.usernameTextView.text = binding.usernameTextView.text.toString().capitalize()
        binding.passwordTextView.text = binding.passwordTextView.text.toString().capitalize()
    }

    public fun setErrorText(errorMessage: String?) {
        // A null message clears the text and hides the whole error container, while any non-null
        // message, even an empty one, shows it.
        if (errorMessage == null) {
            binding.accountValidationErrorTextView.text = ""
            binding.accountValidationError.visibility = View.GONE
        } else {
            binding.accountValidationErrorTextView.text = errorMessage
            binding.accountValidationError.visibility = View.VISIBLE
        }
    }


    public fun setEventListeners() {
        // The activity is captured once here, and the click handlers reuse it later.
        val activity = activity ?: return
        binding.closeConfirmLoginViewButton.setOnClickListener {
            it.hideKeyboard(); activity.supportFragmentManager.popBackStack()
        }

        binding.confirmLoginDetailsButton.setOnClickListener {
            it.hideKeyboard()
            // The button is swapped for the progress bar while the credentials are checked.
            binding.confirmLoginDetailsButton.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            // If loginHandler is null or the call returns null, let is skipped and only the
            // visibility reset below runs.
            loginHandler?.confirmUsernameAndPassword(
                    binding.confUsernameTextField.text.toString(), binding.confPasswordTextField.text.toString()
            )?.let {
                when (it) {
                    // On success this screen is popped first, then the login-method selection
                    // fragment is added.
                    true -> {

                        settingsHandler?.apply {
                            activity.supportFragmentManager.popBackStack()
                            addLoginMethodsSelectionFragment()
                        }
                    }
                    // On failure the validation screen is requested again with a fixed error
                    // message.
                    false -> {
                        settingsHandler?.apply {
                            showAccountValidation("Wrong username or password")
                        }
                    }
                }
            }
            // The result is used right away, so this reset runs in the same click handler after
            // the call returns; the progress bar shows only for as long as that call blocks.
            binding.progressBar.visibility = View.GONE
            binding.confirmLoginDetailsButton.visibility = View.VISIBLE
        }
    }

    companion object {
        const val NAME = "accountValidationFragment"

        /**
         * The cast throws if the fragment is not an AccountValidationFragment. Leaving out
         * errorMessage passes null, which clears and hides the error.
         */
        fun updateData(fragment: Fragment, errorMessage: String? = null) {
            val myFragment = (fragment as AccountValidationFragment)
            myFragment.errorMessage = errorMessage
        }
    }

    /**
     * Reports the same NAME constant that the companion exposes.
     */
    override val fragmentName: String
        get() = NAME
}
