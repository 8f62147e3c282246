/*
 * Shows an indeterminate progress screen while a presenter logs in with credentials or tokens
 * passed in the fragment arguments. createPresenter restores or creates the parcelable model, gets
 * the popups manager from the shared view model, builds the presenter and passes it the argument
 * strings and the optional extras bundle. The presenter calls back through the view methods to
 * toggle progress, show dialogs and finish. Waiting messages are disabled on create and are
 * enabled again on a final destroy, unless a game launch is under way.
 */
package com.bralevo.unified.login.autologin

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.login.LoginViewModel
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.loginpopups.LoginPopupsManagerImpl
import com.bralevo.unified.login.showFitToPlayDialog
import com.bralevo.unified.login.showTermsAndConditions
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.view.LoadingView
import com.bralevo.unified.waitingmessages.WaitingMessagesManager

class AutoLoginFragment : BaseFragment<AutoLoginContract.Presenter, AutoLoginContract.Navigator>(), AutoLoginContract.View,
    AlertButtonListener {

    /**
     * Assigned in createPresenter; onViewStateRestored, onDestroy, onSaveInstanceState and
     * onAlertButtonClicked all read it, so they depend on the presenter having been created first.
     */
    lateinit var loginPopupsManager: LoginPopupsManager

    private val loginViewModel: LoginViewModel by viewModels()

    private var loadingView: LoadingView? = null
    /**
     * Saved under MODEL in onSaveInstanceState and read back in createPresenter, so the login
     * state survives recreation.
     */
    private var model: AutoLoginModel? = null

    override val fragmentScope: FragmentScope get() {
        return FragmentScope.OUT_OF_SCOPE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_auto_login, container, false)
        // The layout root must be a LoadingView, because this cast throws otherwise.
        loadingView = view as LoadingView
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView!!.progressView.isIndeterminate = true
        val commonStyles = middle.repository.commonStyles
        val configStyle = commonStyles.getConfigStyle("shared:shared_")
        // Styling is optional: if the shared config style or its progress entry is missing, the
        // progress view keeps its default look.
        if (configStyle != null) {
            val style = configStyle.getStyleByKey("progress:progress_")
            if (style != null) {
                loadingView!!.progressView.applyStyle(style)
            }
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): AutoLoginContract.Presenter {
        model = if (savedInstanceState != null) {
            // The non-null cast requires a saved bundle to hold the model under MODEL.
            savedInstanceState.getParcelable<Parcelable>(MODEL) as AutoLoginModel
        } else {
            AutoLoginModel()
        }
        val fragmentManager = requireActivity().supportFragmentManager
        loginPopupsManager = loginViewModel.getLoginPopupsManager(
            fragmentManager,
            null,
            savedInstanceState,
            activity = requireActivity()
        )
        val presenter = AutoLoginPresenter(this, navigator, middle, model!!, loginPopupsManager, lifecycleScope)
        this.presenter = presenter
        // Values are read from the keys that newInstance writes, and any of them may be null.
        presenter.setLoginData(
            requireArguments().getString("EXTRA_USERNAME"),
            requireArguments().getString("EXTRA_PASSWORD"),
            requireArguments().getString("TEMPTOKEN"),
            requireArguments().getString("EXTERNAL_TOKEN")
        )

        // launch game and other data
        val launchData = requireArguments().getBundle(EXTRAS_BUNDLE)

        // Without an extras bundle, the presenter keeps its own defaults for game info, tracking,
        // URLs, custom tokens and stay-on-page.
        if (launchData != null) {
            val gameInfo = launchData.getParcelable<LobbyGameInfo>("EXTRA_GAME_INFO")
            val trackRegistration = launchData.getBoolean("EXTRA_TRACK_REGISTRATION", false)
            val openUrlAfterSignUp = launchData.getString("EXTRA_OPEN_URL_AFTER_SIGN_UP", null)
            val redirectUrl = launchData.getString("REDIRECT_URL")
            // Yields null when CUSTOM_TOKENS is absent, and that null is passed on to setTokens.
            @Suppress("UNCHECKED_CAST") val customTokens = launchData.getSerializable("CUSTOM_TOKENS") as HashMap<String, String>?
            val stayOnPage = launchData.getBoolean("STAY_ON_PAGE_AFTER_AUTO_LOGIN", false)

            presenter.setTokens(customTokens)
            presenter.gameInfo = gameInfo
            presenter.trackRegistration = trackRegistration
            presenter.afterSignupUrl = openUrlAfterSignUp
            presenter.redirectUrl = redirectUrl
            presenter.stayOnPageAfterLogin = stayOnPage
        }

        return presenter
    }

    override fun showProgressView() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideProgressView() {
        loadingView?.visibility = View.GONE
    }

    override fun showTermsAndConditions(rawHtml: String) {
        showTermsAndConditions(middle, rawHtml)
    }

    override fun showFitToPlay() {
        showFitToPlayDialog(middle)
    }

    override fun dismiss() {
        fragmentActivity?.let { activity ->
            activity.supportFragmentManager.fragments.forEach {
                // Each fragment attached to the activity's manager that implements
                // AutoLoginListener is told that login finished; this method removes nothing
                // itself.
                if (it is AutoLoginListener) it.onAutoLoginFinished()
            }
        }
    }

    /**
     * After restore, the popups manager is pointed at this fragment's child fragment manager
     * instead of the activity manager used in createPresenter; the cast requires the
     * LoginPopupsManagerImpl class.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        (loginPopupsManager as LoginPopupsManagerImpl).fragmentManager = childFragmentManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        middle.waitingMessagesManager.state = WaitingMessagesManager.WaitingMessagesState.Disabled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the popups manager from this fragment's lifecycle.
        lifecycle.removeObserver(loginPopupsManager)
        val activity = fragmentActivity
        // A configuration change recreates the fragment, so waiting messages stay disabled; only a
        // final destroy with no game launch in progress enables them again.
        if (activity != null && activity.isChangingConfigurations.not()) {
            val presenter = presenter
            if (presenter != null && !presenter.isLaunchingGame) {
                middle.waitingMessagesManager.state = WaitingMessagesManager.WaitingMessagesState.Enabled
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(MODEL, model)
        // The popups manager writes into the same bundle, which createPresenter later hands back
        // to getLoginPopupsManager.
        loginPopupsManager.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onAlertButtonClicked(alertId: Int, buttonIndex: Int, data: Bundle?) {
        when (alertId) {
            // Button index 0 counts as accepting, and any other index declines.
            ALERT_ID_TERMS_AND_CONDITIONS -> presenter!!.acceptTermsAndConditions(buttonIndex == 0)
        }
        // Every alert, including terms and conditions, is also forwarded to the popups manager.
        loginPopupsManager.onLoginPopupButtonPressed(alertId, buttonIndex, data)
    }

    companion object {

        private const val MODEL = "model"
        const val EXTRAS_BUNDLE = "EXTRAS_BUNDLE"

        const val ALERT_ID_TERMS_AND_CONDITIONS = 1000

        fun newInstance(userName: String?, token: String?, tempToken: String?, externalToken: String?, extrasBundle: Bundle?): AutoLoginFragment {
            val fragment = AutoLoginFragment()
            val arguments = Bundle()
            arguments.putString("EXTRA_USERNAME", userName)
            // The token is stored under the password key, which createPresenter reads as the
            // second value for setLoginData.
            arguments.putString("EXTRA_PASSWORD", token)
            arguments.putString("TEMPTOKEN", tempToken)
            arguments.putString("EXTERNAL_TOKEN", externalToken)
            // Extras are optional, and createPresenter skips all launch data when this key is
            // missing.
            if (extrasBundle != null) {
                arguments.putBundle(EXTRAS_BUNDLE, extrasBundle)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
