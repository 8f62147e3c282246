/*
 * Helpers that decide how the app opens a link and cover several small lobby tasks.
 * openUrlWithMode is the entry point: a URL id is first resolved on the IO dispatcher and fed back
 * into the same method, then a full URL is routed to the external browser, a custom tab or the
 * openNative callback. The open mode comes from the caller or is read from the raw URL, and the
 * openIn parameter is then stripped. Statistics, configs and URL parameters come from the
 * MiddleLayer held by the LobbyApplication of the context's activity. The rest convert last-login
 * dates, build promotion download targets, override display density and resolve relative URLs.
 */
package com.bralevo.unified.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.OpenMode
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.SimpleStatistics
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.model.ClientType
import com.bralevo.unified.commons.webkit.HtcmdMitIdAuthHandler
import com.bralevo.unified.notifications.ServerNotificationBlocker
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import com.bralevo.utils.ActivityCodes
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Utils {
    /**
     * isUrlId checks these three prefixes, but handleRelativeUrl checks only the two HTTP ones;
     * the matches are case-sensitive.
     */
    const val HTTP_PREFIX  = "http://"
    const val HTTPS_PREFIX = "https://"
    const val FILE_PREFIX = "file://"

    const val SLOT_CATEGORY_INDICATOR = "slot"
    const val STATUS_BAR_ICONS_DARK = "dark"
    // densityDpi overrides keyed by Build.MODEL
    private val fixedDensityDpiMap = hashMapOf<String, Int>(
        "Nexus 5X" to 480,
        "Nexus 6P" to 640,
        "Lenovo A850+" to 290,
        "Pixel" to 500,
        "Pixel XL" to 664,
        "Pixel C" to 300,
        "MI NOTE LTE" to 480,
        "SM-N910H" to 664
    )

    /**
     * Returns at once and opens nothing when a BaseActivity reports no connection. Otherwise the
     * call either starts an async resolve and returns, or opens the URL now.
     */
    fun openUrlWithMode(
        context: Context,
        urls: GetUrls? = null,
        rawUrl: String,
        clientType: ClientType,
        mode: OpenMode? = null,
        scope: FragmentScope? = null,
        screenNameForUrl: String = rawUrl,
        @SuppressLint("UseKtx") params: Map<String, String> = emptyMap(),
        openNative: (url: String, scope: FragmentScope?, screenName: String) -> Any = { url, scope, screenName ->
            AndroidUtils.openUrlInWebView(context, url, showToolbar = false, fragmentScope = scope, statistics = getStatistics(context))
        }
    ) {
        // Contexts that are not a BaseActivity yield null here, so they skip the connection check.
        if ((context as? BaseActivity)?.checkConnection() == false) {
            return
        }

        // An id is only resolved when a GetUrls is given; with urls null, an id falls through and
        // is opened as if it were a URL.
        if (isUrlId(rawUrl) && urls != null) {
            Logger.d("openUrlWithMode: got url: $rawUrl, screenName is ${urls.getUrlMapping(rawUrl)}")
            // The resolve runs in uiScopeNonCancelable, so the second openUrlWithMode call runs in
            // that scope and not in the caller's frame.
            uiScopeNonCancelable.launch {
                try {
                    val resolvedUrl = withContext(Dispatchers.IO + Job()) {
                        urls.getUrl(rawUrl, params)
                    }
                    // The second pass takes its scope and screen name from the id's mapping in
                    // urls, and these replace whatever the caller passed.
                    openUrlWithMode(
                        context = context,
                        urls,
                        rawUrl = resolvedUrl,
                        clientType = clientType,
                        mode = mode,
                        scope = urls.getScopeForUrl(rawUrl),
                        screenNameForUrl = urls.getUrlMapping(rawUrl),
                        params = params,
                        openNative = openNative
                    )
                } catch (e: Throwable) {
                    // A cancellation is logged at debug level and then also logged as an error by
                    // the next line; any failure means nothing is opened.
                    if (e is CancellationException) {
                        Logger.d("Cancellation of ${Thread.currentThread().stackTrace[2]}: $e")
                    }
                    Logger.e("${e.message}")
                }
            }
            return
        }

        // The mode is read from rawUrl before openIn is removed, so an openIn value still picks
        // the mode while the opened url no longer carries it.
        val url = cutOpenConfiguration(rawUrl)
        when (mode ?: com.bralevo.utils.Utils.obtainUrlOpenMode(rawUrl)) {
            OpenMode.Browser    -> AndroidUtils.openUrlInExternalBrowser(context, url, screenNameForUrl, getStatistics(context))
            OpenMode.CustomTab  -> loadUrlInCustomTab(context, url, screenNameForUrl)
            // Only the WebView path gets the config's required parameters, and it keeps the bare
            // url when the middle layer or any config level is null.
            OpenMode.WebView    -> openNative(
                // append the required url parameters from the config
                context.getMiddleLayer()
                    ?.repository
                    ?.configs
                    ?.urlsConfig
                    ?.addRequiredParams(url) ?: url,
                scope,
                screenNameForUrl)
        }
    }

    /**
     * The screen is counted in statistics before launch, so a launch that throws has still been
     * recorded.
     */
    fun loadUrlInCustomTab(context: Context, url: String, pageName: String = url) {
        val intent = CustomTabsIntent.Builder()
            .setToolbarColor(context.getColor(R.color.splash_screen_background_color))
            .build()
        context.getMiddleLayer()?.statistics?.onScreenOpened("web_page_custom_tab", pageName)
        try {
            if (context is Activity) {
                // An Activity gets the URL as given and a result callback with request code
                // 513. Other contexts launch the raw URL.
                intent.intent.data = Uri.parse(url)
                context.startActivityForResult(intent.intent, ActivityCodes.OPEN_CUSTOM_TAB_REQUEST)
                // The flag is only set on the Activity path, where a result callback will arrive.
                ServerNotificationBlocker.bonusMessagesAndRealityCheckBlocked = true
            } else {
                intent.launchUrl(context, Uri.parse(url))
            }
        } catch (e: Exception) {
            Logger.e("${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * If the URL has no redirect URI, or only one app handles its scheme, the tab opens with the
     * plain overload. Otherwise nothing opens, and the handler gets the default error script.
     */
    fun loadUrlInCustomTab(context: Context, url: String, mitIdErrorHandler: (defaultError: String) -> Unit) {
        val formattedUrl = HtcmdMitIdAuthHandler.getRedirectUri(url)
        if (formattedUrl.isNullOrBlank() || HtcmdMitIdAuthHandler.onlyOneIntentCanHandleScheme(formattedUrl, context)) {
            loadUrlInCustomTab(context, url)
        } else {
            mitIdErrorHandler(HtcmdMitIdAuthHandler.makeDefaultErrorJS())
        }
    }

    fun cutOpenConfiguration(url: String): String = try {
        val uri = url.toUri()
        val queryParameterNames = uri.queryParameterNames
        if (queryParameterNames.contains("openIn")) {
            uri.buildUpon().clearQuery()
                .apply {
                    queryParameterNames.forEach {
                        if (it != "openIn") {
                            appendQueryParameter(it, uri.getQueryParameter(it))
                        }
                    }
                }.build()
                .toString()
        } else {
            url
        }
    } catch (e: Exception) {
        Logger.e("Failed to cleanup the url $url")
        url
    }

    /**
     * Any non-null string without these prefixes counts as an id, including "" and relative paths
     * such as "/a/b".
     */
    fun isUrlId(url: String?) =
        url != null && !url.startsWith(HTTP_PREFIX) && !url.startsWith(HTTPS_PREFIX) && !url.startsWith(FILE_PREFIX)

    /**
     * Each decoration is passed to addItemDecorationIfNotPresent in list order.
     */
    fun RecyclerView.addItemDecorations(
        list: List<RecyclerView.ItemDecoration>
    ) {
        list.forEach {
            addItemDecorationIfNotPresent(it)
        }
    }

    /**
     * Resolves the registration id off the main thread, then hands the full URL to openUrlWithMode
     * with mode null, so the URL's openIn value, if any, picks how it opens. No FragmentScope is
     * passed, so the scope stays null.
     */
    @SuppressLint("CheckResult")
    fun openRegistrationWithMode(context: Context, middleLayer: MiddleLayer, openNative: (url: String, scope: FragmentScope?, screenName: String) -> Any) {
        uiScopeNonCancelable.launch {
            try {
                val registrationUrl = withContext(Dispatchers.IO + Job()) {
                    middleLayer.getUrls.getUrl(UrlType.REGISTRATION.id, mutableMapOf())
                }
                openUrlWithMode(
                    context = context,
                    urls = middleLayer.getUrls,
                    rawUrl = registrationUrl,
                    clientType = middleLayer.repository.configs.licenseeSettings.clientType,
                    mode = null,
                    screenNameForUrl = middleLayer.getUrls.getUrlMapping(UrlType.REGISTRATION.id, false),
                    openNative = openNative
                )
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    Logger.d("Cancellation of ${Thread.currentThread().stackTrace[2]}: $e")
                }
                Logger.e("${e.message}")
            }
        }
    }

    /**
     * Returns null when no activity can be found for the context or the application has no middle
     * layer.
     */
    fun Context.getMiddleLayer(): MiddleLayer? {
        return (AndroidUtils.getContextActivity(this)?.application as LobbyApplication?)?.middleLayer
    }

    fun getStatistics(context: Context): SimpleStatistics? {
        return context.getMiddleLayer()?.statistics
    }

    fun getClientType(context: Context): ClientType? {
        return (AndroidUtils.getContextActivity(context)?.application as LobbyApplication?)?.middleLayer?.repository?.configs?.licenseeSettings?.clientType
    }

    /**
     * Reads the server string in the response format and time zone, subtracts the device offset,
     * and formats the result in the header format using the JVM default time zone. With an offset
     * of 3600000 the instant moves back one hour. Blank input, an unparseable date or any
     * exception gives "".
     */
    fun getLastLoginDateInServerTimezone(context: Context, dateFromServer: String?, repository: Repository, deviceGMTOffsetInMillis: Long): String {
        return if (dateFromServer.isNullOrBlank())
            ""
        else
            try {
                val userLocale = context.getAppLangLocale()
                val requestDateFormat  = repository.configs.licenseeSettings.lastLogin.headerTimeFormat
                val responseDateFormat = repository.configs.licenseeSettings.lastLogin.responseTimeFormat
                val serverTimeZone     = repository.configs.licenseeSettings.lastLogin.responseTimeZone
                val sdf = SimpleDateFormat(responseDateFormat, userLocale)
                sdf.timeZone = TimeZone.getTimeZone(serverTimeZone)
                // Returns "" from the whole function when parse returns null.
                val lastLogin = sdf.parse(dateFromServer) ?: return ""
                lastLogin.time = lastLogin.time - deviceGMTOffsetInMillis
                SimpleDateFormat(requestDateFormat, userLocale).format(lastLogin)
            } catch (e: Exception) {
                ""
            }
    }

    fun getDownloadItemForPromotions(context: Context, promotionItem: PromotionItem): DownloadItem {
        val fileName = Uri.parse(promotionItem.actionData?.url!!).lastPathSegment!!
        val path: String = "/promotions/$fileName"
        val targetFile = File(context.filesDir, path)
        return DownloadItemProvider.forSimpleUrl(promotionItem.actionData?.url!!, targetFile)
    }

    /**
     * Only models whose Build.MODEL exactly matches a key in fixedDensityDpiMap are changed. All
     * other devices keep their configuration.
     */
    fun fixDensityDpi(context: Context) {
        val model = Build.MODEL
        if (fixedDensityDpiMap.containsKey(model)) {
            val res = context.resources
            val conf = res.configuration
            conf.densityDpi = fixedDensityDpiMap[model]!!
            res.updateConfiguration(conf, res.displayMetrics)
        }
    }

    fun handleRelativeUrl(url: String?, baseUrl: String?): String? {
        var result = url
        if(url != null && url.isNotEmpty() && baseUrl != null && baseUrl.isNotEmpty()) {
            if(!url.startsWith(HTTP_PREFIX) && !url.startsWith(HTTPS_PREFIX)) {
                var path: String = url
                while(path.startsWith("/")) {
                    path = path.substring(1)
                }
                val uri = baseUrl.toUri()
                val scheme = uri.scheme
                val authority = uri.encodedAuthority
                val builder = Uri.Builder()
                // The path is appended encoded, so any query or fragment in url stays inside the
                // path text and is not parsed apart.
                builder.scheme(scheme).encodedAuthority(authority).appendEncodedPath(path)
                result = builder.build().toString()
            }
        }
        return result
    }
}
