package com.bralevo.unified.messaging.chat

import android.webkit.WebView
import com.bralevo.middle.data.Repository
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.messaging.MessagingWrapperInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The live chat page: the messaging widget page from the configs CDN, shown in the web view.
 */
class Chat(
    private val repository: Repository,
    private val getUrls: GetUrls,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
) : MessagingWrapperInterface {

    override suspend fun initWebView(webView: WebView) {
        val page = loadWebPage(repository, okHttpClient)
        withContext(Dispatchers.Main) {
            setupWebView(webView)
            webView.loadDataWithBaseURL(
                repository.configs.licenseeEnvironmentConfig.configsCdnPath + "/", page, "text/html", "UTF-8", null
            )
        }
    }
}
