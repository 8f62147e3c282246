package com.bralevo.unified.login.forgotpassword

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.navigation.BackPressedNavigator
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.utils.extentions.setViewBackground
import com.bralevo.unified.utils.extentions.setViewBorderColor
import com.bralevo.unified.view.LoadingView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the presenter's view, receives dates from DatePickerFragment and receives button results
 * from Alert dialogs.
 */
class ForgotPasswordFragment : HeaderFragment<ForgotPasswordContract.Presenter, ForgotPasswordContract.Navigator>(), ForgotPasswordContract.View,
    DatePickerFragment.OnDateSelectedListener, AlertButtonListener {
    /**
     * Overlay whose visibility follows viewModel.isLoading in updateView;
     * showRestoreUsernameSuccess also hides it directly.
     */
    private var loadingView: LoadingView? = null
    /**
     * Assigned only near the end of onViewCreated, so updateView, onDateSelected and
     * showDatePickerDialog must not run before that point.
     */
    private lateinit var viewModel: ForgotPasswordViewModel
    /**
     * True after recreation when a date field had focus; the focus listener uses it once to skip
     * opening the picker.
     */
    private var hasCalendarFocus: Boolean = false
    /**
     * True only during the first updateView call after a restore, so a saved server error redraws
     * without opening its alert again.
     */
    private var isRestoringView: Boolean = false

    // region styles
    private var userNameStyle: Style? = null
    /**
     * Cached so that setFieldBorder can put back the normal border color once an error clears; the
     * restore-username fields reuse emailStyle and dateOfBirthStyle.
     */
    private var emailStyle: Style? = null
    private var dateOfBirthStyle: Style? = null
    // end region styles

    private var userName: EditText? = null
    private var dateOfBirth: EditText? = null
    private var email: EditText? = null
    private var loginErrorText: TextView? = null
    private var loginExplanationText: TextView? = null
    private var nextButton: AppCompatButton? = null

    /**
     * Looked up whether or not the restore section is enabled, because updateView and
     * onSaveInstanceState dereference these fields every time they run.
     */
    private var restoreUsernameDateOfBirth: EditText? = null
    private var restoreUsernameEmail: EditText? = null
    private var restoreUsernameErrorText: TextView? = null
    private var restoreUsernameExplanationText: TextView? = null
    private var restoreUsernameSendButton: AppCompatButton? = null

    /**
     * gameInfo comes from the GAME_KEY argument written by Builder.setupArgs, and lifecycleScope
     * ties the presenter's coroutines to this fragment's lifecycle.
     */
    override fun createPresenter(savedInstanceState: Bundle?): ForgotPasswordContract.Presenter {
        return ForgotPasswordPresenter(
            view = this,
            navigator = navigator,
            middleLayer = middle,
            gameInfo = requireArguments().getParcelable(GAME_KEY),
            uiScope =  lifecycleScope
        )
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Read before setDateFieldListeners attaches its listeners, so the first focus event after
        // recreation already sees the saved value.
        if (savedInstanceState != null) {
            hasCalendarFocus = savedInstanceState.getBoolean(HAS_CALENDAR_FOCUS, false)
        }

        headerView.setTitleWithMode(I18N.get("LOBBY_FORGOT_PASSWORD_SCREEN_TITLE"))
        headerView.removeMode(HeaderViewType.USER_CONTROL)

        val logo = view.findViewById<ImageView?>(R.id.login_logo)
        logo?.applyStyle(pageConfig.getStyleByKey(STYLE_LOGO))

        loginExplanationText = view.findViewById(R.id.login_explanation_text)
        loginExplanationText!!.apply {
            text = I18N.get("LOBBY_LOGIN_ENTER_LOGIN_DETAILS")
            applyStyle(pageConfig.getStyleByKey(STYLE_INFO_LABEL))
        }

        loginErrorText = view.findViewById(R.id.login_error_text)
        loginErrorText!!.apply {
            applyStyle(pageConfig.getStyleByKey(STYLE_INFO_LABEL))
            // The error color is a color string from page config, parsed here for the inline error
            // label.
            setTextColor(Color.parseColor(pageConfig.errorColor))
        }

        userName = view.findViewById(R.id.username_field)
        userName!!.apply {
            hint = I18N.get("LOBBY_LOGIN_TEXT_PLACEHOLDER_LOGIN")
            userNameStyle = pageConfig.getStyleByKey(STYLE_USERNAME)
            applyTextFieldStyle(fontStyle = userNameStyle, styleBack = userNameStyle)
            // Prefills the username passed through newInstance; a missing argument leaves the
            // field empty.
            setText(requireArguments().getString(USER_NAME_KEY))
        }

        dateOfBirth = view.findViewById(R.id.date_of_birth_field)
        dateOfBirth!!.apply {
            hint = I18N.get("LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH")
            dateOfBirthStyle = pageConfig.getStyleByKey(STYLE_DATE_OF_BIRTH)
            applyTextFieldStyle(fontStyle = dateOfBirthStyle, styleBack = dateOfBirthStyle)
        }

        email = view.findViewById(R.id.email_field)
        email!!.apply {
            hint = I18N.get("LOBBY_FORGOT_PASSWORD_EMAIL")
            emailStyle = pageConfig.getStyleByKey(STYLE_EMAIL)
            applyTextFieldStyle(fontStyle = emailStyle, styleBack = emailStyle)
        }

        nextButton = view.findViewById(R.id.next_btn)
        nextButton!!.apply {
            text = I18N.get("LOBBY_FORGOT_PASSWORD_NEXT")
            applyButtonStyle(style = pageConfig.getStyleByKey(STYLE_NEXT_BUTTON))
        }

        loadingView = view.findViewById(R.id.login_loading_view)
        // The progress style is optional; without it the spinner keeps its default look.
        val progressStyle = pageConfig.getStyleByKey("progress:progress_")
        if (progressStyle != null) {
            loadingView!!.progressView.applyStyle(progressStyle)
        }

        // Sends the unvalidated text of all three fields; any validation result comes back through
        // the show*Error callbacks below.
        nextButton!!.setOnClickListener {
            (presenter as ForgotPasswordContract.Presenter).submitUserDetails(
                userName!!.text.toString(),
                dateOfBirth!!.text.toString(),
                email!!.text.toString()
            )
        }

        setDateFieldListeners(dateOfBirth!!)

        restoreUsernameEmail = view.findViewById(R.id.restore_username_email_field)
        restoreUsernameDateOfBirth = view.findViewById(R.id.restore_username_date_of_birth_field)
        restoreUsernameExplanationText = view.findViewById(R.id.restore_username_explanation_text)
        restoreUsernameErrorText = view.findViewById(R.id.restore_username_error_text)
        restoreUsernameSendButton = view.findViewById(R.id.restore_username_send_btn)

        // When the licensee setting is on, the restore section is shown and styled, and the main
        // explanation text is replaced with password-specific wording.
        val restoreUsername = middle.repository.configs.licenseeSettings.restoreUsername.isEnabled
        val container = view.findViewById<ViewGroup>(R.id.restore_username_container)
        if (restoreUsername) {
            container.visibility = View.VISIBLE

            // Replaces the generic login text set earlier, because two forms are now on screen.
            loginExplanationText!!.apply {
                text = I18N.get("LOBBY_RESTORE_PASSWORD_DETAILS")
            }
            restoreUsernameExplanationText!!.apply {
                text = I18N.get("LOBBY_RESTORE_USERNAME_DETAILS")
                applyStyle(pageConfig.getStyleByKey(STYLE_INFO_LABEL))
            }

            restoreUsernameErrorText!!.apply {
                setTextColor(Color.parseColor(pageConfig.errorColor))
            }

            // Uses the main email field's style, so both email fields fall back to the same border
            // color in setFieldBorder.
            restoreUsernameEmail!!.apply {
                hint = I18N.get("LOBBY_FORGOT_PASSWORD_EMAIL")
                applyTextFieldStyle(fontStyle = emailStyle, styleBack = emailStyle)
            }

            restoreUsernameDateOfBirth!!.apply {
                hint = I18N.get("LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH")
                applyTextFieldStyle(fontStyle = dateOfBirthStyle, styleBack = dateOfBirthStyle)
            }

            restoreUsernameSendButton!!.apply {
                text = I18N.get("LOBBY_RESTORE_USERNAME_SEND")
                applyButtonStyle(style = pageConfig.getStyleByKey(STYLE_NEXT_BUTTON))
            }

            val divider = view.findViewById<View>(R.id.divider)
            // The divider is recolored only when a separator style exists; otherwise it keeps the
            // layout's color.
            if (pageConfig.getStyleByKey("separator:separator_") != null) {
                val style = pageConfig.getStyleByKey("separator:separator_")!!
                divider.setViewBackground(style.backgroundColor)
            }

            setDateFieldListeners(restoreUsernameDateOfBirth!!)

            restoreUsernameSendButton!!.setOnClickListener {
                (presenter as ForgotPasswordContract.Presenter).sendRestoreUsernameDetails(
                    restoreUsernameDateOfBirth!!.text.toString(),
                    restoreUsernameEmail!!.text.toString()
                )
            }
        } else {
            container.visibility = View.GONE
        }

        // Falls back to a fresh view model when the bundle lacks the key, so the fields below
        // always start from a non-null state.
        viewModel = if (savedInstanceState != null) {
            savedInstanceState.getParcelable(VIEW_MODEL_KEY) ?: ForgotPasswordViewModel()
        } else {
            ForgotPasswordViewModel()
        }

        // During this one redraw, a restored isServerError updates borders and labels but shows no
        // second alert; the flag is cleared right after.
        isRestoringView = savedInstanceState != null
        updateView()
        isRestoringView = false
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The picker returns the id of the field it was opened for, so the id selects which date slot
     * and field to update. After the main date, the keyboard moves to email; after the restore
     * date, it is hidden. Storing the date in viewModel lets it survive recreation and be
     * preselected the next time the picker opens.
     */
    override fun onDateSelected(@IdRes viewId: Int, date: Date?) {
        if (viewId == dateOfBirth!!.id) {
            viewModel.date = date
            setDateOfBirth(date, dateOfBirth)
            AndroidUtils.showKeyboard(email)
        } else if (viewId == restoreUsernameDateOfBirth!!.id) {
            viewModel.restoreUserNameDate = date
            setDateOfBirth(date, restoreUsernameDateOfBirth)
            AndroidUtils.hideKeyboard(restoreUsernameDateOfBirth)
        }
    }

    /**
     * Only the success alert's request id reaches the presenter; any other id is ignored.
     */
    override fun onAlertButtonClicked(requestId: Int, resultCode: Int, data: Bundle?) {
        if (requestId == ALERT_ID_SUCCESSFULLY_RESTORE_USERNAME) {
            (presenter as ForgotPasswordContract.Presenter).successMessageOkClick()
        }
    }

    /**
     * A navigator that handles back presses itself takes priority over the header's default back
     * behaviour.
     */
    override fun onBackButtonClicked() {
        val currentNavigator = navigator
        if (currentNavigator is BackPressedNavigator) {
            currentNavigator.handleBackPress()
        } else {
            super.onBackButtonClicked()
        }
    }

    override val configType: String get() {
        return "screen_forgot_password:forgot_password"
    }

    override val screenName: String get() {
        return "forgot_password"
    }

    /**
     * Clears every error flag and message on each call, so starting or ending a request also wipes
     * any errors shown before.
     */
    override fun setProgressIndicator(active: Boolean) {
        updateViewModel(
            isLoading = active,
            restorePasswordError = "",
            isUserNameError = false,
            isDateOfBirthError = false,
            isEmailError = false,
            restoreUsernameError = "",
            isRestoreUsernameEmailError = false,
            isRestoreUsernameDateOfBirthError = false,
            isServerError = false
        )
    }

    /**
     * Each error callback replaces the whole state: one field flag is set, the message goes to the
     * password form's error slot, and the restore form is cleared.
     */
    override fun showDateOfBirthError(message: String) {
        updateViewModel(
            isLoading = false,
            restorePasswordError = message,
            isUserNameError = false,
            isDateOfBirthError = true,
            isEmailError = false,
            restoreUsernameError = "",
            isRestoreUsernameEmailError = false,
            isRestoreUsernameDateOfBirthError = false,
            isServerError = false
        )
    }

    override fun showEmailError(message: String) {
        updateViewModel(
            isLoading = false,
            restorePasswordError = message,
            isUserNameError = false,
            isDateOfBirthError = false,
            isEmailError = true,
            restoreUsernameError = "",
            isRestoreUsernameEmailError = false,
            isRestoreUsernameDateOfBirthError = false,
            isServerError = false
        )
    }

    /**
     * Marks all three password fields and sets isServerError, which updateView shows as an alert
     * rather than as inline text.
     */
    override fun showError(message: String) {
        updateViewModel(
            isLoading = false,
            restorePasswordError = message,
            isUserNameError = true,
            isDateOfBirthError = true,
            isEmailError = true,
            restoreUsernameError = "",
            isRestoreUsernameEmailError = false,
            isRestoreUsernameDateOfBirthError = false,
            isServerError = true
        )
    }

    override fun showUserNameError(message: String) {
        updateViewModel(
            isLoading = false,
            restorePasswordError = message,
            isUserNameError = true,
            isDateOfBirthError = false,
            isEmailError = false,
            restoreUsernameError = "",
            isRestoreUsernameEmailError = false,
            isRestoreUsernameDateOfBirthError = false,
            isServerError = false
        )
    }

    /**
     * Restore-form errors put the message into restoreUsernameError and clear the password form's
     * error state.
     */
    override fun showRestoreUsernameDateOfBirthError(message: String) {
        updateViewModel(
            isLoading = false,
            restorePasswordError = "",
            isUserNameError = false,
            isDateOfBirthError = false,
            isEmailError = false,
            restoreUsernameError = message,
            isRestoreUsernameEmailError = false,
            isRestoreUsernameDateOfBirthError = true,
            isServerError = false
        )
    }

    override fun showRestoreUsernameEmailError(message: String) {
        updateViewModel(
            isLoading = false,
            restorePasswordError = "",
            isUserNameError = false,
            isDateOfBirthError = false,
            isEmailError = false,
            restoreUsernameError = message,
            isRestoreUsernameEmailError = true,
            isRestoreUsernameDateOfBirthError = false,
            isServerError = false
        )
    }

    /**
     * A general restore failure marks both restore fields at once.
     */
    override fun showRestoreUsernameError(message: String) {
        updateViewModel(
            isLoading = false,
            restorePasswordError = "",
            isUserNameError = false,
            isDateOfBirthError = false,
            isEmailError = false,
            restoreUsernameError = message,
            isRestoreUsernameEmailError = true,
            isRestoreUsernameDateOfBirthError = true,
            isServerError = false
        )
    }

    /**
     * The OK button returns ALERT_ID_SUCCESSFULLY_RESTORE_USERNAME to onAlertButtonClicked. The
     * loading view is hidden directly, without a change to viewModel.
     */
    override fun showRestoreUsernameSuccess(message: String) {
        Alert.builder()
            .requestId(ALERT_ID_SUCCESSFULLY_RESTORE_USERNAME)
            .message(message)
            .positiveButton(I18N.get("LOBBY_BUTTON_OK"))
            .show(childFragmentManager, null)
        loadingView!!.visibility = View.GONE
    }

    /**
     * Focus gain opens the picker on the first tap. The click listener covers taps on a field that
     * already has focus, where no focus change fires.
     */
    fun setDateFieldListeners(dateOfBirth: EditText) {
        dateOfBirth.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus restored after recreation should not reopen the picker
                if (!hasCalendarFocus) {
                    showDatePickerDialog(dateOfBirth)
                }
                // Cleared after the first focus gain so that later focus events open the picker;
                // the one flag is shared by both date fields.
                hasCalendarFocus = false
            }
        }
        dateOfBirth.setOnClickListener { showDatePickerDialog(dateOfBirth) }
    }

    /**
     * Preselects the date belonging to this field: the restore field's id picks
     * restoreUserNameDate, and any other field uses viewModel.date. The keyboard is hidden because
     * the date is entered through the dialog.
     */
    fun showDatePickerDialog(dateOfBirth: EditText) {
        val selectedDate = if (dateOfBirth.id == restoreUsernameDateOfBirth?.id) viewModel.restoreUserNameDate else viewModel.date
        val newFragment = DatePickerFragment.newInstance(dateOfBirth.id, selectedDate)
        newFragment.show(childFragmentManager, "datePicker")
        AndroidUtils.hideKeyboard(dateOfBirth)
    }

    /**
     * Draws the whole view model. For example, with restorePasswordError "" and isServerError
     * false, the error label is hidden and the explanation shown; with a non-empty message and no
     * server error, the two swap.
     */
    private fun updateView() {
        loadingView!!.progressView.isIndeterminate = true
        loadingView!!.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE

        if (viewModel.isLoading) {
            // Hides the keyboard of whichever view has focus while a request runs.
            AndroidUtils.hideKeyboard(requireActivity().currentFocus)
        }

        setFieldBorder(userName, viewModel.isUserNameError, userNameStyle)
        setFieldBorder(dateOfBirth, viewModel.isDateOfBirthError, dateOfBirthStyle)
        setFieldBorder(email, viewModel.isEmailError, emailStyle)
        // For server errors the inline label stays hidden and the explanation stays visible; the
        // message appears only in the alert.
        if (viewModel.isServerError) {
            loginErrorText!!.visibility = View.GONE
            loginExplanationText!!.visibility = View.VISIBLE
            if (!isRestoringView) {
                Alert.builder()
                    .requestId(62)
                    .message(viewModel.restorePasswordError)
                    .positiveButton(I18N.get("LOBBY_BUTTON_OK"))
                    .show(parentFragmentManager, null)
            }
        } else {
            loginErrorText!!.text = HtmlUtils.fromHtml(viewModel.restorePasswordError)
            loginErrorText!!.visibility = if (viewModel.restorePasswordError.isNullOrEmpty()) View.GONE else View.VISIBLE
            loginExplanationText!!.visibility = if (viewModel.restorePasswordError.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // setDateOfBirth returns early on null, so a field with no picked date keeps its current
        // text.
        setDateOfBirth(viewModel.date, dateOfBirth)

        setFieldBorder(restoreUsernameDateOfBirth, viewModel.isRestoreUsernameDateOfBirthError, dateOfBirthStyle)
        setFieldBorder(restoreUsernameEmail, viewModel.isRestoreUsernameEmailError, emailStyle)
        restoreUsernameErrorText!!.text = HtmlUtils.fromHtml(viewModel.restoreUsernameError)
        restoreUsernameErrorText!!.visibility = if (viewModel.restoreUsernameError.isEmpty()) View.GONE else View.VISIBLE
        restoreUsernameExplanationText!!.visibility = if (viewModel.restoreUsernameError.isEmpty()) View.VISIBLE else View.GONE
        setDateOfBirth(viewModel.restoreUserNameDate, restoreUsernameDateOfBirth)
    }

    /**
     * Every field is overwritten, so callers must pass the full intended state; the redraw follows
     * immediately.
     */
    fun updateViewModel(isLoading: Boolean,
                        restorePasswordError: String,
                        isUserNameError: Boolean,
                        isDateOfBirthError: Boolean,
                        isEmailError: Boolean,
                        restoreUsernameError: String,
                        isRestoreUsernameEmailError: Boolean,
                        isRestoreUsernameDateOfBirthError: Boolean,
                        isServerError: Boolean
    ) {
        viewModel.isLoading = isLoading
        viewModel.restorePasswordError = restorePasswordError
        viewModel.isUserNameError = isUserNameError
        viewModel.isDateOfBirthError = isDateOfBirthError
        viewModel.isEmailError = isEmailError
        viewModel.restoreUsernameError = restoreUsernameError
        viewModel.isRestoreUsernameEmailError = isRestoreUsernameEmailError
        viewModel.isRestoreUsernameDateOfBirthError = isRestoreUsernameDateOfBirthError
        viewModel.isServerError = isServerError
        updateView()
    }

    /**
     * A field with an error gets the page error color and Z 1, so it draws above siblings at Z 0.
     * Otherwise it gets the style's border color and Z 0.
     */
    fun setFieldBorder(editText: TextView?, hasError: Boolean, style: Style?) {
        val defaultColor = pageConfig.errorColor
        val color = if (hasError) defaultColor else style!!.borderColor
        editText!!.setViewBorderColor(R.dimen.login_field_border_size, color)
        ViewCompat.setZ(editText, if (hasError) 1f else 0f)
    }

    /**
     * Renders the date as a four-digit year, a two-digit month and a two-digit day joined by
     * hyphens; a null date leaves the field unchanged.
     */
    fun setDateOfBirth(date: Date?, dateOfBirth: EditText?) {
        if (date == null) return
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateOfBirth!!.setText(dateFormat.format(date))
    }

    /**
     * Saves the view model and whether either date field has focus; that flag keeps the picker
     * from reopening when focus comes back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(VIEW_MODEL_KEY, viewModel)
        outState.putBoolean(HAS_CALENDAR_FOCUS, restoreUsernameDateOfBirth!!.hasFocus() || dateOfBirth!!.hasFocus())
        super.onSaveInstanceState(outState)
    }

    /**
     * Keys used to look up styles in pageConfig.
     */
    companion object {
        const val STYLE_LOGO = "imageview:logo"
        const val STYLE_INFO_LABEL = "label:info_label"
        const val STYLE_USERNAME = "textfield:username"
        const val STYLE_DATE_OF_BIRTH = "textfield:date_of_birth"
        const val STYLE_EMAIL = "textfield:email"
        const val STYLE_NEXT_BUTTON = "button:next_button"

        /**
         * Keys for the saved-state bundle and the fragment arguments shared with
         * Builder.setupArgs.
         */
        const val VIEW_MODEL_KEY = "viewModel"
        const val GAME_KEY = "GAME"
        const val USER_NAME_KEY = "userName"
        const val ALERT_ID_SUCCESSFULLY_RESTORE_USERNAME = 1000
        const val HAS_CALENDAR_FOCUS = "has_calendar_focus"

        /**
         * Builds with a back button and no search; popBackStack is applied to the builder only
         * when isShowPreviousScreens is true.
         */
        fun newInstance(gameInfo: GameInfo?, userName: String?, isShowPreviousScreens: Boolean = false): ForgotPasswordFragment {
            return Builder()
                .withGameInfo(gameInfo)
                .withUserName(userName)
                .withBack()
                .noSearch()
                .apply {
                    if (isShowPreviousScreens) {
                        popBackStack()
                    }
                }
                .build()
        }
    }

    /**
     * Holds the game info and username until setupArgs writes them after the base class's
     * arguments; createPresenter and onViewCreated read them back.
     */
    class Builder : HeaderFragment.Builder<ForgotPasswordFragment>() {
        private var gameInfo: GameInfo? = null
        private var userName: String? = null

        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putParcelable(GAME_KEY, gameInfo)
            args.putString(USER_NAME_KEY, userName)
        }

        fun withGameInfo(gameInfo: GameInfo?): Builder = apply { this.gameInfo = gameInfo }
        fun withUserName(userName: String?): Builder = apply { this.userName = userName }

        override fun createFragment(): ForgotPasswordFragment = ForgotPasswordFragment()
    }


}
