/*
 * Shows a non-cancelable modal that asks for a phone verification code and lets a suspending
 * caller wait for the outcome. The companion's show adds the fragment on the main thread and then
 * suspends, keeping its continuation in a static field that the cancel and continue handlers later
 * resume with false or true. Verify and resend requests go through the middle layer's phone
 * verification helper on the IO dispatcher. drawProgress and drawDefault switch the view between
 * the countdown state and the input or error state. The countdown's remaining time and progress
 * are saved in the instance state so a recreated dialog can restart the timer.
 */
package com.bralevo.unified.dialogs.phoneverification

import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.OpenMode
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.view.TimerProgressView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneVerificationProgressDialog : DialogFragment() {

    companion object {
        /**
         * Shared by every instance. show must assign it before any button handler reads it, or the
         * lateinit access throws UninitializedPropertyAccessException.
         */
        private lateinit var resultContinuation: Continuation<Boolean>

        const val KEY_TIME_DIFF = "timeDiff"
        const val KEY_TIME_PROGRESS = "timeProgress"

        /**
         * Returns true after a successful verify and false after cancel. If the activity is not a
         * FragmentActivity, nothing is shown, yet the call still suspends.
         */
        suspend fun show(activity: Activity): Boolean {
            withContext(Dispatchers.Main) {
                if (activity is FragmentActivity) {
                    PhoneVerificationProgressDialog().show(
                        activity.supportFragmentManager,
                        "PhoneVerificationProgressDialog"
                    )
                }
            }
            // This runs only after withContext returns, so the show transaction has already been
            // committed on Main when the caller suspends.
            return suspendCoroutine<Boolean> {
                resultContinuation = it
            }
        }

        /**
         * Looks the dialog up by the same tag that show uses. dismissAllowingStateLoss lets this
         * work even after the activity has saved its state.
         */
        fun hide(activity: Activity) {
            if (activity is FragmentActivity) {
                val frag =
                    activity.supportFragmentManager.findFragmentByTag("PhoneVerificationProgressDialog")
                if (frag is DialogFragment) {
                    frag.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Lazy, so requireActivity is first called in onViewCreated, when the fragment is attached.
     */
    val middleLayer by lazy { (requireActivity().application as LobbyApplication).middleLayer }
    lateinit var screenStyle: Style

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.Theme_AlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_phone_verification, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes nothing if the view is gone. On restore, onViewCreated reads the diff with a
        // default of -1, so a missing entry skips the timer.
        view?.findViewById<TimerProgressView>(R.id.progress)?.also {
            outState.putInt(KEY_TIME_DIFF, it.getTimeDiff().toInt())
            outState.putInt(KEY_TIME_PROGRESS, it.progress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press and outside taps cannot dismiss the dialog, so the suspended caller gets its
        // result only from the buttons.
        isCancelable = false
        // Must be set here before drawProgress, drawDefault or getScreenStyleOrDefault run,
        // because all three read screenStyle.
        screenStyle = middleLayer.repository.commonStyles.requireConfigStyle("alert_phone_verification:alert_phone_verification_")

        //apply basic style
        view.applyBasicStyle(screenStyle)

        view.findViewById<TextView>(R.id.text_title)
            .applyStyle(screenStyle.getStyleByKey("label:title"))
        view.findViewById<TextView>(R.id.text_description)
            .applyStyle(screenStyle.getStyleByKey("label:text"))
        view.findViewById<View>(R.id.text_description_2)
            .applyButtonStyle(screenStyle.getStyleByKey("textview:additional_text"))
        view.findViewById<View>(R.id.text_error).applyButtonStyle(screenStyle.getStyleByKey("label:hint"))

        view.findViewById<View>(R.id.button_cancel)
            .applyButtonStyle(screenStyle.getStyleByKey("button:button_cancel"))
        view.findViewById<View>(R.id.button_support)
            .applyButtonStyle(screenStyle.getStyleByKey("button:button_contact"))
        view.findViewById<View>(R.id.button_resend)
            .applyButtonStyle(screenStyle.getStyleByKey("button:button_resend"))
        view.findViewById<View>(R.id.button_continue)
            .applyButtonStyle(screenStyle.getStyleByKey("button:button_continue"))

        // The container's background comes from the view:background entry nested inside the
        // timer's style, not from the timer style itself.
        view.findViewById<View>(R.id.container_progress)
            .applyBackground(screenStyle.getStyleByKey("activity_indicator_circle_timer:resend_timer")?.getStyleByKey("view:background"))
        view.findViewById<TimerProgressView>(R.id.progress)
            .applyStyle(screenStyle.getStyleByKey("activity_indicator_circle_timer:resend_timer"))

        val editText: EditText = view.findViewById(R.id.input_code)
        editText.hint = I18N["PHONE_VERIFICATION_ALERT_INPUT_PLACEHOLDER"]

        val buttonSupport = view.findViewById<TextView>(R.id.button_support)
        buttonSupport.paintFlags = buttonSupport.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        view.findViewById<EditText>(R.id.input_code).hint =
            I18N["PHONE_VERIFICATION_ALERT_INPUT_PLACEHOLDER"]
        view.findViewById<TextView>(R.id.button_support).apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // The countdown starts right away, before the request completes. A failed request is only
        // logged, so the timer keeps running.
        view.findViewById<View>(R.id.button_resend).setOnClickListener {
            drawProgress()
            lifecycleScope.launch {
                try {
                    // The extra Job makes the block a child of that Job rather than of the
                    // lifecycle scope's job, so cancelling the scope does not cancel the block
                    // itself.
                    withContext(Dispatchers.IO + Job()) {
                        middleLayer.phoneVerificationHelper.requestVerification()
                    }
                } catch (e: Throwable) {
                    Logger.e("PhoneVerificationProgressDialog requestVerification:", e)
                }
            }
            middleLayer.analytics.sendEvent(Events.just("resend_code_click"))
        }
        // Resumes the caller with false before dismissing, then reports a failure status to
        // analytics.
        view.findViewById<View>(R.id.button_cancel).setOnClickListener {
            resultContinuation.resume(false)
            dismissAllowingStateLoss()
            middleLayer.analytics.sendEvent(
                Events.just("phone_verification").apply { withPlaceholder("status", "failure") }
            )
        }
        view.findViewById<View>(R.id.button_continue).setOnClickListener {
            // read the code before the field is cleared below
            val code = editText.text.toString()
            // On success the dialog is dismissed before the caller resumes with true. Any
            // throwable from verify leaves the dialog open.
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO + Job()) {
                        middleLayer.phoneVerificationHelper.verify(code)
                    }
                    middleLayer.analytics.sendEvent(
                        Events.just("phone_verification").apply { withPlaceholder("status", "success") }
                    )
                    dismissAllowingStateLoss()
                    resultContinuation.resume(true)
                } catch (e: Throwable) {
                    // cancellations are wrapped with the caller's class name as message
                    val error = if (e is CancellationException) {
                        CancellationException(
                            "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                            e
                        )
                    } else e
                    // A wrapped cancellation always has a non-empty message, so it always reaches
                    // drawDefault. Any other error with a null or empty message leaves the view
                    // unchanged.
                    if (!error.message.isNullOrEmpty()) {
                        drawDefault(error.message)
                    }
                }
            }
            // This runs as soon as the coroutine is launched, not after verify finishes.
            editText.text.clear()
        }
        // The timer reports milliseconds, and the helper formats whole seconds. For example, 65000
        // becomes 65.
        view.findViewById<TimerProgressView>(R.id.progress).timeFormatOutputText = {
            middleLayer.phoneVerificationHelper.getTimerFormat(it / 1000)
        }

        // With resend disabled, the resend button, the timer and the secondary text are all
        // removed from the layout.
        if (!middleLayer.phoneVerificationHelper.resetEnabled) {
            view.findViewById<View>(R.id.button_resend).visibility = View.GONE
            view.findViewById<View>(R.id.progress).visibility = View.GONE
            view.findViewById<View>(R.id.text_description_2).visibility = View.GONE
        }

        if (middleLayer.phoneVerificationHelper.showPhone) {
            // Replaces the literal "<phone number>" placeholder in the localized message with the
            // helper's formatted number.
            view.findViewById<TextView>(R.id.text_description).text =
                I18N["PHONE_VERIFICATION_ALERT_MESSAGE"]
                    .replace(
                        "<phone number>",
                        middleLayer.phoneVerificationHelper.getFormatCellPhone()
                    )
        }
        view.findViewById<View>(R.id.button_support).setOnClickListener {
            middleLayer.analytics.sendEvent(Events.just("contact_support_click"))
            Utils.openUrlWithMode(
                requireActivity(),
                middleLayer.getUrls,
                UrlType.SUPPORT.id,
                middleLayer.repository.configs.licenseeSettings.clientType,
                OpenMode.Browser
            )
        }
        // drawDefault always runs first. Only a saved diff above zero restarts the countdown: a
        // saved 30000 calls drawProgress(30000, savedProgress), so the timer ends 30 seconds after
        // recreation.
        drawDefault()
        savedInstanceState?.getInt(KEY_TIME_DIFF, -1)?.also {
            if (it > 0)
                drawProgress(it, savedInstanceState.getInt(KEY_TIME_PROGRESS, 0))
        }

    }

    /**
     * The defaults give a fresh resend the helper's full delay with zero progress. The timer is
     * driven by an absolute end time, computed as now plus timeDiff.
     */
    fun drawProgress(timeDiff: Int = middleLayer.phoneVerificationHelper.timerDelay, timeProgress: Int = 0) {
        val style = Style(getScreenStyleOrDefault())

        // Builds a style from the verification field's style and takes the border color from its
        // parent style, the same look drawDefault gives when there is no error.
        style.borderColor = screenStyle.getStyleByKey("textfield:verification_code")?.parentStyle?.borderColor
        view?.findViewById<EditText>(R.id.input_code)?.applyTextFieldStyle(style, style)
        // Any error message from an earlier verify is hidden while the countdown runs.
        view?.findViewById<View>(R.id.text_error)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.button_resend)?.visibility = View.GONE
        view?.findViewById<TimerProgressView>(R.id.progress)?.also { progressView ->
            progressView.visibility = View.VISIBLE
            progressView.startTimer(System.currentTimeMillis() + timeDiff, timeProgress)
            progressView.setListener(object : TimerProgressView.TimerListener {
                override fun onTimerFinish() {
                    // When the countdown ends, the resend button comes back only if resending is
                    // enabled, and the timer is removed either way.
                    if (middleLayer.phoneVerificationHelper.resetEnabled) {
                        view?.findViewById<View>(R.id.button_resend)?.visibility = View.VISIBLE
                    }
                    progressView.visibility = View.GONE
                }
            })
        }
    }

    /**
     * With an error, the text is shown and the field keeps its own style's border color. Without
     * one, the parent style's border color is used, and the error text becomes invisible but keeps
     * its layout space.
     */
    fun drawDefault(error: String? = null) {
        val style = Style(getScreenStyleOrDefault())

        view?.findViewById<TextView>(R.id.text_error)?.also {

            if (error != null) {
                it.visibility = View.VISIBLE
                it.text = error
            } else {
                style.borderColor =
                    screenStyle.getStyleByKey("textfield:verification_code")?.parentStyle?.borderColor
                it.visibility = View.INVISIBLE
            }
        }
        view?.findViewById<EditText>(R.id.input_code)?.applyTextFieldStyle(
            style,
            style
        )
    }

    /**
     * Falls back to an empty Style when the key is missing, but it still needs screenStyle to be
     * initialized.
     */
    private fun getScreenStyleOrDefault(): Style =
        screenStyle.getStyleByKey("textfield:verification_code") ?: Style()
}
