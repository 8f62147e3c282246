/*
 * Implements the game layer by delegating to favourites, jackpot, recently played, search, game
 * switching and download/update helpers, which it builds itself. It creates shared flows for game
 * state changes, download errors, finished downloads and updated game ids, and passes them to
 * those helpers so their events reach the consumers of this class. The lobby property is only
 * assigned in init(), so init() must run before any game is launched. A launch goes through
 * launchGame, which checks filter, update state, install state and a 500 ms launch lock, then sets
 * the game-scroll list, notifies the game switcher, sends analytics and starts the game through
 * its wrapper.
 */
package com.bralevo.game

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bralevo.game.download.GameDownloadHelper
import com.bralevo.game.download.GameDownloadInfoProvider
import com.bralevo.game.download.GamePackageManager
import com.bralevo.game.download.GameState
import com.bralevo.game.download.GameState.CheckingUpdate
import com.bralevo.game.download.GameState.Downloaded
import com.bralevo.game.download.GameState.Downloading
import com.bralevo.game.download.GameState.Installed
import com.bralevo.game.download.GameState.Paused
import com.bralevo.game.download.GameState.WaitingForUpdate
import com.bralevo.game.download.GameUpdateHelper
import com.bralevo.game.dynamicload.AssetsGamesUtils
import com.bralevo.game.multiplegames.MultipleGamesManagerImpl
import com.bralevo.middle.GamesInterface
import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.favorites.FavoritesImpl
import com.bralevo.middle.jackpot.JackpotManager
import com.bralevo.middle.jackpot.JackpotManagerImpl
import com.bralevo.middle.livecomponents.LiveComponentsManager
import com.bralevo.middle.livecomponents.models.TableInfo
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.Category
import com.bralevo.middle.network.Network
import com.bralevo.middle.realitycheck.RealityCheckLobby
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.middle.search.SearchImpl
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.ext.withCommonLaunchGamePlaceholders
import com.bralevo.unified.commons.game.BingoLobbyNextGenNavigator
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.game.download.exception.GameLimitReachedException
import com.bralevo.unified.commons.game.download.exception.NoInternetException
import com.bralevo.unified.commons.game.download.exception.NotEnoughSpaceException
import com.bralevo.unified.commons.game.download.exception.OnlyWifiException
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.realmdb.SearchHistoryDb
import com.bralevo.unified.commons.utils.AppPreferences
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.memory.DeviceRAMInfo
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.collectIn
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.throttleLast
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import okhttp3.OkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import java.util.concurrent.TimeUnit

/**
 * The constructor parameter lobby is only given to GameDownloadHelper; the lobby property used by
 * launchGame is a separate lateinit set in init().
 */
class GameLayerImpl(
    val context: Context,
    private val realityCheckLobby: RealityCheckLobby,
    private val network: Network,
    private val userService: UserService,
    private val repository: Repository,
    private val gamesRepository: GamesRepository,
    private val lobbyRepository: LobbyRepository,
    multiDomain: MultiDomain,
    private val analytics: Analytics,
    okHttpClient: OkHttpClient,
    private val contentFilter: ContentFilter,
    private val settings: Settings,
    userGameService: UserGameService,
    lobby: Lobby,
    recentlyPlayedMaxNumberContainer: RecentlyPlayedMaxNumberContainer,
    private val bingoNextGenNavigator: BingoLobbyNextGenNavigator,
    searchHistoryDb: SearchHistoryDb
) : GameLayer {

    /**
     * Set to true at the end of the first init() call, so later calls return at once; it is set
     * before the coroutines launched by init() finish.
     */
    override var isInitialized = false
    /**
     * Stays unassigned until setLiveComponentManager is called; the liveComponentsManager getter
     * checks this, but getLiveComponentsFlow and subscribeTable read it directly.
     */
    private lateinit var liveComponentsManagerInstance: LiveComponentsManager
    private lateinit var lobby: Lobby
    /**
     * One state-event stream, handed to gameManagement, the download helper and the update helper
     * so they all publish into it; consumers read it through gameStateFlow.
     */
    private val gamesStateFlow = MutableSharedFlow<StateChangedEvent>()
    /**
     * Receives the exceptions from the publish*Error methods and the download helper; it is
     * exposed unchanged as gameDownloadErrorsFlow.
     */
    private val gameErrorsSharedFlow = MutableSharedFlow<Throwable>()
    override val gameDownloadedFlow = MutableSharedFlow<LobbyGameInfo>()
    override val gameManagement = GameManagementImpl(context, this, gamesRepository, settings, gamesStateFlow)
    /**
     * Built only on first access, so the search history database is not touched until search is
     * used.
     */
    override val search: SearchImpl by lazy { SearchImpl(searchHistoryDb, gamesRepository) }
    override val recentlyPlayed =
        RecentlyPlayedImpl(gamesRepository, recentlyPlayedMaxNumberContainer)
    /**
     * Receives this layer and the same recentlyPlayed instance that getLobbyGames returns for the
     * recently played category.
     */
    override val gameSwitcher =
        GameSwitcherImpl(
            repository,
            gamesRepository,
            lobbyRepository,
            this,
            recentlyPlayed,
            contentFilter
        )
    private val jackpotManager = JackpotManagerImpl(
        userService,
        repository,
        gamesRepository,
        multiDomain,
        okHttpClient,
        analytics
    )
    private val favoritesImpl = FavoritesImpl(network, userService, gamesRepository, analytics)
    override val multipleGamesManager = MultipleGamesManagerImpl()
    override val gameUpdatedByIdFlow = MutableSharedFlow<String>()
    /**
     * Assigned in the init block because it needs the DownloadManager and GamePackageManager
     * created there; gameUpdateHelper is built afterwards and gets this helper.
     */
    val gameDownloadHelper: GameDownloadHelper
    private val gameUpdateHelper: GameUpdateHelper

    // setup dependencies
    init {
        // Runs before either helper is created, so the provider has its context before any
        // download info is requested.
        GameDownloadInfoProvider.init(context)
        val packageManager = GamePackageManager(context)
        val downloadManager = DownloadManager.get()
        gameDownloadHelper = GameDownloadHelper(
            context,
            gamesRepository,
            downloadManager,
            packageManager,
            gamesStateFlow,
            gameErrorsSharedFlow,
            gameDownloadedFlow,
            analytics,
            lobby
        )
        gameUpdateHelper = GameUpdateHelper(
            context,
            repository,
            gamesRepository,
            downloadManager,
            packageManager,
            gamesStateFlow,
            gameDownloadHelper
        )
    }

    /**
     * Launch lock: launchGame clears it when a game starts and a main-thread callback sets it back
     * after 500 ms.
     */
    private var allowedGameLaunch = true

    override suspend fun addFavorite(info: GameInfo) {
        favoritesImpl.addFavorite(info)
    }

    /**
     * Builds a bet range text with the currency sign placed once, using the user's currency
     * settings. Example: with sign "$", prefix without space, and formatMoney giving "$0.10" and
     * "$0.50", the steps give "$0.10-$0.50", then stripping signs and spaces gives "0.10-0.50",
     * then "$0.10-0.50". Equal minimum and maximum give a single value.
     */
    override fun buildGameBetPerLineString(lineBets: List<Long>?): String {
        val formattedMinBet: String
        val betDisplayValues = lineBets ?: emptyList()
        // A null or empty list returns an empty string before any currency config is read.
        if (betDisplayValues.isEmpty()) {
            return ""
        }
        // The !! operators cannot hit null here because the list was checked to be non-empty.
        val maxBetDisplayValue = betDisplayValues.maxOrNull()!!
        val minBetDisplayValue = betDisplayValues.minOrNull()!!
        val currencyId = repository.userInfo.balanceInfo.currencyId
        val currencySign = repository.configs.currencyConfig.getCurrencySign(currencyId)
        val prefixCurrency = repository.configs.currencyConfig.getCurrencyFormat(currencyId).isSymbolPrefix
        val currencySeparatedWithSpace = repository.configs.currencyConfig.getCurrencyFormat(currencyId).isSymbolSeparatedWithSpace
        formattedMinBet = userService.formatMoney(minBetDisplayValue)
        val minBetDisplayValueFormatted = if (minBetDisplayValue != maxBetDisplayValue) {
            StringBuilder(formattedMinBet)
                .append("-${userService.formatMoney(maxBetDisplayValue)}").toString()
        } else {
            formattedMinBet
        }.replace(currencySign, "").replace(" ", "")

        return if (prefixCurrency) {
            StringBuilder(currencySign)
                .append(if (currencySeparatedWithSpace) " " else "")
                .append(minBetDisplayValueFormatted).toString()
        } else {
            StringBuilder(minBetDisplayValueFormatted)
                .append(if (currencySeparatedWithSpace) " " else "")
                .append(currencySign).toString()
        }
    }

    override fun cancelDownload(gameInfo: GameInfo) {
        gameDownloadHelper.cancelDownload(gameInfo)
    }

    /**
     * Copies bundled games out of the assets and marks each copied game id as Installed in its
     * download info. Empty id lists and ids that the repository does not know are skipped.
     */
    override fun copyGamesFromAssets() {
        AssetsGamesUtils.copyGamesFromAssets(context, gamesRepository).values.filter {
            it.isNotEmpty()
        }
            .forEach {
                it.forEach { gameId ->
                    val gameInfo = gamesRepository.getLobbyGame(gameId)
                    gameInfo?.let {
                        GameWrapperFactory.getGameWrapper(gameInfo)
                            .createDownloadInfo(context, gameInfo).state = Installed
                    }
                }
            }
    }

    override fun downloadGame(gameInfo: GameInfo) {
        downloadGame(gameInfo, false)
    }

    /**
     * Checks run in order: connection, then Wi-Fi-only (unless allowFurtherDownloads is true),
     * then the game limit. The first failing check publishes its exception to
     * gameDownloadErrorsFlow and stops the download.
     */
    override fun downloadGame(gameInfo: GameInfo, allowFurtherDownloads: Boolean) {
        if (!AndroidUtils.hasConnection(context)) {
            publishNoInternetError(gameInfo)
            return
        }
        if (allowFurtherDownloads.not() && gameManagement.checkWifiOnly().not()) {
            publishWifiError(gameInfo)
            return
        }
        // A Paused game skips the game limit check; any other state must pass
        // gameManagement.checkGameLimit().
        if (getGameState(gameInfo) != Paused) {
            if (!gameManagement.checkGameLimit()) {
                publishGameLimitError(gameInfo)
                return
            }
        }
        // The size lookup and the start run on the non-cancellable IO scope; launchCatching wraps
        // the launched block.
        ioScopeNonCancelable.launchCatching {
            downloadGameSizeAndStart(gameInfo, Logger)
        }
    }

    override suspend fun gameUpdatedByIdNotify(gameId: String) {
        gameUpdatedByIdFlow.onNext(gameId)
    }

    override fun getCategory(id: String): Category? {
        return gamesRepository.getCategory(id)
    }

    override suspend fun getDownloadedGameSize(gameInfo: GameInfo): Long {
        return AppPreferences.instance(context).getGameSize(gameInfo.id)
    }

    /**
     * Each read returns favoritesImpl's flow directly.
     */
    override val favorites: Flow<List<LobbyGameInfo>> get() {
        return favoritesImpl.favorites
    }

    override val gameDownloadErrorsFlow: Flow<Throwable> get() =
        gameErrorsSharedFlow

    /**
     * The progress stream comes from the download helper, while getGameDownloadingProgress reads a
     * single value from the wrapper's download info.
     */
    override fun getGameDownloadProgressFlow(gameInfo: GameInfo): Flow<GameLayer.ProgressEvent> {
        return gameDownloadHelper.getGameDownloadProgressFlow(gameInfo)
    }

    override fun getGameDownloadingProgress(gameInfo: GameInfo): Int {
        return GameWrapperFactory.getGameWrapper(gameInfo)
            .createDownloadInfo(context, gameInfo).progress
    }

    override fun getGameInstallationDate(game: LobbyGameInfo): Long {
        return GameWrapperFactory.getGameWrapper(game)
            .createDownloadInfo(context, game).installationDate
    }

    suspend fun getGameSize(info: GameInfo): Long {
        return gameDownloadHelper.getGameSize(info)
    }

    /**
     * The state is read from the download info that the game's wrapper creates for it, so
     * getGameState, isGameInstalled and launchGame all see the same source.
     */
    override fun getGameState(gameInfo: GameInfo): GameState {
        return GameWrapperFactory.getGameWrapper(gameInfo).createDownloadInfo(context, gameInfo).state
    }

    /**
     * Each read builds a new flow: the shared state events merged with events mapped from
     * favourites, throttled so only the last event in each 16 ms window is passed on.
     */
    override val gameStateFlow: Flow<StateChangedEvent> get() {
        return merge(gamesStateFlow, StateChangedEventMapFlow(favoritesImpl.favorites))
            .throttleLast(TimeUnit.MILLISECONDS.toMillis(16))
    }

    override suspend fun getInstantJackpotList(): List<JackpotManager.JackpotInfo>? {
        return jackpotManager.getInstantJackpotList()
    }

    /**
     * Requires setLiveComponentManager to have been called first, because it reads the lateinit
     * field without the check that liveComponentsManager does.
     */
    override fun getLiveComponentsFlow(gameId: String): Flow<TableInfo>? {
        return liveComponentsManagerInstance.getLiveComponentFlow(gameId)
    }

    override val liveComponentsManager: LiveComponentsManager? get() {
        return if (::liveComponentsManagerInstance.isInitialized) liveComponentsManagerInstance else null
    }

    /**
     * The category id "recently_played" is matched ignoring case and answered from recentlyPlayed;
     * any other category goes to the games repository.
     */
    override fun getLobbyGames(category: Category): List<LobbyGameInfo> {
        if (category.id.equals("recently_played", true)) {
            return recentlyPlayed.getRecentlyPlayedList()
        }
        return gamesRepository.getLobbyGames(category)
    }

    override fun getSimpleGameJackpotFlow(gameInfo: GameInfo): Flow<String> {
        return jackpotManager.getSimpleGameJackpotFlow(gameInfo)
    }

    @SuppressLint("CheckResult")
    override fun init(middleLayer: MiddleLayer, lobby: Lobby) {
        if (isInitialized) return
        GameDownloadInfoProvider.reset()
        this.lobby = lobby
        initPlatforms(middleLayer, lobby)
        subscribe()
        // Each connect event from the network triggers removeUnnecessaryGames on the IO scope for
        // as long as the scope lives.
        network.connectEventFlow
            .flowOn(Dispatchers.IO)
            .collectIn(ioScopeNonCancelable) { removeUnnecessaryGames() }

        gameUpdateHelper.onStart()

        ioScopeNonCancelable.launchCatching { copyGamesFromAssets() }
        uiScopeNonCancelable.launchCatching { initMiddleLayer(middleLayer, Logger) }

        isInitialized = true
    }

    fun initPlatforms(layer: MiddleLayer, lobby: Lobby) = MultipleGamesPlatform.init(GamesInterface(context, layer, lobby))

    /**
     * All four conditions must hold: the licensee's logged-in demo flag, fun mode not disabled for
     * the game, fun mode enabled for its technology, and demo support in the game's wrapper. It
     * differs from isDemoModeSupported only in the licensee flag it reads.
     */
    override fun isDemoModeLoggedInSupported(gameInfo: GameInfo): Boolean {
        return repository.configs.licenseeSettings.demoMode.isLoggedInEnabled &&
                !gameInfo.isFunModeDisabled &&
                lobbyRepository.getGameTechnologySetting(gameInfo.gameTechnology).isFunModeEnabled &&
                GameWrapperFactory.getGameWrapper(gameInfo).isDemoModeSupported
    }

    override fun isDemoModeSupported(gameInfo: GameInfo): Boolean {
        return repository.configs.licenseeSettings.demoMode.isLoggedOutEnabled &&
                !gameInfo.isFunModeDisabled &&
                lobbyRepository.getGameTechnologySetting(gameInfo.gameTechnology).isFunModeEnabled &&
                GameWrapperFactory.getGameWrapper(gameInfo).isDemoModeSupported
    }

    override fun isFavorite(gameInfo: GameInfo): Boolean {
        return favoritesImpl.isFavorite(gameInfo)
    }

    override fun isGameDownloadable(gameInfo: GameInfo): Boolean {
        return lobbyRepository.getGameTechnologySetting(gameInfo.gameTechnology).isDownloadable
    }

    /**
     * If the activity is null or not a MultipleGamesActivity, the left side is null, so the result
     * is true only when gameId is also null.
     */
    override fun isGameInForeground(activity: FragmentActivity?, gameId: String?) =
        (activity as? MultipleGamesActivity)?.gameIdInForeground == gameId

    override fun isGameInstalled(gameInfo: GameInfo): Boolean =
        getGameState(gameInfo) == Installed

    /**
     * Downloaded counts as ready to play as well as Installed; this affects game-scroll support
     * and which games go into the scroll list.
     */
    private fun isReadyToPlay(gameState: GameState): Boolean =
        gameState == Installed || gameState == Downloaded

    /**
     * Shared by startGame and switchGame. Each early return leaves the launch lock and the
     * game-scroll statics unchanged.
     */
    private fun launchGame(activity: FragmentActivity, params: LaunchGameParams) {
        if (params.gameInfo == null) {
            // A missing gameInfo is loaded from the repository; if it is not there either, a
            // NullPointerException is thrown before any dialog or analytics.
            params.gameInfo =
                gamesRepository.getLobbyGame(params.gameId, params.htmlGameLaunch) ?: throw NullPointerException(
                    "gameInfo == null"
                )
        }
        val gameInfo = params.gameInfo!!

        // games rejected by the content filter are not launched

        if (contentFilter.filterItem(gameInfo) == null) {
            (lobby.commonDialogs as CommonDialogsImpl).BuilderImpl().apply {
                message = I18N.get("LOBBY_GAME_INFO_GAME_UNAVAILABLE")
                show(activity)
            }
            return
        }
        val gameState = getGameState(gameInfo)

        // games that are checking or waiting for an update get updated instead of launched
        if (gameState == CheckingUpdate || gameState == WaitingForUpdate) {
            // The update is requested with allowFurtherDownloads false, so the Wi-Fi-only setting
            // is checked.
            updateGame(gameInfo, false)
            return
        }

        // The same source value later picks the extra analytics event and whether label and
        // animation fields are filled in.
        val eventSource = params.analyticsParams["{game_source}"] ?: "unknown"

        val isStartPlayGame = gamesRepository.isOneClickGameLaunchEnabled(gameInfo)

        // without one click launch, games that are not installed open the game info screen
        if (!isStartPlayGame && gameState != Installed) {
            lobby.openGameInfo(activity, gameInfo.id, eventSource)
            return
        }

        // ignore repeated launches within the timeout unless switching games
        if (!allowedGameLaunch && !params.isGameSwitch) {
            return
        }

        val gameContentConfig = repository.configs.gameContent
        val isGameScrollEnabled = settings.isGameScrollEnabled()
        // Scroll needs the licensee flag, enough device RAM and a game that is Installed or
        // Downloaded; the user's setting is checked separately below.
        val isGameScrollSupported =
            repository.configs.licenseeSettings.gameScroll.android.enabled
                && verifyDeviceHasSufficientTotalRAM(activity)
                && isReadyToPlay(gameState)
        // These are static fields on LaunchGameParams, so every launch overwrites what the
        // previous launch set.
        LaunchGameParams.supportsGameScroll = isGameScrollSupported

        if (isGameScrollEnabled && isGameScrollSupported) {
            // Only lobby games listed in the config and ready to play are kept. If the launched
            // game is not among them, indexOfFirst gives -1.
            LaunchGameParams.gameInfoList =
                gamesRepository.lobbyGames
                    .filter { gameContentConfig.gameScrollGameList.contains(it.id) }
                    .filter { isReadyToPlay(getGameState(it)) }
            LaunchGameParams.gameIndex =
                LaunchGameParams.gameInfoList.indexOfFirst { it.id == gameInfo.id }
        } else {
            LaunchGameParams.gameInfoList = emptyList()
            LaunchGameParams.gameIndex = -1
        }

        // Set only after all early returns, so a launch that was refused does not block the next
        // one.
        allowedGameLaunch = false
        // set waiting timeout before next launch game after start game
        Handler(Looper.getMainLooper()).postDelayed({ allowedGameLaunch = true }, 500)

        if (params.isGameSwitch) {
            gameSwitcher.onGameSwitch(context, gameInfo)
        } else {
            gameSwitcher.onGameStart(context, gameInfo)
        }

        val wrapper = GameWrapperFactory.getGameWrapper(gameInfo)

        // compute analytics params

        sendLaunchGameAnalytics(params, wrapper, gameInfo, eventSource)

        // Reality check is deactivated on each launch that gets this far, before the game is
        // started.
        realityCheckLobby.deactivate(true)

        // Bingo games go to the next-gen room only when the web bingo lobby is enabled; any other
        // game, or bingo with that flag off, uses the wrapper's normal start.
        if (repository.configs.licenseeSettings.webBingoLobby.enabled
            && params.gameInfo?.gameTechnology == GameInfo.GameTechnology.BINGO.value
        ) {
            wrapper.startNextGenBingoRoom(activity, params, bingoNextGenNavigator)
        } else {
            wrapper.startGame(activity, params)
        }
    }

    override suspend fun onGameUninstalled(gameInfo: GameInfo) {
        gameDownloadHelper.onGameUninstalled(gameInfo)
    }

    override fun pauseDownload(gameInfo: GameInfo) {
        gameDownloadHelper.pauseDownload(gameInfo, false)
    }

    private fun publishGameLimitError(gameInfo: GameInfo) {
        gameErrorsSharedFlow.onNext(GameLimitReachedException(listOf(gameInfo)))
    }

    private fun publishNoInternetError(gameInfo: GameInfo) {
        gameErrorsSharedFlow.onNext(NoInternetException(listOf(gameInfo)))
    }

    fun publishSpaceLimitError() {
        gameErrorsSharedFlow.onNext(NotEnoughSpaceException())
    }

    private fun publishWifiError(gameInfo: GameInfo) {
        gameErrorsSharedFlow.onNext(OnlyWifiException(listOf(gameInfo)))
    }

    override suspend fun removeFavorite(gameInfo: GameInfo) {
        favoritesImpl.removeFavorite(gameInfo)
    }

    /**
     * Downloads that are running, paused or tied to an update are cancelled first, then the game
     * is deleted in every case.
     */
    override fun removeGame(gameInfo: GameInfo) {
        val gameState = getGameState(gameInfo)
        if (gameState == Downloading ||
            gameState == Paused ||
            gameState == CheckingUpdate ||
            gameState == WaitingForUpdate
        ) {
            cancelDownload(gameInfo)
        }
        gameDownloadHelper.deleteGame(gameInfo)
    }

    @SuppressLint("CheckResult")
    override fun removeUnnecessaryGames() {
        val gameIds = gamesRepository.brandGamesIds.toSet()
        GameWrapperFactory.ALL.forEach {
            ioScopeNonCancelable.launchCatching {
                RemoveUnnecessaryGamesTask(it, this@GameLayerImpl, gameIds).run()
            }
        }
    }

    /**
     * Looks up the size on the IO scope and stores it under the game id, where
     * getDownloadedGameSize reads it back.
     */
    fun saveGameSize(gameInfo: GameInfo) {
        ioScopeNonCancelable.launchCatching {
            AppPreferences.instance(context).putGameSize(gameInfo.id, getGameSize(gameInfo))
        }
    }

    /**
     * Sends the same placeholders on two or three events: real or fun play, an optional event
     * chosen by the source, and game_start.
     */
    private fun sendLaunchGameAnalytics(
        launchParams: LaunchGameParams,
        wrapper: GameWrapper,
        gameInfo: LobbyGameInfo,
        eventSource: String?
    ) {
        val params = launchParams.analyticsParams
        val eventHorizontalSectionName = params["{horizontal_section_name}"]
        val eventPosition = params["{position}"]
        val eventLiveComponents = params["{game_live_components}"]
        val eventCategoryNameParam = params["{game_category_name}"] ?: ""
        val gameId = gameInfo.id
        // Bingo and live games use the given info; for any other technology the game is loaded
        // again from the repository, and requireNotNull throws IllegalArgumentException if it is
        // missing.
        val info =
            if (gameInfo.gameTechnology == GameInfo.GameTechnology.BINGO.value ||
                gameInfo.gameTechnology == GameInfo.GameTechnology.LIVE.value
            ) {
                gameInfo
            } else {
                requireNotNull(gamesRepository.getLobbyGame(gameInfo.id, launchParams.htmlGameLaunch))
            }
        val eventGameType = info.gameType

        // An absent "{source}" key gives an empty string.
        val sourceParam =
            if (params.contains("{source}")) params.get("{source}") else ""

        val event =
            Events.just(
                if (launchParams.isRealMode) "game_start_play_for_real" else "game_start_play_for_fun"
            )

        // Only promo_banner, bonus_msg, push_msg and top_view get an extra event; a promo banner
        // without "{promotion_name}" sends an empty promotion name.
        val eventModeRealOrFunEvent = when (eventSource) {
            "promo_banner" -> Events.just("game_start_promotion").apply {
                withPlaceholder(
                    "{promotion_name}",
                    if (params.containsKey("{promotion_name}")) {
                        params.getValue("{promotion_name}")
                    } else {
                        ""
                    }
                )
            }
            "bonus_msg" -> Events.just("game_start_bonus")
            "push_msg" -> Events.just("game_start_push")
            "top_view" -> Events.just("game_start_real_top_view")
            else -> null
        }

        var eventAnimatedType = ""
        var gameHasLabelAnalyticsEvent = ""
        var gameLabelTypeAnalyticsEvent = ""

        // With labels turned off both label fields stay empty strings. With labels on, a screen
        // that shows labels reports "true" or "false" and the label style or "unidentified". For
        // other screens the label type stays "unidentified".
        if (repository.configs.licenseeSettings.supportGamesLabels){
            gameLabelTypeAnalyticsEvent = "unidentified"
            // the label events are filled in only on screens that support labels display
            if (supportLabelsScreens.contains(eventSource)){
                // if the game tile label is set, is displayed, otherwise is not.
                gameHasLabelAnalyticsEvent = (gameInfo.tileLabelStyle?.isNotBlank() == true).toString()
                gameLabelTypeAnalyticsEvent = gameInfo.tileLabelStyle?.let {
                    if (it.isNotBlank()) it else null
                } ?: "unidentified"
            }else{
                // launches from promo banner, bonus, push or top view messages are set as 'N/A'
                gameHasLabelAnalyticsEvent = if (eventModeRealOrFunEvent != null) "N/A" else "false"
            }
        }
        // If the animated tile list is null or empty the field stays "", otherwise it is "true" or
        // "false", and "false" is forced on screens without animated tiles.
        gamesRepository.animatedGameTiles?.let {
            if (it.isNotEmpty()) {
                eventAnimatedType = if (supportAnimatedTilesScreens.contains(eventSource)) {
                    gameInfo.isAnimatedGameTile.toString()
                } else {
                    false.toString()
                }
            }
        }

        val eventUserId = repository.userInfo.userId

        listOfNotNull(
            event,
            eventModeRealOrFunEvent,
            Events.just("game_start")
        ).forEach {
            it.withCommonLaunchGamePlaceholders(
                gameId = gameId,
                gameName = info.name,
                gameType = eventGameType,
                gameTypeNew = eventGameType,
                gameTypeLegacy = wrapper.gameType,
                source = sourceParam,
                gameSource = eventSource,
                horizontalSectionName = eventHorizontalSectionName,
                position = eventPosition,
                gameTileLabel = gameHasLabelAnalyticsEvent,
                gameTileLabelName = gameLabelTypeAnalyticsEvent,
                userId = eventUserId,
                gameTileAnimated = eventAnimatedType,
                gameLiveComponents = eventLiveComponents,
                gameCategoryName = eventCategoryNameParam
            )
            analytics.sendEvent(it)
        }
    }

    /**
     * Must be called before getLiveComponentsFlow or subscribeTable are used.
     */
    override fun setLiveComponentManager(liveComponentsManager: LiveComponentsManager) {
        this.liveComponentsManagerInstance = liveComponentsManager
    }

    override fun startGame(
        fragmentActivity: FragmentActivity,
        launchGameParams: LaunchGameParams
    ) {
        // The start time is saved before the launch checks, so it is recorded even when the launch
        // is refused.
        analytics.saveEventStartTime("game_launch_success", System.currentTimeMillis())
        // Clearing the flag makes a normal start obey the launch lock and report to
        // gameSwitcher.onGameStart.
        launchGameParams.isGameSwitch = false
        launchGame(fragmentActivity, launchGameParams)
    }

    fun subscribe() {
        jackpotManager.onStart()
    }

    /**
     * Like getLiveComponentsFlow, this reads the lateinit manager directly.
     */
    override fun subscribeTable(gameId: String): TableInfo? {
        return liveComponentsManagerInstance.subscribeTable(gameId)
    }

    override fun switchGame(
        fragmentActivity: FragmentActivity,
        launchGameParams: LaunchGameParams
    ) {
        // A switch ignores the launch lock and is reported through gameSwitcher.onGameSwitch.
        launchGameParams.isGameSwitch = true
        launchGame(fragmentActivity, launchGameParams)
    }

    /**
     * Updates a game by deleting it and downloading it again. The size is saved first, on the IO
     * scope, before the connection and Wi-Fi checks.
     */
    override fun updateGame(gameInfo: GameInfo, allowFurtherDownloads: Boolean) {
        saveGameSize(gameInfo)

        if (!AndroidUtils.hasConnection(context)) {
            publishNoInternetError(gameInfo)
            return
        }
        if (allowFurtherDownloads.not() && gameManagement.checkWifiOnly().not()) {
            publishWifiError(gameInfo)
            return
        }

        // Any running, paused or update-related download is cancelled before the delete; other
        // states go straight to the delete.
        when (getGameState(gameInfo)) {
            Downloading, Paused, CheckingUpdate, WaitingForUpdate ->
                cancelDownload(gameInfo)
            else -> {
            }
        }

        // downloadGame is passed to deleteGame as its callback; the single-argument overload runs
        // with allowFurtherDownloads false, so the Wi-Fi-only and game limit checks apply again.
        gameDownloadHelper.deleteGame(gameInfo) { downloadGame(gameInfo) }
    }

    override fun updateGames(gameTechnology: String) {
        gameUpdateHelper.updateGames(gameTechnology)
    }

    /**
     * Compares the device's total RAM with the licensee threshold, inclusive. Example: a threshold
     * of 3000 MB fails on a 2048 MB device and passes on a 3000 MB device.
     */
    private fun verifyDeviceHasSufficientTotalRAM(activity: FragmentActivity): Boolean {
        val deviceRAMInfo = DeviceRAMInfo.create(activity)

        return deviceRAMInfo.totalRAMIntMB >=
                repository.configs.licenseeSettings.gameScroll.android.minimalRamThresholdMB
    }

    override fun updateGames(gameTechnology: String, gamesToUpdate: List<GameInfo>) {
        gameUpdateHelper.updateGames(gameTechnology, gamesToUpdate)
    }

    companion object {
        /**
         * Sources whose launches report the game's real animated-tile flag; any other source
         * reports "false" when animated tiles exist.
         */
        private val supportAnimatedTilesScreens = listOf(
            "home_screen",
            "horizontal_section",
            "welcome_screen",
            "search",
            "game_category"
        )

        /**
         * Same as the animated list plus top_view, so top_view launches report real label values
         * but always report the tile as not animated.
         */
        private val supportLabelsScreens = listOf(
            "home_screen",
            "horizontal_section",
            "welcome_screen",
            "search",
            "game_category",
            "top_view"
        )
    }
}
