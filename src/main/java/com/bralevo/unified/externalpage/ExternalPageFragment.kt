/*
 * Shows a web page in a WebView screen, with an optional back/forward panel, login popups, deposit
 * analytics and a post-message bridge to the page. The nested Builder writes the arguments, and
 * createPresenter reads them back. It takes the WebView from ExternalWebViewModel, configures it
 * in initWebView and builds the presenter around the resulting UnifiedWebViewClient. onViewCreated
 * then wires the views, ExternalPageWebViewController and the chrome client, all of which need the
 * inflated layout. Page output arrives through the client's messagesFlow and postMessageFlow, and
 * JavaScript goes back in through executeJs.
 */
package com.bralevo.unified.externalpage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.keyboard.KeyboardVisibilityEventListener
import com.bralevo.keyboard.KeyboardVisibilityHandler
import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.middle.features.nuvei.Nuvei
import com.bralevo.middle.features.nuvei.UnifiedWebViewClientFactory
import com.bralevo.middle.model.config.get
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.permissions.WebViewPermissionHandler
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.accessibility.Focusable
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.accessibility.FullAccessibilityFragment
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.balancescope.BalanceScopeHelper
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.fa.FAHelper
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.registrationabandon.RegistrationAbandonHelper
import com.bralevo.unified.header.BaseHeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.header.NavigableHeaderFragment
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.LoginViewModel
import com.bralevo.unified.login.autologin.AutoLoginListener
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.showErrorAlert
import com.bralevo.unified.login.showFitToPlayDialog
import com.bralevo.unified.login.showGamStopSelfExcludedAlert
import com.bralevo.unified.login.showNameVerificationFailAlert
import com.bralevo.unified.login.showTermsAndConditions
import com.bralevo.unified.navigation.backstack.IgnoreToPopBack
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.view.LoadingView
import com.bralevo.unified.webview.ExternalPageWebViewController
import com.bralevo.unified.webview.RetryDialogExternalPage
import com.bralevo.unified.webview.WebViewControllerView
import com.bralevo.unified.webview.setupDownloadListener
import com.bralevo.unified.webview.viewmodel.ExternalWebViewModel
import com.bralevo.unified.webview.viewmodel.ExternalWebViewModelFactory
import com.bralevo.utils.IoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen fragment that owns the page's WebView setup and view state. Presenter and navigator calls
 * go through the contract interfaces; the WebView object itself is held by ExternalWebViewModel.
 */
@StabilityInferred(parameters = 0)
open class ExternalPageFragment : NavigableHeaderFragment<ExternalPageContract.Presenter, ExternalPageContract.Navigator>(),
	ExternalPageContract.View, AlertButtonListener, FullAccessibilityFragment, AutoLoginListener, WebViewControllerView,
	ExternalFileChooserView, Focusable, IgnoreToPopBack {

	/**
	 * Built in createPresenter and handed to the presenter, so it is non-null once the presenter
	 * exists; onSaveInstanceState dereferences it with !!.
	 */
	var model: ExternalPageModel? = null
	private var urlId: String? = null
	override var url: String? = null
	private var pageName: String? = null
	override var titleValue: String? = null
	/**
	 * Restored from the ordinal stored under ACTION; it is ActionType.None when the builder never
	 * set one.
	 */
	override lateinit var action: ActionType
	lateinit var scope: FragmentScope
	/**
	 * When true, pages load through the bundled wrapper HTML and postMessageFlow requests go to a
	 * SuiteHelper.RequestConsumer.
	 */
	private var isWithPostMessageWrapper = false
	private var query: Bundle? = null
	private var parameters: Bundle? = null
	override var withNavigation = false
	private var hideSearch = false
	private var hideHeaderButtons = false
	private var noDepositButton = false
	private lateinit var loadingView: LoadingView
	private var appBarLayout: AppBarLayout? = null
	private var navPanel: View? = null
	private var headerLayout: View? = null
	private lateinit var screenContainer: ExternalPageContainer

	private lateinit var webViewContainer: ViewGroup
	private lateinit var popupWebViewContainer: ViewGroup
	lateinit var webViewClient: UnifiedWebViewClient
	private lateinit var webView: WebView
	override lateinit var webChromeClient: FileChooserDialogSupportChromeClient

	private val retryDialog: RetryDialogExternalPage by lazy {
		RetryDialogExternalPage(this, presenter)
	}

	/**
	 * Read from CLOSE_ON_RECONNECT; when set, reconnectionDone closes this screen.
	 */
	private var closeOnReconnect = false

	private val loginViewModel: LoginViewModel by viewModels()

	lateinit var loginPopupsManager: LoginPopupsManager

	/**
	 * Its depositLimitRepository decides the config type, the deposit-limits header button and the
	 * deposit-limits dialog.
	 */
	val externalPageViewModel: ExternalPageViewModel by viewModels(
		factoryProducer = { ExternalPageViewModelFactory(requireActivity().application) },
	)

	private lateinit var webViewController: ExternalPageWebViewController

	private val webviewPermissionsHandler: WebViewPermissionHandler by lazy {
		WebViewPermissionHandler(middle.lobby.commonDialogs, middle.permissionManager)
	}

	/**
	 * Parses page messages of the form action:amount:currency. Trailing empty tokens are dropped,
	 * and exactly three tokens must remain. For example, "madeDeposit:25:EUR:" becomes
	 * [madeDeposit, 25, EUR] and sends deposit_successful, while "madeDeposit:25" is ignored. The
	 * action compare ignores case, and any other action sends nothing.
	 */
	private fun onDeposit(command: String) {
		command.split(":".toRegex())
			.dropLastWhile { it.isEmpty() }
			.toTypedArray()
			.takeIf { it.size == 3 }
			?.let { tokens ->
				when {
					ACTION_FIRST_DEPOSIT.equals(
						tokens[0],
						ignoreCase = true
					) -> middle.analytics.sendEvent(
						Events.just("first_deposit_successful").apply {
							withPlaceholder("{amount}", tokens[1])
							withPlaceholder("{currency}", tokens[2])
						}
					)

					ACTION_DEPOSIT.equals(
						tokens[0],
						ignoreCase = true
					) -> middle.analytics.sendEvent(
						Events.just("deposit_successful").apply {
							// Only the plain deposit event carries the username; the first-deposit
							// event sends amount and currency only.
							withPlaceholder(
								"{username}",
								middle.repository.userInfo.loginCredentials.userName
							)
							withPlaceholder("{amount}", tokens[1])
							withPlaceholder("{currency}", tokens[2])
						}
					)
				}
			}
	}

	/**
	 * Only the exact string checkFbLoginStatus triggers the presenter's Facebook registration;
	 * comparison is case-sensitive.
	 */
	private fun onFacebookRegistration(command: String) {
		if (ACTION_FB_LOGIN_STATUS == command) {
			presenter?.facebookRegistration(requireActivity())
		}
	}

	/**
	 * Deposit URLs, as judged by the deposit-limit repository, load the cashier screen config;
	 * every other URL uses the external-page navbar config.
	 */
	override val configType: String get() {
		return if (externalPageViewModel.depositLimitRepository.isDepositUrl(url)) {
			"screen_cashier:cashier"
		} else {
			"webview_navbar:external_page"
		}
	}

	private val keyboardVisibilityHandler: KeyboardVisibilityHandler by lazy {
		KeyboardVisibilityHandler()
	}

	/**
	 * Updated by the keyboard listener registered in onViewCreated; onBackButtonClicked reads it
	 * to hide the keyboard instead of navigating.
	 */
	override var isKeyboardVisible: Boolean = false

	/**
	 * Matches the same checkFbLoginStatus command as onFacebookRegistration, but is fed from
	 * postMessageFlow instead of messagesFlow.
	 */
	private fun onKRiseEvent(command: String) {
		if (ACTION_FB_LOGIN_STATUS == command) {
			presenter?.facebookRegistration(requireActivity())
		}
	}

	/**
	 * Holds the WebView across fragment recreation, so createPresenter reuses viewModel.webView
	 * instead of inflating one.
	 */
	val viewModel: ExternalWebViewModel by viewModels {
		ExternalWebViewModelFactory(
			context,
			middle.userService,
			middle.reconnectionManager
		)
	}

	/**
	 * Order matters here. initWebView must run before the presenter is built, because the
	 * presenter takes webViewClient.commandManager and webViewClient is only assigned there.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	override fun createPresenter(savedInstanceState: Bundle?): ExternalPageContract.Presenter {
		urlId = requireArguments().getString(URL_ID)
		url = requireArguments().getString(URL)
		isWithPostMessageWrapper = requireArguments().getBoolean(WITH_POST_MESSAGE_WRAPPER, false)
		pageName = requireArguments().getString(PAGE_NAME)
			?.let { middle.getUrls.getUrlMapping(it) }
		// Title precedence is an explicit TITLE argument first. Next comes the localized value for
		// the upper-cased key "<url mapping>_TITLE" when urlId is non-blank; for example, a
		// mapping of help looks up HELP_TITLE. Otherwise titleValue keeps its current value.
		titleValue = requireArguments().getString(TITLE) ?: if (!urlId.isNullOrBlank()) {
			I18N.get()
				.getValueOrNull("${middle.getUrls.getUrlMapping(urlId!!)}_TITLE".uppercase())
		} else {
			titleValue
		}
		query = requireArguments().getBundle(QUERY)
		closeOnReconnect = requireArguments().getBoolean(CLOSE_ON_RECONNECT)
		parameters = requireArguments().getBundle(PARAMETERS)
		// Navigation controls need both the builder flag and the licensee setting; either one
		// false disables them.
		withNavigation =
			requireArguments().getBoolean(WITH_NAVIGATION) && middle.repository.configs.licenseeSettings.webviewNavControlsAllowed
		hideSearch = requireArguments().getBoolean(HIDE_SEARCH)
		action =
			ActionType.values()[requireArguments().getInt(ACTION, ActionType.None.ordinal)]
		scope =
			FragmentScope.values()[requireArguments().getInt(FRAGMENT_SCOPE, FragmentScope.NOT_SPECIFIED.ordinal)]
		webView = viewModel.webView.value
		viewModel.onCreate(context)
		initWebView()
		Nuvei.instance.connect(webView, requireActivity())
		val gameInfo = requireArguments().getParcelable<GameInfo>(CURRENT_GAME)
		model = ExternalPageModel(context, gameInfo, middle, urlId, pageName, url, query, parameters)
		// True on a fresh start and false only when restored state explicitly saved false. So a
		// null bundle gives true, a saved true gives true, and a saved false gives false.
		model!!.stayOnPageAfterLogin =
			!(savedInstanceState != null && !savedInstanceState.getBoolean(STAY_ON_PAGE_AFTER_LOGIN))
		// Created before the presenter so the presenter receives it; onSaveInstanceState later
		// hands the outState to it.
		loginPopupsManager = loginViewModel.getLoginPopupsManager(
			requireActivity().supportFragmentManager,
			null,
			savedInstanceState,
			true,
			requireActivity()
		)
		return ExternalPagePresenter(
			this,
			navigator,
			checkNotNull(model),
			loginPopupsManager,
			middle,
			lifecycleScope,
			lifecycle,
			viewModel,
			webViewClient.commandManager,
			context
		)
	}

	/**
	 * Configures the WebView and creates webViewClient. It also starts the fragment-lifetime
	 * collectors on messagesFlow and postMessageFlow.
	 */
	private fun initWebView() {
		val zoomSupported = requireArguments().getBoolean(ZOOM_SUPPORTED)
		val settings = webView.settings
		settings.mediaPlaybackRequiresUserGesture = false
		val licenseeSettings = middle.repository.configs.licenseeSettings
		// File access, including from file URLs, is switched on only when PDFs are not opened by
		// default.
		if (!licenseeSettings.openPdfByDefault) {
			settings.allowFileAccess = true
			settings.allowFileAccessFromFileURLs = true
		}
		if (zoomSupported) {
			settings.builtInZoomControls = true
			settings.setSupportZoom(true)
			settings.useWideViewPort = true
			settings.displayZoomControls = true
		}
		// The callback refreshes the back-press callback when the client reports a change. That
		// reaches webViewController, which is assigned in onViewCreated.
		webViewClient = UnifiedWebViewClientFactory.getUnifiedWebViewClient(Html5HtcmdConfigUrlAdapter(middle.repository.commandMappingConfig.get()), middle.analytics) {
			refreshBackPressCallbackState()
		}
		webViewClient.injectJavaScriptInterface(webView)
		webViewClient.injectDownloadPdfFileBlobDataInterface(
			this,
			webView,
			middle.lobby.commonDialogs,
			middle.repository.configs.licenseeSettings.openPdfByDefault
		)
		webViewClient.injectPostMessageInterface(webView)
		if (isWithPostMessageWrapper) {
			// Bridges page requests to the suite helper. Replies go back as JavaScript built from
			// SEND_POST_MESSAGE; a request text {"a":1} becomes window.nw.sendToCP({"a":1});.
			val requestConsumer = object : SuiteHelper.RequestConsumer(
				middle.userService, middle.gamesRepository, lifecycleScope
			) {
				override fun makeRequest(request: String) {
					executeJs(String.format(SEND_POST_MESSAGE, request))
				}

				override fun close() {
					presenter?.onCloseKRiseScreen()
				}

				override fun openGame(gameId: String) {
					presenter?.openGame(gameId, hashMapOf(
						"{source}" to "map",
						"{game_source}" to "map"))
				}

			}
			// Collected in the fragment's lifecycleScope, not the view's, so these collectors
			// outlive view recreation. catch sits after onEach, so an exception from a handler is
			// logged and that collector then completes.
			webViewClient.postMessageFlow
				.onEach { requestConsumer(it) }
				.catch { Logger.e(it) }
				.launchIn(lifecycleScope)
		}
		webView.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)
		// The device-print component subscribes to the same messagesFlow as the deposit and
		// Facebook collectors below.
		middle.devicePrint.inject(
			webView, webViewClient.messagesFlow
		)
		webViewClient.messagesFlow
			.onEach { onDeposit(it) }
			.catch { Logger.e(it) }
			.launchIn(lifecycleScope)
		webViewClient.messagesFlow
			.onEach { onFacebookRegistration(it) }
			.catch { Logger.e(it) }
			.launchIn(lifecycleScope)
		webViewClient.postMessageFlow
			.onEach { onKRiseEvent(it) }
			.catch { Logger.e(it) }
			.launchIn(lifecycleScope)
	}

	/**
	 * Must run after onViewCreated has assigned popupWebViewContainer and webViewController, since
	 * the chrome client takes both.
	 */
	fun initWebViewChromeClient() {
		val openNewWindowUrlsInExternalBrowser =
			requireArguments().getBoolean(OPEN_NEW_WINDOW_URLS_IN_EXTERNAL_BROWSER)
		webView.settings.setSupportMultipleWindows(
			middle.repository.configs.licenseeSettings.supportMultipleWindows.isExternalPageEnabled
		)
		// Turns on file access regardless of the openPdfByDefault check made in initWebView.
		webView.settings.allowFileAccess = true

		webChromeClient = ExternalFileChooserDialogSupportChromeClient(
			openNewWindowUrlsInExternalBrowser,
			ignoreWebViewTitle,
			popupWebViewContainer,
			webViewClient,
			middle.lobby.commonDialogs,
			middle.permissionManager,
			this,
			this,
			webViewController,
			navigator,
			viewModel
		)
		webView.webChromeClient = webChromeClient
	}

	override fun onStop() {
		super.onStop()
		// Syncs cookies every time the screen stops, so cookies set by the page persist beyond
		// this screen.
		middle.cookies.sync()
	}

	override val screenName: String? get() {
		return "web_page"
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Updates the balance scope from the page name on view creation; onScreenOnTop repeats the
		// same call when the screen returns to the top.
		BalanceScopeHelper.updateBalanceScope(
			"web_page",
			pageName,
			middle.repository.configs.licenseeSettings.balanceScopes,
			middle.repository.configs.urlsConfig.balanceScopeUrlMapping
		)
		val navPanelStyle = pageConfig.getStyleByKey("view:navigation_panel")
		val webViewStyle: Style? = pageConfig.getStyleByKey("view:webview")

		appBarLayout = findViewById<AppBarLayout>(R.id.main_appbar)
		headerLayout = findViewById<View>(R.id.header_layout)

		headerView.addMode(HeaderViewType.TITLE)

		if (hideSearch) {
			headerView.removeMode(HeaderViewType.SEARCH)
			headerView.isSearchShown = false
		}

		loadingView = requireViewById<LoadingView>(R.id.externalPageLoadingView)
		webViewContainer = requireViewById<ViewGroup>(R.id.externalPageWebViewContainer)
		popupWebViewContainer =
			requireViewById<ViewGroup>(R.id.externalPagePopupWebViewContainer)

		navPanel = findViewById<View>(R.id.external_page_nav_panel)
		// The controller owns back/forward button state and WebView attachment to
		// webViewContainer; the fragment passes itself and presenter in several callback roles.
		webViewController = ExternalPageWebViewController(
			webView,
			webViewClient,
			webViewContainer,
			requireViewById<View>(R.id.external_navigation_back),
			requireViewById<View>(R.id.external_navigation_forward),
			loadingView,
			presenter,
			this,
			navPanel,
			middle.repository,
			pageConfig,
			this,
			middle,
			navigator,
			middle.repository.urlsMapping,
			presenter,
			this
		)

		webView.setupDownloadListener(
			navigator,
			webViewClient
		)
		initWebViewChromeClient()

		// Applying styles
		webViewStyle?.let {
			webView.applyBackground(it)
			webViewContainer.applyBackground(it)
		}
		titleValue?.let { headerView.setTitle(it) }

		// Reset on each view creation; the listener then keeps it current and hides the nav panel
		// while the keyboard is up.
		isKeyboardVisible = false
		keyboardVisibilityHandler.registerEventListener(
			requireActivity(),
			object : KeyboardVisibilityEventListener {
				override fun onVisibilityChanged(isVisible: Boolean) {
					isKeyboardVisible = isVisible
					if (isVisible) {
						navPanel?.isVisible = false
					} else {
						checkNavigationButtonsState()
					}
				}
			}
		)
		checkNavigationButtonsState()

		// On restore, the panel shows only if navigation is allowed and it was visible when saved.
		// On a fresh view it shows only if the WebView has history in either direction.
		if (savedInstanceState != null) {
			navPanel?.isVisible =
				withNavigation && savedInstanceState.getBoolean(NAV_BAR_VISIBLE, false)
		} else {
			navPanel?.visibility = if (withNavigation) {
				if (webViewController.canWebViewGoBack || webView.canGoForward()) {
					View.VISIBLE
				} else View.GONE
			} else View.GONE
		}

		// A missing navigation_panel style overrides the choice above, turning navigation off for
		// this fragment and hiding the panel.
		if (navPanelStyle != null) {
			navPanel?.applyBasicStyle(navPanelStyle)
		} else {
			withNavigation = false
			navPanel?.isVisible = false
		}

		// Any UI block dismisses the retry dialog. The collector is scoped to the view lifecycle,
		// so it stops with the view.
		FAHelper.isUiBlocked
			.onEach { isBlocked ->
				if (isBlocked) {
					hideRetryDialog()
				}
			}
			.catch { Logger.e(it) }
			.launchIn(viewLifecycleOwner.lifecycleScope)

		showDepositLimitsDialogIfNeeded()
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A urlId of exactly krise hides the header; the header flags are read here in onCreate,
		// before the view is built.
		if (requireArguments().getString(URL_ID) != null && requireArguments().getString(
				URL_ID
			) == "krise"
		) {
			this.noHeader = true
		}
		noDepositButton = requireArguments().getBoolean(NO_DEPOSIT_BUTTON, false)
		hideHeaderButtons = requireArguments().getBoolean(HIDE_HEADER_BUTTONS, false)
	}

	override fun loadUrlInCustomTab(url: String) {
		Utils.loadUrlInCustomTab(context, url, ::openUrlAsExternalPage)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_external_page, container, false)
	}

	/**
	 * Checks run in a fixed order: a blocked UI swallows the press, a visible keyboard is hidden,
	 * then the fragment is popped if allowed. After that, registration pages may ask for abandon
	 * confirmation; only if none apply is the container asked to close the screen.
	 */
	override fun onBackButtonClicked() {
		if (FAHelper.isUiBlocked.value) {
			return
		} else if (isKeyboardVisible) {
			AndroidUtils.hideKeyboard(activity?.currentFocus)
			return
		} else if (shouldPopFragment()) {
			popFragment()
			return
		} else if (confirmRegistrationAbandon()) {
			RegistrationAbandonHelper.confirmRegistrationAbandon(activity as BaseActivity)
			return
		}
		screenContainer.onCloseScreen()
	}

	/**
	 * Requires both the licensee switch and the current page name being recognised as a
	 * registration URL.
	 */
	private fun confirmRegistrationAbandon(): Boolean {
		return middle.repository.configs.licenseeSettings.openAbandonRegistrationConfirmation
			&& middle.getUrls.isRegistrationUrl(pageName)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Both the web client and the chrome client get every result; each filters by requestCode
		// itself.
		webViewClient.onActivityResult(requestCode, resultCode, data, requireActivity())
		webChromeClient.onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * The callback starts enabled only when the WebView can go back; refreshBackPressCallbackState
	 * keeps it in step as history changes.
	 */
	override fun onBackNavigationCallback(): OnBackPressedCallback {
		return addOnBackPressedCallback(webViewController.canWebViewGoBack) {
			webViewController.goBack()
		}
	}

	fun refreshBackPressCallbackState() {
		onBackPressedCallback?.let { it.isEnabled = webViewController.canWebViewGoBack }
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Relies on the view and model existing; the navPanel value is read back under
		// NAV_BAR_VISIBLE in onViewCreated.
		outState.putBoolean(NAV_BAR_VISIBLE, navPanel!!.isVisible)
		outState.putBoolean(STAY_ON_PAGE_AFTER_LOGIN, model!!.stayOnPageAfterLogin)
		loginPopupsManager.onSaveInstanceState(outState)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		keyboardVisibilityHandler.unregister()
		// Pairs with the Nuvei connect done in createPresenter.
		Nuvei.instance.disconnect()
	}

	override fun onDestroy() {
		super.onDestroy()
		webViewClient.removeDownloadPdfFileBlobDataInterface(webView)
		webViewClient.listener = null
		// Clears any UI block so it does not persist after this screen is destroyed.
		FAHelper.isUiBlocked.onNext(false)
	}

	override fun showError(message: String) {
		// The message is not shown; any presenter error sends the user to the main screen.
		navigator.goToMainScreen()
	}

	override fun showLocalError(message: String) {
		hideProgressView()
		showErrorAlert(message)
	}

	override fun showProgressView() {
		headerLayout?.requestLayout()
		navPanel?.isVisible = false
		loadingView.visibility = View.VISIBLE
	}

	override fun hideProgressView() {
		// Expands the app bar without animation so the header is fully visible after loading.
		appBarLayout!!.setExpanded(true, false)
		headerLayout!!.requestLayout()

		loadingView.visibility = View.GONE

		// The nav panel reappears only if navigation is enabled and the WebView can move back or
		// forward.
		if (withNavigation && (webViewController.canWebViewGoBack || webView.canGoForward())) {
			navPanel!!.visibility = View.VISIBLE
			// One-shot listener: it removes itself on its first layout pass, so each
			// hideProgressView call adds at most one padding update.
			navPanel!!.viewTreeObserver.addOnGlobalLayoutListener(
				object : ViewTreeObserver.OnGlobalLayoutListener {
					override fun onGlobalLayout() {
						navPanel!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
						webViewContainer.updatePadding(bottom = webViewContainer.paddingBottom)
					}
				}
			)
		}
	}

	override fun loadUrl(url: String?, forceReload: Boolean): Boolean {
		// The compare ignores case, and two nulls count as equal. Without forceReload, reloading
		// the current page or passing null with no page loaded returns false and loads nothing.
		val urlsEqual = url.equals(webView.url, ignoreCase = true)
		if (!forceReload && urlsEqual) {
			return false
		}

		if (middle.repository.configs.licenseeEnvironmentConfig.clearLocalStorageBeforeExternalPage) {
			// WebStorage is process-wide, so this clears web storage for every WebView in the app,
			// not just this page.
			WebStorage.getInstance().deleteAllData()
		}

		loadUrlToWebView(url!!)
		return true
	}

	private fun loadUrlToWebView(url: String) {
		if (isWithPostMessageWrapper) {
			// Loads the bundled wrapper HTML with the target URL as base URL, so the wrapper runs
			// under that URL's origin instead of navigating there directly.
			webView.loadDataWithBaseURL(
				url,
				IoUtils.readStream(
					webView.resources.openRawResource(
						com.bralevo.unified.html.R.raw.wrapper_html
					)
				),
				"text/html", "UTF-8", null
			)
		} else {
			webView.loadUrl(url)
		}
	}

	override fun showRetryDialog(message: String, retryCode: Int) {
		retryDialog.showRetryPopup(message, retryCode)
	}

	/**
	 * Relies on the common dialogs instance being CommonDialogsImpl and on the dialog's tag being
	 * retryDialog.
	 */
	override fun hideRetryDialog() {
		(middle.lobby.commonDialogs as CommonDialogsImpl).hideDialog(childFragmentManager, "retryDialog")
	}

	override fun reconnectionDone() {
		if (closeOnReconnect) {
			close()
		}
	}

	override fun showFitToPlay() {
		showFitToPlayDialog(middle)
	}

	override fun setFitToPlay(fitToPlay: Boolean) {
		super<ExternalPageContract.View>.setFitToPlay(fitToPlay)
	}

	override fun onAlertButtonClicked(dialogId: Int, buttonId: Int, bundle: Bundle?) {
		when (dialogId) {
			// fit-to-play dialog
			999 -> {
				val fitToPlayDialogResultHandler =
					presenter as? BaseLoginContract.FitToPlayResultHandler
				fitToPlayDialogResultHandler?.setFitToPlay(buttonId == 0)
			}

			// terms and conditions dialog
			1000 -> {
				val tnsResultHandler =
					presenter as? BaseLoginContract.TermsAndConditionsResultHandler
				tnsResultHandler?.acceptTermsAndConditions(buttonId == 0)
			}

			// retry dialog
			1001 -> {
				retryDialog.onAlertButtonClicked(buttonId)
			}

		}
	}

	override fun showTermsAndConditions(rawHtml: String) {
		showTermsAndConditions(middle, rawHtml)
	}

	override fun acceptTermsAndConditions(accepted: Boolean) {
		super<ExternalPageContract.View>.acceptTermsAndConditions(accepted)
	}

	override fun setTitle(title: String?) {
		titleValue = title
		headerView.setTitle(title)
	}

	override fun setIframeTitle(title: String) {
		// Defers the title update until the lifecycle is resumed and runs it only once, so titles
		// arriving while paused are applied on resume.
		lifecycleScope.launchWhenResumedOnce(lifecycle) {
			setTitle(title)
		}
	}

	override fun setupUserStateControl() {
		// Hidden header buttons disable the user-state control entirely instead of running the
		// base setup; the deposit button and deposit-limits button are handled either way.
		if (hideHeaderButtons) {
			headerView.isUserStateControlEnabled = false
		} else {
			super.setupUserStateControl()
		}
		headerView.isDepositShown = !noDepositButton
		showDepositLimitsButtonIfNecessary()
	}

	fun showDepositLimitsButtonIfNecessary() {
		if (externalPageViewModel.depositLimitRepository.enabled) {
			// The button is added only when the repository is enabled and the page config defines
			// a deposit_limits button style.
			pageConfig.getStyleByKey("button:deposit_limits")?.let { buttonStyle ->
				headerView.addDepositLimitsButton(buttonStyle, navigator)
			}
		}
	}

	fun showDepositLimitsDialogIfNeeded() {
		if (!externalPageViewModel.depositLimitRepository.enabled) return
		// Runs in the view's lifecycle scope, so the check is cancelled if the view is destroyed
		// first.
		viewLifecycleOwner.lifecycleScope.launch {
			DepositLimitsDialogCheck(this@ExternalPageFragment, Logger)(this)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The hosting activity must implement ExternalPageContainer; any other host fails this
		// cast on attach.
		screenContainer = context as ExternalPageContainer
	}

	override fun scrollContentUp() {
		appBarLayout?.setExpanded(true, true)
		webView.scrollTo(0, 0)
	}

	override fun executeJs(js: String) {
		// Posted to the WebView's queue so evaluation happens on its thread after pending work;
		// the script's return value is discarded.
		webView.post { webView.evaluateJavascript(js, null) }
	}

	override fun getInvisibleViewAccessibility(): Int {
		return 0
	}

	override fun stopLoading() {
		webView.stopLoading()
	}

	override fun getShownUrl(): String? {
		return webView.url
	}

	override fun reload() {
		webView.post { webView.reload() }
	}

	private fun checkNavigationButtonsState() {
		webViewController.checkNavigationButtonsState()
	}

	override fun onAutoLoginFinished() {
		presenter?.onAutoLoginFinished()
	}

	override fun close() {
		navigator.enqueueClosingCurrentScreen()
	}

	override fun onNameVerificationFail() {
		hideProgressView()
		showNameVerificationFailAlert()
	}

	override fun onGamStopSelfExcluded(message: String) {
		hideProgressView()
		showGamStopSelfExcludedAlert(message)
	}

	override fun onHtcmd(url: String) {
		webViewClient.onHtcmd(url)
	}

	override val fragmentScope: FragmentScope get() {
		return scope
	}

	override fun onScreenOnTop() {
		BalanceScopeHelper.updateBalanceScope(
			"web_page",
			pageName,
			middle.repository.configs.licenseeSettings.balanceScopes,
			middle.repository.configs.urlsConfig.balanceScopeUrlMapping
		)
	}

	override fun onScreenOpened() {
		var page_name = pageName
		// The statistics name falls back from pageName to the mapping of a non-empty urlId, and
		// finally to the raw url.
		page_name = if (page_name != null)
			page_name
		else
			if (!TextUtils.isEmpty(urlId)) middle.getUrls.getUrlMapping(urlId!!)
			else
				url
		middle.statistics.onScreenOpened("web_page", page_name)
	}

	override fun startForResult(intent: Intent, requestCode: Int) {
		startActivityForResult(intent, requestCode)
	}

	override fun downloadFileWithJS(url: String, mimeType: String, base64Data: String?) {
		// downloading file from blob url using js
		webViewClient.injectDownloadBase64StringFromBlobUrl(webView, url, mimeType, base64Data)
	}

	override fun shouldLogoutAfterLostConnection(): Boolean {
		return resources.getBoolean(R.bool.logoutAfterLostConnection)
	}

	override fun openUrlAsExternalPage(url: String) {
		middle.lobby.openUrl(
			requireActivity(), ExternalPageParams(url, "")
		)
	}

	companion object {
		const val TAG = "ExternalPageFragment"

		const val WITH_POST_MESSAGE_WRAPPER = "WITH_POST_MESSAGE_WRAPPER"
		const val QUERY = "query"
		const val WITH_NAVIGATION = "with_navigation"
		const val NO_DEPOSIT_BUTTON = "noDepositButton"
		const val HIDE_HEADER_BUTTONS = "hideHeaderButtons"
		const val CLOSE_ON_RECONNECT = "CLOSE_ON_RECONNECT"
		const val NAV_BAR_VISIBLE = "NavBarVisible"
		const val STAY_ON_PAGE_AFTER_LOGIN = "stayOnPageAfterLogin"
		const val ZOOM_SUPPORTED = "zoomSupported"
		const val FRAGMENT_SCOPE = "fragmentScope"

		const val BACK_NAVIGATION_BUTTON = "button:back_navigation_button"
		const val FORWARD_NAVIGATION_BUTTON = "button:forward_navigation_button"
		const val NAVIGATION_PANEL = "view:navigation_panel"
		const val LOADING = "view:loading"
		const val WEB_VIEW = "view:webview"

		const val ALERT_BUTTON_ID_CLOSE = 1
		const val ALERT_BUTTON_ID_RETRY = 2
		const val ALERT_BUTTON_ID_OK = 3

		const val CURRENT_GAME = "currentGame"
		const val URL_ID = "urlId"
		const val URL = "url"
		const val PAGE_NAME = "page_name"
		const val TITLE = "title"
		const val ACTION = "action"
		const val OPEN_NEW_WINDOW_URLS_IN_EXTERNAL_BROWSER =
			"openNewWindowUrlsInExternalBrowser"

		const val HIDE_SEARCH = "hide_search"

		const val PARAMETERS = "parameters"

		const val SEND_POST_MESSAGE = "window.nw.sendToCP(%s);"

		const val ACTION_DEPOSIT = "madeDeposit"
		const val ACTION_FIRST_DEPOSIT = "madeFirstDeposit"
		const val ACTION_FB_LOGIN_STATUS = "checkFbLoginStatus"
		const val ABOUT_BLANK = "about:blank"
		const val FILECHOOSER_RESULTCODE = 1

		/**
		 * Builds a fragment for a configured URL id; by default the statistics page name equals
		 * the id, search is hidden and a back button is shown.
		 */
		fun forUrlId(
			title: String?,
			urlId: String,
			noDepositButton: Boolean,
			noSearch: Boolean = true,
			withBack: Boolean = true,
			scope: FragmentScope? = null,
			pageName: String = urlId
		): ExternalPageFragment {
			val builder = Builder().withUrlId(urlId)
			return createForUrl(
				builder,
				title = title,
				noDepositButton = noDepositButton,
				noSearch = noSearch,
				withBack = withBack,
				scope = scope,
				pageName = pageName,
			)
		}

		/**
		 * Passing url through withUrl means a string that is not a valid URL is stored as a URL id
		 * instead.
		 */
		fun forUrl(
			title: String,
			url: String,
			noDepositButton: Boolean = false,
			noSearch: Boolean = true,
			withBack: Boolean = true,
			scope: FragmentScope? = null,
			pageName: String = url,
			popBackStack: Boolean = false,
		): ExternalPageFragment {
			val builder = Builder().withUrl(url)
			return createForUrl(
				builder,
				title = title,
				noDepositButton = noDepositButton,
				noSearch = noSearch,
				withBack = withBack,
				scope = scope,
				pageName = pageName,
				popBackStack = popBackStack,
			)
		}

		fun builderWithMenu(): Builder {
			return Builder().withNavigation().apply { withMenu() }
		}

		fun builderWithBack(): Builder {
			return Builder().withNavigation().apply { withBack() }
		}

		/**
		 * Without navigation the builder only gets a back button; otherwise navigation is turned
		 * on too.
		 */
		fun builder(withoutNavigation: Boolean = false): Builder {
			return if (withoutNavigation) Builder().apply { withBack() }
			else Builder().withNavigation().apply { withBack() }
		}

		/**
		 * Always enables navigation. withBack picks a back button, otherwise a menu button; the
		 * scope is stored only when given.
		 */
		private fun createForUrl(
			builder: Builder,
			title: String?,
			noDepositButton: Boolean = false,
			noSearch: Boolean = true,
			withBack: Boolean = true,
			scope: FragmentScope? = null,
			pageName: String,
			popBackStack: Boolean = false,
		): ExternalPageFragment {
			val builderFin = builder.withTitle(title)
				.withPageName(pageName)
				.withNavigation()
				.noDepositButton(noDepositButton)
			scope?.let {
				builderFin.withScope(it)
			}
			if (withBack) {
				builderFin.withBack()
			} else {
				builderFin.withMenu()
			}
			if (noSearch) {
				builderFin.noSearch = true
			}
			if (popBackStack) {
				builderFin.popBackStack = true
			}
			return builderFin.build()
		}

		/**
		 * A params url that is not a valid URL is treated as a URL id. The wrapper flag is on only
		 * when isUsePostMessageWrapper is exactly true, so null counts as false.
		 */
		fun forParams(params: ExternalPageParams): ExternalPageFragment {
			val builder = Builder()
			if (!URLUtil.isValidUrl(params.url)) {
				builder.withUrlId(params.url)
			} else {
				builder.withUrl(params.url)
			}
			if (params.ignoreWebViewTitle) {
				builder.ignoreWebViewTitle = true
			}
			if (params.hideHeader) {
				builder.noHeader = true
			}
			if (params.hideHeaderButtons) {
				builder.hideHeaderButtons()
			}
			if (params.popBackStack) {
				builder.popBackStack = true
			}
			builder.withPageName(params.statisticsPageName)
			builder.withTitle(params.title)
			builder.withNavigation()
			builder.withBack()
			builder.noSearch = true
			builder.withPostMessageWrapper(params.isUsePostMessageWrapper == true)
			return builder.build()
		}

		/**
		 * Unlike forUrl, this leaves navigation off, and a non-URL string still ends up as a URL
		 * id through withUrl.
		 */
		fun forSampleUrl(title: String?, url: String?, withPostMessageWrapper: Boolean): ExternalPageFragment {
			val builder = Builder()
				.withTitle(title)
				.withUrl(url)
				.hideSearch()
			builder.withBack()
			builder.noSearch = true
			return builder
				.withPostMessageWrapper(withPostMessageWrapper)
				.build()
		}
	}

	/**
	 * Collects screen options and, in setupArgs, writes them under the companion keys that
	 * createPresenter and onCreate read back.
	 */
	@StabilityInferred(parameters = 0)
	open class Builder : BaseHeaderFragment.Builder<ExternalPageFragment>() {
		private var url: String? = null
		var urlId: String? = null
		var withPostMessageWrapper = false
		var hideHeaderButtons = false
		var noDepositButton = false
		private var statisticsPageName: String? = null
		private var withNavigation = false
		var hideSearch = false
		private var gameInfo: GameInfo? = null
		var query: Bundle? = null
		var closeOnReconnect = false
		private var parameters: Bundle? = null
		var zoomSupported = false
		private var scope = FragmentScope.NOT_SPECIFIED
		var openNewWindowUrlInExternalBrowser = false
		private var action: ActionType? = null

		fun withUrl(url: String?): Builder {
			if (URLUtil.isValidUrl(url) || url == null) {
				this.url = url
			} else {
				this.urlId = url
			}
			return this
		}

		fun withPostMessageWrapper(withPostMessageWrapper: Boolean): Builder {
			this.withPostMessageWrapper = withPostMessageWrapper
			return this
		}

		fun withUrlId(urlId: String?) = apply { this.urlId = urlId }

		fun withTitle(title: String?) = apply { this.title = title }

		fun hideHeaderButtons(hideHeaderButtons: Boolean = true): Builder {
			this.hideHeaderButtons = hideHeaderButtons
			return this
		}

		fun noDepositButton(noDepositButton: Boolean = true): Builder {
			this.noDepositButton = noDepositButton
			return this
		}

		fun withPageName(pageName: String) = apply { this.statisticsPageName = pageName }

		fun withGameInfo(gameInfo: GameInfo?): Builder {
			this.gameInfo = gameInfo
			return this
		}

		fun withNavigation() = apply { withNavigation = true }

		fun hideSearch() = apply { hideSearch = true }

		fun withParameters(parameters: Bundle?): Builder {
			this.parameters = parameters
			return this
		}

		fun withQuery(query: Bundle?) = apply { this.query = query }

		fun closeOnReconnect(closeOnReconnect: Boolean): Builder {
			this.closeOnReconnect = closeOnReconnect
			return this
		}

		fun withZoom() = apply { zoomSupported = true }

		fun withScope(scope: FragmentScope): Builder {
			this.scope = scope
			return this
		}

		fun openNewWindowUrlInExternalBrowser(openNewWindowUrlInExternalBrowser: Boolean): Builder {
			this.openNewWindowUrlInExternalBrowser = openNewWindowUrlInExternalBrowser
			return this
		}

		fun withAction(action: ActionType?) = apply { this.action = action }

		override fun createFragment(): ExternalPageFragment {
			return ExternalPageFragment()
		}

		override fun setupArgs(args: Bundle) {
			super.setupArgs(args)
			args.putString(URL, url)
			args.putString(URL_ID, urlId)
			args.putBoolean(WITH_POST_MESSAGE_WRAPPER, withPostMessageWrapper)
			args.putString(TITLE, title)
			args.putBoolean(HIDE_HEADER_BUTTONS, hideHeaderButtons)
			args.putBoolean(NO_DEPOSIT_BUTTON, noDepositButton)
			args.putString(PAGE_NAME, statisticsPageName)
			args.putBoolean(WITH_NAVIGATION, withNavigation)
			args.putBoolean(HIDE_SEARCH, hideSearch)
			args.putParcelable(CURRENT_GAME, gameInfo)
			args.putBundle(QUERY, query)
			args.putBoolean(CLOSE_ON_RECONNECT, closeOnReconnect)
			args.putBundle(PARAMETERS, parameters)
			args.putBoolean(ZOOM_SUPPORTED, zoomSupported)
			// Scope is stored as its ordinal and decoded with FragmentScope.values() in
			// createPresenter.
			args.putInt(FRAGMENT_SCOPE, scope.ordinal)
			args.putBoolean(
				OPEN_NEW_WINDOW_URLS_IN_EXTERNAL_BROWSER,
				openNewWindowUrlInExternalBrowser
			)
			// ACTION is written only when an action was set; the fragment then reads
			// ActionType.None as the default.
			action?.let {
				args.putInt(ACTION, it.ordinal)
			}
		}
	}
}
