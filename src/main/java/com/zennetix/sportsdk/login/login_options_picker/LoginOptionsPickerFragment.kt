/*
 * Shows a login method picker: a list of options filled by LoginOptionsAdapter, plus Cancel and
 * Continue buttons that pass a LoginMethods choice to LoginOptionsHandler. onViewCreated styles
 * the screen, sets fonts and click listeners, then attaches the adapter with this fragment as its
 * LoginOptionsDelegate. The delegate callbacks store the picked method in pickedLoginMethod and
 * enable Continue. Continue submits that pick. Cancel, and Continue with nothing picked, submit
 * LoginMethods.Default. When only one option exists, the list and subtitle are hidden and the
 * texts come from that option.
 */
package com.zennetix.sportsdk.login.login_options_picker

import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.FragmentLoginOptionPickerBinding
import com.zennetix.sportsdk.extensions.dpToPixel
import com.zennetix.sportsdk.extensions.visibilityToGone
import com.zennetix.sportsdk.master_configs.MasterConfig.LoginMethods
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.viewBinding
import com.zennetix.sportsdk.view.getGradientDrawable

class LoginOptionsPickerFragment : CustomFragment(), LoginOptionsDelegate {

    /**
     * Lazy, so the handler is built on the first button click, using the context and config
     * available at that moment.
     */
    val loginOptionsHandler : LoginOptionsHandler by lazy { LoginOptionsHandler(context, config) }
    override val fragmentName: String = "loginOptionsPickerFragment"
    /**
     * Stays null until the adapter reports a pick or the single-option case sets it; while null,
     * Continue falls back to LoginMethods.Default.
     */
    private var pickedLoginMethod: LoginMethods? = null

    /**
     * Bound to the view returned by onCreateView, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    val binding: FragmentLoginOptionPickerBinding by viewBinding(FragmentLoginOptionPickerBinding::bind)

    /**
     * Built on first use, once the fragment is attached and its resources are reachable. The
     * disabled state is listed first because a ColorStateList takes the first matching state set,
     * and the enabled set would otherwise match too.
     */
    private val colorListBorder by lazy { ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        ),
        intArrayOf(
            ResourcesCompat.getColor(resources, R.color.DisabledButtonBorder, null), //disabled
            ResourcesCompat.getColor(resources, R.color.LoginPickerContinueButtonBorder, null)  //enabled
        )
    ) }

    /**
     * Same state layout as colorListBorder: disabled first, so a disabled Continue button is not
     * painted with the enabled background.
     */
    private val colorListBackground by lazy { ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        ),
        intArrayOf(
            ResourcesCompat.getColor(resources, R.color.DisabledButtonBackground, null), //disabled
            ResourcesCompat.getColor(resources, R.color.LoginPickerContinueButtonBackground, null)  //enabled
        )
    ) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_option_picker, container, false)
    }

    /**
     * Order matters: setColors runs before customizeButtons, which replaces the Continue button's
     * tint. The adapter is attached last, so delegate callbacks arrive after the buttons are
     * styled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setColors()
        setFonts()
        setCancelButtonClickListener()
        setContinueButtonClickListener()
        customizeButtons()
        binding.loginPickerRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.loginPickerRecyclerView.adapter = LoginOptionsAdapter(this, requireContext(), config)
    }

    /**
     * Cancel ignores any pick and always submits the default method.
     */
    fun setCancelButtonClickListener(){
        binding.loginPickerCancelButton.setOnClickListener {
            loginOptionsHandler.userChoseMethod(LoginMethods.Default(requireContext()))
        }
    }

    fun setContinueButtonClickListener(){
        binding.loginPickerContinueButton.setOnClickListener {
            loginOptionsHandler.userChoseMethod(pickedLoginMethod ?: LoginMethods.Default(requireContext()))
        }
    }

    /**
     * Each color uses the config value when toColor() returns non-null, and the matching color
     * resource otherwise.
     */
    private fun setColors(){
        binding.rootView.setBackgroundColor(config.style.colors.loginPickerParentBackground.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerParentBackground))
        binding.loginPickerParent.setBackgroundColor(config.style.colors.loginPickerPickerBackground.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerPickerBackground))
        binding.loginPickerTitle.setTextColor(config.style.colors.loginPickerTitleText.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerTitleText))
        binding.loginPickerSubtitle.setTextColor(config.style.colors.loginPickerSubtitleText.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerSubtitleText))
        binding.loginPickerBottomTitle.setTextColor(config.style.colors.loginPickerBottomText.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerBottomText))
        binding.loginPickerCancelButton.backgroundTintList = ColorStateList.valueOf(config.style.colors.loginPickerCancelButtonBackground.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerCancelButtonBackground))
        binding.loginPickerCancelButton.strokeColor = ColorStateList.valueOf(config.style.colors.loginPickerCancelButtonBorder.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerCancelButtonBorder))
        binding.loginPickerCancelButton.setTextColor(config.style.colors.loginPickerCancelButtonText.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerCancelButtonText))
        binding.loginPickerContinueButton.setTextColor(config.style.colors.loginPickerContinueButtonText.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.LoginPickerContinueButtonText))
    }

    /**
     * Gives Continue its enabled and disabled state colors and a stroke width of 1. It can then
     * replace the background with a gradient, and it clears the cancel button's press animation.
     */
    fun customizeButtons(){
        binding.loginPickerContinueButton.backgroundTintList = colorListBackground
        binding.loginPickerContinueButton.strokeColor = colorListBorder
        binding.loginPickerContinueButton.strokeWidth = 1
        // The gradient look is chosen by a boolean resource, not by config.
        if (resources.getBoolean(R.bool.gradientPositiveButton)){
            val backGroundDrawable = getGradientDrawable(
                color = SDK.config?.style?.colors?.transparent.toColor() ?: ContextCompat.getColor(requireContext(), R.color.transparent),
                cornerRadius = 6f.dpToPixel()
            )
            val gradientDrawable = getGradientDrawable(
                color = 0,
                strokeWidth = 0,
                angle = 0,
                gradientColors = listOf(
                    SDK.config?.style?.colors?.gradientPositiveButtonLeft.toColor() ?: ContextCompat.getColor(requireContext(), R.color.GradientPositiveButtonLeft),
                    SDK.config?.style?.colors?.gradientPositiveButtonRight.toColor() ?: ContextCompat.getColor(requireContext(), R.color.GradientPositiveButtonRight)
                )
            )
            // LayerDrawable paints layers in array order, so the rounded base sits under the
            // gradient.
            val layerDrawable = LayerDrawable(arrayOf(backGroundDrawable, gradientDrawable))
            binding.loginPickerContinueButton.background = layerDrawable
            // Clearing the tint keeps the tint list set above from recoloring the gradient layers.
            binding.loginPickerContinueButton.backgroundTintList = null
        }
        // When SDK.isOpap() is true, the cancel button's stateListAnimator is removed, so it has
        // no state-driven elevation animation on press.
        if (SDK.isOpap()){
            binding.loginPickerCancelButton.stateListAnimator = null
        }
    }

    private fun setFonts() {
        val fontsHandler = FontsHandler(context)
        binding.loginPickerTitle.typeface = fontsHandler.titleFont
        binding.loginPickerSubtitle.typeface = fontsHandler.textFont
        binding.loginPickerBottomTitle.typeface = fontsHandler.textFont
        binding.loginPickerCancelButton.typeface = fontsHandler.ctaButtonFont
        binding.loginPickerContinueButton.typeface = fontsHandler.ctaButtonFont
    }

    /**
     * Called by LoginOptionsAdapter through the delegate each time a row is picked. A later pick
     * overwrites the earlier one.
     */
    override fun loginOptionsDelegateGetPickedLoginMethod(getPickedLoginMethod: LoginMethods) {
        pickedLoginMethod = getPickedLoginMethod
        enableContinueButton()
    }

    /**
     * Also resets Continue's text color to the R.color resource, which replaces any config color
     * applied in setColors.
     */
    fun enableContinueButton(){
        binding.loginPickerContinueButton.isEnabled = true
        binding.loginPickerContinueButton.setTextColor(
            ResourcesCompat.getColor(binding.loginPickerContinueButton.resources, R.color.LoginPickerContinueButtonText, null)
        )
    }

    /**
     * The list and subtitle are hidden, and the title, bottom text and button label come from the
     * option's single-option strings. The option is stored so that Continue submits it without a
     * row being tapped.
     */
    override fun loginOptionsDelegateUserHasOnlyOneOption(option: LoginMethods) {
        visibilityToGone(
            listOf(
                binding.loginPickerRecyclerView,
                binding.loginPickerSubtitle
            )
        )
        binding.loginPickerTitle.setText(option.singleOptionTitle)
        binding.loginPickerBottomTitle.setText(option.singleOptionBottomTitle)
        binding.loginPickerContinueButton.setText(option.singleOptionContinueButton)
        enableContinueButton()
        pickedLoginMethod = option
    }
}
