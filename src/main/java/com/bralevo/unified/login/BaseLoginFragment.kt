/*
 * Base for login screens: it reads the options a Builder packed into the fragment arguments, turns
 * them into presenter inputs, and connects the lifecycle, the back-button lock, alert callbacks
 * and biometrics dialogs to the presenter, the login popups manager and the biometrics helper.
 * createPresenter(Bundle) fills loginPopupsManager, action, exitAction, isBlockBackButton and
 * startWithErrorLogin, which onCreate, onDestroy and the alert, save and restore callbacks later
 * read. Builder.build maps the after-login action onto builder fields, then setupArgs writes each
 * field under the companion keys that createPresenter reads back. Showing progress locks the back
 * button, and close marks the landing page for reset on destroy.
 */
package com.bralevo.unified.login

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import com.bralevo.instrumentationtesting.InstrumentedTestingEvent
import com.bralevo.middle.instrumentedtests.AutoTestManager
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.MenuActivity
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.dialogs.biometrics.BiometricsDialog
import com.bralevo.unified.dialogs.biometrics.BiometricsDialogs
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.biometrics.BiometricsModel
import com.bralevo.unified.login.biometrics.OfferBiometricsResult
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.loginpopups.LoginPopupsManagerImpl
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.waitingmessages.WaitingMessagesManager

abstract class BaseLoginFragment<P : BaseLoginContract.Presenter, N : BaseLoginContract.BaseLoginContainer> :
    HeaderFragment<P, N>(),
    BaseLoginContract.View,
    BiometricsHelper.BiometricsDialogsView,
    AlertButtonListener,
    BiometricsDialog.BiometricsDialogListener {

    /**
     * Assigned in createPresenter; onDestroy, onSaveInstanceState, onViewStateRestored and
     * onAlertButtonClicked use it, so createPresenter must have run before any of them.
     */
    lateinit var loginPopupsManager: LoginPopupsManager

    override var exitAction: ActionType? = null
    override var action: ActionType? = null
    /**
     * Copied from the START_WITH_ERROR_LOGIN argument in createPresenter and handed to the
     * presenter in onCreate only when there is no saved state.
     */
    private var startWithErrorLogin = false

    override var shouldHighlightMenuItem = true
    var biometricsHelper: BiometricsHelper? = null
    /**
     * True while progress is shown; onBackButtonClicked drops back presses while it is set. It is
     * not written to saved state.
     */
    private var isBackButtonLocked: Boolean = false
    var isBlockBackButton: Boolean = false
        private set

    /**
     * Set by close and cleared by resetLandingPage, so one close leads to at most one landing page
     * reset.
     */
    private var needResetLandingPage: Boolean = false

    override fun showTermsAndConditions(rawHtml: String) {
        showTermsAndConditions(middle, rawHtml)
        hideProgressView()
    }

    override fun showFitToPlay() {
        showFitToPlayDialog(middle)
        hideProgressView()
    }

    /**
     * The presenter and the local flag get the same value. If the presenter is null, only the
     * local flag changes, and that flag is what gates onBackButtonClicked.
     */
    fun changeProgress(show: Boolean) {
        presenter?.lockBackButton(show)
        isBackButtonLocked = show
    }

    override fun showProgressView() {
        changeProgress(true)
    }

    override fun hideProgressView() {
        changeProgress(false)
    }

    /**
     * Does not leave the screen itself; it only arms the landing page reset that onDestroy
     * performs and pushes the test event.
     */
    override fun close() {
        needResetLandingPage = true
        AutoTestManager.pushTestingEvent(InstrumentedTestingEvent.LOGIN_PROCESS_FINISHED)
    }

    override val screenName: String?
        get() = "login"

    abstract fun createPresenter(
        savedInstanceState: Bundle?,
        gameInfo: GameInfo?,
        menuItemStyle: MenuItemWrapperStyle?,
        analyticsParams: Map<String, String>?,
        biometricsModel: BiometricsHelper.Model,
        loginPopupsManager: LoginPopupsManager,
        afterLoginAction: AfterLoginAction?
    ): P

    /**
     * The first argument read tolerates missing arguments, but the later reads use
     * requireArguments, which throws when none are set, so the fragment needs the bundle
     * Builder.setupArgs produces.
     */
    override fun createPresenter(savedInstanceState: Bundle?): P {

        val afterLoginAction: AfterLoginAction? =
            if (arguments != null) requireArguments().getParcelable(AFTER_LOGIN_ACTION)
            else null
        // Non-null only for LaunchGame; every other after-login action gives the popups manager a
        // null game.
        val game = afterLoginAction as? AfterLoginAction.LaunchGame
        middle.userService.lastAfterLoginAction = afterLoginAction
        loginPopupsManager = loginViewModel.getLoginPopupsManager(
            requireActivity().supportFragmentManager,
            game,
            savedInstanceState,
            activity = requireActivity()
        )

        //Set up fire menu action if defined
        var menuItemStyle: MenuItemWrapperStyle? = null
        // Example: FIRE_MENU_ACTION "x" with no style from getMenuItemStyle and FIRE_MENU_KEY "k"
        // falls back to getWelcomeInlineMenuItemStyle("x", "k"). A style found by either lookup
        // sets action from its actionType and turns highlighting off; if neither finds one, action
        // is left for the default below.
        requireArguments().getString(FIRE_MENU_ACTION)?.let {
            menuItemStyle = navigator.getMenuItemStyle(it)
            if (menuItemStyle == null) {
                requireArguments().getString(FIRE_MENU_KEY)?.let { menuKey ->
                    menuItemStyle = navigator.getWelcomeInlineMenuItemStyle(it, menuKey)
                }
            }
            menuItemStyle?.let { style ->
                action = style.actionType
                shouldHighlightMenuItem = false
            }
        }

        // Also reached when a found style has a null actionType. SHOW_CASHIER true gives
        // OpenCashier, otherwise Home.
        if (action == null) {
            action =
                if (requireArguments().getBoolean(SHOW_CASHIER)) ActionType.OpenCashier else ActionType.Home
        }

        isBlockBackButton = requireArguments().getBoolean(BLOCK_BACK_BUTTON, false)

        // valueOf throws IllegalArgumentException for a name outside the enum; setupArgs stores
        // exitAction?.name, so values written by the Builder round-trip.
        exitAction = requireArguments().getString(EXIT_ACTION_KEY)?.let {
            ActionType.valueOf(it)
        }

        // setupArgs stores the map as a HashMap, and only when one was given; a missing key yields
        // null here.
        val analyticsParams =
            requireArguments().getSerializable(ANALYTICS_PARAMS) as HashMap<String, String>?

        val gameInfo = requireArguments().getParcelable(GAME_KEY) as GameInfo?

        startWithErrorLogin = requireArguments().getBoolean(START_WITH_ERROR_LOGIN, false)

        // Restores the biometrics model saved by onSaveInstanceState under the same key, or starts
        // a fresh BiometricsModel on first creation.
        val model: BiometricsHelper.Model =
            savedInstanceState?.getParcelable<BiometricsHelper.Model>(BIOMETRICS_MODEL_KEY) ?: BiometricsModel()

        // Set only on first creation, not when recreated from saved state.
        if (savedInstanceState == null) {
            middle.biometricsLogin.saveAuthenticationTimestamp = true
        }

        return createPresenter(
            savedInstanceState,
            gameInfo,
            menuItemStyle,
            analyticsParams,
            model,
            loginPopupsManager,
            afterLoginAction
        )
    }

    /**
     * Scoped to this fragment through viewModels, so it outlives configuration changes;
     * createPresenter takes the popups manager from it.
     */
    val loginViewModel by viewModels<LoginViewModel>()

    override val fragmentScope: FragmentScope
        get() = FragmentScope.OUT_OF_SCOPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore, so a recreated fragment does not send the starting flag again.
        if (savedInstanceState == null) {
            presenter?.setStartWithErrorLogin(startWithErrorLogin)
        }
        // Waiting messages stay disabled while the login screen lives; onDestroy turns them back
        // on only under its conditions.
        middle.waitingMessagesManager.state = WaitingMessagesManager.WaitingMessagesState.Disabled
    }

    fun resetLandingPage() {
        if (needResetLandingPage) {
            middle.landingPageHelper.reset()
            needResetLandingPage = false
        }
    }

    override fun onDestroy() {
        resetLandingPage()
        super.onDestroy()
        // Re-enabled only when an activity is attached, it is not changing configuration, and the
        // presenter reports no game launch. A null presenter makes the comparison false, so the
        // state stays Disabled.
        if (fragmentActivity != null && fragmentActivity?.isChangingConfigurations == false &&
            presenter?.isLaunchingGame == false
        ) {
            middle.waitingMessagesManager.state = WaitingMessagesManager.WaitingMessagesState.Enabled
        }
        loginPopupsManager.resetBiometricsHelper()
    }

    /**
     * For both dialogs, which == 0 counts as the accepting button.
     */
    override fun onAlertButtonClicked(dialogId: Int, which: Int, bundle: Bundle?) {
        when (dialogId) {
            ALERT_ID_FIT_TO_PLAY -> presenter?.setFitToPlay(which == 0)
            ALERT_ID_TERMS_AND_CONDITIONS -> presenter!!.acceptTermsAndConditions(which == 0)
        }
        // Dialog ids 1 and 2 are not forwarded to the login popups
        if (dialogId != 1 && dialogId != 2) {
            // The fit-to-play and terms ids (999 and 1000) reach the popups manager as well, after
            // the presenter has handled them.
            loginPopupsManager.onLoginPopupButtonPressed(dialogId, which, bundle)
        }
    }

    override fun onBackButtonClicked() {
        // While progress holds the lock, the press is swallowed and never reaches the header
        // handling.
        if (!isBackButtonLocked) {
            super.onBackButtonClicked()
        }
    }

    override fun onOfferBiometricsResult(result: OfferBiometricsResult) {
        biometricsHelper!!.onOfferBiometricsResult(result)
    }

    override fun onGamStopSelfExcluded(message: String) {
        hideProgressView()
        showGamStopSelfExcludedAlert(message)
    }

    override fun onNameVerificationFail() {
        hideProgressView()
        showNameVerificationFailAlert()
    }

    override fun showBiometricsEnabledDialog(success: Boolean) {
        BiometricsDialogs.showBiometricsEnabledDialog(success, childFragmentManager)
    }

    override fun showSetupBiometricsDialog() {
        lifecycle.launchWhenResumedOnce {
            BiometricsDialogs.showSetupDialog(childFragmentManager)
        }
    }

    override fun onSetupDialogContinueClick() {
        biometricsHelper!!.onSetupDialogContinueClick()
    }

    override fun onStop() {
        super.onStop()
        // Unlocks only the presenter side; isBackButtonLocked keeps its value until changeProgress
        // runs again.
        presenter?.lockBackButton(false)
    }

    override fun onPause() {
        super.onPause()
        // With BLOCK_MENU set, the menu is revalidated on pause and disabled again on resume, and
        // only when the host is a MenuActivity.
        if (arguments?.getBoolean(BLOCK_MENU) == true) {
            (fragmentActivity as? MenuActivity)?.validateMenuState()
        }
    }

    override fun onResume() {
        super.onResume()
        if (arguments?.getBoolean(BLOCK_MENU) == true) {
            (fragmentActivity as? MenuActivity)?.disableMenu()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the biometrics model that createPresenter reads back on recreation, then lets the
        // popups manager save its own state.
        outState.putParcelable(BIOMETRICS_MODEL_KEY, biometricsHelper!!.model)
        loginPopupsManager.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        (loginPopupsManager as LoginPopupsManagerImpl).fragmentManager = childFragmentManager
    }

    /**
     * Collects the login options; build and setupArgs turn them into the argument bundle that
     * createPresenter parses.
     */
    abstract class Builder<F : BaseLoginFragment<*, *>> : HeaderFragment.Builder<F>() {

        var afterLoginAction: AfterLoginAction? = null
        private var gameInfo: GameInfo? = null
        private var menuItemId: String? = null
        private var menuKey: String? = null
        var showCashier = false

        private var showMyAccount = false

        var exitAction: ActionType? = null

        private var blockBackButton = false

        private var blockMenu = false

        var analyticsParams: Map<String, String>? = null

        private var startWithErrorLogin = false

        /**
         * The generic B lets subclass builders keep chaining with their own type; the unchecked
         * cast assumes the caller names the real builder type.
         */
        fun <B : Builder<F>> withAfterLoginAction(afterLoginAction: AfterLoginAction?): B {
            this.afterLoginAction = afterLoginAction
            return this as B
        }

        fun <B : Builder<F>> withGameInfo(gameInfo: GameInfo): B {
            this.gameInfo = gameInfo
            return this as B
        }

        fun <B : Builder<F>> withMenuItem(menuItemId: String): B {
            this.menuItemId = menuItemId
            return this as B
        }

        fun <B : Builder<F>> withMenuKey(menuKey: String): B {
            this.menuKey = menuKey
            return this as B
        }

        fun <B : Builder<F>> showCashier(): B {
            this.showCashier = true
            return this as B
        }

        fun <B : Builder<F>> withExitAction(exitAction: ActionType?): B {
            this.exitAction = exitAction
            return this as B
        }

        fun <B : Builder<F>> blockBackButton(): B {
            this.blockBackButton = true
            return this as B
        }

        fun <B : Builder<F>> blockMenu(): B {
            this.blockMenu = true
            return this as B
        }

        fun <B : Builder<F>> withAnalyticsParams(analyticsParams: Map<String, String>?): B {
            this.analyticsParams = analyticsParams
            return this as B
        }

        fun <B : Builder<F>> withStartWithErrorLogin(startWithErrorLogin: Boolean): B {
            this.startWithErrorLogin = startWithErrorLogin
            return this as B
        }


        /**
         * LaunchGame copies its game info and analytics params, OpenDeposit sets the cashier flag
         * and adds the menu, and MenuItemAction sets the menu item and adds the menu only when
         * withMenuOnLogin is true. Search is always turned off. Subclasses that override must call
         * super.
         */
        @CallSuper
        override fun build(): F {
            when (val action = this.afterLoginAction) {
                is AfterLoginAction.LaunchGame -> {
                    this.withGameInfo<Builder<F>>(action.gameInfo)
                    this.analyticsParams = action.analyticParams
                }
                AfterLoginAction.OpenDeposit -> {
                    this.showCashier = true
                    this.withMenu()
                }
                is AfterLoginAction.MenuItemAction -> {
                    this.withMenuItem<Builder<F>>(action.menuItemId)
                    if (action.withMenuOnLogin) {
                        this.withMenu()
                    }
                }

                else -> Unit

            }
            this.noSearch = true
            return super.build()
        }

        @CallSuper
        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            // Each key here matches a read in createPresenter; the exit action is stored by name
            // so that valueOf can rebuild it.
            args.putParcelable(AFTER_LOGIN_ACTION, this.afterLoginAction)
            args.putParcelable(GAME_KEY, this.gameInfo)
            args.putString(FIRE_MENU_ACTION, this.menuItemId)
            args.putString(FIRE_MENU_KEY, this.menuKey)
            args.putBoolean(SHOW_CASHIER, this.showCashier)
            args.putString(EXIT_ACTION_KEY, this.exitAction?.name)
            args.putBoolean(BLOCK_BACK_BUTTON, this.blockBackButton)
            args.putBoolean(BLOCK_MENU, this.blockMenu)
            args.putBoolean(START_WITH_ERROR_LOGIN, this.startWithErrorLogin)


            // Copied into a HashMap so it can be stored as Serializable; a null map writes
            // nothing.
            this.analyticsParams?.let {
                args.putSerializable(ANALYTICS_PARAMS, HashMap(it))
            }
        }
    }

    companion object {
        /**
         * onAlertButtonClicked matches the first two ids against dialogId; 1001 is not matched
         * there, so it goes only to the popups manager.
         */
        const val ALERT_ID_FIT_TO_PLAY = 999
        const val ALERT_ID_TERMS_AND_CONDITIONS = 1000
        const val ALERT_ID_NAME_FAIL_VERIFICATION = 1001
        const val AFTER_LOGIN_ACTION = "AFTER_LOGIN_ACTION"
        const val GAME_KEY = "GAME"
        const val FIRE_MENU_ACTION = "fireMenuAction"
        const val FIRE_MENU_KEY = "fireMenuKey"
        const val SHOW_CASHIER = "showDeposit"
        const val EXIT_ACTION_KEY = "exitAction"
        const val BIOMETRICS_MODEL_KEY = "biometricsModelKey"
        const val BLOCK_BACK_BUTTON = "blockBackButton"
        const val BLOCK_MENU = "blockMenu"
        const val ANALYTICS_PARAMS = "analyticsParams"
        const val START_WITH_ERROR_LOGIN = "start_with_error_login"
    }
}
