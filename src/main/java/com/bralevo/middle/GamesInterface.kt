/*
 * Serves as the middle layer's implementation of the lobby-facing games contract, so game screens
 * can reach user state, regulation settings, download state, analytics and navigation without
 * touching the underlying services directly. Almost every member reads from or forwards to one of
 * three places: the shared MiddleLayer and the services cached from it at construction, the Lobby
 * for UI actions such as dialogs and pages, and the game layer for download and launch state. The
 * members with their own logic are few: launch-mode selection, regulation lookup by jurisdiction,
 * the clock, timer and net-position gates, and URL placeholder filling. Flows returned here are
 * derived from service flows, so subscribers receive live updates rather than snapshots. Most
 * checks read configuration at call time, so a configuration change takes effect on the next call.
 */
package com.bralevo.middle

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.bralevo.game.GameSwitcherImpl
import com.bralevo.game.GameWrapperFactory
import com.bralevo.game.download.GameState
import com.bralevo.game.web.Html5HtcmdConfigUrlAdapter
import com.bralevo.gameplatform.GameLaunchMode
import com.bralevo.gameplatform.overlay.view.game.IHelpSearchField
import com.bralevo.instrumentationtesting.InstrumentedTestingEvent
import com.bralevo.middle.data.Repository
import com.bralevo.middle.instrumentedtests.AutoTestManager
import com.bralevo.middle.model.config.get
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.unified.AlertActivityDelegate
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.GamePreferences
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.IGetGameRegulationPanelConfigUseCase
import com.bralevo.unified.commons.IMSEngagementMessagesManager
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.WebResourceRequestInterceptor
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.analytics.SimpleAnalytics
import com.bralevo.unified.commons.analytics.SimpleStatistics
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.game.multiple.MultipleGamesManager
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameIntegrationInterface
import com.bralevo.unified.commons.model.GameTechnologySetting
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.NetPosition
import com.bralevo.unified.commons.model.RegulationConfig
import com.bralevo.unified.commons.model.RegulationType
import com.bralevo.unified.commons.model.UserInfo
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.model.regulation.panel.RegulationPanelConfig
import com.bralevo.unified.commons.model.servertime.ServerTimeOffsetInfo
import com.bralevo.unified.commons.utils.Utils
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdUrlAdapter
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.messages.IBonusManager
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.realitycheck.message.RealityCheckState
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.waitingmessages.WaitingMessagesManager
import com.bralevo.unified.windowsession.IWindowSessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; every answer is computed on demand from MiddleLayer, Lobby or
 * the settings and repositories taken from MiddleLayer, and every setter writes straight through
 * to those objects.
 */
class GamesInterface(
    private val context: Context,
    val middleLayer: MiddleLayer,
    val lobby: Lobby
) : GamesLobbyInterface {

    /**
     * These references are read from middleLayer once, when the object is built, so later
     * reassignment of those middleLayer properties would not be seen through these fields. Some
     * members below still go through middleLayer directly, which reads the current value on every
     * call.
     */
    private val network = middleLayer.network
    private val repository = middleLayer.repository
    private val multiDomain = middleLayer.multiDomain
    private val gamesRepository = middleLayer.gamesRepository
    private val settings = middleLayer.settings
    private val gameLayer = middleLayer.gameLayer
    private val userService = middleLayer.userService
    private val umsService = middleLayer.umsService

    companion object {
        /**
         * Key names for stored game build preferences; they are plain string constants, so any
         * reader must use the same text to find the stored value.
         */
        const val GAME_BUILD_PREFERENCES_ETAG_KEY = "GAME_BUILD_PREFERENCES_ETAG_KEY"
        const val GAME_BUILD_PREFERENCES_URL_KEY = "GAME_BUILD_PREFERENCES_URL"
        /**
         * Cache size in bytes: 200 × 1024 × 1024 = 209,715,200, that is 200 MiB, with the L suffix
         * keeping the multiplication in Long.
         */
        const val GAME_CACHE_SIZE = 200 * 1024 * 1024L
        const val DIALOG_IMAGE = "imageview:dialog_image"
        /**
         * Style key used by applyGameSplashScreenBackgroundStyle to pick the background entry out
         * of the splash screen style.
         */
        const val STYLE_BACKGROUND = "view:background"
    }

    override fun getReconnectionManager(): ReconnectionManager {
        return middleLayer.reconnectionManager
    }

    override suspend fun logout() {
        middleLayer.userService.logout()
    }

    /**
     * Only waitCheckResult is passed on to the geolocation helper; the activity argument does not
     * take part in the check here.
     */
    override suspend fun makeVelveTecCheck(activity: FragmentActivity?, waitCheckResult: Boolean) {
        middleLayer.geoLocationHelper.checkGeolocation(waitCheckResult)
    }

    override val isNextCheckingHasPassedOrInProgressForeground: Boolean get() {
        return middleLayer.geoLocationHelper.isNextCheckingHasPassedOrInProgressForeground()
    }

    override fun setVelveTecCompleteListener(action: ((Boolean) -> Unit)?) {
        middleLayer.geoLocationHelper.setVelveTecCompleteListener(action)
    }

    override fun setErrorDialogShownListener(action: (() -> Unit)?) {
        middleLayer.geoLocationHelper.setErrorDialogShownListener(action)
    }

    /**
     * Returns game launch mode depending on user state
     */
    override fun getGameLaunchMode(): GameLaunchMode {
        // Branch order matters: real mode wins first, so the second branch only sees non-real
        // users. A logged-in user with logged-in demo mode enabled gets FUN_IN_REAL_MODE, and
        // everyone else, including any logged-out user, falls to FUN_MODE.
        return when {
            isRealMode() -> GameLaunchMode.REAL_MODE
            middleLayer.userService.userState.isLoggedIn && isDemoModeLoggedInEnabled() && !isRealMode() -> GameLaunchMode.FUN_IN_REAL_MODE
            else -> GameLaunchMode.FUN_MODE
        }
    }

    /**
     * Same decision as the overload above, but driven by the caller's selection instead of the
     * stored real-mode flag, so a screen can preview the mode before setRealMode is called.
     */
    override fun getGameLaunchMode(isRealModeSelected: Boolean): GameLaunchMode {
        return when {
            isRealModeSelected -> GameLaunchMode.REAL_MODE
            middleLayer.userService.userState.isLoggedIn && isDemoModeLoggedInEnabled() -> GameLaunchMode.FUN_IN_REAL_MODE
            else -> GameLaunchMode.FUN_MODE
        }
    }

    override val isOneClickGameLaunchEnabled: Boolean get() {
        return gamesRepository.isOneClickGameLaunchEnabled
    }

    override fun getGameDownloadErrorsFlow(): Flow<Throwable> {
        return lobby.getGameDownloadErrorsFlow()
    }

    override fun getGameDownloadConnectivityDelegate(activity: FragmentActivity): AlertActivityDelegate {
        return lobby.getGameDownloadConnectivityDelegate(activity)
    }

    override fun getGameVersionById(gameId: String): String {
        // Looks the game up with the second argument set to true, takes its technology string as
        // the key into the technology settings, then asks that setting for the game's version. Any
        // missing link in the chain (no game, no settings entry, no setting) yields an empty
        // string rather than null.
        return repository.configs.gameContent.gameTechnologiesSettings[gamesRepository.getGame(
            gameId, true
        )?.gameTechnology]?.setting?.getGameVersion(gameId) ?: ""
    }

    override fun getGameTechnology(gameId: String): GameInfo.GameTechnology? {
        return middleLayer.gamesRepository.getGame(gameId)?.let {
            // Returns null when the repository has no game with this id; otherwise the technology
            // string is converted by GameTechnology.fromString.
            GameInfo.GameTechnology.fromString(it.gameTechnology)
        }
    }

    override suspend fun getServerTimeOffset(): ServerTimeOffsetInfo? {
        return umsService.getServerTimeOffset()
    }

    override fun getNetworkManager(): NCNetworkManager = network.networkManager

    override fun getStatistics(): SimpleStatistics {
        return middleLayer.statistics
    }

    override fun getLicenseeSettings(): LicenseeSettings {
        return repository.configs.licenseeSettings
    }

    override fun setRealMode(isReal: Boolean) {
        // Writes the shared real-mode flag that isRealMode, getGameLaunchMode, the timer checks
        // and the clock checks all read, so changing it changes their answers immediately.
        middleLayer.userGameService.isRealMode = isReal
    }

    override fun getUserInfo(): UserInfo {
        return repository.userInfo
    }

    override fun getLobbyGameInfo(gameId: String): LobbyGameInfo? {
        return gamesRepository.getLobbyGame(gameId)
    }

    override fun getRegulationConfig(): RegulationConfig {
        return repository.regulationConfig
    }

    fun getRegulationPanelConfig(): RegulationPanelConfig {
        return repository.regulationConfig.panelConfig
    }

    fun getRegulationConfigByJurisdiction(): RegulationConfig {
        // Maps the user's login credentials plus the base regulation type to a regulation code for
        // the user's jurisdiction.
        val regulationTypeCode = repository.userInfo.loginCredentials.regulationTypeByJurisdiction(
            repository.regulationConfig.type
        )
        // Matches configuration keys case-insensitively, so a code such as "es" finds a key stored
        // as "ES"; the first matching key is used if more than one differs only by case.
        val typeName = repository.configs.regulations.keys.firstOrNull {
            it.equals(regulationTypeCode, ignoreCase = true)
        }
        // When no key matches, typeName is null, the map lookup yields nothing and requireNotNull
        // throws IllegalArgumentException, so callers of this method and of the net-position and
        // session-timer checks must be ready for that.
        return requireNotNull(repository.configs.regulations[typeName])
    }

    override fun getGamePreferences(): GamePreferences = middleLayer.gamePreferences

    override fun updateLastGameLaunch(gameId: String) {
        // Does nothing when the id is not a lobby game. The cast requires recentlyPlayed to be a
        // RecentlyPlayedImpl; any other implementation throws ClassCastException here.
        gamesRepository.getLobbyGame(gameId)?.let { game ->
            (gameLayer.recentlyPlayed as RecentlyPlayedImpl)
                .updateLastPlayed(game)
        }
    }

    override fun isUserVerified(): Boolean {
        // A user counts as verified exactly when the helper is not asking to show the real-game
        // restriction.
        return !middleLayer.userVerificationHelper.isShowRealGameRestriction
    }

    override var isServerTimeEnabled: Boolean
        get() = settings.isServerTimeEnabled
                && middleLayer.repository.configs.licenseeSettings.statusBar.isServerTimeEnabled
        set(value) {
            // Only the user setting is written, so after setting true the getter still returns
            // false if the licensee has disabled server time.
            settings.isServerTimeEnabled = value
        }

    override fun hasServerTimeSetting(): Boolean {
        return repository.configs.licenseeSettings.statusBar.isServerTimeEnabled
    }

    override fun isRegulationPanelEnabled(): Boolean {
        return repository.configs.licenseeSettings.statusBar.isRegulationPanelEnabled
    }

    override fun isSslIgnoreEnabled(): Boolean {
        return repository.configs.licenseeSettings.isIgnoreSslErrors
    }

    override fun isDemoModeLoggedInEnabled(): Boolean {
        return repository.configs.licenseeSettings.demoMode.isLoggedInEnabled
    }

    override fun isSupportMultipleWindowsEnabled(): Boolean {
        return middleLayer.repository.configs.licenseeSettings.supportMultipleWindows.isHtmlGameEnabled
    }

    override fun isCanOpenWindowsAutomatically(): Boolean {
        return middleLayer.repository.configs.licenseeSettings.supportMultipleWindows.isHtmlGameCanOpenWindowsAutomatically
    }

    override fun checkGameNeedToDownload(gameInfo: GameInfo): Boolean {
        // GameState.Non means nothing has been fetched yet; every other state, including Paused or
        // Installed, means no fresh download is needed.
        return gameLayer.getGameState(gameInfo) == GameState.Non
    }

    override fun checkGameInstalling(gameInfo: GameInfo): Boolean {
        val state = gameLayer.getGameState(gameInfo)

        // Downloaded counts as installing because the files are present but not yet installed; the
        // three states cover the first install and an update install.
        return state == GameState.Downloaded ||
                state == GameState.Installing ||
                state == GameState.InstallingUpdate
    }

    override fun checkGameNeedToUpdate(gameInfo: GameInfo): Boolean {
        val gameState = gameLayer.getGameState(gameInfo)
        // True both while an update check runs and while an update is known but waiting, so
        // callers cannot tell from this alone whether an update really exists.
        return gameState == GameState.CheckingUpdate || gameState == GameState.WaitingForUpdate
    }

    override fun checkGameDownloading(gameInfo: GameInfo): Boolean {
        val gameState = gameLayer.getGameState(gameInfo)
        // Covers the first download and an update download alike; Paused is reported separately by
        // checkGameIsPaused.
        return gameState == GameState.Downloading || gameState == GameState.Updating
    }

    override fun checkGameIsPaused(gameInfo: GameInfo): Boolean {
        val gameState = gameLayer.getGameState(gameInfo)
        return gameState == GameState.Paused
    }

    override fun getIntegrationType(gameTechnology: GameInfo.GameTechnology): GameInfo.IntegrationType {
        return lobby.getIntegrationType(gameTechnology)
    }

    override fun isRealMode(): Boolean {
        return middleLayer.userGameService.isRealMode
    }

    override fun isSoundEnabled(): Boolean {
        return settings.isSoundEnabled
    }

    override fun setSoundEnabled(checked: Boolean) {
        settings.isSoundEnabled = checked
    }

    override fun setShowScrollModeTutorial(checked: Boolean) {
        settings.setShowScrollModeTutorial(checked)
    }

    override val showScrollModeTutorial: Boolean get() {
        return settings.getShowScrollModeTutorial()
    }

    override val appLaunchCounter get() = settings.appLaunchCounter

    override var scrollModeTutorialShownCounter: Int
        get() = settings.getScrollModeTutorialShownCounter()
        set(counter) {
            settings.setScrollModeTutorialShownCounter(counter)
        }

    override var scrollModeTutorialLastShownIndex: Int
        get() = settings.getScrollModeTutorialLastShownIndex()
        set(index) {
            settings.setScrollModeTutorialLastShownIndex(index)
        }

    override fun isNetPositionAvailable(gameId: String): Boolean {
        val game = middleLayer.lobbyRepository.getLobbyGame(gameId)
        // All three conditions must hold: the stored real mode is on, the jurisdiction's panel
        // config enables net position, and the lobby game is a slot. An unknown game id gives a
        // null gameType, so the slot comparison fails and the result is false. The jurisdiction
        // lookup runs only when real mode is on, because && stops at the first false value.
        return isRealMode() && getRegulationConfigByJurisdiction().panelConfig.isNetPositionEnabled && GameInfo.GameType.SLOT.value == game?.gameType
    }

    override val isGameScrollEnabled: Boolean get() {
        return settings.isGameScrollEnabled
    }

    override fun setGameScrollEnabled(enabled: Boolean) {
        settings.isGameScrollEnabled = enabled
    }

    override val gameScrollScrollDirection: String get() {
        return settings.gameScrollScrollDirection
    }

    override fun setGameScrollScrollDirection(value: String) {
        settings.gameScrollScrollDirection = value
    }

    override fun cancelDownload(gameInfo: GameInfo) {
        gameLayer.cancelDownload(gameInfo)
    }

    override fun downloadGame(gameInfo: GameInfo) {
        gameLayer.downloadGame(gameInfo)
    }

    override fun checkGameIsInstalled(gameInfo: GameInfo): Boolean {
        return gameLayer.isGameInstalled(gameInfo)
    }

    /**
     * Creates [IGameLoadingScreenView].
     *
     * The watermark is shown only if the watermark feature is enabled and [showWatermark] is set.
     */
    override fun createGameLoadingScreen(
        context: Context,
        container: ViewGroup,
        gameId: String,
        showWatermark: Boolean,
        showChangeMode: Boolean
    ): IGameLoadingScreenView {
        // The watermark needs both the repository switch and the caller's request; the repository
        // switch alone does not force it on.
        return lobby.createGameLoadingScreen(
            context, container, gameId,
            isWatermarkEnabled = repository.isWatermarkOnLoadingScreenEnabled() && showWatermark,
            showChangeMode = showChangeMode
        )
    }

    override fun getCommonDialogs(): CommonDialogs {
        return lobby.commonDialogs
    }

    override fun getRealityCheckDialogs(): RealityCheckDialogs {
        return lobby.realityCheckDialogs
    }

    override fun openDepositPage(context: Context, gameId: String, isSystem: Boolean) {
        // The deposit page opens before the analytics event is built, so the page still opens even
        // if the game lookup finds nothing.
        lobby.openDeposit(context, isSystem)
        val game = gamesRepository.getGame(gameId)
        val event = Events.just("app_deposit_click")
        // An unknown game id reports its name as "Unidentified" instead of dropping the event.
        event.withPlaceholder("{name}", game?.title ?: "Unidentified")
        middleLayer.analytics.sendEvent(event)
    }

    override fun openExternalPage(context: Context, url: String, title: String?, source: String?) {
        lobby.openExternalPage(context, url, title, source)
    }

    override fun openGameHistory(context: Context, gameCode: String, variationId: String?) {
        lobby.openGameHistory(context, gameCode, variationId)
    }

    override fun addGameMenuButton(
        layout: ViewGroup,
        isRealModeSelected: Boolean,
        targetFragmentInterface: HtmlMenuFragmentInterface,
        gameInfo: LobbyGameInfo
    ): ImageView {
        return lobby.addGameMenuButton(
            layout, isRealModeSelected, targetFragmentInterface, gameInfo
        )
    }

    override fun updateBusyStateButton(button: ImageView, isBusy: Boolean, gameInfo: LobbyGameInfo) {
        lobby.updateBusyStateButton(button, isBusy, gameInfo)
    }

    override fun isWhiteLabelBuild(): Boolean {
        // Looks up a string resource by name; when it is absent, the boolean resource's value is
        // used as text. String.toBoolean accepts only "true" regardless of case, so any other
        // text, including an empty value, gives false.
        return AndroidUtils.getResourceValueByName(
            context,
            "isWhiteLabelBuildFromCI",
            String::class.java,
            context.resources.getBoolean(R.bool.isWhiteLabelBuild).toString()
        ).toBoolean()
    }

    override fun applyParamsToPortalPage(url: String): String {
        // Delegates to the URL config, which appends the parameters it considers required to the
        // given portal URL.
        return repository.configs.urlsConfig.addRequiredParams(url)
    }

    @Deprecated("Should be refactored when proper migration to compose starts")
    override fun resolveImageUrl(context: Context, url: String): String {
        return lobby.resolveImageUrl(context, url)
    }

    override fun updateGame(gameInfo: GameInfo) {
        // The second argument is always false from this entry point.
        gameLayer.updateGame(gameInfo, false)
    }

    override fun getDownloadProgress(gameInfo: GameInfo): Int {
        return gameLayer.getGameDownloadingProgress(gameInfo)
    }

    override fun getDownloadProgressFlow(gameInfo: GameInfo): Flow<Int> {
        // Progress events are reduced to their percentage, so collectors see only the number and
        // not the rest of the progress object.
        return gameLayer.getGameDownloadProgressFlow(gameInfo)
            .map { it.percentageProgress }
    }

    override fun isGameExists(gameId: String, isHtmlGame: Boolean): Boolean {
        return gamesRepository.getGame(gameId, isHtmlGame) != null
    }

    override fun isGameInstalled(gameId: String, params: LaunchGameParams?): Boolean {
        // Without params the lookup treats the game as non-HTML.
        val htmlGame = params?.htmlGameLaunch ?: false
        // Prefers the repository's copy of the game and falls back to the GameInfo carried in
        // params; when neither exists the answer is false without asking the game layer.
        val gameInfo = gamesRepository.getGame(gameId, htmlGame) ?: params?.gameInfo
        // Only the Installed state counts; Downloaded or any installing state gives false even
        // though the files are present.
        return gameInfo != null && gameLayer.getGameState(gameInfo) == GameState.Installed
    }

    override fun switchGame(activity: FragmentActivity, params: LaunchGameParams) {
        gameLayer.switchGame(activity, params)
    }

    override val isLoggedInGameSessionTimerEnabled: Boolean get() {
        // Uses the jurisdiction's regulation config, so it throws like
        // getRegulationConfigByJurisdiction when no matching regulation entry exists.
        return getRegulationConfigByJurisdiction().panelConfig.timer.isGameSessionRealEnabled
    }

    override fun launchGame(activity: FragmentActivity, params: LaunchGameParams) {
        gameLayer.startGame(activity, params)
    }

    override fun onGameClosed(gameId: String) {
        (gameLayer.gameSwitcher as GameSwitcherImpl).onGameClose(gameId)
    }

    override fun onConfigurationChanged(newConfig: Configuration, activity: FragmentActivity) {
        middleLayer.onConfigurationChanged(newConfig, activity)
    }

    override val realityCheckStateFlow: Flow<RealityCheckState> get() {
        return middleLayer.windowSessionService.realityCheckStateFlow
    }

    override fun getNetPositionFlow(isGameRoundActive: Flow<Boolean>): Flow<NetPosition> {
        // Emits net positions only while a game round is active. combine re-emits whenever either
        // input changes, so a position that arrives while no round is active becomes null and is
        // filtered out. When a round starts, the latest known position is combined with true and
        // emitted at once.
        return middleLayer
            .userService
            .netPositionFlow
            .combine(isGameRoundActive) { position, isGameRoundActive ->
                if (isGameRoundActive) position else null
            }
            .filter { it != null }
            .map { it!! }
    }

    override fun getGameStateFlow(gameInfo: GameInfo): Flow<Boolean> {
        // Only events for this game's id pass through, and each is reduced to whether it is
        // Installed; any other state, such as Downloading, emits false.
        return gameLayer.gameStateFlow.filter { it.gameId == gameInfo.id }
            .map { it.state == GameState.Installed }
    }

    override fun pushInstrumentationTestingEvent(event: InstrumentedTestingEvent) {
        AutoTestManager.pushTestingEvent(event)
    }

    override suspend fun validateGameCacheByETAG(url: String) {
        middleLayer.gameScrollCache.validateGameCacheByETAG(url)
    }

    override fun openGameInfo(context: Context, nextGameId: String, gameSource: String) {
        lobby.openGameInfo(context, nextGameId, gameSource)
    }

    override fun ignoreNavigation(pageType: String): Boolean {
        // A missing list is treated as empty, so with no configuration every page type is
        // navigable.
        val noNavigationUrls = repository.configs.urlsConfig.noNavigationUrls.orEmpty()
        return pageType in noNavigationUrls
    }

    override fun convertToImsGameId(externalGameId: String): String {
        return middleLayer.gamesRepository.getImsGameId(externalGameId)
    }

    override fun getGameInfoByExternalId(gameId: String): GameInfo? {
        return gamesRepository.getGameByExternalGameId(gameId)
    }

    override fun getBonusManager(): IBonusManager {
        return middleLayer.bonusManager
    }

    override fun showSuitePage(context: Context, suite: String, subpage: String) {
        // Runs on a non-cancelable I/O scope, so the request and the follow-up page opening still
        // run after the calling screen is closed.
        ioScopeNonCancelable.launch {
            val async = async {
                withContext(Dispatchers.IO + Job()) {
                    // suite is passed both as suiteApi and as suite, with subpage as the sub-page.
                    umsService.getSuitePage(suiteApi = suite, suite = suite, subPage = subpage)
                }
            }
            val response = async.await()
            // An unsuccessful response does nothing: no page is opened and no analytics event is
            // sent.
            if (response.isSuccess) {
                // Opening the page touches UI, so it switches to the main thread; the window
                // config may be null if the response has no body.
                withContext(Dispatchers.Main) {
                    lobby.openSuitePage(context, response.body()?.windowConfig, suite)
                }
                // Analytics is sent only after the page-open call returns.
                sendSuitePageAnalytics(suite)
            }
        }
    }

    private fun sendSuitePageAnalytics(actionPlaceHolder: String) {
        val analytics = middleLayer.analytics
        // The event name is the suite name itself, and the shop source placeholder is always
        // filled with "engagement_msg".
        val event = Events.just(actionPlaceHolder)
        event.withPlaceholder("{shop_source}", "engagement_msg")
        analytics.sendEvent(event)
    }

    override fun shouldTimerTick(launchMode: GameLaunchMode, regulationType: RegulationType?): Boolean {
        val isRealMode = launchMode == GameLaunchMode.REAL_MODE
        val isFunInRealMode = launchMode == GameLaunchMode.FUN_IN_REAL_MODE

        // PL ticks for real and fun-in-real play without checking any timer flag. Other
        // regulations tick for real play always, and for fun-in-real only when the base panel
        // config enables the fun timer. FUN_MODE never ticks. For example, ES with
        // FUN_IN_REAL_MODE and the fun timer disabled gives false.
        return when (regulationType) {
            RegulationType.PL -> isRealMode || isFunInRealMode
            else -> isRealMode || (isFunInRealMode && getRegulationPanelConfig().timer.isGameFunEnabled)
        }
    }

    override fun showGameRestrictionDialog() {
        // Only raises a flag on the verification helper; the dialog itself is shown by whatever
        // observes that flag.
        middleLayer.userVerificationHelper.isShowGameRestrictionDialog = true
    }

    override fun showLogin(activity: FragmentActivity, requestCode: Int, source: String?) {
        // With no connection, an offline message is shown with request id 1 and the method
        // returns, so the login screen is not opened. The cast requires lobby.commonDialogs to be
        // a CommonDialogsImpl.
        if (!AndroidUtils.hasConnection(activity)) {
            val builder = (lobby.commonDialogs as CommonDialogsImpl).BuilderImpl()
            builder.message = I18N.get("LOBBY_NO_INTERNET_MESSAGE")
            builder.requestId = 1
            builder.show(activity)
            return
        }
        lobby.openLogin(activity, requestCode, source)
    }

    override fun openUrl(context: Context, externalPageParams: ExternalPageParams) {
        lobby.openUrl(context, externalPageParams)
    }

    override fun getUserStateFlow(): Flow<UserState> {
        return userService.userStateFlow
    }

    override fun getGameScrollWebResourseRequestInterceptor(): WebResourceRequestInterceptor {
        return middleLayer.gameScrollWebResourceRequestInterceptor
    }

    override fun getHelpSearchField(context: Context): IHelpSearchField {
        return lobby.getHelpSearchField(context)
    }

    override fun getMultipleGamesManager(): MultipleGamesManager {
        return middleLayer.gameLayer.multipleGamesManager
    }

    override val quickDepositTag: String get() {
        // A fixed tag string; fragment transactions that add or look up the quick deposit fragment
        // must use exactly this text.
        return "QuickDepositFragment"
    }

    override fun sendReloadGameAnalytics(analyticsEvent: AnalyticsEvent, gameInfo: GameInfo) {
        // Fills the {game_type} placeholder from the wrapper the factory picks for this game
        // before sending; the caller's event object is modified in place.
        analyticsEvent.withPlaceholder(
            "{game_type}", GameWrapperFactory.getGameWrapper(gameInfo).gameType
        )
        middleLayer.analytics.sendEvent(analyticsEvent)
    }

    override fun isLoginTimerEnabled(): Boolean {
        // The real-game timer flag gates everything: when it is off, the result is false whatever
        // the mode. When it is on, a real-mode user qualifies, a logged-in non-real user needs the
        // fun flag, and a logged-out user needs the demo flag. For example, logged in, not real,
        // real and fun flags on gives true; logged out with the demo flag off gives false.
        val isGameRealEnabled = getRegulationPanelConfig().timer.isGameRealEnabled
        val isFunTimerEnabled =
            middleLayer.userService.userState.isLoggedIn && getRegulationPanelConfig().timer.isGameFunEnabled
        val isDemoTimerEnabled =
            !middleLayer.userService.userState.isLoggedIn && getRegulationPanelConfig().timer.isGameDemoEnabled
        // Logged-in and logged-out are mutually exclusive, so at most one of the fun and demo
        // terms can be true.
        val isModeEnabled = isRealMode() || isFunTimerEnabled || isDemoTimerEnabled
        return isGameRealEnabled && isModeEnabled
    }

    override fun isLoginTimerEnabled(isRealMode: Boolean): Boolean {
        // Same rule as the overload above, using the caller's isRealMode instead of the stored
        // flag.
        val isSessionRealEnabled = getRegulationPanelConfig().timer.isGameRealEnabled &&
                (isRealMode || (middleLayer.userService.userState.isLoggedIn && getRegulationPanelConfig().timer.isGameFunEnabled) || (!middleLayer.userService.userState.isLoggedIn && getRegulationPanelConfig().timer.isGameDemoEnabled))
        return isSessionRealEnabled
    }

    override fun isNetPositionAvailable(gameInfo: GameInfo, isRealMode: Boolean): Boolean {
        // Same three conditions as the id-based overload, but checked against the given GameInfo
        // and the caller's mode. The order differs: the jurisdiction lookup, which can throw, runs
        // only after real mode and the slot type both pass.
        return isRealMode && GameInfo.GameType.SLOT.value == gameInfo.gameType && getRegulationConfigByJurisdiction().panelConfig.isNetPositionEnabled
    }

    override fun getGameTechnologySetting(gameTechnology: String): GameTechnologySetting {
        // Falls back to GameTechnologySetting.NULL instead of null, so callers always get an
        // object to read.
        return middleLayer.repository.configs.gameContent.gameTechnologiesSettings[gameTechnology]?.setting
            ?: GameTechnologySetting.NULL
    }

    override fun getGameHtcmdUrlAdapter(): HtcmdUrlAdapter? {
        // Builds a new adapter on every call from the current command mapping config.
        return Html5HtcmdConfigUrlAdapter(repository.commandMappingConfig.get())
    }

    override fun showFSB2DiscoveryDialog(activity: FragmentActivity) {
        // Returns at once when the licensee disables the in-game popup, so no coroutine is
        // started.
        if (!repository.configs.licenseeSettings.freeSpinBonusConfig.fsb2ShowPopupInGame) return
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed, and launchCatching keeps a thrown exception from leaving the coroutine.
        activity.lifecycleScope.launchCatching {
            // A failed lookup becomes null through getOrNull and shows nothing; the dialog and its
            // analytic are sent only when the ticket is known to be undiscovered.
            middleLayer.fsb2PlatformInteractor.isTicketDiscoveredAsResult().getOrNull()?.let { isTicketDiscovered ->
                if (!isTicketDiscovered) {
                    lobby.showFsb2DiscoveryDialog(activity)
                    middleLayer.fsb2Analytics.analyticFsb2DiscoveryPopupLinkClickedFromLobby()
                }
            }
        }
    }

    override fun getGpasConfigContainer(): Repository {
        return repository
    }

    override fun getUserSessionTimerFormat(): String {
        return getRegulationPanelConfig().timer.format
    }

    override fun applyGameSplashScreenBackgroundStyle(view: View) {
        // Each step is optional: a missing style, a missing background entry or a missing colour
        // leaves the view unchanged.
        repository.commonStyles.getConfigStyle("screen_splash:game_splash_screen")?.getStyleByKey(
            STYLE_BACKGROUND
        )?.backgroundColor?.let {
            // Color.parseColor throws IllegalArgumentException for text it cannot read as a
            // colour, so the configured value must be a valid colour string.
            view.setBackgroundColor(Color.parseColor(it))
        }
    }

    override fun getExternalGameId(gameId: String): String? {
        return middleLayer.gamesRepository.getGame(gameId)?.externalGameId
    }

    override fun getGameSessionTimerFormat(): String {
        // Returns the same timer format as getUserSessionTimerFormat, both taken from the base
        // regulation panel config.
        return getRegulationPanelConfig().timer.format
    }

    override fun isDepositUrl(url: String?): Boolean {
        return middleLayer.getUrls.isDepositUrl(url)
    }

    override fun getTotalBalance(externalGameId: String?): String {
        return userService.getTotalBalance(externalGameId)
    }

    override fun getGameIntegrationInterface(integrationType: GameInfo.IntegrationType): GameIntegrationInterface? {
        return gamesRepository.getGameIntegrationInterface(integrationType)
    }

    override fun getSessionStartTime(): Long {
        return middleLayer.userService.getLastUserSessionStartTime()
    }

    override fun getUserGameService(): UserGameService {
        return middleLayer.userGameService
    }

    override fun getUseCase(gameWrapper: GameWrapper, gameInfo: GameInfo): IGetGameRegulationPanelConfigUseCase {
        return lobby.getUseCase(gameWrapper, gameInfo)
    }

    override fun getWindowSessionManager(): IWindowSessionManager {
        return middleLayer.windowSessionManager
    }

    override fun getPopupMessageManager(): IMSEngagementMessagesManager {
        return middleLayer.popupMessagesManager
    }

    override fun getToasterMessageManager(): IMSEngagementMessagesManager {
        return middleLayer.toasterMessagesManager
    }

    override val waitingMessagesManager: WaitingMessagesManager get() {
        return middleLayer.waitingMessagesManager
    }

    override fun getTotalBalanceFlow(): Flow<Long> {
        return userService.getTotalBalanceFlow()
    }

    override val debugShowGameScrollEnterBlockDialog: Boolean get() {
        return lobby.getDebugShowGameScrollEnterBlockDialog()
    }

    override fun showDebugWindow(supportFragmentManager: FragmentManager) {
        lobby.showDebugWindow(supportFragmentManager)
    }

    override fun getResourcesServerUrl(gameId: String): String {
        // The game is looked up with the second argument set to true, and its technology string is
        // converted before the URL is built by the overload below.
        val game = gamesRepository.getGame(gameId, true)
        return getResourcesServerUrl(
            GameInfo.GameTechnology.fromString(game?.gameTechnology)
        )
    }

    override fun getResourcesServerUrl(gameTechnology: GameInfo.GameTechnology): String {
        try {
            // Any exception while reading the configuration or building the path is caught below,
            // so this method returns a string and does not throw.
            val setting = middleLayer.repository.configs.gameContent.gameTechnologiesSettings[gameTechnology.value]?.setting
            if (setting != null) {
                val gameResourcesFolder = setting.gameResourcesFolder
                if (gameResourcesFolder != null) {
                    // Builds "<resources folder>/<games version>" and resolves it against the
                    // processed CDN path with a trailing slash, so the relative part is treated as
                    // a child of the CDN directory. For example, folder "games" and version "x"
                    // resolve "games/x" against "<cdn>/".
                    return Utils.resolveRelativePath(
                        gameResourcesFolder + "/" + setting.gamesVersion,
                        multiDomain.processUrl(repository.configs.licenseeEnvironmentConfig.gamesCdnPath) + "/"
                    )
                }
            }
        } catch (e: Exception) {
            // Broken configuration falls back to an empty url
        }
        // Reached when the technology has no setting, the setting has no resources folder, or
        // building the path threw.
        return ""
    }

    override fun isInGameClockEnabled(): Boolean {
        return when {
            // PT always hides the clock and ES always shows it, whatever the panel flags say; only
            // other regulation types reach the mode checks.
            RegulationType.PT == RegulationType.findRegulationType(middleLayer.repository.regulationConfig.type) -> return false
            RegulationType.ES == RegulationType.findRegulationType(middleLayer.repository.regulationConfig.type) -> return true
            else -> {
                // These checks use the panel's time settings, not the timer settings used by the
                // login timer. A non-real user qualifies through the demo flag whether logged in
                // or not, or through the fun flag when logged in. For example, not real, logged
                // in, demo off and fun on gives true.
                val isDemoModeEnabled = getRegulationPanelConfig().time.isGameDemoEnabled && !isRealMode()
                val isRealModeEnabled =
                    getRegulationPanelConfig().time.isGameRealEnabled && isRealMode()
                val isFunModeEnabled =
                    getRegulationPanelConfig().time.isGameFunEnabled && !isRealMode() && middleLayer.userService.userState.isLoggedIn

                isDemoModeEnabled || isRealModeEnabled || isFunModeEnabled
            }
        }
    }

    override fun isInGameClockEnabled(isRealMode: Boolean): Boolean {
        return when {
            // Same rule as the overload above, but driven by the caller's isRealMode instead of
            // the stored flag.
            RegulationType.PT == RegulationType.findRegulationType(middleLayer.repository.regulationConfig.type) -> return false
            RegulationType.ES == RegulationType.findRegulationType(middleLayer.repository.regulationConfig.type) -> return true
            else -> {
                val isDemoModeEnabled = getRegulationPanelConfig().time.isGameDemoEnabled && !isRealMode
                val isRealModeEnabled =
                    getRegulationPanelConfig().time.isGameRealEnabled && isRealMode
                val isFunModeEnabled =
                    getRegulationPanelConfig().time.isGameFunEnabled && !isRealMode && middleLayer.userService.userState.isLoggedIn

                isDemoModeEnabled || isRealModeEnabled || isFunModeEnabled
            }
        }
    }

    override suspend fun getUrl(suiteConfigURL: String, gameCode: String?, params: Map<String, String>): String {
        // Each game code is stored under two spellings, "game_code" and "gamecode", so either
        // placeholder form in the configured URL is filled. A null game code leaves the map empty,
        // and only params are applied.
        val placeholders = hashMapOf<String, String>()
        if (gameCode != null) {
            placeholders["game_code"] = gameCode
            placeholders["gamecode"] = gameCode
        }
        return middleLayer.getUrls.getUrl(suiteConfigURL, placeholders, params)
    }

    override suspend fun getUrl(
        suiteConfigURL: String,
        gameCode: String,
        gameVersion: String,
        tableId: String?,
        networkId: String?,
        physicalTableId: String?,
        params: Map<String, String>
    ): String {
        val placeholders = hashMapOf<String, String>()
        placeholders["game_code"] = gameCode
        placeholders["gamecode"] = gameCode
        placeholders["game_version"] = gameVersion
        // Missing table, network or physical table ids become empty strings, so their placeholders
        // are replaced with nothing rather than left in the URL as text.
        placeholders["table_id"] = tableId ?: ""
        placeholders["network_id"] = networkId ?: ""
        placeholders["physical_table_id"] = physicalTableId ?: ""
        return middleLayer.getUrls.getUrl(suiteConfigURL, placeholders, params)
    }

    override fun getAnalytics(): SimpleAnalytics {
        return middleLayer.analytics
    }
}
