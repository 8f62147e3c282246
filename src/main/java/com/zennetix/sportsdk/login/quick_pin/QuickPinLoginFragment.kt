/*
 * Drives a four-box PIN entry screen through PinFragmentState values, each carrying a Status of
 * Setup or Check. A text watcher and key listener on each box move focus between boxes and mask
 * earlier digits. When the last box gets a digit, changeState rebuilds the current state with
 * Status.Check, and setFragmentState sends it to a handler for that state. The handlers compare
 * the typed digits with the PIN from pinHandler, or with the first entry kept in pinNumber. Then
 * they advance to another state, report through onComplete or pinHandler, or show an error and
 * clear the boxes.
 */
package com.zennetix.sportsdk.login.quick_pin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.databinding.FragmentQuickPinLoginBinding
import com.zennetix.sportsdk.extensions.hideKeyboard
import com.zennetix.sportsdk.extensions.showKeyboard
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.PinEntryEditText
import com.zennetix.sportsdk.utils.viewBinding

/**
 * The fragment the system recreates (after a rotation or a process restore) is built without its
 * state and handler, and the callbacks they carried are gone, so it closes itself.
 */
class QuickPinLoginFragment() : CustomFragment() {

    /**
     * This constructor is the only place that sets fragmentState, so the state and handler must be
     * passed here before the view is created.
     */
    constructor(state: PinFragmentState, pinHandler: QuickPinHandler) : this() {
        fragmentState = state
        this.pinHandler = pinHandler
    }

    /**
     * The listeners and handlers read this, so using the fragment before it is assigned throws.
     */
    lateinit var pinHandler: QuickPinHandler

    var closeFullStackOnCompleted = true
    /**
     * When this is set, Cancel reports false and a confirmed new PIN reports true through it, and
     * pinHandler.userPressedCancel and pinHandler.removeFragment are skipped.
     */
    var onComplete: ((isSuccess: Boolean) -> Unit)? = null

    /**
     * Holds the first entry of a new PIN during the ConfirmNewPIN step;
     * saveNewPinForCheckingAndClear appends to it and enablePinAndSaveUsernameAndPassword resets
     * it to null.
     */
    private var pinNumber: String? = ""
    private lateinit var fragmentState: PinFragmentState
    override val fragmentName = "quickPinLoginFragment"
    private val binding: FragmentQuickPinLoginBinding by viewBinding(FragmentQuickPinLoginBinding::bind)
    /**
     * This is lazy so the binding is read only once the view exists. Each pinIndex equals its
     * position in the list, and the watchers rely on that to reach neighbouring boxes through
     * pinIndex plus or minus one.
     */
    private val pinEditTextViews by lazy {
        listOf(
            PinViewWithIndex(  0, binding.quickPinEdittext.firstEditText.pinEntryEditText),
            PinViewWithIndex(1, binding.quickPinEdittext.secondEditText.pinEntryEditText),
            PinViewWithIndex(2, binding.quickPinEdittext.thirdEditText.pinEntryEditText),
            PinViewWithIndex(3, binding.quickPinEdittext.fourthEditText.pinEntryEditText),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quick_pin_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before any colour, font or listener is set up, so the recreated fragment only
        // pops itself.
        if (!::fragmentState.isInitialized) return parentFragmentManager.popBackStack()
        setColors()
        setFonts()
        setUpCurrentTitle()
        setListeners()
        // The empty click listener makes the root view consume taps, so they don't fall through to
        // views underneath.
        removeMainViewsClickListener()
        handleForgotPinButtonVisibility(fragmentState)

    }

    /**
     * One instance is attached to each box; its init block also installs the box's key listener.
     */
    inner class PinEditTextWatcher(pinViewWithIndex: PinViewWithIndex) : TextWatcher {
        private val pinView: PinEntryEditText= pinViewWithIndex.pinView
        private val pinIndex: Int = pinViewWithIndex.pinIndex
        /**
         * These are the KeyEvent codes KEYCODE_0 through KEYCODE_9.
         */
        private val numbers = (7..16).toList()
        init {
            onKeyListener()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {
            // Only the first box does this. Typing into it while confirming a new PIN hides the
            // earlier mismatch message; for an empty box, start is 0 and after is 1, so the check
            // passes.
            if (pinIndex == pinEditTextViews.first().pinIndex) {
                if (fragmentState is PinFragmentState.ConfirmNewPIN && after > start) {
                    binding.pinErrorText.text = ""
                    binding.pinErrorText.visibility = View.GONE
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Treats the change as an insertion. Typing into an empty box gives start 0, before 0
            // and count 1, so it passes; clearing a digit gives start 0 and before 1, so clear()
            // never moves focus.
            if (before <= start) {
                if (count == 0) return
                if (pinIndex != pinEditTextViews.last().pinIndex) {
                    pinEditTextViews[pinIndex + 1].pinView.requestFocus()
                }

                // Masks the previous box once this one gets a digit, so only the newest digit is
                // readable.
                if (pinIndex != pinEditTextViews.first().pinIndex) {
                    val edittext = pinEditTextViews[pinIndex - 1].pinView
                    edittext.transformationMethod = PasswordTransformationMethod()
                }

                // A digit in the last box completes the PIN; changeState switches to Status.Check,
                // and that runs the comparison for the current state.
                if (pinIndex == pinEditTextViews.last().pinIndex) {
                    changeState(fragmentState)
                    handleForgotPinButtonVisibility(fragmentState)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // When a box is emptied, the previous box is unmasked again. clearVisiblePinNumber
            // fires this for every box, which leaves all four unmasked.
            if (s!!.isEmpty()) {
                if (pinIndex != 0) {
                    val nextEdittext = pinEditTextViews[pinIndex - 1].pinView
                    nextEdittext.transformationMethod = null
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun onKeyListener() {
            // Returning false lets the normal key handling run after these steps.
            pinView.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // When a digit key is pressed on a box that already holds a digit, the key's
                    // label (for example, 5 for KEYCODE_5) goes into the next box and focus
                    // follows it.
                    if(numbers.contains(keyCode)){
                        if ((pinView.text?.length ?: 0) > 0){
                            if (pinView != pinEditTextViews.last().pinView){
                                val pinViewText = event.displayLabel.toString()
                                pinEditTextViews[pinIndex + 1].pinView.setText(pinViewText)
                                pinEditTextViews[pinIndex + 1].pinView.requestFocus()
                            }
                        }
                    }


                    // Delete on an empty box clears the previous box and moves focus there, so one
                    // backspace steps back and removes the previous digit.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        //this is for backspace
                        if (pinView.text.isNullOrEmpty()) {
                            if (pinView != pinEditTextViews.first().pinView) {
                                pinEditTextViews[pinIndex - 1].pinView.text?.clear()
                                pinEditTextViews[pinIndex - 1].pinView.requestFocus()
                            }
                        }
                    }



                }

                false
            }
        }
    }

    private fun setFonts() {
        val fontsHandler = FontsHandler(context)
        binding.apply {
            pinViewCancelButton.typeface = fontsHandler.buttonFont
            pinTitle.typeface = fontsHandler.titleFont
            pinErrorText.typeface = fontsHandler.pinErrorFont
            pinForgotButton.typeface = fontsHandler.buttonFont
        }
    }

    private fun setColors() {
        // Each colour comes from config.style, falling back to the resource colour when toColor
        // gives null.
        binding.rootView.setBackgroundColor(config.style.colors.pinBackgroundColor.toColor()
            ?: ContextCompat.getColor(binding.rootView.context, R.color.PinBackgroundColor))
        binding.pinViewCancelButton.backgroundTintList = ColorStateList.valueOf(
            config.style.colors.pinCancelButtonBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context, R.color.PinCancelButtonBackground)
        )
        binding.pinViewCancelButton.setTextColor(
            config.style.colors.pinCancelButtonText.toColor() ?: ContextCompat.getColor(binding.rootView.context, R.color.PinCancelButtonText)
        )
        binding.pinTitle.setTextColor(
            config.style.colors.pinTitleColor.toColor() ?: ContextCompat.getColor(binding.rootView.context, R.color.PinTitleColor)
        )
        binding.pinErrorText.setTextColor(
            config.style.colors.pinErrorTextColor.toColor() ?: ContextCompat.getColor(binding.rootView.context, R.color.PinErrorTextColor)
        )
        binding.pinErrorText.setBackgroundColor(
            config.style.colors.pinErrorBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context, R.color.PinErrorBackground)
        )
        // The forgot-PIN button reuses the cancel button's background and text colours.
        binding.pinForgotButton.backgroundTintList= ColorStateList.valueOf(config.style.colors.pinCancelButtonBackground.toColor() ?: ContextCompat.getColor(binding.rootView.context, R.color.PinCancelButtonBackground))
        binding.pinForgotButton.setTextColor(config.style.colors.pinCancelButtonText.toColor() ?: ContextCompat.getColor(binding.rootView.context, R.color.PinCancelButtonText))
    }
    private fun setListeners() {
        removeMainViewsClickListener()
        binding.pinViewCancelButton.setOnClickListener {
            // onComplete takes precedence over the handler's cancel path.
            if (onComplete != null) {
                onComplete?.invoke(false)
                return@setOnClickListener
            }
            pinHandler.userPressedCancel(fragmentState)
        }

        binding.pinForgotButton.setOnClickListener {
            pinHandler.userPressedForgotPin()
        }

        for (pin in pinEditTextViews) {
            pin.pinView.addTextChangedListener(PinEditTextWatcher(pin))
        }
    }

    /**
     * Stores the state, updates the title and runs its handler at once. Handlers call this again
     * to chain states, for example from EnterNewPIN Check to ConfirmNewPIN Setup.
     */
    fun setFragmentState(state: PinFragmentState) {
        fragmentState = state
        binding.pinTitle.text = state.pinTitle
        handleState(state)
    }

    /**
     * Copies the current variant with Status.Check and keeps the didAuthorize callback for the two
     * variants that carry one. For example, LogInWithPIN(Setup) becomes LogInWithPIN(Check), which
     * then compares the digits with the stored PIN.
     */
    fun changeState(state: PinFragmentState) {
        val changedState = when (state) {
            is PinFragmentState.EnterNewPIN -> PinFragmentState.EnterNewPIN(context, Status.Check)
            is PinFragmentState.ConfirmNewPIN -> PinFragmentState.ConfirmNewPIN(context, Status.Check)
            is PinFragmentState.LogInWithPIN -> PinFragmentState.LogInWithPIN(context, Status.Check)
            is PinFragmentState.ConfirmCurrentPIN -> PinFragmentState.ConfirmCurrentPIN(context, state.didAuthorize, Status.Check)
            is PinFragmentState.AuthorizeWithPin -> PinFragmentState.AuthorizeWithPin(context, state.didAuthorize, Status.Check)
        }

        setFragmentState(changedState)
    }

    private fun setUpCurrentTitle() {
        binding.pinTitle.text = fragmentState.pinTitle
    }

    fun clearVisiblePinNumber() {
        for (pin in pinEditTextViews) {
            pin.pinView.text?.clear()
        }
    }

    /**
     * The Setup status needs no work here; only Check triggers the comparison.
     */
    private fun handleLogInWithPin(status: Status, state: PinFragmentState) {
        when (status) {
            is Status.Check -> {
                if (doesPinNumbersMatch()) {
                    loginUser()
                } else {
                    handlePinFailure(state)
                }
            }
            else -> Unit
        }
    }

    /**
     * On Setup, the first entry moves into pinNumber and the boxes empty for the second entry; on
     * Check, the second entry is compared with pinNumber.
     */
    private fun handleConfirmNewPin(status: Status, state: PinFragmentState) {
        when (status) {
            is Status.Setup -> {
                setUpConfirmNewPIN()
            }
            is Status.Check -> {
                if (confirmNewPin()) {
                   handleConfirmNewPinSuccess(state)
                } else {
                    handlePinFailure(state)
                }
            }
        }
    }

    /**
     * The PIN is saved before either completion path runs, so both paths see it stored.
     */
    private fun handleConfirmNewPinSuccess(state: PinFragmentState) {
        enablePinAndSaveUsernameAndPassword(state)
        if (onComplete != null) {
            onComplete?.invoke(true)
            return
        }

        pinHandler.removeFragment()
    }

    /**
     * Typing 1234 here leads to Check, which switches to ConfirmNewPIN(Setup). That step moves
     * 1234 into pinNumber and clears the boxes. Typing 1234 again then passes the check in
     * handleConfirmNewPin.
     */
    private fun handleEnterNewPin(status: Status, state: PinFragmentState) {
        when(status) {
            is Status.Setup -> {
                clearVisiblePinNumber()
                pinEditTextViews.first().pinView.requestFocus()
            }

            is Status.Check -> {
                if (status is Status.Check && state is PinFragmentState.EnterNewPIN) {
                    setFragmentState(PinFragmentState.ConfirmNewPIN(context, Status.Setup))
                }
            }
        }
    }

    /**
     * A correct current PIN starts the new-PIN flow at EnterNewPIN(Setup).
     */
    private fun handleConfirmCurrentPINForReset(status: Status, state: PinFragmentState) {
        when(status) {
            is Status.Setup -> Unit
            Status.Check -> {
                if (doesPinNumbersMatch()) {
                    setFragmentState(PinFragmentState.EnterNewPIN(context, Status.Setup))
                } else {
                    handlePinFailure(state)
                }
            }
        }
    }

    /**
     * Only a match calls didAuthorize; a mismatch goes to the failure path without calling it.
     */
    private fun handleAuthorizeCurrentPIN(status: Status, pin: PinFragmentState.AuthorizeWithPin) {
        when (status) {
            Status.Check -> {
                if (doesPinNumbersMatch()) {
                    pin.didAuthorize.invoke(true)
                } else {
                    handlePinFailure(pin)
                }
            }
            is Status.Setup -> Unit
        }
    }

    private fun handleState(state: PinFragmentState) {
        when(state) {
            is PinFragmentState.EnterNewPIN -> handleEnterNewPin(state.status, state)
            is PinFragmentState.ConfirmNewPIN -> handleConfirmNewPin(state.status, state)
            is PinFragmentState.LogInWithPIN -> handleLogInWithPin(state.status, state)
            is PinFragmentState.ConfirmCurrentPIN -> handleConfirmCurrentPINForReset(state.status, state)
            is PinFragmentState.AuthorizeWithPin -> handleAuthorizeCurrentPIN(state.status, state)
        }
    }

    /**
     * If the handler returns null, nothing changes on screen and the entered digits stay in the
     * boxes.
     */
    fun handlePinFailure(state: PinFragmentState) {
        val message = pinHandler.handlePinFailureAndSendErrorMessage(state) ?: return
        binding.pinErrorText.visibility = View.VISIBLE
        binding.pinErrorText.text = message
        clearVisiblePinNumber()
        pinEditTextViews.first().pinView.requestFocus()
    }

    /**
     * Hides the keyboard before handing off to pinHandler, then makes the boxes non-clickable.
     */
    fun loginUser() {
        view?.hideKeyboard()
        pinHandler.loginUser()
        for (pin in pinEditTextViews) {
            pin.pinView.isClickable = false
        }
    }

    /**
     * Appends the digits in box order and clears each box, so boxes 1, 2, 3 and 4 add "1234".
     */
    private fun saveNewPinForCheckingAndClear() {
        for (pin in pinEditTextViews) {
            pinNumber += pin.pinView.text
            pin.pinView.text?.clear()
        }
    }

    fun setUpConfirmNewPIN() {
        saveNewPinForCheckingAndClear()
        pinEditTextViews.first().pinView.requestFocus()
    }

    private fun confirmNewPin(): Boolean {
        // Joins the four boxes in order into one string, for example "1","2","3","4" into "1234".
        val confirmPin = pinEditTextViews.joinToString(separator = "") { it.pinView.text!! }
        return confirmPin == pinNumber
    }

    fun doesPinNumbersMatch(): Boolean {
        // The typed PIN matches only if it equals, character for character, the value pinHandler
        // returns.
        val pinFromSharedPref = pinHandler.getPinFromSharedPreferences()
        val text = pinEditTextViews.joinToString(separator = "") { it.pinView.text!! }
        return text == pinFromSharedPref
    }

    /**
     * Only the ConfirmNewPIN state persists the PIN, but pinNumber is cleared in every case.
     */
    private fun enablePinAndSaveUsernameAndPassword(state: PinFragmentState) {
        if (state is PinFragmentState.ConfirmNewPIN) {
            pinHandler.savePinToSharedPreferences(pinNumber ?: "")
        }

        pinNumber = null
    }

    override fun onResume() {
        super.onResume()
        (context as Activity?)?.runOnUiThread {
            pinEditTextViews.first().pinView.apply {
                this.requestFocus()
                this.showKeyboard()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        this.view?.hideKeyboard()
    }

    private fun removeMainViewsClickListener() {
        this.view?.setOnClickListener {}
    }

    /**
     * Hide the forgot pin code feature while the user is setting up a new pin code.
     */
    private fun handleForgotPinButtonVisibility(state: PinFragmentState) {
        // The button is made visible first so that states outside new-PIN setup restore it;
        // INVISIBLE keeps its layout space.
        binding.pinForgotButton.visibility = View.VISIBLE

        if (state is PinFragmentState.EnterNewPIN || state is PinFragmentState.ConfirmNewPIN) {
            binding.pinForgotButton.visibility = View.INVISIBLE
        }
    }
}
