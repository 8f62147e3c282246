/*
 * Builds and checks the launch URL for an HTML game shown in a web view, on top of the lobby
 * interface that supplies settings, URL templates and user state. getGameUrl picks a template or a
 * configured URL, has the lobby fill it in with overridden placeholders, then addAdditionalParams
 * rewrites the query for the scroll feature, display state, technology and play mode. Real mode is
 * mirrored into the lobby whenever it changes. setCurrentUrl must be called before isUrlToGame can
 * spot a link to another game.
 */
package com.bralevo.unified.html.game

import android.net.Uri
import android.webkit.URLUtil
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.HtcmdCommandManager
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.html.model.GameDisplayState

class HtmlGameModel(
    private val webViewClient: UnifiedWebViewClient,
    val lobby: GamesLobbyInterface,
    private val gameInfo: LobbyGameInfo,
    isRealMode: Boolean,
    var gameDisplayState: GameDisplayState,
    override val withGameScrollFeature: Boolean) : HtmlGameContract.Model{

    override val gameId: String = gameInfo.id
    override val integrationType: GameInfo.IntegrationType? = gameInfo.integrationType

    /**
     * The setter pushes the new mode to the lobby before storing it; the initializer does not run
     * the setter, so the init block does the same for the constructor value.
     */
    override var isRealMode: Boolean = isRealMode
        set(value) {
            lobby.setRealMode(value)
            field = value
        }

    /**
     * Last URL recorded by setCurrentUrl; while it is null, isUrlToGame returns null.
     */
    private var currentUri: Uri? = null

    init {
        lobby.setRealMode(isRealMode)
    }

    override suspend fun getUrl(url: String): String? {
        return lobby.getUrl(url, gameId)
    }

    /**
     * Fallback template when the technology setting has no gameLaunchUrl; the scroll feature
     * selects gameScrollLaunchUrl instead of launchUrl, and a missing value yields a marker text
     * naming the technology rather than null.
     */
    private fun getUrlType(gameTechnology: String): String {
        val launchUrl = if (withGameScrollFeature) {
            lobby.getGameTechnologySetting(gameTechnology).gameScrollLaunchUrl
        } else {
            lobby.getGameTechnologySetting(gameTechnology).launchUrl
        }
        return launchUrl ?: "LAUNCH_URL_FOR_${gameTechnology}_IS_EMPTY"
    }

    /**
     * Uses the live game id only for LIVE games that have a non-empty one; otherwise the lobby
     * game id fills the template.
     */
    override suspend fun getGameUrl(): String? {
        var id = gameId
        // live games are launched by their live game id when one is set
        if (isLiveGame) {
            val lId = gameInfo.liveGameId
            if (lId.isNullOrEmpty().not()) {
                id = lId ?: gameId
            }
        }

        // In both branches gameLaunchUrl is taken whenever it is non-empty, so the mode does not
        // change the choice here.
        val urlType = when {
            isRealMode && lobby.getGameTechnologySetting(gameInfo.gameTechnology).gameLaunchUrl.isNullOrEmpty().not() -> {
                lobby.getGameTechnologySetting(gameInfo.gameTechnology).gameLaunchUrl
            }
            !isRealMode && lobby.getGameTechnologySetting(gameInfo.gameTechnology).gameLaunchUrl.isNullOrEmpty().not() -> {
                lobby.getGameTechnologySetting(gameInfo.gameTechnology).gameLaunchUrl
            }
            else -> null
        }

        val gameUrl = gameInfo.gameURL
        // A URL from the game info is considered only on white-label builds and only when
        // non-empty.
        val urlFromConf = when {
            lobby.isWhiteLabelBuild() && !gameUrl.isNullOrEmpty() -> gameUrl

            else -> null
        }

        // A configured URL that URLUtil accepts is used as is; one that fails the check is still
        // passed to the lobby as the template, ahead of gameLaunchUrl and the fallback.
        val url =  when {
            urlFromConf == null || !URLUtil.isValidUrl(urlFromConf) -> {
                val urlType = urlFromConf ?: urlType ?: getUrlType(gameInfo.gameTechnology)
                lobby.getUrl(
                    urlType,
                    id,
                    lobby.getGameVersionById(id),
                    gameInfo.tableId,
                    gameInfo.networkId,
                    gameInfo.physicalTableId,
                    getOverriddenPlaceholders())
            }
            else -> {
                urlFromConf
            }
        }

        return url?.addAdditionalParams()
    }

    /**
     * Only NGM and NGM_HTML games are checked: a URL with the same host and path as the current
     * one whose game query parameter names a different game known to the lobby returns that game
     * id; every other case returns null.
     */
    override fun isUrlToGame(url: String?): String? {
        return when {
            gameTechnology == GameTechnology.NGM_HTML || gameTechnology == GameTechnology.NGM -> {
                if (currentUri != null) {
                    val urlUri = Uri.parse(url)
                    if (currentUri?.host == urlUri.host &&
                        currentUri?.path == urlUri.path) {
                        val gameIdFromUrl = urlUri.getQueryParameter(GAME_PARAMETER_KEY)
                        if (gameIdFromUrl != null &&
                            gameIdFromUrl != gameId &&
                            lobby.isGameExists(gameIdFromUrl, true)) {
                            return gameIdFromUrl
                        }
                    }
                }
                null
            }
            else -> null
        }
    }

    override fun isGameExists(nextGameId: String): Boolean {
        return lobby.isGameExists(nextGameId, false)
    }

    override fun setCurrentUrl(url: String) {
        currentUri = Uri.parse(url)
    }

    /**
     * A null url throws here, since it is used as both the game id in the launch params and the
     * lookup key.
     */
    override fun isGameInstalled(url: String?): Boolean {
        val params = LaunchGameParams(gameId = url!!).apply {
            this.htmlGameLaunch = true
        }
        return lobby.isGameInstalled(url, params)
    }

    override val isLoggedIn get() = lobby.getUserInfo().isLoggedIn

    override val isGpasGame get() = gameTechnology.isGPAS()

    override val gameTechnology: GameTechnology
        get() {
            return GameTechnology.fromString(gameInfo.gameTechnology)
        }

    override val isRedirectMode get() = gameInfo.integrationType == GameInfo.IntegrationType.REDIRECT

    override val isIgtMode get() = gameInfo.integrationType == GameInfo.IntegrationType.IGT

    override val isRealityCheckEnabled get() =
        lobby.getLicenseeSettings().realityCheck.isInGameEnabled

    override val htcmdListenersRegistrar: HtcmdCommandManager get() = webViewClient.commandManager

    /**
     * Rebuilds the query without the given key; for a name that repeats, only its first value is
     * kept, as getQueryParameter returns only that one.
     */
    private fun Uri.removeUriParameter(key: String): Uri {
        val params = queryParameterNames
        val newUri = buildUpon().clearQuery()
        params
            .filterNot { it == key }
            .forEach { newUri.appendQueryParameter(it, getQueryParameter(it)) }

        return newUri.build()
    }

    private fun Uri.addUriParameter(key: String, value: String): Uri {
        return buildUpon().appendQueryParameter(key, value).build()
    }

    /**
     * Any skipRender already in the URL is dropped first, so it appears once and only for the BLUE
     * display state.
     */
    private fun String.addAdditionalParams(): String {
        var currentUri = Uri.parse(this)

        if (withGameScrollFeature) {
            // Forcing runType, replacing any value already in the url.
            val newUri = currentUri
                .removeUriParameter("runType")
                .addUriParameter("runType", "nativegallery")
                .removeUriParameter(SKIP_RENDER_PARAMETER_KEY)
            currentUri = newUri

            if (gameDisplayState == GameDisplayState.BLUE) { // Adding skipRender param bcs of Color Blue.
                currentUri = newUri.addUriParameter(SKIP_RENDER_PARAMETER_KEY, SKIP_RENDER_FOR_BACKGROUND_LOAD)
            }
        }

        val builder = currentUri.buildUpon()

        val additionalParams = getAdditionalQueryParams()
        // BINGO and BINGO_SLOTS games get no extra query parameters.
        if(gameInfo.gameTechnology != GameTechnology.BINGO.value && gameInfo.gameTechnology != GameTechnology.BINGO_SLOTS.value){
            additionalParams.forEach {
                builder.appendQueryParameter(it.key, it.value)
            }
        }

        // 1 - real mode, 2 - fun mode for logged in users, 0 - otherwise
        val actualMODE = when {
            isRealMode -> 1
            lobby.getUserInfo().isLoggedIn && lobby.isDemoModeLoggedInEnabled() && isGameSupportFunMode() -> 2
            else -> 0
        }

        val urlWithActualMODE=builder.build().toString()
        // Rewrites the digit after the last "real=" that is followed by a digit; for example
        // "a?real=0&b=1" in real mode becomes "a?real=1&b=1", and a URL without such a pair is
        // returned unchanged.
        return urlWithActualMODE.replaceFirst(REAL_PARAM_REGEX, "$1$actualMODE$3")
    }

    fun isPOPGame(): Boolean {
        return gameId.startsWith(POP_GAME_PREFIX)
    }

    /**
     * Games whose id starts with the POP prefix are treated as not supporting fun mode, which
     * keeps mode 2 away from them.
     */
    fun isGameSupportFunMode(): Boolean {
        return !isPOPGame()
    }

    /**
     * These values are handed to the lobby's getUrl together with the template; the temptoken
     * value is a further placeholder, livetoken for LIVE games and htmltoken for the rest.
     */
    fun getOverriddenPlaceholders(): Map<String, String> {
        val result = HashMap<String, String>()

        // Adding skipRender param bcs of Color Blue.
        if (gameDisplayState == GameDisplayState.BLUE) {
            result[SKIP_RENDER_PARAMETER_KEY] = SKIP_RENDER_FOR_BACKGROUND_LOAD
        }

        when (gameTechnology) {
            GameTechnology.LIVE -> {
                result["temptoken"] = "{livetoken}"
            }
            else -> {
                result["temptoken"] = "{htmltoken}"
            }
        }

        return result
    }

    override val isLiveGame: Boolean
        get() = gameTechnology == GameTechnology.LIVE

    /**
     * Only NGM and NGM_HTML games get the viewport and swipeUpOff parameters; other technologies
     * get an empty map.
     */
    fun getAdditionalQueryParams(): MutableMap<String, String> {
        val result = HashMap<String, String>()

        when(gameTechnology) {
            GameTechnology.NGM_HTML, GameTechnology.NGM -> {
                result[VIEWPORT_PARAM_NAME] = VIEWPORT_PARAM_VALUE
                result[SWIPEUPOFF_PARAM_NAME] = SWIPEUPOFF_PARAM_VALUE
            }
            else -> {
                // DO NOTHING
            }
        }
        return result
    }

    companion object {
        const val GPAS_GAME_PREFIX = "gpas_"
        const val POP_GAME_PREFIX = "pop_"
        const val GAME_MODE_PARAM = "real"
        /**
         * Group 1 keeps everything up to "real=", group 2 is the single mode digit and group 3
         * keeps the rest; the greedy first group makes the last matching occurrence the one
         * replaced.
         */
        val REAL_PARAM_REGEX = Regex("(^.*$GAME_MODE_PARAM=)(\\d)(.*$)")
        const val GAME_PARAMETER_KEY = "game"
        const val SKIP_RENDER_PARAMETER_KEY = "skipRender"
        const val SKIP_RENDER_FOR_BACKGROUND_LOAD = "true"
        const val VIEWPORT_PARAM_NAME = "viewport"
        const val VIEWPORT_PARAM_VALUE = "css"
        const val SWIPEUPOFF_PARAM_NAME = "swipeUpOff"
        const val SWIPEUPOFF_PARAM_VALUE = ""
    }
}
