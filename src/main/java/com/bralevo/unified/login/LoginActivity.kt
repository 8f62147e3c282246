/*
 * Runs the login flow as a separate screen that reads its launch options from intent extras, picks
 * a first screen and reports back to its caller through the activity result. On first creation it
 * sets a cancelled result, then shows either the biometrics login dialog or a web or native login
 * fragment, as chosen by LoginFragmentFactory. Child fragments and dialogs then drive it through
 * the navigator callbacks it implements. onAfterLoginAction and runGame only store data in
 * finishIntent, which the close methods later attach to the result. Back handling folds the
 * DISABLE_BACK extra, FAHelper's UI block and lockBackButton into one OnBackPressedCallback
 * created at the end of onCreate.
 */
package com.bralevo.unified.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.blockBackPress
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.ageverification.AgeVerificationClosable
import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog
import com.bralevo.unified.dialogs.biometrics.BiometricsDialogs
import com.bralevo.unified.dialogs.biometrics.login.common.CommonBiometricsLoginContract
import com.bralevo.unified.dialogs.registrationabandon.RegistrationAbandonHelper
import com.bralevo.unified.externalpage.ExternalPageActivity
import com.bralevo.unified.externalpage.ExternalPageContract
import com.bralevo.unified.login.autologin.AutoLoginContract
import com.bralevo.unified.login.autologin.AutoLoginFragment
import com.bralevo.unified.login.changepassword.ChangePasswordContract
import com.bralevo.unified.login.changepassword.ChangePasswordFragment
import com.bralevo.unified.login.forgotpassword.ForgotPasswordContract
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment
import com.bralevo.unified.login.nativelogin.LoginFragment
import com.bralevo.unified.login.weblogin.WebLoginFragment
import com.bralevo.unified.navigation.BackPressedNavigator
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.webview.WebViewSchemeHandler

class LoginActivity : BaseActivity(),
    CommonBiometricsLoginContract.Navigator,
    AutoLoginContract.Navigator,
    ForgotPasswordContract.Navigator,
    ChangePasswordContract.Navigator,
    BaseLoginContract.BaseLoginContainer,
    BaseLoginContract.MenuActionHandler,
    BackPressedNavigator,
    WebViewSchemeHandler,
    ExternalPageContract.Navigator {

    /**
     * Assigned at the end of onCreate; lockBackButton only updates the callback once it is
     * non-null.
     */
    var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Read from the AFTER_LOGIN_ACTION extra and handed to both login fragment builders; the
     * biometrics dialog gets AfterLoginAction.None when it is null.
     */
    var afterLoginAction: AfterLoginAction? = null
    var closeLoginAfterBiometricsCancel: Boolean = false
    /**
     * Comes from the DISABLE_BACK extra, and isBackDisabled may later latch it to true; while it
     * is true the login fragments are built without withBack.
     */
    var disableBack: Boolean = false
    /**
     * Result payload written by onAfterLoginAction or runGame. Each call replaces the whole
     * intent, so only the last stored extra reaches the caller.
     */
    var finishIntent: Intent? = null
    /**
     * Passed to LoginFragmentFactory.builder, which decides between the web and the native login
     * builder.
     */
    var forceNativeLogin: Boolean = false
    var exitAction: ActionType? = null
    /**
     * Defaults to true both here and when the extra is missing from the intent.
     */
    var isStartedManually: Boolean = true
    var passkeyErrorMessage: String? = null
    var passkeyCredentials: PasskeyCredentials? = null

    override fun canShowMessage(): Boolean = false

    // the web login's page links with another scheme (WebLoginFragment's WebViewController) open as MainActivity opens them
    override fun handleWebViewScheme(scheme: String) {
        AndroidUtils.handleWebViewScheme(this, scheme)
    }

    override fun closeChangePasswordScreen() {
        if (!isFinishing) {
            // Stored biometrics credentials are cleared only when shouldOfferBiometrics holds, and
            // nothing at all happens once the activity is finishing.
            if (middleLayer.biometricsLogin.shouldOfferBiometrics()) {
                middleLayer.biometricsLogin.clearCredentials()
            }
            supportFragmentManager.popBackStack()
        }
    }

    override fun closeCurrentScreen() {
        // The age verification dialog is closed first. If closing the marketing preference dialog
        // reports true, that counts as the whole action and the activity stays open.
        closeAgeVerificationDialogIfExists()
        if (!closeMarketPreferenceDialogIfExists()) {
            // Cancels with whatever finishIntent holds, so stored extras such as game params still
            // reach the caller, or no data when it is null.
            setResult(Activity.RESULT_CANCELED, finishIntent)
            finish()
        }
    }


    override fun showForgotPasswordScreen(gameInfo: GameInfo?, loginName: String?) {
        // closeForgotPasswordScreen undoes this with popBackStack.
        addFragment(ForgotPasswordFragment.newInstance(gameInfo, loginName))
    }

    override fun closeForgotPasswordScreen() {
        supportFragmentManager.popBackStack()
    }

    override fun closeLoginScreen(closeAll: Boolean, landingPage: LandingPageState, withLandingPage: Boolean) {
        // A stored finishIntent gets the landing page extra added in place. The result is always
        // RESULT_OK, and with withLandingPage false only the extras already stored in finishIntent
        // are returned.
        val intent = finishIntent ?: Intent()
        if (withLandingPage) {
            intent.putExtra(LANDING_PAGE, landingPage)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun enqueueClosingCurrentScreen() {
        // Finishes after any running exit transition instead of at once.
        supportFinishAfterTransition()
    }

    @get:IdRes
    override val fragmentContainerId: Int get() = R.id.content_layout

    /**
     * The main menu config is searched first and the tab bar menu style is the fallback; the
     * result is null when neither has the id.
     */
    override fun getMenuItemStyle(menuItemId: String): MenuItemWrapperStyle? =
        middleLayer.repository.menuConfig.getMenuItemStyleById(menuItemId)
            ?: middleLayer.repository.menuConfig.tabBarMenuStyle?.getMenuItemStyleById(menuItemId)

    @get:IdRes
    override val popupFragmentContainerId: Int get() = R.id.popup_content_layout

    override fun goToBingoScreen() {
        // No result is set here, so the caller gets the last result set, which is RESULT_CANCELED
        // from onCreate unless a later call changed it.
        finish()
    }

    override fun goToMainScreen() {
        finish()
    }

    override fun handleBackPress() {
        // Called on every back press. While it reports an active dialog, back does nothing else.
        val isDialogActive = RegistrationAbandonHelper.confirmRegistrationAbandon(this)
        // Pops one entry when the back stack has any, otherwise closes the screen. Fragments added
        // with addToBackStack false, such as auto login and change password, are not counted.
        if (supportFragmentManager.backStackEntryCount > 0 && !isDialogActive) {
            supportFragmentManager.popBackStack()
        } else if (!isDialogActive) {
            closeCurrentScreen()
        }
    }

    /**
     * The result becomes the enabled state of the callback returned by blockBackPress, both in
     * onCreate and in lockBackButton.
     */
    fun isBackDisabled(): Boolean {
        if (!disableBack) {
            disableBack = FAHelper.isUiBlocked.value
        }
        // Back is blocked when either flag holds. Once disableBack is true it stays true, so
        // FAHelper is asked again only while it is false.
        return disableBack || isBackButtonLocked
    }

    override fun lockBackButton(lock: Boolean) {
        // isBackButtonLocked is inherited state. Re-evaluating here means unlocking re-enables
        // back only if disableBack has not latched to true.
        isBackButtonLocked = lock
        onBackPressedCallback?.isEnabled = isBackDisabled()
    }

    override fun navigateToForceUpdateScreen() {
        startForceUpdateScreen()
    }

    override fun navigateToRedirectUrl(url: String) {
        // When openUrlWithMode calls the lambda, the url it passes shadows this parameter and
        // opens in ExternalPageActivity under a fixed extra key and action.
        Utils.openUrlWithMode(this, middleLayer.getUrls, url, middleLayer.repository.configs.licenseeSettings.clientType) { url, _, _ ->
            val intent = Intent(this@LoginActivity, ExternalPageActivity::class.java)
            intent.putExtra("com.bralevo.unified.url", url)
            intent.action = "com.bralevo.unified.externalpage.sample"
            startActivity(intent)
        }
    }

    override fun onAfterLoginAction(action: AfterLoginAction) {
        // Replaces finishIntent, so game params stored earlier by runGame are dropped.
        finishIntent = Intent().putExtra(AFTER_LOGIN_ACTION, action)
    }

    override fun onAlertButtonClicked(dialogId: Int, action: Int, extra: Bundle?) {
        // The biometrics dialog, found by its tag, handles the click first, and then the base
        // class handles it.
        val alertButtonListener = supportFragmentManager.findFragmentByTag("biometrics_dialog_tag")
        (alertButtonListener as? AlertButtonListener)?.onAlertButtonClicked(dialogId, action, extra)
        super.onAlertButtonClicked(dialogId, action, extra)
        // registration abandon dialog
        if (dialogId == 123) {
            RegistrationAbandonHelper.getDialog(supportFragmentManager)?.dismiss()
            when (action) {
                // Only action 2 goes on to close the screen; other actions just dismiss the
                // dialog.
                2 -> closeCurrentScreen()
            }
        }
    }

    override fun onBiometricsError(extra: Bundle?) {
        // Falls back to the login fragment and passes extra along, so the native builder can read
        // the "start_with_error_login" flag.
        showLoginFragment(extra = extra)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        with(intent) {
            // Extras are read only when the intent carries any; otherwise every field keeps its
            // declared default. getIntent always puts extras, so intents it builds always take
            // this branch.
            if (this.extras != null) {
                disableBack = getBooleanExtra(DISABLE_BACK, false)
                closeLoginAfterBiometricsCancel = getBooleanExtra(CLOSE_LOGIN_AFTER_BIOMETRICS_CANCEL, false)
                forceNativeLogin = getBooleanExtra(FORCE_NATIVE_LOGIN, false)
                afterLoginAction = getParcelableExtra(AFTER_LOGIN_ACTION)
                exitAction = getParcelableExtra(EXIT_ACTION)
                isStartedManually = getBooleanExtra(IS_STARTED_MANUALLY, true)
                passkeyErrorMessage = getStringExtra(PASSKEY_ERROR_MESSAGE)
                passkeyCredentials = getParcelableExtra(PASSKEY_CREDENTIALS)
            }
        }

        // The first screen is picked only on first creation; after recreation the fragment manager
        // restores the fragments, while the callback and background below are set up every time.
        if (savedInstanceState == null) {
            setResult(Activity.RESULT_CANCELED)

            // Passkey credentials take precedence: with them the login fragment is shown even when
            // native biometrics login would apply.
            if (passkeyCredentials == null && middleLayer.biometricsLogin.shouldLoginWithNativeBiometrics()) {
                BiometricsDialogs.showCommonLoginDialog(
                    afterLoginAction ?: AfterLoginAction.None,
                    closeLoginAfterBiometricsCancel,
                    supportFragmentManager
                )
            } else {

                // A null or blank message shows no error dialog, and the login fragment is shown
                // either way. commonDialogs is cast to CommonDialogsImpl to reach its passkey
                // error dialog.
                passkeyErrorMessage?.takeIf { it.isNotBlank() }?.let {
                    (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showPasskeyAuthErrorDialog(this, it)
                }

                showLoginFragment(isStartedManually = isStartedManually, passkeyCredentials = passkeyCredentials)
            }
        }

        // Created after the extras are read, so isBackDisabled sees DISABLE_BACK along with the
        // current FAHelper state.
        onBackPressedCallback = blockBackPress(enabled = isBackDisabled())
        // The root view's background comes from the "screen_login:login" config style.
        findViewById<View>(android.R.id.content).rootView.applyBackground(
            middleLayer.lobbyRepository.commonStyles.requireConfigStyle("screen_login:login")
        )
    }

    override fun onReconnectionDialogClose() {
        finish()
    }

    override fun removeAutoLoginScreen() {
        // Pops synchronously, up to and including the entry named with the tag that showAutoLogin
        // passes to addFragment.
        supportFragmentManager.popBackStackImmediate("autoLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun runGame(gameParams: LaunchGameParams) {
        // Nothing is launched here: the params are stored under "gameParamsResult" and reach the
        // caller with the result on close. Any stored after-login action is replaced.
        finishIntent = Intent().putExtra("gameParamsResult", gameParams)
    }

    // the pages the login popups show in their dialogs (age verification, marketing preferences:
    // ExternalPageFragment) take their host activity as their navigator
    override fun runGameWithParams(launchGameParams: LaunchGameParams) = runGame(launchGameParams)

    override fun openPdfUrlInNativeViewer(pdfUrl: String) = AndroidUtils.openPdfUrlInNativeViewer(this, pdfUrl)

    override fun openUrlInBrowser(url: String) = AndroidUtils.openUrlInExternalBrowser(this, url, statistics = null)

    override fun setupRegulationPanel() {
        // regulation panel not used in this screen
    }

    override fun showAutoLogin(
        limitsStatus: String?,
        responsibleGamingStatus: String?,
        redirectUrl: String?,
        lobbyUrl: String?,
        extra: Bundle?
    ) {
        // Added without a back stack entry, so handleBackPress's entry count ignores it and
        // removeAutoLoginScreen uses the tag instead.
        addFragment(
            fragment = AutoLoginFragment.newInstance(
                limitsStatus,
                responsibleGamingStatus,
                redirectUrl,
                lobbyUrl,
                extra
            ),
            tag = "autoLoginFragment",
            addToBackStack = false,
            canBeRestored = true
        )
    }

    override fun showChangePasswordScreen(gameInfo: GameInfo?) {
        val tag = "ChangePasswordFragment"
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        // The tag check keeps a second ChangePasswordFragment from being added when one already
        // exists, for example after a restore.
        if (fragment == null) {
            addFragment(
                fragment = ChangePasswordFragment.newInstance(gameInfo),
                tag = tag,
                addToBackStack = false,
                canBeRestored = true
            )
        }
    }

    override fun showDeposit(openShop: Boolean) {
        // deposit skipped in stand-alone login
    }

    // The login navigators all default these to nothing; the stand-alone login keeps that.
    override fun launchApp(fromSplashScreen: Boolean) {}
    override fun closeLoginScreen(closeProgress: Boolean) {}
    override fun processDeepLink(fromMainScreen: Boolean) {}
    override fun showPopupMessages() {}
    override fun showSearch() {}
    override fun showExternalPageNavigationStrategy(nextMenuItem: MenuItemWrapperStyle?) {}
    override fun showMenuMyAccountFromNavigation(myAccountOption: String?, reload: Boolean) {}
    override fun showSuccessfulRegistrationMessage() {}

    override fun showRegistration(info: GameInfo?, isFromGame: Boolean) {
        // The registration page opens as an external page, using the url, scope and screen name
        // supplied by openRegistrationWithMode.
        Utils.openRegistrationWithMode(this, middleLayer) { url, scope, screenName ->
            openUrl(ExternalPageParams(url = url, fragmentScope = scope, statisticsPageName = screenName))
        }
    }

    override fun showLandingPage(landingPage: LandingPageState) {
        // Unlike closeLoginScreen, this builds a fresh Intent, so any data stored in finishIntent
        // is not returned.
        setResult(Activity.RESULT_OK, Intent().putExtra(LANDING_PAGE, landingPage))
        finish()
    }

    fun showLoginFragment(
        isFillCredentials: Boolean = false,
        isStartedManually: Boolean = true,
        passkeyCredentials: PasskeyCredentials? = null,
        extra: Bundle? = null
    ) {
        // The builder's type decides the fragment. The web branch uses only back, exit action and
        // after-login action, so isFillCredentials, isStartedManually, passkeyCredentials and
        // extra affect only the native login.
        val builder = LoginFragmentFactory.builder(
            middleLayer.repository,
            middleLayer.getUrls,
            forceNativeLogin
        )

        val fragment: BaseLoginFragment<*, *>? = when (builder) {
            is WebLoginFragment.Builder -> {
                // This reads disableBack directly, so an FAHelper block counts only if
                // isBackDisabled has already latched it.
                if (!disableBack) builder.withBack()
                builder
                    .withExitAction<WebLoginFragment.Builder>(exitAction)
                    .withAfterLoginAction<WebLoginFragment.Builder>(afterLoginAction)
                    .build()
            }

            is LoginFragment.Builder -> {
                if (!disableBack) builder.withBack()
                builder
                    .apply { fillCredentials(isFillCredentials) }
                    .apply { setIsStartedManually(isStartedManually) }
                    .apply {
                        // Passkey credentials are set only when present, leaving the builder's own
                        // default otherwise.
                        if (passkeyCredentials != null) setPasskeyCredentials(passkeyCredentials)
                    }
                    .withExitAction<LoginFragment.Builder>(exitAction)
                    .withAfterLoginAction<LoginFragment.Builder>(afterLoginAction)
                    .withStartWithErrorLogin<LoginFragment.Builder>(
                        extra?.getBoolean(
                            "start_with_error_login",
                            false
                        ) ?: false
                    )
                    .build()
            }

            else -> {
                null
            }
        }

        // Replaces whatever the fragment container currently shows.
        replaceFragment(fragment!!)
    }

    override fun showMenu() {
        // menu not used in stand-alone login
    }

    override fun showSearch(query: String?) {
        // search not used in stand-alone login
    }

    override fun showStandardLogin(afterLoginAction: AfterLoginAction?, autofillCredentials: Boolean) {
        // Only the autofill flag is forwarded, so isStartedManually and passkeyCredentials take
        // their defaults here even if the launching intent set them.
        showLoginFragment(autofillCredentials)
    }

    override fun startMainScreen() {
        if (!isFinishing) {
            // Starts MainActivity and finishes without setting a result, and does nothing once the
            // activity is already finishing.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    companion object {

        /**
         * Each key is written by getIntent and read back in onCreate. LANDING_PAGE,
         * AFTER_LOGIN_ACTION and "gameParamsResult" also key extras in the returned result.
         */
        const val AFTER_LOGIN_ACTION = "afterLoginAction"
        const val CLOSE_LOGIN_AFTER_BIOMETRICS_CANCEL = "closeLoginAfterBiometricsCancel"
        const val DISABLE_BACK = "disableBack"
        const val FORCE_NATIVE_LOGIN = "forceNativeLogin"
        const val LANDING_PAGE = "landing_page"
        const val EXIT_ACTION = "exitAction"
        const val IS_STARTED_MANUALLY = "isStartedManually"
        const val PASSKEY_ERROR_MESSAGE = "passkeyErrorMessage"
        const val PASSKEY_CREDENTIALS = "passkeyCredentials"

        /**
         * Every extra is put even when its value is null or the default, and onCreate reads each
         * one back with the same default.
         */
        fun getIntent(
            context: Context,
            disableBack: Boolean = false,
            closeLoginAfterBiometricsCancel: Boolean = false,
            afterLoginAction: AfterLoginAction? = null,
            exitAction: ActionType? = null,
            isStartedManually: Boolean = true,
            passkeyErrorMessage: String? = null,
            passkeyCredentials: PasskeyCredentials? = null
        ): Intent =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(DISABLE_BACK, disableBack)
                putExtra(CLOSE_LOGIN_AFTER_BIOMETRICS_CANCEL, closeLoginAfterBiometricsCancel)
                putExtra(AFTER_LOGIN_ACTION, afterLoginAction)
                putExtra(EXIT_ACTION, exitAction)
                putExtra(IS_STARTED_MANUALLY, isStartedManually)
                putExtra(PASSKEY_ERROR_MESSAGE, passkeyErrorMessage)
                putExtra(PASSKEY_CREDENTIALS, passkeyCredentials)
            }
    }
}
