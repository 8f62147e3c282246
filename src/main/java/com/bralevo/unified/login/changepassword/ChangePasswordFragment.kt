/*
 * Shows a change-password form with current, new and re-entered password fields, styled from
 * page-config keys, and hands each submission to a presenter. The presenter answers through the
 * View methods (progress, per-field errors, general error). Each of these goes through
 * updateViewModel into a parcelable ChangePasswordViewModel, and then updateView redraws the
 * loading view, field borders and message text from that state alone. The state is saved in
 * onSaveInstanceState and restored in onViewCreated. loginPopupsManager is only assigned in
 * createPresenter, so saving state and routing alert buttons depend on that having run first.
 */
package com.bralevo.unified.login.changepassword

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.HtmlUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.login.LoginViewModel
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.showFitToPlayDialog
import com.bralevo.unified.login.showTermsAndConditions
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.utils.extentions.setViewBorderColor
import com.bralevo.unified.view.LoadingView

class ChangePasswordFragment :
    HeaderFragment<ChangePasswordContract.Presenter, ChangePasswordContract.Navigator>(),
    ChangePasswordContract.View, AlertButtonListener {

    companion object {
        /**
         * Request ids that onAlertButtonClicked matches on; alert results with any other id are
         * passed to loginPopupsManager.
         */
        const val ALERT_ID_TERMS_AND_CONDITIONS = 1000
        const val ALERT_ID_SUCCESSFULLY_CHANGED_PASSWORD = 1001
        const val CHANGE_PASSWORD_TAG = "ChangePasswordFragment"
        /**
         * GAME_KEY holds the optional GameInfo in the fragment arguments, and VIEW_MODEL_KEY holds
         * the display state in the saved-instance bundle.
         */
        const val GAME_KEY = "GAME"
        const val VIEW_MODEL_KEY = "viewModel"

        /**
         * Keys looked up with pageConfig.getStyleByKey; a key with no style yields null, and the
         * styling call for that view is skipped or given null.
         */
        const val STYLE_CONTENT = "content"
        const val STYLE_LOGO = "imageview:logo"
        const val STYLE_INFO_LABEL = "label:info_label"
        const val STYLE_PASSWORD = "textfield:password_field"
        const val STYLE_SUBMIT_BUTTON = "button:submit_button"
        const val STYLE_LOADING = "loading"

        /**
         * Builds the screen with a back button and no search; gameInfo may be null, in which case
         * createPresenter builds no launch action.
         */
        fun newInstance(gameInfo: GameInfo? = null): ChangePasswordFragment =
            ChangePasswordFragment.Builder().apply {
                withGameInfo(gameInfo)
                withBack()
                noSearch = true
            }.build()
    }

    class Builder : HeaderFragment.Builder<ChangePasswordFragment>() {
        private var gameInfo: GameInfo? = null

        fun withGameInfo(gameInfo: GameInfo?): Builder {
            this.gameInfo = gameInfo
            return this
        }

        override fun createFragment(): ChangePasswordFragment = ChangePasswordFragment()

        /**
         * Writes gameInfo under GAME_KEY even when it is null, so getGameInfo reads it back as
         * null.
         */
        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putParcelable(GAME_KEY, gameInfo)
        }
    }

    /**
     * Only used to obtain the LoginPopupsManager in createPresenter.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private lateinit var loginPopupsManager: LoginPopupsManager

    private lateinit var loadingView: LoadingView
    private lateinit var loginExplanationText: TextView
    private lateinit var loginErrorText: TextView
    private lateinit var oldPassword: EditText
    private lateinit var newPassword: EditText
    private lateinit var reEnterNewPassword: EditText
    private lateinit var submitButton: AppCompatButton

    /**
     * Single source of what the screen shows; updateView reads nothing else for loading and error
     * state.
     */
    private lateinit var viewModel: ChangePasswordViewModel

    /**
     * Cached so setFieldBorder can put back the normal border colour once a field's error flag is
     * cleared.
     */
    private var passwordStyle: Style? = null
    private fun getGameInfo(): GameInfo? = arguments?.getParcelable(GAME_KEY)

    override val configType: String = "screen_change_password:change_password"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_change_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val controlsContainer = findViewById<View>(R.id.controls_container)
        val contentStyle = pageConfig.getStyleByKey(STYLE_CONTENT)
        // The container is styled only when both the view and its style exist.
        if (controlsContainer != null && contentStyle != null)
            controlsContainer.applyBasicStyle(contentStyle)

        headerView.setTitleWithMode(I18N.get("LOBBY_CHANGE_PASSWORD_SCREEN_TITLE"))
        headerView.removeMode(HeaderViewType.USER_CONTROL)
        findViewById<ImageView>(R.id.login_logo)?.applyStyle(pageConfig.getStyleByKey(STYLE_LOGO))

        loginExplanationText = requireViewById(R.id.login_explanation_text)
        loginExplanationText.text = I18N.get("LOBBY_CHANGE_PASSWORD_DESCRIPTION")
        loginExplanationText.applyStyle(pageConfig.getStyleByKey(STYLE_INFO_LABEL))

        loginErrorText = requireViewById(R.id.login_error_text)
        loginErrorText.applyStyle(pageConfig.getStyleByKey(STYLE_INFO_LABEL))
        // Color.parseColor throws IllegalArgumentException if errorColor is not a parseable colour
        // string.
        loginErrorText.setTextColor(Color.parseColor(pageConfig.errorColor))

        oldPassword = requireViewById(R.id.old_password_field)
        oldPassword.hint = I18N.get("LOBBY_CHANGE_PASSWORD_CURRENT_PASSWORD")
        newPassword = requireViewById(R.id.new_password_field)
        newPassword.hint = I18N.get("LOBBY_CHANGE_PASSWORD_NEW_PASSWORD")
        reEnterNewPassword = requireViewById(R.id.re_enter_new_password_field)
        reEnterNewPassword.hint = I18N.get("LOBBY_CHANGE_PASSWORD_RE_ENTER_NEW_PASSWORD")

        passwordStyle = pageConfig.getStyleByKey(STYLE_PASSWORD)
        oldPassword.applyTextFieldStyle(passwordStyle, passwordStyle)
        newPassword.applyTextFieldStyle(passwordStyle, passwordStyle)
        reEnterNewPassword.applyTextFieldStyle(passwordStyle, passwordStyle)

        submitButton = requireViewById(R.id.submit_btn)
        submitButton.text = I18N.get("LOBBY_CHANGE_PASSWORD_SUBMIT")
        submitButton.applyButtonStyle(pageConfig.getStyleByKey(STYLE_SUBMIT_BUTTON))


        loadingView = requireViewById(R.id.login_loading_view)
        pageConfig.getStyleByKey(STYLE_LOADING)?.let {
            loadingView.applyBasicStyle(it)
        }
        pageConfig.getStyleByKey("progress:progress_")?.let {
            loadingView.progressView.applyStyle(it)
        }


        // Pressing the keyboard's Go action on the last field submits like the button; returning
        // true consumes only that action and lets the others fall through.
        reEnterNewPassword.setOnEditorActionListener { _, i, _ ->
            when {
                i == EditorInfo.IME_ACTION_GO -> {
                    triggerSubmit()
                    true
                }
                else -> false
            }
        }

        submitButton.setOnClickListener { triggerSubmit() }

        // Restores the saved state after recreation, falling back to a fresh model if the bundle
        // has none under VIEW_MODEL_KEY.
        viewModel = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<ChangePasswordViewModel>(VIEW_MODEL_KEY)
                ?: ChangePasswordViewModel()
        } else ChangePasswordViewModel()
        // Must run after every lateinit view above is bound, because updateView touches all of
        // them.
        updateView()
    }

    /**
     * Sends the raw field texts with no local checks; when presenter is null, the tap does
     * nothing.
     */
    private fun triggerSubmit() {
        presenter?.submitNewPassword(
            oldPassword.text.toString(),
            newPassword.text.toString(),
            reEnterNewPassword.text.toString()
        )
    }

    /**
     * Every call overwrites all five fields, so showing one field's error clears the flags of the
     * other two.
     */
    private fun updateViewModel(
        isLoading: Boolean, error: String?, isOldPasswordError: Boolean,
        isNewPasswordError: Boolean, isReEnterPasswordError: Boolean
    ) {
        viewModel.isLoading = isLoading
        viewModel.error = error
        viewModel.isOldPasswordError = isOldPasswordError
        viewModel.isNewPasswordError = isNewPasswordError
        viewModel.isReEnterPasswordError = isReEnterPasswordError
        updateView()
    }

    private fun updateView() {
        loadingView.progressView.isIndeterminate = true
        loadingView.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
        if (viewModel.isLoading)
            // Hides the keyboard of whichever view has focus while the request is running.
            AndroidUtils.hideKeyboard(requireActivity().currentFocus)
        setFieldBorder(oldPassword, viewModel.isOldPasswordError, passwordStyle)
        setFieldBorder(newPassword, viewModel.isNewPasswordError, passwordStyle)
        setFieldBorder(reEnterNewPassword, viewModel.isReEnterPasswordError, passwordStyle)

        // A null error gives null text, and an empty one gives empty text. Both hide the error
        // label and show the explanation. For example, showOldPasswordError("Wrong") shows
        // "Wrong", hides the explanation and turns only the old-password border to the error
        // colour.
        loginErrorText.text = viewModel.error?.let { HtmlUtils.fromHtml(it) }
        loginErrorText.visibility =
            if (viewModel.error.isNullOrEmpty()) View.GONE else View.VISIBLE
        loginExplanationText.visibility =
            if (viewModel.error.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * An error border uses pageConfig.errorColor; otherwise the style's borderColor is used, or
     * null when style is null. Setting Z to 1 lifts the field above siblings at Z 0, so its border
     * is not covered.
     */
    private fun setFieldBorder(fieldView: EditText, shouldShowError: Boolean, style: Style?) {
        val fieldBackgroundRes = pageConfig.errorColor
        fieldView.setViewBorderColor(
            R.dimen.login_field_border_size,
            if (shouldShowError) fieldBackgroundRes else style?.borderColor
        )
        ViewCompat.setZ(fieldView, if (shouldShowError) 1F else 0F)
    }

    /**
     * Stores the display state and lets the popups manager save its own state into the same
     * bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(VIEW_MODEL_KEY, viewModel)
        loginPopupsManager.onSaveInstanceState(outState)
    }

    override fun createPresenter(savedInstanceState: Bundle?): ChangePasswordContract.Presenter {
        val gameInfo = getGameInfo()
        // A LaunchGame action is built only when game info was passed in; otherwise the popups
        // manager gets null.
        val afterLoginActionInfo =
            gameInfo?.let { AfterLoginAction.LaunchGame(it, null) }

        loginPopupsManager = loginViewModel.getLoginPopupsManager(
            requireActivity().supportFragmentManager,
            afterLoginActionInfo,
            savedInstanceState,
            activity = requireActivity()
        )
        return ChangePasswordPresenter(
            this,
            navigator, middle, gameInfo, loginPopupsManager,
            lifecycleScope
        )
    }

    override fun acceptTermsAndConditions(accept: Boolean) {
        super<ChangePasswordContract.View>.acceptTermsAndConditions(accept)
    }

    override fun setFitToPlay(accept: Boolean) {
        super<ChangePasswordContract.View>.setFitToPlay(accept)
    }

    /**
     * Both progress calls pass an empty error and clear all field flags, so earlier errors
     * disappear when a request starts or ends.
     */
    override fun showProgressView() {
        updateViewModel(true, "", false, false, false)
    }

    override fun hideProgressView() {
        updateViewModel(false, "", false, false, false)
    }

    override fun showNewPasswordError(message: String) {
        updateViewModel(false, message, false, true, false)
    }

    override fun showOldPasswordError(message: String) {
        updateViewModel(false, message, true, false, false)
    }

    override fun showReEnterNewPasswordError(message: String) {
        updateViewModel(false, message, false, false, true)
    }

    /**
     * A general error marks all three fields at once.
     */
    override fun showError(message: String) {
        updateViewModel(false, message, true, true, true)
    }

    /**
     * The dialog replaces the loading view by setting its visibility directly. viewModel.isLoading
     * is left unchanged, so the next updateView call decides visibility again from it.
     */
    override fun showFitToPlay() {
        showFitToPlayDialog(middle)
        loadingView.visibility = View.GONE
    }

    override fun showTermsAndConditions(rawHtml: String) {
        showTermsAndConditions(middle, rawHtml)
        loadingView.visibility = View.GONE
    }

    /**
     * The alert uses ALERT_ID_SUCCESSFULLY_CHANGED_PASSWORD so that its OK button reaches
     * successMessageOkClick in onAlertButtonClicked.
     */
    override fun showSuccessMessage(message: String) {
        Alert.builder().apply {
            requestId(ALERT_ID_SUCCESSFULLY_CHANGED_PASSWORD)
            message(message)
            positiveButton(I18N.get("LOBBY_CHANGE_PASSWORD_OK"))
            show(childFragmentManager, null)
        }
    }

    override fun onAlertButtonClicked(requestId: Int, which: Int, data: Bundle?) {
        when (requestId) {
            // Button index 0 counts as accepting the terms, and any other index as declining.
            ALERT_ID_TERMS_AND_CONDITIONS -> presenter?.acceptTermsAndConditions(which == 0)

            ALERT_ID_SUCCESSFULLY_CHANGED_PASSWORD -> presenter?.successMessageOkClick()

            else -> loginPopupsManager.onLoginPopupButtonPressed(requestId, which, data)
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
