/*
 * A non-cancelable dialog collects a two-factor verification code during login, sends it through
 * the middle layer's user service, and on success dismisses itself and resumes login.
 * onViewCreated styles the view and wires it: the positive button submits the code, the negative
 * button stops login and logs out, and a link in the resend label requests a new code. Resends are
 * throttled by lastResendCodeTime against RESEND_TIME_OUT, and a countdown flow swaps the resend
 * link for a timer label during that window. The timestamp is kept across recreation through the
 * saved-instance Bundle, and a companion flag records whether a dialog has been created and not
 * yet dismissed.
 */
package com.bralevo.unified.dialogs.validationBy2FAToken

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.userservice.login.ChangePasswordException
import com.bralevo.middle.userservice.login.ValidationByFitToPlayException
import com.bralevo.middle.userservice.login.ValidationBy2FATokenException
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.databinding.DialogValidationBy2faTokenBinding
import com.bralevo.unified.dialogs.CustomMovementMethod
import com.bralevo.unified.utils.FragmentArgumentDelegate
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowCountdown
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidationBy2FATokenDialog : DialogFragment() {

    val middleLayer: MiddleLayer by manualInject()

    lateinit var binding: DialogValidationBy2faTokenBinding

    var message: String by FragmentArgumentDelegate()
        /**
         * The setter is private, so the text can only be assigned from inside the class, as
         * newInstance does.
         */
        private set
    var showTrustDeviceOption: Boolean by FragmentArgumentDelegate()

    /**
     * Holds the epoch millis of the last resend; 0 makes the timer inactive from the start, since
     * the current time minus 0 is far above 20000.
     */
    var lastResendCodeTime: Long = 0
    var timerJob: Job? = null

    private val style: Style by lazy { middleLayer.lobbyRepository.commonStyles.requireConfigStyle(STYLE_ID) }

    companion object {
        /**
         * 20 seconds is 20000 ms; initTimer converts it back to 20 for the countdown length.
         */
        val RESEND_TIME_OUT = TimeUnit.SECONDS.toMillis(20)
        const val LAST_RESEND_CODE_TIME_KEY = "last_resend_code_time_key"
        const val DEFAULT_MESSAGE = "2FA_VERIFICATION_MESSAGE"
        const val STYLE_ID = "popup_2fa:2fa_verification_popup"

        fun newInstance(message: String? = null, showTrustDevice: Boolean = false) = ValidationBy2FATokenDialog().apply {
            // The flag turns true when the instance is built, not when it is displayed, and only
            // onDismiss or setShown clears it.
            shown = true
            this.message = message ?: I18N.get(DEFAULT_MESSAGE)
            showTrustDeviceOption = showTrustDevice
        }

        fun isShown() = shown

        fun setShown(newValue: Boolean) {
            shown = newValue
        }

        /**
         * Lives in the companion, so one value is shared by every instance in the process.
         */
        private var shown = false
    }

    private fun applyStyle() {
        binding.apply {
            container.applyBasicStyle(style)
            btnPositive.applyButtonStyle(style.getStyleByKey("button:button_positive"))
            btnNegative.applyButtonStyle(style.getStyleByKey("button:button_negative"))
            txtTitle.applyStyle(style.getStyleByKey("label:title"))
            txtMessage.applyStyle(style.getStyleByKey("label:message"))
            txtMessage.text = message
            txtError.applyTextFieldStyle(style.getStyleByKey("label:error"))
            txtResendCode.applyStyle(style.getStyleByKey("label:resend_code"))
            txtResendCodeTimer.applyStyle(style.getStyleByKey("label:resend_code_timer"))
            // The checkbox is shown only when the licensee setting and the argument are both true
            // and the style has a checkbox entry with text; otherwise it keeps its layout
            // visibility.
            if (middleLayer.repository.configs.licenseeSettings.showTrustDeviceOption) {
                if (showTrustDeviceOption)
                    style.getStyleByKey("button:checkbox")?.let { checkbox ->
                        trustDeviceCheckbox.applyStyle(checkbox)
                        checkbox.textColor?.let { trustDeviceCheckbox.setTextColor(Color.parseColor(it)) }
                        checkbox.text?.let {
                            trustDeviceCheckbox.text = I18N.get(it)
                            trustDeviceCheckbox.isChecked = false
                            trustDeviceCheckbox.visibility = View.VISIBLE
                        }
                    }
            }
            editCode.applyTextFieldStyle(style.getStyleByKey("textfield:code"))
            // Stays disabled until the field holds at least one character.
            btnPositive.isEnabled = false
            editCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val code = s?.toString() ?: ""
                    btnPositive.isEnabled = code.isNotEmpty()
                    // Only emptiness gates the button, so "1234567" (length 7) shows the six-digit
                    // error while the button stays enabled.
                    if (code.length > 6)
                        showError(I18N.getFormatted("2FA_ENTER_6_DIGIT_CODE_ERROR", 6))
                    else hideError()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Opens with the resend link visible and the timer hidden, whatever state a restored
            // countdown left.
            txtResendCodeTimer.isVisible = false
            txtResendCode.isVisible = true
        }
    }

    fun setupListeners() = binding.run {
        // Any URL-template click inside the resend label routes to onResend.
        txtResendCode.movementMethod = CustomMovementMethod.Builder()
            .withUrlTemplateClickListener { onResend() }
            .build()
        btnNegative.setOnClickListener {
            // Login is stopped first, and the dialog closes only once backendLogout returns
            // without throwing.
            middleLayer.userService.stopLogin()
            uiScopeNonCancelable.launch {
                try {
                    middleLayer.userService.backendLogout(reason = "login_canceled_2fa", forced = false)
                    dismissAllowingStateLoss()
                } catch (e: Throwable) {
                    // a failed logout keeps the dialog open and shows an error
                    showError(I18N.get(if (e is UnknownHostException) "LOBBY_NO_INTERNET_MESSAGE" else "LOBBY_POPUP_ERROR"))
                }
            }
        }
        btnPositive.setOnClickListener { onPositiveClick() }
    }

    fun onResend() {
        // Clicks inside the window are ignored with no feedback: a resend at t and a click at
        // t+15000 gives 15000 < 20000, so nothing happens.
        if (isTimerInactive()) {
            // Stamped before the request, so the throttle and countdown apply even when the resend
            // fails.
            lastResendCodeTime = System.currentTimeMillis()
            lifecycleScope.launch {
                try {
                    // Cancels any running countdown so only one flow updates the labels.
                    timerJob.cancelSafely()
                    timerJob = initTimer()
                    // A non-blank return is treated as a message to show; null or blank clears the
                    // error.
                    val errorMessage = middleLayer.userService.resend2FA()
                    if (errorMessage.isNullOrBlank())
                        hideError()
                    else showError(errorMessage)
                } catch (t: Throwable) {
                    when (t) {
                        is ValidationBy2FATokenException -> showError(t.playerActionShowMessage ?: I18N.get("LOBBY_POPUP_ERROR"))
                        else -> showError(I18N.get("LOBBY_POPUP_ERROR"))
                    }
                }
            }
        }
    }

    fun onPositiveClick() {
        hideError()
        // Blocks repeat submits while the request runs; the finally block restores it on every
        // outcome.
        binding.btnPositive.isClickable = false
        lifecycleScope.launch {
            try {
                // Without a connection the service is never called and only the no-internet
                // message appears.
                if (AndroidUtils.hasConnection(requireContext())) {
                    middleLayer.userService.sendValidate2FA(
                        verificationCode = binding.editCode.text.toString(),
                        trustDevice = binding.trustDeviceCheckbox.isChecked
                    )
                    // The dialog is closed before login resumes.
                    dismissAllowingStateLoss()
                    middleLayer.userService.resumeLoginAfter2FA()
                } else {
                    showError(I18N.get("LOBBY_NO_INTERNET_MESSAGE"))
                }
            } catch (e: Throwable) {
                // a cancellation is reported with the name of the class it came from
                val t = if (e is CancellationException)
                    // The wrapper carries a new message, so a cancellation reaches the else branch
                    // below and shows "Cancellation of " plus the class name from stack frame 2.
                    CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                else e
                // Fit-to-play and change-password exceptions close the dialog without showing an
                // error.
                when (t) {
                    is ValidationByFitToPlayException -> dismissAllowingStateLoss()
                    is ChangePasswordException -> dismissAllowingStateLoss()
                    else -> {
                        // A message-less exception falls back to the generic popup text.
                        val message = when (t) {
                            is UnknownHostException -> I18N.get("LOBBY_NO_INTERNET_MESSAGE")
                            else -> t.message ?: I18N.get("LOBBY_POPUP_ERROR")
                        }
                        showError(message)
                    }
                }
            } finally {
                binding.btnPositive.isClickable = true
            }
        }
    }

    /**
     * Equality counts as inactive, so exactly 20000 ms after a resend the link is usable again.
     */
    fun isTimerInactive(): Boolean = System.currentTimeMillis() - lastResendCodeTime >= RESEND_TIME_OUT

    fun hideError() {
        binding.txtError.isGone = true
        binding.txtError.text = ""
    }

    fun showError(errorMessage: String) {
        binding.txtError.text = errorMessage
        binding.txtError.isVisible = true
    }

    /**
     * Counts down 20 seconds with upstream emission on the IO dispatcher. On each tick the labels
     * are switched by real elapsed time rather than the emitted value, and only the timer text
     * uses the seconds. The flow is launched in uiScopeNonCancelable, not the lifecycle scope, so
     * its job must be cancelled explicitly.
     */
    fun initTimer() = flowCountdown(TimeUnit.MILLISECONDS.toSeconds(RESEND_TIME_OUT))
        .flowOn(Dispatchers.IO)
        .onEach { seconds ->
            try {
                binding.txtResendCodeTimer.isVisible = isTimerInactive().not()
                binding.txtResendCode.isVisible = isTimerInactive()
                if (!isTimerInactive())
                    binding.txtResendCodeTimer.text = I18N.getFormatted(I18N.get("2FA_VERIFICATION_RESEND_TIMER"), seconds)
            } catch (e: Throwable) {
                Logger.e("initTimer", e)
            }
        }
        .catch { Logger.e("initTimer", it) }
        .launchIn(uiScopeNonCancelable)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the companion flag before the framework dismiss handling runs.
        shown = false
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireActivity(), R.style.Theme_AlertDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the timestamp is restored and, if the window is still open, the countdown
        // restarts for the remaining time.
        savedInstanceState?.let { state ->
            lastResendCodeTime = state.getLong(LAST_RESEND_CODE_TIME_KEY, 0)
            if (!isTimerInactive()) {
                timerJob.cancelSafely()
                timerJob = initTimer()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogValidationBy2faTokenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog; only the button paths dismiss it.
        isCancelable = false
        applyStyle()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs outside the lifecycle scope, so it is stopped here; otherwise it
        // would keep touching a destroyed binding.
        timerJob.cancelSafely()
        timerJob = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the timestamp keeps the resend throttle in force across configuration changes.
        outState.putLong(LAST_RESEND_CODE_TIME_KEY, lastResendCodeTime)
    }
}
