/*
 * A base full-screen, non-cancelable biometrics dialog that inflates one shared layout, styles it
 * from the "popup_touch_id:touch_id_dialog" config style, and fills the logo, title, message and
 * up to three buttons from the arguments that Builder writes. Each button click first dismisses
 * the dialog and then passes an index (0 positive, 1 neutral, 2 negative) to the subclass's
 * onButtonClick. setBiometricsDetected disables the buttons and, 300 ms later, shows the progress
 * state through the shared handler. onStop clears that handler, so a pending switch never runs
 * after the dialog stops.
 */
package com.bralevo.unified.dialogs.biometrics

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.login.biometrics.OfferBiometricsResult
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

abstract class BiometricsDialog : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: Analytics

    @Suppress("PropertyName")
    val handler = Handler()

    /**
     * Read from requestIdKey in onViewCreated; it stays 0 when there are no arguments or the key
     * is absent.
     */
    private var requestId = 0
    /**
     * Colour resource for the window background set in onStart; subclasses may override it to
     * change the full-screen backdrop.
     */
    open val shadowColor = R.color.bg_not_transparent

    /**
     * Does nothing when neither the parent fragment nor the activity implements the listener.
     */
    fun callListener(call: BiometricsDialogListener.() -> Unit) {
        findListener()?.let(call)
    }

    fun findListener(): BiometricsDialogListener? {
        // The parent fragment is checked first, so a hosting fragment takes precedence over the
        // activity.
        return (parentFragment as? BiometricsDialogListener) ?: activity as? BiometricsDialogListener
    }

    /**
     * Only hides views and leaves the progress bar's visibility unchanged, so the layout's default
     * decides whether progress shows.
     */
    fun hideAllExceptProgress() {
        view?.findViewById<View>(R.id.iv_logo)?.visibility = View.GONE
        view?.findViewById<View>(R.id.tv_title)?.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(R.id.tv_message)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.buttons_container)?.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // The dialog is dismissed before dispatch, so subclasses run with it already dismissing;
        // allowing state loss avoids the exception a dismiss after state save would throw.
        dismissAllowingStateLoss()
        // Button indices: 0 - positive, 1 - neutral, 2 - negative
        when (v.id) {
            // Clicks on any other id still dismiss the dialog but reach no handler.
            R.id.negative_button -> onButtonClick(2)
            R.id.neutral_button -> onButtonClick(1)
            R.id.positive_button -> onButtonClick(0)
        }
    }

    abstract fun onButtonClick(buttonIndex: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touch cannot close the dialog, so it ends only through a button
        // or an external dismiss.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with the app theme; all content comes from onCreateView.
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog_biometrics layout must provide every id looked up in this class.
        return View.inflate(context, R.layout.dialog_biometrics, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // A match-parent window lets the shadowColor background cover the whole screen.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
            this@BiometricsDialog.context?.let {
                window?.setBackgroundDrawable(ColorDrawable(it.getColor(shadowColor)))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // If the dialog stops within 300 ms of setBiometricsDetected, the posted showProgressBar
        // is removed and never runs.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val middleLayer = (activity?.application as LobbyApplication).middleLayer
        analytics = middleLayer.analytics
        // When no style is found under this key, none of the styling below runs and the layout
        // defaults stay.
        val dialogStyle = middleLayer.lobbyRepository
            .commonStyles
            .getConfigStyle("popup_touch_id:touch_id_dialog")
        dialogStyle?.let { style ->
            view.findViewById<View>(R.id.root_layout).applyBasicStyle(style)

            view.findViewById<TextView>(R.id.tv_title).applyStyle(style.getStyleByKey("label:title"))
            view.findViewById<TextView>(R.id.tv_message).applyStyle(style.getStyleByKey(styleBiometricsDescription))
            view.findViewById<TextView>(R.id.tv_title_positive_button).applyStyle(style.getStyleByKey(styleBiometricsPositiveButton))
            view.findViewById<ImageView>(R.id.iv_image_positive_button)?.applyStyle(style.getStyleByKey(styleBiometricsPositiveButtonIcon))
            view.findViewById<View>(R.id.negative_button)?.applyButtonStyle(style.getStyleByKey(styleBiometricsNegativeButton), false, null)
            view.findViewById<View>(R.id.neutral_button)?.applyButtonStyle(style.getStyleByKey(styleBiometricsNeutralButton), false, null)
            view.findViewById<View>(R.id.positive_button).applyBackground(style.getStyleByKey(styleBiometricsPositiveButtonBackground), false)
            view.findViewById<ImageView>(R.id.iv_logo)?.applyStyle(style.getStyleByKey(styleLogo))
            view.findViewById<ProgressBar>(R.id.progress_bar).applyStyle(style.getStyleByKey("progress:progress_"))
        }

        // Without arguments, every view keeps its layout state and requestId stays 0.
        arguments?.let { arguments ->
            requestId = arguments.getInt(requestIdKey)
            // A true flag shows the logo; false or missing leaves the layout default.
            if (arguments.getBoolean(logoKey, false)) view.findViewById<View>(R.id.iv_logo).visibility = View.VISIBLE

            // A missing title key hides the title; a present key whose value is null shows an
            // empty title.
            if (arguments.containsKey(titleKey)) {
                setTitle(arguments.getString(titleKey) ?: "")
            } else {
                view.findViewById<View>(R.id.tv_title).visibility = View.GONE
            }

            // Without a message key the message view keeps its layout text.
            if (arguments.containsKey(messageKey)) {
                setMessage(arguments.getString(messageKey) ?: "")
            }

            // The positive button becomes visible and clickable only when its key exists; the icon
            // flag defaults to false, which hides the icon.
            if (arguments.containsKey(buttonPositiveKey)) {
                setPositiveButton(arguments.getString(buttonPositiveKey) ?: "")
                if (arguments.getBoolean(buttonPositiveWithImageKey)) {
                    view.findViewById<View>(R.id.iv_image_positive_button)?.visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.iv_image_positive_button)?.visibility = View.GONE
                }
            }

            // Without this key the negative button gets no click listener, so onClick never sees
            // its id.
            if (arguments.containsKey(buttonNegativeKey)) {
                view.findViewById<TextView>(R.id.negative_button)?.apply {
                    visibility = View.VISIBLE
                    text = arguments.getString(buttonNegativeKey)
                    setOnClickListener(this@BiometricsDialog)
                }
            }

            if (arguments.containsKey(buttonNeutralKey)) {
                // For the neutral button the container is made visible, while the button's own
                // visibility is left as the layout sets it.
                view.findViewById<View>(R.id.btn_neutral_container).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.neutral_button)?.apply {
                    text = arguments.getString(buttonNeutralKey)
                    setOnClickListener(this@BiometricsDialog)
                }
            }

            // Only a true flag hides everything except the progress bar; a false or missing
            // flag leaves the views as set above.
            if (arguments.getBoolean(tryLoginByBiometrics, false)) {
                hideAllExceptProgress()
            }
        }

    }

    /**
     * Marks the logo activated (a state that a selector drawable can react to), greys out all
     * three buttons, then switches to the progress view after 300 ms.
     */
    fun setBiometricsDetected() {
        view?.findViewById<ImageView>(R.id.iv_logo)?.also {
            it.isActivated = true
        }
        view?.findViewById<View>(R.id.negative_button)?.also {
            it.setDisabled()
        }
        view?.findViewById<View>(R.id.neutral_button)?.also {
            it.setDisabled()
        }
        view?.findViewById<View>(R.id.positive_button)?.also {
            it.setDisabled()
        }

        handler.postDelayed({ showProgressBar() }, 300)
    }

    /**
     * Disabled buttons stay visible at 70% opacity and stop receiving clicks.
     */
    fun View.setDisabled() {
        this.isEnabled = false
        this.alpha = 0.7f
    }

    /**
     * Like the other setters, this does nothing until the view exists, so it must follow
     * onCreateView.
     */
    fun setMessage(message: String) {
        view?.findViewById<AppCompatTextView>(R.id.tv_message)?.text = message
    }

    fun setPositiveButton(buttonText: String) {
        view?.findViewById<AppCompatTextView>(R.id.tv_title_positive_button)?.text = buttonText
        view?.findViewById<View>(R.id.positive_button)?.run {
            visibility = View.VISIBLE
            setOnClickListener(this@BiometricsDialog)
        }
    }

    fun setTitle(title: String) {
        view?.findViewById<AppCompatTextView>(R.id.tv_title)?.run {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * Brings back the title and message that hideAllExceptProgress hid, but not the buttons
     * container, and replaces the logo with an indeterminate spinner.
     */
    fun showProgressBar() {
        view?.findViewById<View>(R.id.tv_title)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.tv_message)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.run {
            isIndeterminate = true
            visibility = View.VISIBLE
        }
        view?.findViewById<View>(R.id.iv_logo)?.visibility = View.GONE
    }

    companion object {
        /**
         * These keys link Builder to onViewCreated; renaming one on only one side silently drops
         * that option.
         */
        const val requestIdKey = "requestId"
        const val logoKey = "logo"
        const val titleKey = "title"
        const val messageKey = "message"
        const val buttonPositiveKey = "positive_button"
        const val buttonNegativeKey = "negative_button"
        const val buttonNeutralKey = "neutral_button"
        const val buttonPositiveWithImageKey = "positive_button_with_image"

        const val tryLoginByBiometrics = "try_login_by_biometrics"

        /**
         * Sub-style keys looked up inside the "popup_touch_id:touch_id_dialog" style in
         * onViewCreated.
         */
        const val styleLogo = "imageview:logo"
        const val styleBiometricsDescription = "label:description"
        const val styleBiometricsPositiveButton = "button:button_positive"
        const val styleBiometricsPositiveButtonIcon = "imageview:button_positive_icon"
        const val styleBiometricsNegativeButton = "button:button_negative"
        const val styleBiometricsNeutralButton = "button:button_neutral"
        const val styleBiometricsPositiveButtonBackground = "view:button_positive_bg"
    }

    /**
     * Collects dialog options into one Bundle; each setter returns the Builder so calls chain.
     */
    class Builder {
        val bundle: Bundle = Bundle()
        fun requestId(requestId: Int): Builder {
            bundle.putInt(requestIdKey, requestId)
            return this
        }

        fun setLogo(logo: Boolean): Builder {
            bundle.putBoolean(logoKey, logo)
            return this
        }

        fun setTitle(title: String): Builder {
            bundle.putString(titleKey, title)
            return this
        }

        fun setPositiveButton(positiveButton: String): Builder {
            bundle.putString(buttonPositiveKey, positiveButton)
            return this
        }

        /**
         * Uses the same text key as setPositiveButton, so a later setPositiveButton call replaces
         * the text but leaves the icon flag true.
         */
        fun setPositiveButtonWithImage(positiveButton: String): Builder {
            bundle.putString(buttonPositiveKey, positiveButton)
            bundle.putBoolean(buttonPositiveWithImageKey, true)
            return this
        }

        fun setNegativeButton(negativeButton: String): Builder {
            bundle.putString(buttonNegativeKey, negativeButton)
            return this
        }

        fun setNeutralButton(neutralButton: String): Builder {
            bundle.putString(buttonNeutralKey, neutralButton)
            return this
        }

        fun setMessage(message: String): Builder {
            bundle.putString(messageKey, message)
            return this
        }

        /**
         * True makes onViewCreated hide all views except the progress bar.
         */
        fun setTryLoginByBiometrics(value: Boolean): Builder {
            bundle.putBoolean(tryLoginByBiometrics, value)
            return this
        }



        /**
         * Returns the same Bundle instance, so later setter calls still change it.
         */
        fun bundle(): Bundle {
            return bundle
        }
    }

    /**
     * Implemented by the host parent fragment or activity, as findListener resolves it.
     */
    interface BiometricsDialogListener {
        fun onSetupDialogContinueClick()

        fun onOfferBiometricsResult(result: OfferBiometricsResult)
    }
}
