/*
 * Shows a non-cancelable feedback dialog with a text field, a live character counter and Cancel
 * and Submit buttons, and passes the typed text to a caller-supplied callback on submit. The view
 * binding is inflated in onCreateDialog and handed to an AlertDialog, then the same binding is
 * filled in onCreateView with fonts, colors, title text and listeners. DialogFragment creates the
 * dialog before calling onCreateView, which is why the binding already exists there. Colors come
 * from SDK.config style values when present, otherwise from app color resources.
 */
package com.zennetix.sportsdk.ratemyapp

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.DialogRateAppFeedbackBinding
import com.zennetix.sportsdk.extensions.applyButtonStyle
import com.zennetix.sportsdk.extensions.dpToPixel
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.getResourceValueByName
import com.zennetix.sportsdk.view.getGradientDrawable

class RateAppFeedbackDialog : DialogFragment() {

    /**
     * Receives the feedback text when Submit is tapped; if left null, Submit only closes the
     * dialog.
     */
    var submitButtonClicked: ((feedback: String) -> Unit)? = null
    private var _binding: DialogRateAppFeedbackBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateDialog has inflated the binding or after
     * onDestroyView has cleared it.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog, not a fragment container, becomes the
        // owner of the root view.
        _binding = DialogRateAppFeedbackBinding.inflate(LayoutInflater.from(context), null, false)
        return AlertDialog.Builder(requireActivity())
            .setView(binding.rootView)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps no longer close the dialog, so the Cancel and Submit
        // handlers below are the ways this code dismisses it.
        isCancelable = false

        setFonts()
        setButtonsColor()

        // The app name is looked up as a resource named "appNameFromCI"; when that lookup yields
        // nothing usable, the app_name string is used instead.
        binding.title.text = getString(R.string.share_your_thoughts, getResourceValueByName(requireContext(), "appNameFromCI", String::class.java, requireContext().getString(R.string.app_name)))

        binding.etFeedback.addTextChangedListener(feedbackTextWatcher)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.submitButton.setOnClickListener {
            dismiss()
            // The text is read after dismiss(), so the binding must still be set at this point for
            // the callback to get the input.
            submitButtonClicked?.invoke(binding.etFeedback.text.toString())
        }

        // The base implementation returns null here, so the dialog keeps showing the binding root
        // set through the AlertDialog builder.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private val feedbackTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Recomputes both outputs from the full current text on every edit: typing "hi" shows
        // "2/500" and enables Submit, while clearing the field disables it again.
        override fun afterTextChanged(s: Editable?) {
            s.toString().let { text ->
                binding.symbolsCount.text = "${text.length}/500"
                binding.submitButton.isEnabled = text.isNotEmpty()
            }
        }

    }

    /**
     * Every color falls back from the SDK.config value to a same-purpose color resource, so each
     * one works without a remote style.
     */
    private fun setButtonsColor(){
        binding.title.setTextColor(SDK.config?.style?.colors?.alertdialogTextColor?.toColor() ?: ContextCompat.getColor(requireContext(), R.color.AlertdialogTextColor))
// Submit Button background
        val colorDisabled = SDK.config?.style?.colors?.disabledButtonBackground?.toColor() ?: ContextCompat.getColor(requireContext(), R.color.DisabledButtonBackground)
        val colorEnabled = SDK.config?.style?.colors?.loginPickerContinueButtonBackground?.toColor() ?: ContextCompat.getColor(requireContext(), R.color.LoginPickerContinueButtonBackground)
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),  // disabled
            intArrayOf(android.R.attr.state_enabled)    // enabled
        )
        val colors = intArrayOf(colorDisabled, colorEnabled)
        // The first matching state wins: a disabled Submit button gets colorDisabled, an enabled
        // one gets colorEnabled.
        val colorStateList = ColorStateList(states, colors)
        binding.submitButton.backgroundTintList = colorStateList

        binding.cancelButton.applyButtonStyle(
            mButtonTextColor = SDK.config?.style?.colors?.forceUpgradeNegativeButtonTextColor?.toColor()
                ?: ContextCompat.getColor(requireContext(), R.color.ForceUpgradeNegativeButtonTextColor),
            mButtonStrokeColor = SDK.config?.style?.colors?.alertdialogNegativeButtonBorderColor?.toColor()
                ?: ContextCompat.getColor(requireContext(), R.color.AlertdialogNegativeButtonBorderColor),
            mButtonBackgroundColor = SDK.config?.style?.colors?.alertdialogNegativeButtonBackgroundColor?.toColor()
                ?: ContextCompat.getColor(requireContext(), R.color.AlertdialogNegativeButtonBackgroundColor)
        )

        binding.submitButton.applyButtonStyle(
            mButtonTextColor = SDK.config?.style?.colors?.customAlertDialogPositiveText?.toColor()
                ?: ContextCompat.getColor(requireContext(), R.color.CustomAlertDialogPositiveText),
            mButtonStrokeColor = SDK.config?.style?.colors?.alertdialogPositiveButtonBorderColor?.toColor()
                ?: ContextCompat.getColor(requireContext(), R.color.AlertdialogPositiveButtonBorderColor)
        )

        // Only when the gradientPositiveButton boolean resource is true is the tinted background
        // replaced with a layered gradient.
        context?.resources?.let {
            if (it.getBoolean(R.bool.gradientPositiveButton)) {
                val transparentView = getGradientDrawable(
                    color = SDK.config?.style?.colors?.transparent?.toColor() ?:ContextCompat.getColor(requireContext(), R.color.transparent) ,
                    cornerRadius = 6.0f.dpToPixel()
                )

                val gradientBaseStart = SDK.config?.style?.colors?.gradientPositiveButtonLeft?.toColor() ?: ContextCompat.getColor(requireContext(), R.color.GradientPositiveButtonLeft)
                val gradientBaseEnd = SDK.config?.style?.colors?.gradientPositiveButtonRight?.toColor() ?: ContextCompat.getColor(requireContext(), R.color.GradientPositiveButtonRight)

                val redView = getGradientDrawable(
                    color = 0,
                    strokeWidth = 0,
                    angle = 0,
                    gradientColors = listOf(gradientBaseStart, gradientBaseEnd)
                )

                // The transparent rounded layer is drawn first and the gradient layer on top of
                // it.
                binding.submitButton.background = LayerDrawable(arrayOf(transparentView, redView))
                // Clearing the tint list lets the gradient colors draw untinted instead of being
                // tinted by the enabled and disabled state colors set above.
                binding.submitButton.backgroundTintList = null
            }
        }

    }

    private fun setFonts() {
        // Title, body and button text each take their own font from the handler, so the counter
        // matches the input field.
        val fontsProvider = FontsHandler(activity)

        binding.title.typeface = fontsProvider.titleFont
        binding.etFeedback.typeface = fontsProvider.textFont
        binding.symbolsCount.typeface = fontsProvider.textFont
        binding.cancelButton.typeface = fontsProvider.ctaButtonFont
        binding.submitButton.typeface = fontsProvider.ctaButtonFont
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later binding access fails fast
        // through checkNotNull.
        _binding = null
    }
}
