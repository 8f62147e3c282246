/*
 * Wraps a WebView's navigation and loading callbacks: it runs a page-load timeout on a Handler,
 * sends URLs through the htcmd adapter and command manager or a custom-scheme handler, and serves
 * the mimic URL from a locally built response. JavaScript bridges push page messages into shared
 * flows that callers collect. A PDF blob download needs these steps in order:
 * injectDownloadPdfFileBlobDataInterface, then injectDownloadBase64StringFromBlobUrl. The page's
 * script then calls getBase64FromBlobData, which stores the data and calls createDocument. The
 * caller then passes the activity result to onActivityResult, which writes the stored data to the
 * chosen URI. The blob fields are the state shared across these steps and are cleared after use.
 */
package com.bralevo.unified.commons.webkit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.WebResourceRequestInterceptor
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.ext.executeJs
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.utils.IoUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * WebViewClient that handles htcmd commands, page load timeouts, JavaScript bridges and PDF blob downloads.
 * SSL errors are ignored only when enabled with [setIgnoreSslErrors].
 */
open class UnifiedWebViewClient(
    private val htcmdUrlAdapter: HtcmdUrlAdapter?,
    private val logTagSuffix: String = "",
    private val webResourceRequestInterceptor: WebResourceRequestInterceptor? = null
) : WebViewClient() {
    /**
     * Delay in milliseconds passed to postDelayed; DEFAULT_TIMEOUT of 30000 gives 30 seconds.
     */
    private var timeOut = DEFAULT_TIMEOUT
    /**
     * When true, scheduleTimeout posts nothing; a run that is already posted still fires unless
     * cancelled.
     */
    var disableTimeout = false

    interface StateChangedListener {

        fun setIframeTitle(title: String) {}

        fun onPageFinished(url: String)

        fun onPageStarted(url: String)

        fun onPageTimeout()

        fun onReceivedError() {}

        fun onInterceptRequest() {}

        fun shouldOverrideUrlLoading(url: String): Boolean
    }

    private var ignoreSslErrors = false
    var listener: StateChangedListener? = null
    /**
     * Records whether a timeout is pending, so onPause can drop it and onResume can post it again;
     * TimeOutRunnable and cancelTimeout(true) clear it.
     */
    private var isTimeoutPosted = false
    /**
     * Set on onPageFinished and never reset in this class.
     */
    var pageLoaded = false
        private set
    val commandManager = HtcmdCommandManager()
    /**
     * The no-argument Handler binds to the looper of the thread that builds this client, so the
     * timeout runs on that thread.
     */
    private val handler = Handler()
    private val timeOutRunnable = TimeOutRunnable()
    /**
     * Carries strings from the jsInterface bridge; postMessageFlow carries window messages;
     * pdfReadyFlow carries saved file names when openPdfByDefault is false.
     */
    val messagesFlow = MutableSharedFlow<String>()
    val postMessageFlow = MutableSharedFlow<String>()
    val pdfReadyFlow = MutableSharedFlow<String>()
    var commonDialogs: CommonDialogs? = null
    /**
     * Base64 data URL from the page, kept until onActivityResult copies it to the chosen document.
     */
    private var blobBase64Data: String? = null
    private var blobFileName: String? = null
    private var blobMimeType: String? = null
    var openPdfByDefault = true

    fun setIgnoreSslErrors(ignoreSslErrors: Boolean) {
        this.ignoreSslErrors = ignoreSslErrors
    }

    fun scheduleTimeout() {
        if (!disableTimeout) {
            isTimeoutPosted = true
            // Each call posts another delayed run; removeCallbacks in cancelTimeout removes all of
            // them.
            handler.postDelayed(timeOutRunnable, timeOut)
        }
    }

    fun disableTimeout() {
        disableTimeout = true
    }

    /**
     * With resetPosted false the flag survives, so onResume posts the full timeout again rather
     * than the time left.
     */
    fun cancelTimeout(resetPosted: Boolean) {
        if (resetPosted)
            isTimeoutPosted = false
        handler.removeCallbacks(timeOutRunnable)
    }

    fun cancelTimeout(){
        cancelTimeout(true)
    }

    fun onPause() {
        if (isTimeoutPosted) {
            cancelTimeout(false)
        }
    }

    fun onResume() {
        if (isTimeoutPosted) {
            scheduleTimeout()
        }
    }

    fun canGoBack(webView: WebView): Boolean {
        if (webView.canGoBack()) {
            val backForwardList = webView.copyBackForwardList()
            val currentIndex = backForwardList.currentIndex
            val itemsCount = (0 until currentIndex)
                .map { backForwardList.getItemAtIndex(it).url.orEmpty() }
                .count { Uri.parse(it).host != null }
            return itemsCount > 0
        }
        return false
    }

    fun goBack(webView: WebView) {
        webView.goBack()
    }

    /**
     * Parse address from the web and check if there are some custom URLs
     * @return true, if you intercept the url
     */
    fun onHtcmd(url: String): Boolean {
        Logger.i(logTagSuffix, "onHtcmd $url")
        // Gives true only when an adapter exists and it turns the URL into a command.
        return htcmdUrlAdapter?.adapt(url)
            ?.let {
                commandManager.handleCommand(it)
                true
            } ?: false
    }

    /**
     * Will be executed on url loading and parse url for htcmd commands
     * @return true, if you intercept the url
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Logger.i(logTagSuffix, "shouldOverrideUrlLoading $url")
        // Mimic URLs get a locally built response loaded through loadData. If build returns null,
        // control falls to the final return true, so the WebView still does not load the URL.
        if (url.contains(view.context.resources.getString(R.string.mimic_url))) {
            OptionsAllowResponse.build(url, "", false, view.context)?.let { localResource ->
                view.loadData(
                    IoUtils.readStream(localResource.data),
                    localResource.mimeType,
                    localResource.encoding
                )
                return true//if you return LocalResourceResponse
            }
        } else {
            // The WebView loads the URL only when neither shouldOverrideUrl nor the listener
            // claims it. With no listener, the null result counts as not claimed.
            if (!shouldOverrideUrl(view.context, url)) {
                if (listener?.shouldOverrideUrlLoading(url) != true) {
                    return false//in all other cases leave default behavior
                }
            }
        }

        return true
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        listener?.onInterceptRequest()
        // An interceptor response takes priority and skips logging, htcmd handling and the mimic
        // check.
        webResourceRequestInterceptor?.intercept(request)?.let {
            return it
        }
        val url = request.url.toString()
        Logger.i(logTagSuffix, "shouldInterceptRequest $url | method ${request.method}")

        // The result is ignored; the call exists so that htcmd commands and custom schemes are
        // also acted on for subresource requests.
        shouldOverrideUrl(view.context, url)

        return if (url.contains(view.context.resources.getString(R.string.mimic_url))) {
            OptionsAllowResponse.build(url, "", false, view.context)
        } else {
            super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Will be executed on page started loading or back/forward action
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        Logger.i(logTagSuffix, "onPageStarted $url")
        // Every start posts a timeout; onPageFinished, a load error or a refused SSL error cancels
        // it.
        scheduleTimeout()
        listener?.onPageStarted(url)

        // Defines window.webkit.messageHandlers.observe.postMessage as a shim that forwards to the
        // jsInterface bridge, which exists only after injectJavaScriptInterface.
        injectMessagesListener(view)
    }

    /**
     * Will be executed when page loading is finished
     */
    override fun onPageFinished(view: WebView, url: String) {
        Logger.i(logTagSuffix, "onPageFinished $url")

        cancelTimeout(true)
        listener?.onPageFinished(url)
        view.requestFocus()
        pageLoaded = true
    }

    /**
     * Will be executed on a loading error. Errors of htcmd urls are ignored.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        Logger.i(logTagSuffix, "onReceivedError")
        // htcmd URLs are handled as commands, so their load failures do not switch off the network
        // or notify the listener.
        if (!failingUrl.startsWith("htcmd")) {
            with(view) {
                // Makes the page's navigator.onLine report false.
                setNetworkAvailable(false)
                cancelTimeout(true)
                listener?.onReceivedError()
            }
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        Logger.i(logTagSuffix, "onReceivedSslError")
        if (ignoreSslErrors) {
            handler.proceed()
        } else {
            // After cancelling, the listener is told the page finished, with the view URL or else
            // the error URL; pageLoaded stays unchanged.
            handler.cancel()
            cancelTimeout(true)
            listener?.onPageFinished(view.url ?: error.url)
        }
    }

    @SuppressLint("JavascriptInterface")
    open fun addJsPostMessageInterfaceListener(webView: WebView) {
        // Passes string messages through as they are and JSON-stringifies any other data; the
        // windowPost bridge must already be added with injectPostMessageInterface.
        webView.executeJs(
            """window.addEventListener('message', function(e) {
                var data = e.data;
                if (typeof(data) == "string") {
                    window.windowPost.handleMessage(data);
                } else {
                    window.windowPost.handleMessage(JSON.stringify(data)); 
                }
            })"""
        )
    }

    @SuppressLint("JavascriptInterface")
    fun injectMessagesListener(view: WebView) {
        view.loadUrl(
        """javascript: window.webkit = {
     "messageHandlers":{
         "observe":{
             "postMessage":function(string){ window.jsInterface.messageHandlers(string); }
         }
     }
 };"""
        )
    }

    @SuppressLint("JavascriptInterface")
    fun injectPostMessageInterface(webView: WebView) {
        // Removing first lets a repeated call replace the bridge instead of stacking a second one.
        webView.removeJavascriptInterface(WINDOW_POST)
        webView.addJavascriptInterface(JsPostMessageInterface(), WINDOW_POST)
    }

    @SuppressLint("JavascriptInterface")
    fun injectDownloadPdfFileBlobDataInterface(
        fragment: Fragment,
        webView: WebView,
        commonDialogs: CommonDialogs,
        openPdfByDefault: Boolean) {
        // Resets the earlier download state before the new settings and bridge are installed.
        removeDownloadPdfFileBlobDataInterface(webView)
        this.openPdfByDefault = openPdfByDefault
        this.commonDialogs = commonDialogs
        webView.addJavascriptInterface(JsDownloadPdfFileBlobDataInterface(fragment), DOWNLOAD_PDF_FILE_BLOB_DATA)
    }

    fun removeDownloadPdfFileBlobDataInterface(webView: WebView?) {
        webView?.removeJavascriptInterface(DOWNLOAD_PDF_FILE_BLOB_DATA)
        blobBase64Data = null
        openPdfByDefault = true
        commonDialogs = null
    }

    fun injectDownloadBase64StringFromBlobUrl(view: WebView?, blobUrl: String, mimeType: String, blobFileName: String? = null) {
        this.blobFileName = blobFileName
        blobMimeType = mimeType
        // For a blob URL, the page fetches the blob, reads it as a data URL and passes that to the
        // DownloadPdfFileBlobData bridge. Any other URL only logs to the console, though the name
        // and MIME type above are still stored.
        val blobUrlToBase64 = if (blobUrl.startsWith("blob")) {
            "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + blobUrl + "', true);" +
                    "xhr.setRequestHeader('Content-type','application/pdf');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "$DOWNLOAD_PDF_FILE_BLOB_DATA.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();"
        } else {
            "javascript: console.log('It is not a Blob URL');"
        }
        view?.loadUrl(blobUrlToBase64)
    }

    @SuppressLint("JavascriptInterface")
    fun injectJavaScriptInterface(view: WebView) {
        removeJavaScriptInterface(view)
        view.addJavascriptInterface(JavaScriptInterface(), "jsInterface")
    }

    fun removeJavaScriptInterface(view: WebView?) {
        view?.removeJavascriptInterface("jsInterface")
    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun messageHandlers(calledMethod: String) {
            Logger.i(logTagSuffix, "message $calledMethod")
            messagesFlow.onNext(calledMethod)
        }
    }

    inner class JsPostMessageInterface {
        @JavascriptInterface
        fun handleMessage(message: String) {
            messageReceived(message)
        }

        @JavascriptInterface
        fun setIframeTitle(title: String?) {
            title?.let {
                listener?.setIframeTitle(it)
            }
        }
    }

    inner class JsDownloadPdfFileBlobDataInterface(val fragment: Fragment) {
        @JavascriptInterface
        @Throws(IOException::class)
        fun getBase64FromBlobData(base64Data: String) {
            // Falls back to bet-receipt.pdf when no name was given. The name and type are cleared
            // at once so the next download starts clean, while the data waits for
            // onActivityResult.
            val fileName = blobFileName?.let { with(AndroidUtils) { it.fixingFileName() } } ?: "bet-receipt.pdf"
            val mimeType = blobMimeType ?: ""

            blobBase64Data = base64Data
            blobFileName = null
            blobMimeType = null

            with(AndroidUtils) { fragment.createDocument(fileName, mimeType) }
        }
    }

    inner class TimeOutRunnable : Runnable {
        override fun run() {
            // Clearing the flag keeps onResume from posting again a timeout that has already
            // fired.
            isTimeoutPosted = false
            listener?.onPageTimeout()
        }
    }

    fun registerHtcmdCommandHandler(commandName: String, commandHandler: HtcmdCommandHandler) {
        commandManager.registerCommandHandler(commandName, commandHandler)
    }

    fun registerHtcmdCommandHandler(commandName: String, lambdaCommandHandler: (Htcmd) -> Unit) {
        // Wraps the lambda so both overloads register through the same command manager.
        val commandHandler = object : HtcmdCommandHandler {
            override fun onCommand(command: Htcmd) {
                lambdaCommandHandler.invoke(command)
            }
        }
        commandManager.registerCommandHandler(commandName, commandHandler)
    }

    fun getHtcmdListenersRegistrar() = commandManager

    fun clearAllHtcmdHandlers() {
        commandManager.clearAllHandlers()
    }

    fun setWebViewStateListener(listener: StateChangedListener?) {
        this.listener = listener
    }

    fun removeWebViewStateListener() {
        this.listener = null
    }

    /**
     * Handles htcmd commands and custom schemes.
     * @return true, if the url must not be loaded by the WebView
     */
    fun shouldOverrideUrl(context: Context, url: String): Boolean {
        Logger.i(logTagSuffix, "shouldOverrideUrl $url")
        if (url.matches(IGNORE_SCHEMES.toRegex())) {
            return true
        }
        val htcmd = htcmdUrlAdapter?.adapt(url)

        htcmd?.let {
            commandManager.handleCommand(it)
        }

        // A URL starting with htcmd is blocked even when the adapter gave no command. Other
        // non-network URLs, such as tel:123, are blocked only if handleWebViewScheme returns true;
        // http and https URLs are never blocked here.
        return if (url.startsWith("htcmd") || htcmd != null) {
            true
        } else !URLUtil.isNetworkUrl(url) && AndroidUtils.handleWebViewScheme(context, url)
    }

    /**
     * Called on every message posted from the page
     */
    open fun messageReceived(message: String) {
        Logger.i(logTagSuffix, "messageReceived $message")
        postMessageFlow.onNext(message)
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    fun onDebugMessageReceived(message: String) {
        messageReceived(message)
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: FragmentActivity
    ) {
        // Acts only on request code 9101 with RESULT_OK and a returned URI; any other result
        // leaves blobBase64Data in place.
        if (requestCode == 9101 &&
            resultCode == Activity.RESULT_OK) {

            data?.data?.let { uri ->
                var savedFile: File? = null
                // A file is written only when blob data was received; without it, nothing is
                // opened or emitted.
                blobBase64Data?.let {
                    savedFile = with(AndroidUtils) { activity.copyBlobFileTo(it, uri) }
                }
                savedFile?.let {
                    if (openPdfByDefault) {
                        AndroidUtils.openFile(activity, it, commonDialogs)
                    } else {
                        pdfReadyFlow.onNext(it.name)
                    }
                }
                // Cleared after every handled result that has a URI, whether or not the copy
                // produced a file.
                blobBase64Data = null
            }
        }
    }

    companion object {
        const val LOG_TAG = "UnifiedWebViewClient"
        const val DEFAULT_TIMEOUT = 30000L
        const val IGNORE_SCHEMES = "(wvjbscheme:|file:).*"
        const val WINDOW_POST = "windowPost"
        const val DOWNLOAD_PDF_FILE_BLOB_DATA = "DownloadPdfFileBlobData"
    }
}
