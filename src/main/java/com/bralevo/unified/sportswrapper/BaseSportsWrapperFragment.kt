/*
 * Hosts a sports web page in a WebView that the fragment's view model holds, and lays a bottom
 * sheet over it that can show a simplified casino lobby or a single game. onCreate starts
 * collecting sports-ready states and PDF viewer downloads. onViewCreated either fully sets up the
 * WebView on first use or only re-attaches its clients, then builds a BaseWebViewController around
 * it. onDestroyView detaches those clients again, so the same WebView can be reused by the next
 * view. PDF opening runs in two steps: pdfReadyFlow records the file name and starts the viewer
 * download, and zipFileDownloadedFlow later hands the downloaded files to OnCreatePdfCollector.
 * Game launches check permissions first, and a logged-out user goes through login with request
 * code 1.
 */
package com.bralevo.unified.sportswrapper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.features.geolocation.GeolocationRequestCancelledException
import com.bralevo.middle.features.nuvei.Nuvei
import com.bralevo.middle.model.config.get
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.permissions.PermissionsHelper
import com.bralevo.unified.MainActivity
import com.bralevo.unified.R
import com.bralevo.unified.accessibility.Focusable
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.externalpage.FileChooserDialogSupportChromeClient
import com.bralevo.unified.externalpage.StarterForResult
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.header.verticalbar.VerticalBarContainer
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.login.LoginFragmentFactory
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.repeatOnStarted
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.onMeasured
import com.bralevo.unified.utils.isUriTheSame
import com.bralevo.unified.view.LoadingView
import com.bralevo.unified.view.bottomsheet.BottomSheetStateCallback
import com.bralevo.unified.view.bottomsheet.GameBottomSheet
import com.bralevo.unified.view.bottomsheet.SimplifiedCasinoBottomSheet
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState
import com.bralevo.unified.view.draggableview.DraggableOpenSimplifiedView
import com.bralevo.unified.view.draggableview.DraggableOpenSimplifiedViewActionsListener
import com.bralevo.unified.webview.BaseWebViewController
import com.bralevo.unified.webview.setupDownloadListener
import com.bralevo.unified.webview.viewmodel.SportWebViewModel
import com.bralevo.unified.webview.viewmodel.WebViewModelFactory

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class BaseSportsWrapperFragment : HeaderFragment<SportsWrapperContract.Presenter, SportsWrapperContract.Navigator>(), SportsWrapperContract.View, StarterForResult, Focusable {

    /**
     * Scoped to the fragment rather than its view, so the model and the WebView it holds outlive
     * view destruction and recreation.
     */
    val viewModel: SportWebViewModel by viewModels {
        WebViewModelFactory(context)
    }

    /**
     * Read from the view model once per fragment instance; because the same WebView survives view
     * recreation, onViewCreated checks its URL to tell first use from reuse.
     */
    private val webView: WebView by lazy {
        viewModel.webView.value
    }

    /**
     * Stores the name of the pending PDF from onPdfReady until the viewer files arrive; it is
     * internal so code in the same module can read it.
     */
    internal var pdfFileName: String = ""
    /**
     * Kept so onResume can cancel the previous pdfReadyFlow collection before it starts a new one,
     * which stops each event from being handled twice.
     */
    private var pdfReadyJob: Job? = null

    private var draggableOpenSimplifiedView: DraggableOpenSimplifiedView? = null
    /**
     * Keeps the game picked by a logged-out user between startActivityForResult and
     * onActivityResult, so it can be launched once login returns RESULT_OK.
     */
    private var gameToBeLaunchedAfterLogin: GameInfo? = null

    /**
     * Same StateFlow instance as the one in MainActivity, so a lobby state set anywhere else
     * reaches this fragment's collectors.
     */
    val simplifiedLobbyState: MutableStateFlow<SimplifiedLobbyState> = MainActivity.simplifiedCasinoLobbyState

    /**
     * When utilsUrl is empty the event is ignored, and pdfFileName and the loader are left
     * unchanged.
     */
    private val onPdfReady: (fileName: String) -> Unit = { fileName ->
        if (middle.repository.utilsUrl.isNotEmpty()) {
            this.pdfFileName = fileName

            middle.pdfJsZipFileLoader.loadFile()
        }
    }

    private val actionsListener = object : DraggableOpenSimplifiedViewActionsListener {
        override fun onClick() {
            showSimplifiedCasinoPage()
        }
    }

    /**
     * Lazy because requireViewById needs the inflated view, so the first access must happen after
     * onCreateView.
     */
    val supportChromeClient: FileChooserDialogSupportChromeClient by lazy {
        FileChooserDialogSupportChromeClient(
            requireViewById<ViewGroup>(R.id.externalPagePopupWebViewContainer),
            webViewClient,
            middle.lobby.commonDialogs,
            middle.permissionManager,
            this,
            this,
            viewModel
        )
    }

    /**
     * Looked up once on first use and then reused by onViewCreated and the BaseWebViewController.
     */
    private val externalPageStyle: Style by lazy {
        middle.repository.configs.lobbyCommon.requireConfigStyle("webview_navbar:external_page")
    }

    override val screenName: String
        get() = "sports"

    /**
     * Each fragment should return an unique type. It's used to store the instance in the map of the fragment scope.
     * For example "screen_quick_casino:quick_casino_menu"
     */
    override val configType: String
        get() = "screen_sports_wrapper:sports_wrapper"

    override val fragmentScope: FragmentScope
        get() = FragmentScope.SPORTS

    /**
     * Built once per fragment instance, with an adapter made from the command mapping config, and
     * shared by the WebView, the chrome client and the controller.
     */
    val webViewClient: UnifiedWebViewClient by lazy {
        Html5HtcmdConfigUrlAdapter(middle.repository.commandMappingConfig.get()).let {
            SportsWrapperWebViewClient(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collects only while the fragment is started; collectLatest cancels a handler that is
        // still running when a newer state arrives, and each value gets a fresh handler instance.
        repeatOnStarted(lifecycleScope, lifecycle) {
            viewModel
                .sportsReadyFlow
                .collectLatest {
                    OnCreateSportsReadyHandler(this@BaseSportsWrapperFragment)(it)
                }
        }

        // Once the PDF viewer files are available, open the pending PDF
        middle.pdfJsZipFileLoader.zipFileDownloadedFlow
            .collectIn(lifecycleScope) {
                // Each emission runs in its own coroutine, so a slow handler does not hold up the
                // next download event.
                lifecycleScope.launch { OnCreatePdfCollector(this@BaseSportsWrapperFragment, Logger).emit(it) }
            }

        viewModel.onCreate(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The draggable shortcut to the simplified casino is shown only when that feature is
        // enabled.
        findViewById<ViewGroup>(R.id.draggableOpenSimplifiedView)
            ?.visibility = if (isSimplifiedCasinoEnabled()) View.VISIBLE else View.GONE

        draggableOpenSimplifiedView = findViewById(R.id.draggableOpenSimplifiedView)
        draggableOpenSimplifiedView?.addActionsListener(actionsListener)

        // Restores an expanded lobby after the view is recreated.
        if (simplifiedLobbyState.value == SimplifiedLobbyState.EXPANDED) {
            showSimplifiedCasinoPage()
        }

        simplifiedLobbyState
            .onEach {
                // Reads the flow's current value rather than the emitted one; a StateFlow gives a
                // new collector its current value, so an already EXPANDED state fires here too.
                if (simplifiedLobbyState.value == SimplifiedLobbyState.EXPANDED) {
                    showSimplifiedCasinoPage()
                }
            }
            .collectIn(viewLifecycleOwner.lifecycleScope) {}

        findViewById<View>(R.id.simplifiedViewContainer)
            ?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {

                    // Only the expanded and collapsed states are forwarded, and only to child
                    // fragments that implement BottomSheetStateCallback; dragging, settling and
                    // other states are ignored.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        childFragmentManager.fragments
                            .filterIsInstance<BottomSheetStateCallback>()
                            .forEach {
                                when (newState) {
                                    BottomSheetBehavior.STATE_EXPANDED -> it.onBottomSheetExpanded()
                                    BottomSheetBehavior.STATE_COLLAPSED -> it.onBottomSheetCollapsed()
                                    else -> {
                                    }
                                }
                            }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }

        navigator.setPreparedToHideLoadingView(false)

        val parentView = requireViewById<FrameLayout>(R.id.externalPageWebViewContainer)
        parentView.applyBasicStyle(externalPageStyle.getStyleByKey("view:webview"))

        headerView.addMode(HeaderViewType.MENU)
        // The container is emptied before the WebView is attached to it; the controller built
        // below receives this container.
        parentView.removeAllViews()
        // An empty URL means nothing has been loaded yet, so full setup runs; otherwise only the
        // interfaces and chrome client removed in onDestroyView are attached again, while settings
        // and layout params persist on the reused WebView.
        if (webView.url.isNullOrEmpty()) {
            initWebView()
        } else {
            initWebViewClient()
            setWebChromeClient()
        }

        // Built only for what its constructor wires up; no reference to it is kept.
        BaseWebViewController(
            webView = webView,
            webViewClient = webViewClient,
            webViewContainer = requireViewById<FrameLayout>(R.id.externalPageWebViewContainer),
            loadingView = requireViewById<LoadingView>(R.id.externalPageLoadingView),
            presenter = presenter,
            urlsMapping = middle.repository.urlsMapping,
            webViewSchemeHandler = navigator,
            cookiesManager = presenter,
            repository = middle.repository,
            pageConfig = externalPageStyle,
            middleLayer = middle,
            fragment = this
        )

        val activity = requireActivity()
        Nuvei.instance.connect(webView, activity)
        webView.setupDownloadListener(navigator, webViewClient)

        view.isFocusableInTouchMode = true
        view.requestFocus()

        (findViewById<View>(R.id.main_appbar))?.let { it.setHeaderBackground() }
        (findViewById<View>(R.id.header_layout))?.let { it.setHeaderBackground() }

        val verticalBarContainer = requireViewById<VerticalBarContainer>(R.id.vertical_bar_container)

        // With a non-sticky bar, the bottom padding follows the app bar. Example: a measured
        // height of 150 and offset 0 give padding 150; as the bar scrolls away the offset turns
        // negative, so -60 gives 90. Before onMeasured runs, appBarHeight is still 0.
        if (!verticalBarContainer.isSticky) {
            val mainAppbar = requireViewById<AppBarLayout>(R.id.main_appbar)
            var appBarHeight = 0
            mainAppbar.onMeasured {
                appBarHeight = mainAppbar.measuredHeight
                parentView.setPadding(0, 0, 0, appBarHeight)
            }

            mainAppbar.addOnOffsetChangedListener { _, offset ->
                parentView.clipToPadding = true
                parentView.setPadding(0, 0, 0, offset+appBarHeight)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Cleared on start and set again in onStop, so the command manager can tell when the app
        // is in the background.
        webViewClient.commandManager.appInBackground = false

        // canGoBack is read once here, when onStart runs; the callback steps back through the
        // WebView history.
        viewModel.onBackPressedCallback =
            addOnBackPressedCallback(canGoBack) {
                webView.goBack()
            }
    }

    override fun onResume() {
        super.onResume()

        // Cancels the job left by initWebView or by the previous resume, so only one collector
        // stays active.
        pdfReadyJob?.cancelSafely()
        pdfReadyJob = webViewClient.pdfReadyFlow
            .collectIn(lifecycleScope) {
                onPdfReady(it)
            }

        // A page that finished loading while the fragment was away would otherwise leave the
        // loading view in place.
        if (webViewClient.pageLoaded) {
            navigator.prepareToHideLoadingView()
        }

        viewModel.subscribe(middle)

        // Hides the location banner once permission is granted; showPermissions does the reverse
        // after the progress view is hidden.
        if (middle.permissionManager.hasPermissionsFor(requireActivity(), *PermissionManager.LOCATION_PERMISSIONS)) {
            findViewById<LocationBottomBanner>(R.id.locationBottomBanner)?.let {
                it.visibility = View.GONE
            }
        }
    }

    override fun onStop() {
        // Set before super.onStop so the flag is already true while the stop runs.
        webViewClient.commandManager.appInBackground = true
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroyView() {

        // Drops the listener so the old view holds no reference to this fragment.
        draggableOpenSimplifiedView?.addActionsListener(null)

        val parentView = view?.findViewById<FrameLayout>(R.id.externalPageWebViewContainer)

        // Detaches the shared WebView from the dying view so the next view can add it; adding a
        // view that still has a parent throws IllegalStateException.
        parentView?.removeAllViews()

        super.onDestroyView()
        clearWebView()
        clearWebViewClient()
    }

    /**
     * Replaces this fragment's clients with a plain WebViewClient so the long-lived WebView no
     * longer points at objects from the destroyed view.
     */
    private fun clearWebView() {
        webView.webChromeClient = null
        webView.webViewClient = WebViewClient()
        webView.setDownloadListener(null)
    }

    /**
     * Undoes initWebViewClient; both injected interfaces are removed so onViewCreated can inject
     * them again on reuse.
     */
    private fun clearWebViewClient() {
        webViewClient.listener = null
        webViewClient.removeDownloadPdfFileBlobDataInterface(webView)
        webViewClient.removeJavaScriptInterface(webView)
    }

    // ##### SportsWrapperContract.View #####

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun reload(url: String) {
        // Does nothing when the presenter is null.
        presenter?.reloadUrl(url)
    }

    override fun refreshPage() {
        webView.reload()
    }

    override fun executeJs(js: String) {
        webView.evaluateJavascript(js, null)
    }

    override suspend fun runVelveTecFlow() {
        // Suspends until scopeStateFlow emits true. The geolocation check then runs only when
        // location permission is already granted. A cancelled request is swallowed unless the
        // config blocks the sports page when the check fails, and other exceptions propagate to
        // the caller.
        scopeStateFlow.filter { it }.first()
        if (middle.permissionManager.hasPermissionsFor(requireActivity(), *PermissionManager.LOCATION_PERMISSIONS)) {
            try {
                middle.geoLocationHelper.checkGeolocation()
            } catch (e: GeolocationRequestCancelledException) {
                if (middle.geoLocationHelper.geolocationConfig.blockSportsPageIfCheckFailed) {
                    throw e
                }
            }
        }
    }

    override fun showSimplifiedGamePage(gameInfo: GameInfo) {
        // The callback does nothing when permission is denied. A logged-in user gets the game at
        // once; otherwise login starts with request code 1, which onActivityResult matches.
        PermissionsHelper.checkPermissionBeforeGameLaunch(
            requireActivity(),
            middle.permissionManager
        ) { granted: Boolean ->
            if (granted) {
                if (middle.repository.userInfo.isLoggedIn) {
                    showGame(gameInfo)
                } else {
                    // User should log in before launching a game
                    val afterLoginAction =
                        LoginFragmentFactory.buildAfterLoginAction(null, gameInfo, null, null)
                    val intent =
                        LoginActivity.getIntent(requireContext(), afterLoginAction = afterLoginAction)
                    gameToBeLaunchedAfterLogin = gameInfo
                    startActivityForResult(intent, 1)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The chrome client sees every result first, whatever the request code, because it also
        // starts activities for file choosing through startForResult.
        supportChromeClient.onActivityResult(requestCode, resultCode, data)

        // Code 1 is the login request sent by showSimplifiedGamePage; any other result code leaves
        // the saved game unlaunched.
        if (requestCode == 1) {
            // Login is successful
            if (resultCode == Activity.RESULT_OK) {
                // Just launch a saved game
                gameToBeLaunchedAfterLogin?.let { showGame(it) }
            }
        }
    }

    /**
     * Expands the sheet, then swaps in the game. The back stack entry lets back pop the game, and
     * commitAllowingStateLoss allows the commit even after state is saved, as can happen when it
     * runs from an activity result.
     */
    private fun showGame(info: GameInfo) {
        findViewById<View>(R.id.simplifiedViewContainer)
            ?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.simplifiedViewContainer,
                GameBottomSheet.newInstance(info),
                null
            )
            addToBackStack("ModalBottomSheetGame")
            commitAllowingStateLoss()
        }
    }

    /**
     * Like showGame, but with no back stack entry, so back does not pop the lobby.
     */
    override fun showSimplifiedCasinoPage() {
        findViewById<View>(R.id.simplifiedViewContainer)
            ?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.simplifiedViewContainer,
                SimplifiedCasinoBottomSheet(),
                null
            )
            commitAllowingStateLoss()
        }
    }

    /**
     * Loads the first URL only when there is history and the current page is a different URI; with
     * no stored first URL it does nothing.
     */
    fun returnToHome() {
        viewModel.firstLaunchedUrl?.let {
            if (canGoBack && !Uri.parse(getCurrentUrl()).isUriTheSame(Uri.parse(it))) {
                loadUrl(it)
            }
        }
    }

    override fun goBack() {
        webView.goBack()
    }

    override val canGoBack: Boolean
        get() = webView.canGoBack()

    override fun getCurrentUrl(): String {
        // A null URL becomes an empty string; decoding turns "%2F" into "/" and "+" into a space.
        return URLDecoder.decode(webView.url ?: "", StandardCharsets.UTF_8.toString())
    }

    override fun isSportsReady(sportsReady: SportsReady): Boolean {
        // Only the portal flag counts here, so the sportsbook flag does not change readiness.
        return sportsReady.portalReady
    }

    internal fun isSportsReset(ready: SportsReady): Boolean {
        // A reset means both flags are false; a state with only one of them false is not a reset.
        return !ready.portalReady && !ready.sportsbookReady
    }

    override fun showProgress() {
        findViewById<View>(R.id.externalPageLoadingView)?.visibility = View.VISIBLE
    }

    override fun loadUrlInCustomTab(url: String) {
        Utils.loadUrlInCustomTab(requireContext(), url) { executeJs(it) }
    }

    internal fun hideProgress() {
        findViewById<View>(R.id.externalPageLoadingView)?.visibility = View.GONE
        // Hiding the loading view is also when a missing location permission gets reported.
        showPermissions()
    }

    private fun firstLaunchedUrl(): String? {
        return viewModel.firstLaunchedUrl
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    private fun showPermissions() {
        // The banner appears only when geolocation is enabled in configs and permission is still
        // missing.
        if (middle.geoLocationHelper.isGeolocationEnabledInConfigs()) {
            if (!middle.permissionManager.hasPermissionsFor(requireActivity(), *PermissionManager.LOCATION_PERMISSIONS)) {
                findViewById<LocationBottomBanner>(R.id.locationBottomBanner)?.let {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun scrollContentUp() {
        webView.scrollTo(0, 0)
    }

    private fun setWebChromeClient() {
        webView.webChromeClient = supportChromeClient
    }

    /**
     * First-use setup; reused WebViews skip it because settings and layout params persist.
     */
    private fun initWebView() {
        initWebViewClient()
        webView.settings.setSupportMultipleWindows(
            middle.repository.configs.licenseeSettings.supportMultipleWindows.isSportsPageEnabled
        )

        webView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Allows file access, in addition to the interfaces injected by initWebViewClient.
        webView.settings.allowFileAccess = true

        setWebChromeClient()

        // Starts the PDF collection without cancelling any earlier one; onResume later cancels it
        // and starts its own.
        pdfReadyJob = webViewClient.pdfReadyFlow
            .collectIn(lifecycleScope) {
                onPdfReady(it)
            }
    }

    private fun initWebViewClient() {
        // Both interfaces are injected on every new view, because clearWebViewClient removes them
        // in onDestroyView.
        webViewClient.injectJavaScriptInterface(webView)

        webViewClient.injectDownloadPdfFileBlobDataInterface(
            fragment = this,
            webView = webView,
            commonDialogs = middle.lobby.commonDialogs,
            openPdfByDefault = middle.repository.configs.licenseeSettings.openPdfByDefault
        )
    }
}
