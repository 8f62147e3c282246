/*
 * Runs a licensee-supplied adapter script in a hidden WebView to turn the externally hosted config
 * JSON into this app's config, then stores what the script returns. processJson first resolves the
 * games and lobby asset library URLs into two fields. It then downloads the external JSON through
 * loadJson and substitutes it, the raw root config and two variable declarations into the script.
 * It suspends until the script calls WebAppInterface or 20 seconds pass. The returned root_config
 * replaces the repository configs, keeping the current CDN paths, and an Error section becomes the
 * repository error config.
 */
package com.bralevo.middle.configmanager

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bralevo.game.GameLayer
import com.bralevo.game.download.GameDownloadInfoProvider
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.ErrorConfig
import com.bralevo.middle.model.config.lobby.style.applyCommonGameInfoStyle
import com.bralevo.middle.model.menu.applyCommonStyle
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onSuccess
import com.bralevo.utils.AppUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class JsonAdapter(
    private val context: Context,
    private val getUrls: GetUrls,
    private val repository: Repository,
    private val gamesRepository: GamesRepository,
    private val mGameDownloadInfoProvider: GameDownloadInfoProvider,
    private val gameLayer: GameLayer
) {

    /**
     * Receives the result of the adapter script from the web view
     */
    inner class WebAppInterface {
        /**
         * Set to the waiting coroutine before the page is loaded, so a result posted by the script
         * has something to resume.
         */
        var continuation: Continuation<String>? = null

        /**
         * The script reaches this method as jsInterface.messageHandlers(value), because the object
         * is registered under JS_INTERFACE.
         */
        @JavascriptInterface
        fun messageHandlers(value: String) {
            // Every occurrence of the plain text u003C becomes '<' before the coroutine resumes,
            // so "au003Cb" arrives as "a<b".
            continuation?.onSuccess(value.replace("u003C", "<"))
        }
    }

    companion object {
        val TAG: String = JsonAdapter::class.java.simpleName
        const val JS_INTERFACE = "jsInterface"
        /**
         * ROOT_JSON_KEY and BET365_JSON_KEY are placeholder texts inside the adapter script,
         * replaced case-sensitively with JSON literals.
         */
        const val ROOT_JSON_KEY = "root_config_json"
        const val BET365_JSON_KEY = "bet365json_json"
        /**
         * GOOGLE_PLAY_BUILD and IMAGE_LIBRARY must match the script's declarations character for
         * character, or the replacement silently does nothing.
         */
        const val GOOGLE_PLAY_BUILD = "var isGooglePlayBuild = false;"
        const val IMAGE_LIBRARY = "var assetsBaseURL;"
        const val START_JAVASCRIPT_TAG = "<script type=\"text/javascript\">"
        const val END_JAVASCRIPT_TAG = "</script>"
    }

    /**
     * Both libraries start empty and are only reassigned when the block URL lookup returns
     * entries; gamesAssetsLibrary is later passed as the brand location suffix.
     */
    private var gamesAssetsLibrary: String? = ""
    private var lobbyAssetsLibrary: String? = ""

    /**
     * Loads the json from the IMS json url
     */
    suspend fun loadJson(loader: FilesLoader): String = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher, and whatever text the loader returns is handed back
        // unchanged.
        val url = getUrls.getUrl(UrlType.IMS_URL_JSON)
        Logger.d(TAG, url)
        loader.loadFile(url)
    }

    /**
     * Parse server response and store results to repository and specific places
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun processJson(loader: FilesLoader) {
        withContext(Dispatchers.IO) {

            // With external config disabled, nothing is downloaded and the repository keeps its
            // current configs.
            if (!repository.configs.licenseeSettings.isExternalConfigEnabled) {
                return@withContext
            }

            val blockUrlsTypes = listOf(
                UrlType.GAMES_ASSETS_LIBRARY.id,
                UrlType.LOBBY_ASSETS_LIBRARY.id,
                UrlType.IMAGE_LIBRARY.id
            )

            // A failed URL lookup becomes an empty map, which skips asset resolution and leaves
            // both libraries at their previous values.
            val blockUrls = try {
                getUrls.getUrls(blockUrlsTypes)
            } catch (ex: Exception) {
                hashMapOf<String, String>()
            }

            if (blockUrls.isNotEmpty()) {
                // A type id is first translated through urlsMapping and falls back to the id
                // itself when unmapped.
                gamesAssetsLibrary =
                    blockUrls[(repository.urlsMapping[UrlType.GAMES_ASSETS_LIBRARY.id]
                        ?: UrlType.GAMES_ASSETS_LIBRARY.id)]

                lobbyAssetsLibrary =
                    blockUrls[(repository.urlsMapping[UrlType.LOBBY_ASSETS_LIBRARY.id]
                        ?: UrlType.LOBBY_ASSETS_LIBRARY.id)]

                if (gamesAssetsLibrary.isNullOrBlank()) {
                    gamesAssetsLibrary =
                        repository.configs.licenseeEnvironmentConfig.gamesAssetsCdnPath
                }

                // The lobby library falls back first to the image library URL and then to the
                // configured lobby CDN path.
                if (lobbyAssetsLibrary.isNullOrBlank()) {
                    lobbyAssetsLibrary = blockUrls[(repository.urlsMapping[UrlType.IMAGE_LIBRARY.id]
                        ?: UrlType.IMAGE_LIBRARY.id)]
                }

                if (lobbyAssetsLibrary.isNullOrBlank()) {
                    lobbyAssetsLibrary =
                        repository.configs.licenseeEnvironmentConfig.lobbyAssetsCdnPath
                }

                if (repository.configs.licenseeSettings.isExternalImageLibraryEnabled) {
                    repository.configs.licenseeEnvironmentConfig.gamesAssetsCdnPath =
                        gamesAssetsLibrary!!
                }
            }
            val bet365Json = loadJson(loader)
            // A null script throws IllegalStateException. An empty script passes here and fails
            // once the WebView stage is reached.
            val adapterJs = checkNotNull(repository.adapterJs) {
                "Json adapter  is missed in configs"
            }

            val htmlString = if (adapterJs.isNotEmpty()) {
                // A raw config that is not valid JSON throws JSONException here, outside the catch
                // further down, so it reaches the caller.
                val rootConfig = JSONObject(repository.getRawConfig())
                val googlePlayBuild =
                    GOOGLE_PLAY_BUILD.replace("false", AppUtils.isGooglePlayBuild(context).toString())
                // JSONObject.quote yields a JavaScript string literal. A null library becomes the
                // text "null" and is emitted as the quoted string "null".
                val imageLibrary = "var assetsBaseURL = ${JSONObject.quote(lobbyAssetsLibrary.toString())};"
                adapterJs
                    .replace(ROOT_JSON_KEY, rootConfig.toString(), false)
                    .replace(BET365_JSON_KEY, toJsonLiteral(bet365Json), false)
                    .replace(GOOGLE_PLAY_BUILD, googlePlayBuild, false)
                    .replace(IMAGE_LIBRARY, imageLibrary, false)
            } else {
                null
            }

            val parsedHtml = try {
                // 20 000 ms cover both page loading and the script's callback. Only a timeout is
                // converted to JsonAdapterException with a localized message.
                withTimeout(TimeUnit.SECONDS.toMillis(20)) {
                    // The WebView is created, configured and loaded on the main thread.
                    withContext(Dispatchers.Main) {
                        // Declared outside the suspending block so the finally clause can destroy
                        // the WebView after a result, an error or a timeout cancellation.
                        var adapterWebView: WebView? = null
                        try {
                        suspendCancellableCoroutine<String> { cont ->
                            if (htmlString?.isNotEmpty() == true) {
                                val webView = WebView(context).also { adapterWebView = it }.apply {
                                    settings.javaScriptEnabled = true
                                    settings.defaultTextEncodingName = "utf-8"
                                    val wai = WebAppInterface().apply { continuation = cont }
                                    // The interface is added after the blank page, and injected
                                    // objects only appear on the next page load. The page loaded
                                    // below therefore sees jsInterface.
                                    loadUrl("about:blank")
                                    addJavascriptInterface(wai, JS_INTERFACE)
                                }

                                // A script without a closing script tag is treated as bare
                                // JavaScript and wrapped. Otherwise it is loaded as a complete
                                // HTML document.
                                if (!htmlString.contains(END_JAVASCRIPT_TAG)) {
                                    webView.loadDataWithBaseURL(
                                        null,
                                        START_JAVASCRIPT_TAG + htmlString + END_JAVASCRIPT_TAG,
                                        "text/html; charset=utf-8",
                                        "utf-8",
                                        null
                                    )
                                } else {
                                    webView.loadDataWithBaseURL(
                                        null,
                                        htmlString,
                                        "text/html; charset=utf-8",
                                        "utf-8",
                                        null
                                    )
                                }
                            } else {
                                cont.onError(Throwable("adapterJs is empty"))
                            }
                        }
                        } finally {
                            adapterWebView?.destroy()
                        }
                    }
                }
            } catch (ex: TimeoutCancellationException) {
                throw JsonAdapterException(I18N["LOBBY_JSON_VALIDATION_ERROR"])
            }

            Logger.d(TAG, parsedHtml)
            // An empty result, or the literal text "null", is rejected with a plain Throwable
            // rather than JsonAdapterException.
            if (parsedHtml.isEmpty() || parsedHtml == "null") {
                throw Throwable("Error parsing adapterJs")
            }

            try {
                // Waits for every job in ConfigJsonParser.lazyConfigParserJobs to complete before
                // the configs are read and replaced.
                ConfigJsonParser.lazyConfigParserJobs.joinAll()

                // Parsing comes before the reset and the CDN flag change, so a malformed result
                // leaves download info and the CDN flag untouched.
                val parsedJson = JSONObject(parsedHtml)
                mGameDownloadInfoProvider.reset()
                gamesRepository.setUseDefaultCdn(false)

                if (parsedJson.has("root_config")) {
                    // Snapshot of the current environment config, taken before setConfigs, whose
                    // four CDN paths are copied into the new config.
                    val urls = repository.getConfigs().licenseeEnvironmentConfig
                    // Inside also, repository.configs still refers to the previous configs. The
                    // shared lobby style applied to the new layout therefore comes from the old
                    // lobbyCommon.
                    repository.setConfigs(ConfigJsonParser.moshi.adapter(Configs::class.java).fromJson(
                        parsedJson["root_config"].toString()
                    )!!.also { json ->
                        json.lobbyLayout.applySharedConfig(repository.configs.lobbyCommon.getConfigStyle("shared:shared_"))
                        json.lobbyCommon.initialize()
                        // keep the cdn paths of the current config
                        json.licenseeEnvironmentConfig.gamesAssetsCdnPath = urls.gamesAssetsCdnPath
                        json.licenseeEnvironmentConfig.lobbyAssetsCdnPath = urls.lobbyAssetsCdnPath
                        json.licenseeEnvironmentConfig.gamesCdnPath = urls.gamesCdnPath
                        json.licenseeEnvironmentConfig.configsCdnPath = urls.configsCdnPath

                        // A menu style is merged with the common side-navigation style only when
                        // the new config defines one.
                        json.menuConfig.lobbyMenuStyle?.let { menuStyle ->
                            menuStyle.applyCommonStyle(
                                repository.commonStyles.requireConfigStyle("menu_style:android_side_navigation_bar")
                            )
                        }

                        // Each game info screen variant is merged with its matching common style
                        // only if the new config contains it. The two checks are independent.
                        json.lobbyCommon.getConfigStyle("screen_game_info:new_game_info")?.let { gameInfoStyle ->
                            gameInfoStyle.applyCommonGameInfoStyle(
                                repository.commonStyles.requireConfigStyle("screen_game_info:new_game_info")
                            )
                        }

                        json.lobbyCommon.getConfigStyle("screen_game_info:game_info")?.let { gameInfoStyle ->
                            gameInfoStyle.applyCommonGameInfoStyle(
                                repository.commonStyles.requireConfigStyle("screen_game_info:game_info")
                            )
                        }
                    })
                    // getConfigs now returns the newly stored configs. If asset resolution was
                    // skipped, the suffix keeps its earlier value.
                    gamesRepository.setGameContentConfig(
                        config = repository.getConfigs().gameContent,
                        brandLocationSuffix = gamesAssetsLibrary
                    )
                    // Runs only after a new root config has been stored, so the cached recently
                    // played list is rebuilt against the new game content.
                    gameLayer.recentlyPlayed.refreshCachedGamesList()
                }

                // Checked independently of root_config, so a result can update the configs, the
                // error config, both or neither.
                if (parsedJson.has("Error")) {
                    repository.errorConfig = ConfigJsonParser.moshi.adapter(ErrorConfig::class.java).fromJson(
                        parsedJson["Error"].toString()
                    )
                }
            } catch (ex: JSONException) {
                // Only JSON errors are logged and swallowed. Other exceptions, including a null
                // Moshi result, propagate to the caller.
                Logger.e(TAG, "", ex)
            }
        }
    }

    /**
     * Re-serializes a JSON document so that it can be embedded as a literal into the adapter script
     */
    private fun toJsonLiteral(json: String): String {
        // An object {"a":1} is re-serialized as {"a":1}. A bare word abc, read as a string,
        // becomes "abc". Empty input throws JSONException, which escapes processJson.
        val value = JSONTokener(json).nextValue()
        return if (value is String) JSONObject.quote(value) else value.toString()
    }

    /**
     * custom exception for json adapter errors
     */
    class JsonAdapterException : Exception {
        /**
         * The message may be null, and it comes from I18N when a timeout occurs.
         */
        constructor(message: String?) : super(message)
    }
}
