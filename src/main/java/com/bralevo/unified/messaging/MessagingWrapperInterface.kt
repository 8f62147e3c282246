/*
 * Defines shared behaviour for messaging wrappers that download page text from the licensee CDN
 * directory and prepare a WebView to host it. loadCode and loadWebPage both build a GET URL from
 * configsCdnPath and run the OkHttp call on the IO dispatcher, suspending until
 * ContinuationCallback resumes them. Each returns the body as a string or throws
 * InitializationException on a non-2xx status. setupWebView enables JavaScript and DOM storage and
 * routes page alert and confirm dialogs to the enclosing ExternalMessagingFragment, while
 * initWebView is left to implementers.
 */
package com.bralevo.unified.messaging

import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.findFragment

import com.bralevo.middle.data.Repository
import com.bralevo.unified.utils.coroutines.ContinuationCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

interface MessagingWrapperInterface {

    companion object {

        const val JS_ERROR_CALLBACK = "callbacks.onErrorCallback()"

        const val JS_LOADED_CALLBACK = "callbacks.onInboxLoadedCallback()"

        const val JS_CHAT_LOADED_CALLBACK = "callbacks.onChatLoadedCallback()"

        const val JS_CLOSE_CALLBACK = "callbacks.onCloseChat()"

        const val JS_LOGIN_CALLBACK = "callbacks.onShouldLoginCallback()"

        /**
         * The callbacks object must be exposed to page scripts under this name for the expressions
         * above to resolve.
         */
        const val JS_OBJECT_CALLBACKS = "callbacks"

    }

    class InitializationException : Exception()

    /**
     * The file name is appended after a slash, so a configsCdnPath of "base" with templateFile
     * "t.html" requests "base/t.html".
     */
    suspend fun loadCode(
        repository: Repository,
        okHttpClient: OkHttpClient,
        templateFile: String
    ): String = withContext(Dispatchers.IO) {

        val path =
            repository.configs.licenseeEnvironmentConfig.configsCdnPath + "/" + templateFile
        val request = Request.Builder()
            .get()
            .url(path)
            .build()
        val call = okHttpClient.newCall(request)
        /**
         * Turns OkHttp's asynchronous enqueue into a suspension point, and registering the
         * callback with invokeOnCancellation passes coroutine cancellation on to it.
         */
        val response = suspendCancellableCoroutine<Response> { continuation ->
            ContinuationCallback(call, continuation).also { callback ->
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }
        }
        /**
         * A missing response body throws NullPointerException; non-2xx status codes throw
         * InitializationException.
         */
        if (!response.isSuccessful) {
            // The body of a failed response is never read, so it is closed here to release the
            // connection before throwing.
            response.close()
            throw InitializationException()
        }
        /**
         * string() reads the whole body into memory and closes the response.
         */
        response.body?.string()!!
    }

    /**
     * Follows the same request and error path as loadCode, with the file name fixed to
     * widget.html.
     */
    suspend fun loadWebPage(
        repository: Repository,
        okHttpClient: OkHttpClient
    ): String = withContext(Dispatchers.IO) {

        val path = repository.configs.licenseeEnvironmentConfig.configsCdnPath + "/widget.html"
        val request = Request.Builder()
            .get()
            .url(path)
            .build()
        val call = okHttpClient.newCall(request)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            ContinuationCallback(call, continuation).also { callback ->
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }
        }
        if (!response.isSuccessful) {
            response.close()
            throw InitializationException()
        }
        response.body?.string()!!
    }


    fun setupWebView(webView: WebView) {
        with(webView) {
            // Lets page media start without a user tap.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = false
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            // File access stays on, but the next two settings stop file-URL pages from reading
            // other files or other origins.
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webChromeClient = object : WebChromeClient() {

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // The boolean tells showWebViewAlert whether the dialog is a confirm: false
                    // here, true in onJsConfirm.
                    view?.findFragment<ExternalMessagingFragment>()
                        ?.showWebViewAlert(message, result, false)
                    // Returning true tells WebView that the app handles the dialog, so WebView
                    // shows none of its own. The fragment must then confirm or cancel the
                    // JsResult, or the page's script stays blocked.
                    return true
                }

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    view?.findFragment<ExternalMessagingFragment>()
                        ?.showWebViewAlert(message, result, true)
                    return true
                }
            }
        }
    }
    suspend fun initWebView(webView: WebView)
}
