/*
 * Hosts the next-gen bingo lobby in a WebView and connects it to a presenter that drives loading,
 * errors, back presses and exit. onCreate builds the presenter and registers the reconnection
 * observer on the activity lifecycle. onViewCreated then configures the WebView, exposes JSBridge
 * as "AndroidBridge" and attaches the state listener. Page events flow from UnifiedWebViewClient
 * through that listener to the presenter, and page messages flow from JavaScript through JSBridge
 * to presenter.handlePostMessage. The presenter answers through the contract methods below to load
 * URLs, show dialogs or finish the activity.
 */
package com.bralevo.unified.bingo.nextgen

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.get
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdUrlAdapter
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.databinding.FragmentBingoLobbyNextGenBinding
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.reconnection.ReconnectionDelegate
import com.bralevo.unified.utils.Logger

import org.intellij.lang.annotations.Language

/**
 * Main Bingo Next Gen Lobby WebView container
 */
class BingoLobbyFragment : Fragment(), BingoLobbyContract.View {

    /**
     * Resolved on first use from the application, so it can only be read once the fragment is
     * attached to an activity.
     */
    private val middle: IMiddleLayer by lazy { (requireActivity().application as LobbyApplication).middleLayer }
    /**
     * Built with the presenter, so its first access must come after onCreate assigns _presenter;
     * otherwise the presenter getter throws.
     */
    private val reconnectionDelegate by lazy {
        ReconnectionDelegate(
            middle.reconnectionManager,
            presenter
        )
    }

    /**
     * As a getter, each read builds a new adapter from the current command mapping config; the
     * lazy client below reads it only once.
     */
    private val gameHtcmdUrlAdapter: HtcmdUrlAdapter
        get() = Html5HtcmdConfigUrlAdapter(middle.repository.commandMappingConfig.get())

    /**
     * First created when onCreate hands it to the presenter; the same instance is later set on the
     * WebView and given the listener.
     */
    private val unifiedWebViewClient by lazy {
        UnifiedWebViewClient(gameHtcmdUrlAdapter, "bingoLobbyWVC")
    }
    /**
     * Attached in onViewCreated and detached in onDestroy; it forwards load errors and timeouts to
     * the presenter.
     */
    private val webViewStateChangedListener = object : UnifiedWebViewClient.StateChangedListener {
        override fun onInterceptRequest() {
            // do nothing
        }

        override fun onPageStarted(url: String) {
            Logger.d {}
        }

        // Runs after each finished load, so the post-message listener and the script are applied
        // again on every page.
        override fun onPageFinished(url: String) {
            Logger.d {}
            unifiedWebViewClient.addJsPostMessageInterfaceListener(binding.webView)
            // Keeps an existing window.AndroidBridge if defined, else starts from an empty object,
            // then adds sendMessage, which forwards to AndroidBridge.onPostMessage; that is the
            // JSBridge method registered in onViewCreated, so a page call ends in
            // presenter.handlePostMessage.
            @Language("JavaScript")
            val jsInjection = """
                (function() {
                    window.AndroidBridge = window.AndroidBridge || {};
                    window.AndroidBridge.sendMessage = function(message) {
                        AndroidBridge.onPostMessage(message);
                        console.log("AndroidBridge received:", message);
                };})();
            """.trimIndent()
            binding.webView.evaluateJavascript(jsInjection, null)
        }

        override fun onReceivedError() {
            Logger.d {}
            presenter.onWebViewError()
        }

        override fun onPageTimeout() {
            Logger.d {}
            presenter.onPageTimeout()
        }

        // Returning false lets the WebView load every URL itself, with none diverted to native
        // handling.
        override fun shouldOverrideUrlLoading(url: String): Boolean {
            Logger.d {}
            return false
        }
    }
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    val binding: FragmentBingoLobbyNextGenBinding
        get() = requireNotNull(_binding) { "FragmentBingoLobbyNextGenBinding must not be null" }
    private var _binding: FragmentBingoLobbyNextGenBinding? = null
    /**
     * Throws until onCreate creates the presenter, so nothing earlier in the lifecycle may use it.
     */
    val presenter: BingoLobbyContract.Presenter
        get() = requireNotNull(_presenter) { "BingoLobbyContract.Presenter must not be null" }
    private var _presenter: BingoLobbyContract.Presenter? = null

    fun initWebView(webView: WebView) {
        webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = false
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            webViewClient = unifiedWebViewClient
            // Both console callbacks are funnelled into onConsoleMessageReceived, which only logs.
            webChromeClient = object : WebChromeClient() {
                @Deprecated(
                    "Deprecated in Java",
                    ReplaceWith("onConsoleMessageReceived(message, lineNumber, sourceID)")
                )
                override fun onConsoleMessage(
                    message: String,
                    lineNumber: Int,
                    sourceID: String,
                ) {
                    onConsoleMessageReceived(message, lineNumber, sourceID)
                }

                fun onConsoleMessageReceived(
                    message: String,
                    lineNumber: Int,
                    sourceID: String,
                ) {
                    Logger.d {}
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    val message = consoleMessage.message()
                    val lineNumber = consoleMessage.lineNumber()
                    val sourceID = consoleMessage.sourceId()
                    onConsoleMessageReceived(message, lineNumber, sourceID)
                    // Returning true marks the message as handled by this client.
                    return true
                }
            }
            // Insecure content is blocked on secure pages, while third-party cookies are accepted
            // for this WebView.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBingoLobbyNextGenBinding.bind(
            inflater.inflate(R.layout.fragment_bingo_lobby_next_gen, container, false)
        )
        return binding.rootView
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        // The presenter is told first, then the WebView's own processing is paused; onResume
        // restores both in the same order.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The presenter gets the context first; the WebView is configured and the bridge
        // registered before the listener is attached, and the bridge becomes visible to pages
        // loaded after registration.
        presenter.onViewCreated(context)
        addOnBackPressedCallback { presenter.onBackButtonClicked() }
        initWebView(binding.webView)
        binding.webView.addJavascriptInterface(
            JSBridge(presenter),
            "AndroidBridge"
        )
        unifiedWebViewClient.listener = webViewStateChangedListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener stops late page events from reaching a destroyed presenter.
        unifiedWebViewClient.listener = null
        presenter.onDestroy()
        // Undoes the registration made in onCreate.
        activity?.lifecycle?.removeObserver(reconnectionDelegate)
    }

    override fun onAlertButtonClicked(alertId: Int, buttonId: Int, alertData: Bundle?) {
        Logger.d {}
        // Every alert click goes to the reconnection delegate first, whatever its id.
        reconnectionDelegate.onAlertButtonClicked(alertId, buttonId, alertData)
        // Close when the exit dialog reports button 107
        if (alertId == 126 && buttonId == 107) {
            forceClose()
        }
    }

    override fun onAlertCheckBoxStateChanged(alertId: Int, state: Boolean) {
        // Only checkbox changes of alert 126 are kept, as the presenter's not-show-again flag.
        if (alertId == 126) {
            presenter.setNotShowExitDialogAgain(state)
        }
    }

    override fun allowShowFSB2Dialog(): Boolean {
        // Do not allow native Player Protection dialogs if FSB is handled by the web.
        return presenter.webBingoLobbyConfig.handleUiMessagesByNative
    }

    /**
     * This and canShowWaitingMessages follow the same flag, and shouldSkipMessage is its inverse,
     * so native messages are either all allowed or all skipped.
     */
    override fun canShowMessage(): Boolean {
        return presenter.webBingoLobbyConfig.handleUiMessagesByNative
    }

    override fun canShowWaitingMessages(): Boolean {
        return presenter.webBingoLobbyConfig.handleUiMessagesByNative
    }

    override fun shouldSkipMessage(): Boolean {
        return !presenter.webBingoLobbyConfig.handleUiMessagesByNative
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create presenter
        val gameInfo: LobbyGameInfo? = arguments?.getParcelable(GAME_INFO)
        // Arguments may be missing or hold a null entry from newInstance, so gameInfo can be null
        // and is passed on as is.
        Logger.d { gameInfo.toString() }
        _presenter = BingoLobbyPresenter(
            view = this,
            middle = middle,
            unifiedWebViewClient = unifiedWebViewClient,
            lifecycleScope = lifecycleScope,
            gameInfo = gameInfo,
        )
        // Removing before adding keeps a single registration if onCreate runs again for the same
        // activity.
        activity?.lifecycle?.removeObserver(reconnectionDelegate)
        activity?.lifecycle?.addObserver(reconnectionDelegate)
    }

    override fun closeGame(showExitConfirmationDialog: Boolean) {
        // With the flag set, closing waits for the dialog's button to arrive through
        // onAlertButtonClicked; otherwise the activity finishes at once.
        if (showExitConfirmationDialog) {
            (middle.lobby.commonDialogs as CommonDialogsImpl).showBingoLobbyNextGenExitDialog(
                requireActivity(),
                BINGO_LOBBY_EXIT_DIALOG_TAG,
            )
        } else {
            forceClose()
        }
    }

    override fun forceClose() {
        // Closing means finishing the host activity; nothing happens if the fragment is already
        // detached.
        activity?.finish()
    }

    override fun onLobbyUrl(url: String) {
        Logger.d {}
        binding.webView.loadUrl(url)

        // Called right after the load starts; onPageFinished later applies the listener and script
        // again.
        unifiedWebViewClient.injectPostMessageInterface(binding.webView)
    }

    override fun openExternalUrl(url: String) {
        middle.lobby.openUrl(
            requireContext(), ExternalPageParams(
                url = url,
            )
        )
    }

    override fun showBlankPage() {
        binding.webView.loadUrl(ABOUT_BLANK_URL)
    }

    override fun showFatalError() {
        val commonDialogs = middle.lobby.commonDialogs as CommonDialogsImpl
        commonDialogs.BuilderImpl().apply {
            // Shown as a native dialog with request id 127, without checking
            // handleUiMessagesByNative.
            message = I18N.get("LOBBY_BINGO_NEXT_GEN_ERROR_CLIENT_UNAVAILABLE")
            requestId = 127
        }.show(requireActivity())
    }

    companion object {
        const val BINGO_LOBBY_EXIT_DIALOG_TAG = "BINGO_LOBBY_EXIT_DIALOG_TAG"
        const val GAME_INFO = "GAME_INFO"
        const val ABOUT_BLANK_URL = "about:blank"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment BingoLobbyFragment.
         */
        fun newInstance(gameInfo: LobbyGameInfo? = null): BingoLobbyFragment =
            BingoLobbyFragment().apply {
                // A null gameInfo is stored as a null entry, which onCreate reads back as null.
                arguments = bundleOf(GAME_INFO to gameInfo)
            }
    }

    class JSBridge(private val presenter: BingoLobbyContract.Presenter) {
        /**
         * The WebView calls this on a background thread rather than the main thread, so
         * handlePostMessage receives page messages there.
         */
        @JavascriptInterface
        fun onPostMessage(data: String) {
            presenter.handlePostMessage(data)
        }
    }

}
