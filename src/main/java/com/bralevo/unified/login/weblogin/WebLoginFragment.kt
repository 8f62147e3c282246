/*
 * Hosts a web login page in a WebView held by a view model, styles the surrounding background,
 * navigation panel and retry view from page config, and serves as the view for a web login
 * presenter. The base class calls createPresenter first, which builds the web view client, the
 * model, the biometrics helper and the presenter; onViewCreated then styles the views and calls
 * initController, which attaches the WebView and its chrome client and hands them to a
 * WebViewController. The presenter drives the screen back through the view methods: progress,
 * retry, URL loading and JavaScript. Biometrics dialog callbacks are forwarded to the biometrics
 * helper. Returning from a custom tab posts a delayed error script that onMitIdAuthHandler
 * cancels, and the retry visibility and stay-on-page flag are kept across recreation through the
 * saved state bundle.
 */
package com.bralevo.unified.login.weblogin

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.keyboard.KeyboardVisibilityEventListener
import com.bralevo.keyboard.KeyboardVisibilityHandler
import com.bralevo.middle.model.config.getHtcmdConfig
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.executeJs
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdMitIdAuthHandler
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.dialogs.alert.AlertDialogFragmentSupport
import com.bralevo.unified.dialogs.biometrics.BiometricsDialogs
import com.bralevo.unified.dialogs.biometrics.login.web.WebBiometricsLoginDialog
import com.bralevo.unified.externalpage.FileChooserDialogSupportChromeClient
import com.bralevo.unified.externalpage.StarterForResult
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.BaseLoginFragment
import com.bralevo.unified.login.biometrics.BiometricsDecorator
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.biometrics.web.WebBiometricsHelperImpl
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.showErrorAlert
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.webview.WebViewSchemeHandler
import com.bralevo.unified.login.biometrics.web.WebBiometricsHelper
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.view.LoadingView
import com.bralevo.unified.webview.RetryDialog
import com.bralevo.unified.webview.WebViewController
import com.bralevo.unified.webview.viewmodel.WebViewModel
import com.bralevo.unified.webview.viewmodel.WebViewModelFactory
import com.bralevo.utils.ActivityCodes

/**
 * Also acts as the alert listener, the web biometrics dialog listener and the starter for activity
 * results used by the file chooser chrome client.
 */
class WebLoginFragment : BaseLoginFragment<WebLoginContract.Presenter, BaseLoginContract.BaseLoginContainer>(),
    WebLoginContract.View, AlertButtonListener, WebBiometricsLoginDialog.Listener, StarterForResult {

    /**
     * RETRY_VISIBLE and STAY_ON_PAGE_AFTER_LOGIN are bundle keys. onSaveInstanceState writes them,
     * and onViewCreated and createPresenter read them back.
     */
    companion object {
        const val ALERT_ID_ERROR = 2000
        const val RETRY_VISIBLE = "retryVisible"
        const val STAY_ON_PAGE_AFTER_LOGIN = "stayOnPageAfterLogin"
        const val ERROR_DIALOG = "errorDialog"

        fun builder() = Builder()
    }

    class Builder : BaseLoginFragment.Builder<WebLoginFragment>() {
        override fun createFragment(): WebLoginFragment = WebLoginFragment()
    }

    /**
     * Assigned in createPresenter. Any access before that throws
     * UninitializedPropertyAccessException, so the supportChromeClient getter and initController
     * depend on createPresenter having run.
     */
    private lateinit var webViewClient: UnifiedWebViewClient
    /**
     * Taken from the view model rather than inflated, so the same WebView and its loaded page can
     * be reused when the fragment view is recreated.
     */
    private lateinit var webView: WebView
    private lateinit var loadingView: LoadingView
    private var backgroundView: View? = null
    private var navPanel: View? = null
    private var retryView: View? = null
    private var webBiometricsDialogListener: WebBiometricsLoginDialog.Listener? = null
    /**
     * Built in createPresenter. onSaveInstanceState dereferences it with !!, so it must exist by
     * the time state is saved.
     */
    private var model: WebLoginContract.Model? = null
    /**
     * Parsed from a string resource. FullScreen shows the inline retryContainer; any other value,
     * null included, uses the popup.
     */
    private var retryStyle: RetryStyle? = null
    private var keyboardVisibilityHandler: KeyboardVisibilityHandler? = null

    /**
     * Built on first use, so it captures the presenter that exists at that moment.
     */
    val retryDialog by lazy { RetryDialog(this, presenter) }

    /**
     * A getter, not a stored value: each read builds a new chrome client, which looks up
     * popupWebViewContainer at that time.
     */
    private val supportChromeClient: FileChooserDialogSupportChromeClient
        get() = FileChooserDialogSupportChromeClient(
            requireViewById(R.id.popupWebViewContainer) as ViewGroup,
            webViewClient,
            middle.lobby.commonDialogs,
            middle.permissionManager,
            this,
            this,
            viewModel
        )

    /**
     * Scoped to this fragment. The factory receives the fragment's context when the model is first
     * created.
     */
    private val viewModel: WebViewModel by viewModels {
        WebViewModelFactory(context)
    }


    /**
     * Handler used to post the delayed MIT ID Auth "not completed" error JS,
     * cancelled once the MIT ID Auth callback arrives
     */
    private var handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_web_login, container, false)

    /**
     * Styles the static chrome before initController runs, because initController hands navPanel
     * and loadingView to the WebViewController.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingView = requireViewById(R.id.webLoginLoadingView) as LoadingView

        val commonStyles = middle.lobbyRepository.commonStyles
        val navBarStyle = commonStyles.requireConfigStyle("webview_navbar:external_page")
        headerView.setTitleWithMode(I18N.get("LOBBY_LOGIN_SCREEN_TITLE"))
        headerView.removeMode(HeaderViewType.USER_CONTROL)
        val navigationPanel = navBarStyle.getStyleByKey("view:navigation_panel")

        backgroundView = findViewById(R.id.screen_background)
        navPanel = findViewById(R.id.external_page_nav_panel)
        retryView = findViewById(R.id.retryContainer)

        backgroundView?.let {
            it.applyBackground(pageConfig)
        }

        // The navigation panel style is optional. When it is absent, the panel keeps its layout
        // styling.
        if (navigationPanel != null) {
            navPanel?.let {
                it.applyBasicStyle(navigationPanel)
            }
        }

        retryView?.applyBasicStyle(pageConfig)

        // The !! assertions make the layout's retryText and retry views mandatory; if either is
        // missing, this line throws.
        val retryTextView = findViewById<TextView>(R.id.retryText)!!
        retryTextView.applyStyle(pageConfig.getStyleByKey("label:retry_label"))
        retryTextView.text = I18N.get("LOBBY_ERROR_PERFORMING_LOGIN")
        val retryButtonStyle = pageConfig.getStyleByKey("button:retry")
        val retryButton = findViewById<Button>(R.id.retry)!!
        retryButton.applyButtonStyle(retryButtonStyle)
        retryButton.text = I18N.get("LOBBY_POPUP_RETRY")
        retryButton.setOnClickListener { presenter!!.onRetryClicked() }

        // Restores only the full-screen retry view. On a first creation (null bundle) or a missing
        // key, it starts hidden.
        retryView!!.visibility =
            if (savedInstanceState?.getBoolean(RETRY_VISIBLE, false) == true) View.VISIBLE else View.GONE

        keyboardVisibilityHandler = KeyboardVisibilityHandler()
        // The navigation panel is hidden while the soft keyboard is shown and shown again when the
        // keyboard hides. The listener is unregistered in onDestroyView.
        keyboardVisibilityHandler!!.registerEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(visible: Boolean) {
                navPanel?.let {
                    if (visible) {
                        it.visibility = GONE
                    } else {
                        it.visibility = VISIBLE
                    }
                }
            }
        })

        initController()
    }

    /**
     * Reattaches the view model's WebView and wires it to the login container, the navigation
     * buttons, the loading view and the presenter.
     */
    fun initController() {
        webView = viewModel.webView.value
        // Fetch page only if is not loaded yet
        presenter?.fetchUrlOnResume = webView.url.isNullOrEmpty()
        webView.id = R.id.webview
        webView.setBackgroundColor(Color.TRANSPARENT)
        // Runs after the WebView's id and background are set and before the chrome client is
        // attached.
        viewModel.onCreate(context)
        // Must come after webView is assigned, and it also builds a new supportChromeClient,
        // which looks up popupWebViewContainer and uses webViewClient, so it needs both the view
        // and createPresenter to have run first.
        webView.webChromeClient = supportChromeClient

        val commonStyles = middle.lobbyRepository.commonStyles
        val navBarStyle = commonStyles.requireConfigStyle("webview_navbar:external_page")

        // The controller instance is not stored here. The navigator must implement
        // WebViewSchemeHandler, or the cast throws ClassCastException.
        WebViewController(
            webView,
            webViewClient,
            requireViewById(R.id.loginWebViewContainer) as ViewGroup,
            requireViewById(R.id.external_navigation_back),
            requireViewById(R.id.external_navigation_forward),
            loadingView,
            presenter,
            navPanel = navPanel,
            webViewSchemeHandler = navigator as WebViewSchemeHandler,
            urlsMapping = middle.repository.urlsMapping.toMutableMap(),
            repository = middle.repository,
            pageConfig = navBarStyle,
            middleLayer = middle,
            fragment = this
        )

        // Brings the presenter-side progress state into line with the loading view's current
        // visibility. For example, a visible loading view also hides the keyboard through
        // showProgressView.
        if (loadingView.visibility == VISIBLE)
            showProgressView()
        else hideProgressView()
    }

    override fun executeJs(js: String) = webView.executeJs(js)
    /**
     * Each dialog callback is forwarded to the biometrics decorator. If createPresenter has not
     * yet set the listener, `?: Unit` turns the call into a no-op.
     */
    override fun onBiometricsBlocked() = webBiometricsDialogListener?.onBiometricsBlocked() ?: Unit

    override fun onBiometricsCancel() = webBiometricsDialogListener?.onBiometricsCancel() ?: Unit

    override fun onBiometricsSuccess(biometricsResult: String) =
        webBiometricsDialogListener?.onBiometricsSuccess(biometricsResult) ?: Unit

    override fun onBiometricsUnexpectedResult() =
        webBiometricsDialogListener?.onBiometricsUnexpectedResult() ?: Unit

    override fun onCancelBiometricsClicked() = webBiometricsDialogListener?.onCancelBiometricsClicked() ?: Unit

    override fun onShowStandardLoginClicked() = webBiometricsDialogListener?.onShowStandardLoginClicked() ?: Unit

    /**
     * Order matters here. webViewClient must exist before the model, the model before the
     * biometrics helper, and the helper before the presenter, since each is passed to the next.
     */
    override fun createPresenter(
        savedInstanceState: Bundle?,
        gameInfo: GameInfo?,
        itemWrapperStyle: MenuItemWrapperStyle?,
        startParams: Map<String, String>?,
        biometricsModel: BiometricsHelper.Model,
        popupsManager: LoginPopupsManager,
        afterLoginAction: AfterLoginAction?
    ): WebLoginContract.Presenter {

        // RetryStyle.valueOf throws IllegalArgumentException if the resource text is not exactly
        // the name of a RetryStyle constant.
        retryStyle = getString(R.string.web_login_retry_style).let { RetryStyle.valueOf(it) }

        // The client is built from the "deepLinking" command config with its timeout turned off.
        webViewClient = UnifiedWebViewClient(middle.repository.commandMappingConfig.getHtcmdConfig("deepLinking")
            .let(::Html5HtcmdConfigUrlAdapter)).apply { disableTimeout = true }

        // Cookies are cleared only on a fresh start. After recreation from saved state, the
        // existing web session cookies are kept.
        if (savedInstanceState == null) {
            middle.cookies.clear()
        }

        // Defaults to false when there is no saved state or the key is absent.
        val stayOnPageAfterLogin = savedInstanceState?.getBoolean(STAY_ON_PAGE_AFTER_LOGIN) ?: false
        model = WebLoginModel(
            middle.biometricsLogin,
            context,
            middle,
            webViewClient,
            middle.getUrls,
            gameInfo,
            action,
            itemWrapperStyle,
            stayOnPageAfterLogin,
            startParams,
            afterLoginAction
        )

        // Wraps the web helper with the licensee touchId enabled flag. The same object is stored
        // as the dialog listener, so dialog callbacks reach it.
        biometricsHelper = BiometricsDecorator(
            WebBiometricsHelperImpl(
                middle.biometricsLogin,
                biometricsModel,
                this,
                model!!,
                middle.cookies,
                middle.settings,
                middle.analytics
            ), middle.repository.configs.licenseeSettings.touchId.isEnabled
        ).also {
            webBiometricsDialogListener = it
        }
        loginPopupsManager.injectBiometricsHelper(biometricsHelper!!)

        return WebLoginPresenter(
            middle,
            biometricsHelper as WebBiometricsHelper,
            this,
            navigator,
            model!!,
            popupsManager,
            lifecycle,
            lifecycleScope,
            webViewClient.commandManager,
            context
        )
    }

    /**
     * Flushes cookies whenever the fragment stops, so the login session is written before the app
     * leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        middle.cookies.sync()
    }

    /**
     * Drops the keyboard listener registered in onViewCreated before the view is torn down.
     */
    override fun onDestroyView() {
        keyboardVisibilityHandler?.unregister()
        keyboardVisibilityHandler = null
        super.onDestroyView()
    }

    /**
     * Removes any pending "not completed" script so it cannot run after destruction, and clears
     * the UI-blocked flag so onBackButtonClicked in later screens is not left disabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        keyboardVisibilityHandler?.unregister()
        FAHelper.isUiBlocked.onNext(false)
    }

    /**
     * Passes the AFTER_LOGIN_ACTION parcelable from the fragment arguments, or null when there are
     * no arguments.
     */
    override fun showWebBiometricsLoginDialog() {
        BiometricsDialogs.showWebLoginDialog(
            childFragmentManager,
            arguments?.getParcelable("AFTER_LOGIN_ACTION")
        )
    }

    override fun setTitle(title: String?) {
        headerView.setTitle(title)
    }

    fun showRetryFullScreen() {
        retryView!!.visibility = VISIBLE
    }

    /**
     * A popup retry is found by its "retryDialog" tag and dismissed even after state is saved;
     * otherwise the inline retry view is hidden.
     */
    override fun hideRetryDialog() {
        if (retryStyle == RetryStyle.Popup) {
            val retry =
                childFragmentManager.findFragmentByTag("retryDialog") as? AlertDialogFragmentSupport
            retry?.dismissAllowingStateLoss()
        } else {
            retryView!!.visibility = GONE
        }
    }

    /**
     * Records whether the inline retry view is showing and the model's stay-on-page flag, under
     * the companion keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(RETRY_VISIBLE, retryView!!.visibility == VISIBLE)
        outState.putBoolean(STAY_ON_PAGE_AFTER_LOGIN, model!!.stayOnPageAfterLogin)
    }

    override fun onBackButtonClicked() {
        // Back is handled only when the flag is explicitly false. A null value also blocks it.
        if (FAHelper.isUiBlocked.value == false) {
            AndroidUtils.hideKeyboard(requireActivity().currentFocus)
            super.onBackButtonClicked()
        }
    }

    /**
     * Hides the keyboard so it does not stay over the loading view.
     */
    override fun showProgressView() {
        changeProgress(true)
        loadingView.visibility = VISIBLE
        AndroidUtils.hideKeyboard(webView)
    }

    override fun hideProgressView() {
        changeProgress(false)
        loadingView.visibility = GONE
    }

    override fun showLocalError(message: String) = showErrorAlert(message)

    override fun dismissBiometricsDialog() {
        BiometricsDialogs.dismissDialog(childFragmentManager)
    }

    override fun downloadFileWithJS(url: String, mimeType: String, contentDisposition: String?) {
        webViewClient.injectDownloadBase64StringFromBlobUrl(webView, url, mimeType, contentDisposition)
    }

    override fun getShownUrl(): String? {
        return webView.url
    }

    /**
     * A null URL is skipped. The method returns true in every case.
     */
    override fun loadUrl(url: String?, isExternalLink: Boolean): Boolean {
        url?.let {
            webView.loadUrl(url)
        }
        return true
    }

    override fun scrollContentUp() {
        webView.scrollTo(0, 0)
    }

    override fun openUrlAsExternalPage(url: String) {
        middle.lobby.openUrl(context, ExternalPageParams(url))
    }

    override fun loadUrlInCustomTab(url: String) {
        // The lambda lets the custom tab helper run scripts in the login WebView.
        Utils.loadUrlInCustomTab(context, url) { webView.executeJs(it) }
    }

    override val configType: String = "screen_login:login"

    override fun showError(message: String) = showErrorAlert(message)

    /**
     * Clears the progress indicator first so the retry UI is not covered.
     */
    override fun showRetryView() {
        hideProgressView()
        if (retryStyle == RetryStyle.FullScreen)
            showRetryFullScreen()
        else retryDialog.showRetryPopup()
    }

    /**
     * Id 1001 belongs to the retry popup, ALERT_ID_ERROR is handled here, and every other id goes
     * to the base fragment.
     */
    override fun onAlertButtonClicked(id: Int, button: Int, extras: Bundle?) {
        when (id) {

            1001 -> {
                retryDialog.onAlertButtonClicked(button)
            }
            ALERT_ID_ERROR -> {
                presenter!!
            }
            else -> super.onAlertButtonClicked(id, button, extras)
        }
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Cancels the pending "not completed" script first, so an auth result that arrives in time is
     * not followed by the error script.
     */
    override fun onMitIdAuthHandler(js: String) {
        handler.removeCallbacksAndMessages(null)
        webView.executeJs(js)
    }

    /**
     * When a custom tab returns, the error script is scheduled 2000 ms later. If
     * onMitIdAuthHandler runs within those 2 s, removeCallbacksAndMessages drops the script;
     * otherwise the page receives the "not completed" error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ActivityCodes.OPEN_CUSTOM_TAB_REQUEST -> {
                handler.postDelayed({
                    webView.executeJs(HtcmdMitIdAuthHandler.makeWasNotCompletedErrorJS())
                }, 2000)
            }
        }
    }

    /**
     * The web view client handles the command URL.
     */
    override fun onHtcmd(url: String) {
        webViewClient.onHtcmd(url)
    }
}
