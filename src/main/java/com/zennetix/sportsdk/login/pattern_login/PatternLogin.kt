/*
 * Shows the pattern login screen and passes pattern input and button presses to a
 * PatternLoginHandler. The fragment inflates its layout itself, then in onViewCreated hands the
 * pattern view to the handler, applies colors and fonts, and observes the handler's state and
 * error LiveData. The handler is built lazily from the context, config and state, so onCreate must
 * restore the state before anything first reads the handler. The title and the forgot button
 * follow each state the handler emits.
 */
package com.zennetix.sportsdk.login.pattern_login

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.databinding.FragmentPatternLoginBinding
import com.zennetix.sportsdk.extensions.getSafelyUnwrapped
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.viewBinding

/**
 * Fragment that shows the pattern login screen and forwards user input to [PatternLoginHandler].
 * The state it was opened with is kept in its saved state, so the fragment the system recreates
 * (after a rotation or a process restore) opens in that state again.
 */

class PatternLogin(private var state: PatternFragmentState = PatternFragmentState.LOGIN) : CustomFragment() {

    override val fragmentName: String = "patternLoginFragment"
    /**
     * Built on first access, which is in onViewCreated, after onCreate has restored state.
     * Changing state after that does not reach an existing handler.
     */
    internal val handler by lazy {
        PatternLoginHandler(
            context.getSafelyUnwrapped(),
            this@PatternLogin.config,
            state
        )
    }
    /**
     * Binds the view inflated in onCreateView, so it is only read once that view exists, which
     * holds for every use in this class.
     */
    val binding by viewBinding(FragmentPatternLoginBinding::bind)

    /**
     * Each configured color goes through toColor. When that returns null, the matching color
     * resource is used instead. Both buttons are tinted with the background color.
     */
    private fun setColors() {
        binding.rootView.setBackgroundColor(
            config.style.colors.patternBackgroundColor.toColor()
                ?: ContextCompat.getColor(
                    binding.rootView.context,
                    R.color.PatternBackgroundColor
                )
        )
        binding.patternViewCancelButton.backgroundTintList = ColorStateList.valueOf(
            config.style.colors.patternBackgroundColor.toColor() ?: ContextCompat.getColor(
                binding.rootView.context,
                R.color.PatternBackgroundColor
            )
        )
        binding.patternViewCancelButton
            .setTextColor(
                config.style.colors.patternCancelButtonText.toColor()
                    ?: ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.PatternCancelButtonText
                    )
            )
        binding.patternTitle.setTextColor(
            config.style.colors.pinTitleColor.toColor() ?: ContextCompat.getColor(
                binding.rootView.context,
                R.color.PinTitleColor
            )
        )
        binding.patternErrorText
            .setTextColor(
                config.style.colors.pinErrorTextColor.toColor()
                    ?: ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.PinErrorTextColor
                    )
            )
        // The pattern view takes its normal and error colors in one call, and each color falls
        // back to its own resource.
        binding.patternView.setStateColors(
            config.style.colors.patternColor.toColor() ?: ContextCompat.getColor(
                requireContext(),
                R.color.PatternColor
            ),
            config.style.colors.patternErrorColor.toColor() ?: ContextCompat.getColor(
                requireContext(),
                R.color.PatternErrorColor
            )
        )
        binding.patternForgotButton
            .setTextColor(
                config.style.colors.patternCancelButtonText.toColor()
                    ?: ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.PatternCancelButtonText
                    )
            )
        binding.patternForgotButton.backgroundTintList = ColorStateList.valueOf(
            config.style.colors.patternBackgroundColor.toColor() ?: ContextCompat.getColor(
                binding.rootView.context,
                R.color.PatternBackgroundColor
            )
        )
    }

    private fun setFonts() {
        // A new FontsHandler is created from the fragment context on each call.
        val fonts = FontsHandler(context)
        binding.patternTitle.typeface = fonts.titleFont
        binding.patternErrorText.typeface = fonts.pinErrorFont
        binding.patternViewCancelButton.typeface = fonts.buttonFont
        binding.patternForgotButton.typeface = fonts.buttonFont
    }


    private fun setListeners() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed. The title and
        // the forgot button change on every emitted state, not just the first.
        handler.observedState.observe(viewLifecycleOwner) { patternState ->
            binding.patternTitle.text = patternState.getTitle(context)
            handleForgotPatternTextVisibility(patternState)
        }

        // Each emitted message replaces the error text.
        handler.observedErrorMessage.observe(viewLifecycleOwner) { error ->
            binding.patternErrorText.text = error
        }
        binding.patternViewCancelButton.setOnClickListener { handler.onUserPressedCancel() }
        binding.patternForgotButton.setOnClickListener{ handler.onUserPressedForget() }
    }

    /**
     * The button is hidden first, so any state outside the three listed leaves it INVISIBLE, which
     * still holds its layout space. For example, moving from LOGIN to another state hides it.
     */
    fun handleForgotPatternTextVisibility(state: PatternFragmentState) {
        binding.patternForgotButton.visibility = View.INVISIBLE
        when (state) {
            PatternFragmentState.LOGIN,
            PatternFragmentState.CONFIRM_CURRENT,
            PatternFragmentState.AUTHORIZE -> {
                binding.patternForgotButton.visibility = View.VISIBLE
            }
            else -> { }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_pattern_login, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle or a missing key keeps the constructor's state. valueOf accepts only an
        // exact constant name, such as one written by onSaveInstanceState.
        savedInstanceState?.getString("patternState")?.let { state = PatternFragmentState.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing in this class changes state after onCreate, so this stores the state the
        // fragment opened with.
        outState.putString("patternState", state.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This first read of handler creates it. It must come before setListeners, which observes
        // the handler's LiveData.
        binding.patternView.delegate = handler
        setColors()
        setListeners()
        setFonts()
    }
}
