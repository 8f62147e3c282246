package com.bralevo.unified.messaging.inbox

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bralevo.middle.data.Repository
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.messaging.MessagingWrapperInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The inbox page: the messaging widget page from the configs CDN, shown in the web view, opened at
 * the message [inboxTitle] names when one is given (InboxFragment hands its message id in under that
 * name). Links the page opens go to openExternalUrlCallback instead of loading in the web view.
 */
class Inbox(
    private val repository: Repository,
    private val getUrls: GetUrls,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
    private val inboxTitle: String?,
) : MessagingWrapperInterface {

    var openExternalUrlCallback: ((String) -> Unit)? = null

    override suspend fun initWebView(webView: WebView) {
        // A message to open (the inbox toast's) is handed to the widget page, which opens it
        val page = if (inboxTitle == null) loadWebPage(repository, okHttpClient) else loadCode(repository, okHttpClient, "widget.html?messageId=$inboxTitle")
        withContext(Dispatchers.Main) {
            setupWebView(webView)
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.url?.let { openExternalUrlCallback?.invoke(it.toString()) }
                    return true
                }
            }
            webView.loadDataWithBaseURL(
                repository.configs.licenseeEnvironmentConfig.configsCdnPath + "/", page, "text/html", "UTF-8", null
            )
        }
    }
}
