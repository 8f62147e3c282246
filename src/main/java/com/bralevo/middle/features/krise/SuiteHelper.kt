/*
 * Fills bracketed placeholders in suite URLs, builds suite launch parameters and titles, and
 * answers JSON messages sent by the game-suite page. Shared mutable state (page, mode, sound,
 * lazily read language) feeds replacePlaceholders. The page is set by toShopPage or toMapPage and
 * mode by setUserStateFlow, so those calls must run before a URL is filled. RequestConsumer parses
 * each incoming string, dispatches on its "_type" and passes results to subclass hooks; the
 * options reply carries the sound state, the session token and the brand game ids.
 * getKRisePendingGames asks the wallet service for pending kingdoms_rise features and reports the
 * first one that is also a lobby game.
 */
package com.bralevo.middle.features.krise

import com.bralevo.gameplatform.GameLaunchMode
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.network.Network
import com.bralevo.middle.userservice.BrokenGamesInfo
import com.bralevo.middle.userservice.KriseGames
import com.bralevo.middle.userservice.NoBrokenGames
import com.bralevo.middle.userservice.UserService
import com.bralevo.ums.client.wallet.proxy.api.IWalletService
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerPendingGameFeaturesErrorResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerPendingGameFeaturesResponse
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.withErrorReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

object SuiteHelper {

    const val languagePlaceholder = "language"
    const val pagePlaceholder = "subpage"
    const val soundPlaceholder = "soundmuted"
    const val gameSuitePlaceholder = "gamesuite"
    const val modePlaceholder = "mode"

    const val GAME_TOKEN_BALANCE = "game_token_balance_by_context"
    const val KINGDOM_RISE_SUITE_NAME = "kingdoms_rise"
    const val SUBPAGE_SHOP = "featureshop"
    const val SUBPAGE_MAP = "gamesuitemap"
    const val kriseType = "krise"

    const val map = "gamesuitemap"
    const val shop = "featureshop"

    const val modeFun = "fun"
    const val modeReal = "real"

    /**
     * While null, the [soundmuted] placeholder is not filled, so replacePlaceholders strips it
     * when it appears as an "&name=[...]" segment.
     */
    var sound: Boolean? = null
    /**
     * Only toShopPage and toMapPage assign this, and nothing here clears it, so the last chosen
     * page stays in effect for later URLs.
     */
    private var page: String? = null
    var lastVisitedPage: String? = null
    /**
     * Holds "fun" until the user-state flow emits; suiteParams falls back to it when no launch
     * mode is given.
     */
    var mode = modeFun

    val defaultPlaceholders: Map<String, String> by lazy {
        hashMapOf(
            "clientType" to "casino",
            "clientPlatform" to "mobile"
            )
    }

    /**
     * Read once on first use, so a locale change after that is not reflected in filled URLs.
     */
    val language: String by lazy { I18N.get().currentLocale }


    /***
     * We need to set mode, depend of real or session login
     * @param flow
     */
    fun setUserStateFlow(flow: MutableStateFlow<UserState>) {
        // Each emission rewrites mode; errors are logged, and an error reaching catch ends the
        // collection.
        flow
            .onEach {
                try {
                    mode = if (it.isLoggedIn) modeReal else modeFun
                } catch (e: Throwable) {
                    Logger.e(e)
                }
            }
            .onCompletion {  }
            .catch { e -> Logger.e(e) }
            .launchIn(ioScopeNonCancelable)
    }

    fun replacePlaceholders(string: String): String {
        var result = string
        // Replacement runs only when a bracketed word exists, e.g. "mode=[mode]"; strings without
        // one are returned unchanged.
        if(Regex("[A-Za-z =]*\\[[A-Za-z ]*\\]").containsMatchIn(result)) {
            defaultPlaceholders.keys.forEach { key ->
                result = result.replace("[$key]", defaultPlaceholders[key]!!, true)
            }
            result = result.replace("[$languagePlaceholder]", language, true)
            // With no page chosen, [subpage] is left for the cleanup regex below.
            result = page?.let { result.replace("[$pagePlaceholder]", it, true) } ?: result
            result = result.replace("[$modePlaceholder]", mode, true)

            sound?.let {  result = result.replace("[$soundPlaceholder]", it.toString(), true) }

            // Drops any remaining "&key=[name]" segment, e.g. "x=1&soundmuted=[soundmuted]"
            // becomes "x=1" when sound is null; a leftover placeholder without a leading & stays.
            result = Regex("\\&[A-Za-z. =]*\\[[A-Za-z. ]*\\]").replace(result, "")
        }
        return result
    }

    /**
     * Returns this so a call such as toShopPage().replacePlaceholders(url) fills [subpage] with
     * "featureshop".
     */
    fun toShopPage(): SuiteHelper {
        page = shop
        lastVisitedPage = shop
        return this
    }

    fun toMapPage(): SuiteHelper {
        page = map
        lastVisitedPage = map
        return this
    }

    fun suiteParams(
        suite: String? = null,
        realMode: GameLaunchMode? = null
        ): Map<String, String> {
        val mSuite = suite?:KINGDOM_RISE_SUITE_NAME
        // An explicit launch mode wins: REAL_MODE gives "real" and any other value gives "fun";
        // null falls back to the current mode.
        val mMode = realMode?.let { if(realMode == GameLaunchMode.REAL_MODE) modeReal else modeFun } ?: mode

        return mapOf(
            modePlaceholder to mMode,
            gameSuitePlaceholder to mSuite
        )
    }

    fun suiteTitleForName(suite: String): String {
        // For example "kingdoms_rise" gives the key "KINGDOMS_RISE_TITLE"; a lookup that returns
        // the key itself counts as a missing translation and yields "".
        val titleKey = "${suite}_title".uppercase(Locale.getDefault())
        val title = I18N.get(titleKey)
        return if (title == titleKey) "" else title
    }

    fun isSuiteActionSupported(licenseeSettings: LicenseeSettings, actionSuite: String?): Boolean {
        // False only for the kingdoms_rise suite when the licensee has it disabled; other suites
        // and a null suite are always supported.
        return if( KINGDOM_RISE_SUITE_NAME == actionSuite && !licenseeSettings.isKriseEnabled) false else true
    }

    suspend fun makeClientOptionsResponse(userService: UserService, gamesRepository: GamesRepository): String {
        val json = JSONObject()
        json.put(
            "_type",
            "com.pt.casino.client.integration.gamesuite.options.GetClientOptionsResponse"
        )
        json.put("sound", JSONObject())
        json.getJSONObject("sound")
            .put("muted", sound)
        json.getJSONObject("sound")
            .put("soundLevel", 100)
        // When the token is empty, the "user" object is left out of the reply.
        val userSessionToken: String = userService.getNonIdToken().orEmpty()

        if (userSessionToken.isNotEmpty()) {
            json.put("user", JSONObject())
            json.getJSONObject("user")
                .put("sessionToken", userSessionToken)
        }

        addGpasGames(json, gamesRepository)
        return json.toString()
    }

    /**
     * The result of the wallet call is not used here.
     */
    fun makeBalanceRequest(network: Network) {
        network.networkManager
            .getServiceImplementation(IWalletService::class.java)
            .getPlayerGameSuiteInfo(
                listOf(GAME_TOKEN_BALANCE)
            )
    }

    /**
     * Writes games.available as an array of the repository's brand game ids, replacing any
     * existing "games" entry in the options.
     */
    fun addGpasGames(jsonOptions: JSONObject, repository: GamesRepository) {
        val games = JSONObject()
        jsonOptions.put("games", games)
        val games_available = JSONArray()
        repository.brandGamesIds.forEach {
            games_available.put(it)
        }
        games.put("available", games_available)
    }

    suspend fun getKRisePendingGames(middleLayer: IMiddleLayer): BrokenGamesInfo = withContext(Dispatchers.IO) {
        val list = withErrorReturn(emptyList<String>()) {
            // Bounds the wallet call to 10 000 ms; on timeout or another failure the empty
            // fallback list leads to NoBrokenGames.
            val res = withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                middleLayer.network
                    .networkManager
                    .apiCall(
                        UMSGW_GetPlayerPendingGameFeaturesResponse::class.java,
                        UMSGW_GetPlayerPendingGameFeaturesErrorResponse::class.java
                    ){ service ->
                        service.getServiceImplementation(IWalletService::class.java)
                            .getPlayerPendingGameFeatures()
                    }
            }

            Logger.d("GWEventUMS_PLAYER_GAME_SUITES: ${res.data.gameFeatures}")

            // Keeps only kingdoms_rise features whose game type the lobby knows, so a feature for
            // an unknown game is ignored.
            res.data.gameFeatures
                .filter { it.gameSuiteCode == KINGDOM_RISE_SUITE_NAME }
                .map { it.gameType }
                .filter { middleLayer.gamesRepository.getLobbyGame(it) != null }
        }
        // Only the first matching game is reported, even when several are pending.
        if (list.isEmpty()) NoBrokenGames else KriseGames(list[0])
    }

    /**
     * Being a (String) -> Unit, an instance can be passed directly as the callback for messages
     * from the suite page.
     */
    abstract class RequestConsumer(
        val userService: UserService,
        val gamesRepository: GamesRepository,
        private val uiScope: CoroutineScope,
    ) : (String) -> Unit {
        override fun invoke(t: String) {
            Logger.d { "!!!! request is $t" }
            // The literal "undefined" is ignored.
            if(t != "undefined") {
                // Malformed JSON gives null, and then only the close-marker check below can apply.
                val jsonObj = try {
                    JSONObject(t)
                }catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                if(jsonObj!= null && jsonObj.has("_type")) {
                    // An unrecognised "_type" is ignored.
                    when(jsonObj["_type"]) {
                        "com.pt.casino.client.integration.gamesuite.options.GetClientOptionsRequest" -> {
                            uiScope.launch {
                                try {
                                    // The added Job detaches the reply building from uiScope's
                                    // cancellation, although the wait here can still be cancelled;
                                    // makeRequest then runs in the uiScope coroutine.
                                    val response = withContext(Dispatchers.IO + Job()) {
                                        makeClientOptionsResponse(
                                            userService,
                                            gamesRepository
                                        )
                                    }
                                    Logger.d { "Compressed Response: $response" }
                                    makeRequest(response)
                                } catch (e: Throwable) {
                                    // Cancellation gets an extra debug line naming the calling
                                    // frame and is still logged as an error.
                                    if (e is CancellationException) {
                                        Logger.d { "Cancellation of ${Thread.currentThread().stackTrace[2]}" }
                                    }
                                    Logger.e(e)
                                }
                            }
                        }
                        "com.pt.casino.client.integration.gamesuite.CloseGameSuiteClientNotification" -> {
                            close()
                        }
                        "com.pt.casino.client.integration.gamesuite.OpenGameNotification" -> {
                            // The message is parsed again to read its gameCode.
                            JSONObject(t).getString("gameCode").let {
                                openGame(it)
                            }
                        }
                    }
                } else if("{close-cp-iframe}" == t) {
                    close()
                }
            }
        }

        /**
         * Hooks for subclasses: close the suite, send a reply to the page, and launch a game by
         * code.
         */
        abstract fun close()
        abstract fun makeRequest(req: String)
        abstract fun openGame(code: String)

    }

}
