/*
 * Runs a bingo game page in a WebView and talks to it in both directions. An injected
 * window.webkit.messageHandlers shim forwards the game's calls as 'bingoEvent;action;json'
 * strings. messageReceived splits those strings and hands the action to the slots or lobby parser,
 * which call the constructor callbacks. A prepareBundle message stores its JSON so that the later
 * progress, complete and error replies can name its bundle in bralevoBingo calls. Requests to
 * localhost or the mimic_url host are fetched through OptionsAllowResponse, and for non-slot games
 * the same routing is installed for service workers at construction.
 */
package com.bralevo.unified.commons.webkit

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.utils.Logger
import org.json.JSONException
import org.json.JSONObject

class UnifiedWebViewClientBingo(
    val htcmdUrlAdapter: HtcmdUrlAdapter?,
    val gameInfo: GameInfo,
    val gameVersion: String,
    private val checkGameState:(String) -> Unit,
    private val exitGame: () -> Unit,
    private val openUrl: (String) -> Unit,
    private val isSlotGameDownloadable: Boolean,
    val context: Context
) : UnifiedWebViewClient(htcmdUrlAdapter, gameInfo.id) {

    /**
     * Set by each prepareBundle message and read by the reply methods. It stays null until the
     * first one arrives, and until then bundleNameLiteral yields the quoted text "null".
     */
    private var currentJsonObject: JSONObject? = null
    /**
     * Chosen from the game's technology. It selects the slots or lobby parser, decides whether
     * intercepted URLs are converted for bingo games, and decides whether service worker routing
     * is installed.
     */
    private var isBingoSlotGame = gameInfo.gameTechnology == GameInfo.GameTechnology.BINGO_SLOTS.value

    init {
        if (!isBingoSlotGame) {
            ServiceWorkerUtils.initServiceWorker(gameVersion, context)
        }
    }

    /**
     * Each handler posts a 'bingoEvent;...' tag through window.windowPost.handleMessage. Only
     * prepareBundle and openInBrowser put the JSON inside that tag, which their parsers need at
     * index 2. The separate plain-JSON follow-up messages are dropped by messageReceived when they
     * contain no ';'.
     */
    fun addBingoHandlers(view: WebView) {
        // Listen for custom event triggers on the bingo game
        view.evaluateJavascript(
            """window.webkit = {
"messageHandlers":{
"getSDKVersion":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;getSDKVersion');
    window.windowPost.handleMessage(JSON.stringify(data));
}
},
"prepareBundle":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;prepareBundle;' + JSON.stringify(data));
    window.windowPost.handleMessage(JSON.stringify(data));
}
},
"openInBrowser":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;openInBrowser;'+ JSON.stringify(data));
}
},
"closeGame":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;closeGame');
    window.windowPost.handleMessage(JSON.stringify(data));
}
},
"exitBingoApp":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;exitBingoApp');
    window.windowPost.handleMessage(JSON.stringify(data));
}
},
"bralevoBingoDetection":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;bralevoBingoDetection');
    window.windowPost.handleMessage(JSON.stringify(data));
}
},
"bundleOutOfDateWarning":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;bundleOutOfDateWarning');
    window.windowPost.handleMessage(JSON.stringify(data));
}
},
"bundleCriticallyOutOfDateWarning":{
"postMessage":function(data){
    window.windowPost.handleMessage('bingoEvent;bundleCriticallyOutOfDateWarning');
    window.windowPost.handleMessage(JSON.stringify(data));
}
}
}
};""".trimMargin(),
            null)
    }

    /**
     * The shim is injected only for downloadable slot games, after the base class's own setup for
     * this WebView.
     */
    override fun addJsPostMessageInterfaceListener(webView: WebView) {
        super.addJsPostMessageInterfaceListener(webView)
        if (isSlotGameDownloadable)
            addBingoHandlers(webView)
    }

    /**
     * When shouldOverrideUrl returns true for the URL, the base history update is skipped.
     */
    override fun doUpdateVisitedHistory(view: WebView,
                                        url: String,
                                        isReload: Boolean) {
        Logger.d("url:$url")
        if (shouldOverrideUrl(view.context, url)) {
            return
        }
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    /**
     * If htcmdUrlAdapter maps the URL to a command, the command manager runs it and the return
     * inside let leaves the whole method. Otherwise a non-null URL goes to openUrl, and a null URL
     * is ignored.
     */
    fun handleOpenInAction(url: String?) {
        val htcmd = url?.let {
            htcmdUrlAdapter?.adapt(it)?.let { htcmd ->
                commandManager.handleCommand(htcmd)
                return
            }
        }

        if (htcmd == null) {
            if (url != null) {
                openUrl(url)
            }
        }
    }

    override fun messageReceived(message: String) {
        Logger.d("message: $message, context: $context")
        // For example "bingoEvent;prepareBundle;{...}" splits into action "prepareBundle" and JSON
        // at index 2; a JSON body containing ";" stays whole in that last field.
        val messageList = message.split(";", limit = 3)

        // A message without ';' has one field and is ignored.
        if (messageList.size > 1) {
            val action = messageList[1]
            if (isBingoSlotGame)
                parseForBingoSlots(action, message)
            else
                parseForBingoLobby(action, message)
        }
    }

    /**
     * Lobby handling takes bundle names from the variant without SA, and closeGame is not acted
     * on. Index 2 exists for the shim's prepareBundle and openInBrowser tags. A message lacking it
     * throws IndexOutOfBoundsException, and malformed JSON or a missing url throws JSONException.
     */
    fun parseForBingoLobby(action: String, message: String) {
        when (action) {
            PREPARE_BUNDLE -> {
                val jsonObject = JSONObject(message.split(";", limit = 3)[2])
                currentJsonObject = jsonObject
                checkGameState(BingoGamesParser.getBingoNameFromPathNameWithoutSA(jsonObject))
            }
            OPEN_IN_BROWSER -> {
                val url = JSONObject(message.split(";", limit = 3)[2]).getString("url")
                handleOpenInAction(url)
            }
            EXIT_BINGO_APP -> {
                exitGame()
            }
            else -> Unit
        }
    }

    /**
     * Same as the lobby parser, except the bundle name uses the SA variant and closeGame also
     * exits.
     */
    fun parseForBingoSlots(action: String, message: String) {
        when (action) {
            PREPARE_BUNDLE -> {
                val jsonObject = JSONObject(message.split(";", limit = 3)[2])
                currentJsonObject = jsonObject
                checkGameState(BingoGamesParser.getBingoNameFromPathNameWithSA(jsonObject))
            }
            OPEN_IN_BROWSER -> {
                val url = JSONObject(message.split(";", limit = 3)[2]).getString("url")
                handleOpenInAction(url)
            }
            CLOSE_GAME, EXIT_BINGO_APP -> {
                exitGame()
            }
            else -> Unit
        }
    }

    /**
     * JSONObject.quote makes a JavaScript-safe double-quoted literal, so a name like a'b becomes
     * "a'b". A stored object without bundleName throws JSONException.
     */
    private fun bundleNameLiteral(): String =
        JSONObject.quote(currentJsonObject?.getString("bundleName").toString())

    fun sendPrepareBundleError(webView: WebView) {
        val js = """
            bralevoBingo.prepareBundleError(${bundleNameLiteral()}, '');
        """.trimIndent()
        Logger.d("js: $js")
        // evaluateJavascript must run on the UI thread, and posting lets these reply methods be
        // called from any thread.
        webView.post { webView.evaluateJavascript(js, null) }
    }

    fun sendPrepareBundleResponse(webView: WebView) {
        val js = """
            bralevoBingo.prepareBundleComplete(${bundleNameLiteral()}, '8080');
        """.trimIndent()
        webView.post { webView.evaluateJavascript(js, null) }
    }

    @Throws(JSONException::class)
    fun sendProgressResponse(webView: WebView, progressNumber: Int) {
        // progressNumber is embedded as text, so 42 gives new Number('42').
        val js = """
            bralevoBingo.prepareBundleProgress(${bundleNameLiteral()}, new Number('$progressNumber'));
        """.trimIndent()
        webView.post { webView.evaluateJavascript(js, null) }
    }

    /**
     * Only slot games have the URL converted for bingo games. A null from OptionsAllowResponse
     * leaves the WebView to load the request itself.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {

        return if (!request.url.toString().contains(LOCALHOST) &&
            !request.url.toString()
                .contains(view.context.resources.getString(R.string.mimic_url))) {
            super.shouldInterceptRequest(view, request)
        } else {
            if (isBingoSlotGame) {
                Logger.d("inapp | sl reqMethod: ${request.method}\n reqUrl: ${request.url}")
                OptionsAllowResponse.build(request.url.toString(), gameVersion, true, context)
            } else {
                OptionsAllowResponse.build(request.url.toString(), gameVersion, false, context)
            }
        }
    }

    companion object {
        private const val PREPARE_BUNDLE = "prepareBundle"
        private const val OPEN_IN_BROWSER = "openInBrowser"
        private const val EXIT_BINGO_APP = "exitBingoApp"
        private const val CLOSE_GAME = "closeGame"
        /**
         * Public so that ServiceWorkerUtils applies the same test; it matches as a substring
         * anywhere in the URL.
         */
        const val LOCALHOST = "localhost"
    }
}
