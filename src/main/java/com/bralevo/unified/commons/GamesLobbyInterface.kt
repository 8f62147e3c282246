/*
 * Declares one contract, with no behaviour of its own, through which callers reach game launching,
 * downloads, balances, user state, regulation settings and shared managers. Any rule an
 * implementation must keep comes only from these signatures. Members come in several forms: plain
 * properties, getters that hand out managers, blocking queries, suspend functions that must run
 * inside a coroutine, and members that return a Flow for callers to collect. Each nullable return
 * type marks a result the caller must check before use.
 */
package com.bralevo.unified.commons

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bralevo.gameplatform.GameLaunchMode
import com.bralevo.gameplatform.overlay.view.game.IHelpSearchField
import com.bralevo.instrumentationtesting.InstrumentedTestingEvent
import com.bralevo.unified.AlertActivityDelegate
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.SimpleAnalytics
import com.bralevo.unified.commons.analytics.SimpleStatistics
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.game.NavigationValidator
import com.bralevo.unified.commons.game.multiple.MultipleGamesManager
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameIntegrationInterface
import com.bralevo.unified.commons.model.GameTechnologySetting
import com.bralevo.unified.commons.model.GpasConfigContainer
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.NetPosition
import com.bralevo.unified.commons.model.RegulationConfig
import com.bralevo.unified.commons.model.RegulationType
import com.bralevo.unified.commons.model.UserInfo
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.commons.model.servertime.ServerTimeOffsetInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdUrlAdapter
import com.bralevo.unified.messages.IBonusManager
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.realitycheck.message.RealityCheckState
import com.bralevo.unified.waitingmessages.WaitingMessagesManager
import com.bralevo.unified.windowsession.IWindowSessionManager
import kotlinx.coroutines.flow.Flow

/**
 * Because this extends NavigationValidator, every implementation also has to satisfy that
 * contract. Default argument values are fixed here, and overriding functions inherit them but
 * cannot redeclare them.
 */
interface GamesLobbyInterface: NavigationValidator {

    val debugShowGameScrollEnterBlockDialog: Boolean

    val gameScrollScrollDirection: String
    val isGameScrollEnabled: Boolean
    val appLaunchCounter: Int
    val quickDepositTag: String
    val isNextCheckingHasPassedOrInProgressForeground: Boolean

    /**
     * Both counters are var, so callers can write them directly. The interface sets no range, so
     * an implementation has to accept any Int, including negative values.
     */
    var scrollModeTutorialShownCounter: Int
    var scrollModeTutorialLastShownIndex: Int

    var isServerTimeEnabled: Boolean

    /**
     * The type allows null, so an implementation must handle a null listener as well as a real
     * one.
     */
    fun setVelveTecCompleteListener(listener: ((Boolean) -> Unit)?)

    fun getBonusManager(): IBonusManager

    fun getNetworkManager(): NCNetworkManager

    val waitingMessagesManager: WaitingMessagesManager

    /**
     * data defaults to null here, so callers may leave it out. openGameInfo below requires a
     * non-null data.
     */
    fun openGameHistory(context: Context, externalGameId: String, data: String? = null)

    fun openGameInfo(context: Context, externalGameId: String, data: String)

    /**
     * isFinishActivity is an Int rather than a Boolean, and data may be null.
     */
    fun showLogin(activity: FragmentActivity, isFinishActivity: Int, data: String?)

    /**
     * Neither suspend overload guarantees a URL, so callers must handle null. A call such as
     * getUrl("x") resolves to the three-parameter overload, because this one needs all seven
     * arguments.
     */
    suspend fun getUrl(
        finalUrl: String,
        type: String,
        externalGameId: String,
        gameTechnology: String?,
        portal: String?,
        data: String?,
        queryArguments: Map<String, String>
    ): String?

    suspend fun getUrl(
        baseUrl: String,
        portal: String? = null,
        queryParameters: Map<String, String> = emptyMap()
    ): String?

    fun launchGame(activity: FragmentActivity, launchGameParams: LaunchGameParams)

    /**
     * switchGame takes exactly the same parameters as launchGame, so only the method chosen tells
     * the two requests apart.
     */
    fun switchGame(activity: FragmentActivity, launchGameParams: LaunchGameParams)

    /**
     * Being deprecated, every call site compiles with a warning. The non-null String result means
     * an implementation must return some value for any imageUrl it receives.
     */
    @Deprecated("Should be refactored when proper migration to compose starts")
    fun resolveImageUrl(
        context: Context,
        imageUrl: String
    ): String

    /**
     * Lookups by external id may find nothing and return null.
     */
    fun getLobbyGameInfo(externalGameId: String): LobbyGameInfo?

    fun getGameInfoByExternalId(externalGameId: String): GameInfo?

    fun getTotalBalance(currency: String? = null): String

    fun onGameClosed(externalGameId: String)

    fun onConfigurationChanged(newConfig: Configuration, activity: FragmentActivity)

    /**
     * This returns null when no external id is produced for the given gameId.
     */
    fun getExternalGameId(gameId: String): String?

    val isOneClickGameLaunchEnabled: Boolean

    /**
     * Each check below takes the same GameInfo and returns its own Boolean. The interface does not
     * make these results mutually exclusive, so callers cannot assume exactly one of them is true.
     */
    fun checkGameIsInstalled(gameInfo: GameInfo): Boolean

    fun checkGameNeedToUpdate(gameInfo: GameInfo): Boolean

    fun checkGameIsPaused(gameInfo: GameInfo): Boolean

    fun cancelDownload(gameInfo: GameInfo)

    fun checkGameDownloading(gameInfo: GameInfo): Boolean

    fun checkGameInstalling(gameInfo: GameInfo): Boolean

    fun checkGameNeedToDownload(gameInfo: GameInfo): Boolean

    fun setSoundEnabled(enabledSoundInGame: Boolean)

    fun setGameScrollEnabled(isEnabled: Boolean)

    fun setGameScrollScrollDirection(direction: String)

    val isLoggedInGameSessionTimerEnabled: Boolean

    fun getSessionStartTime(): Long

    fun getUserGameService(): UserGameService

    fun getLicenseeSettings(): LicenseeSettings

    /**
     * The interface fixes no range for this Int. The Flow variant below delivers the same kind of
     * value as updates instead of a single read.
     */
    fun getDownloadProgress(gameInfo: GameInfo): Int

    fun getDownloadProgressFlow(gameInfo: GameInfo): Flow<Int>

    /**
     * Download errors arrive as Throwable values in the Flow rather than being thrown to the
     * caller.
     */
    fun getGameDownloadErrorsFlow(): Flow<Throwable>

    fun getGameDownloadConnectivityDelegate(activity: FragmentActivity): AlertActivityDelegate

    fun getResourcesServerUrl(gameTechnology: GameInfo.GameTechnology): String

    /**
     * This is an overload taking the technology as a raw String instead of a
     * GameInfo.GameTechnology.
     */
    fun getResourcesServerUrl(gameTechnology: String): String

    fun getGpasConfigContainer(): GpasConfigContainer

    fun getGameHtcmdUrlAdapter(): HtcmdUrlAdapter?

    fun getGameSessionTimerFormat(): String

    fun getUserInfo(): UserInfo

    fun getCommonDialogs(): CommonDialogs

    fun getGameLaunchMode(): GameLaunchMode

    fun getRegulationConfig(): RegulationConfig

    /**
     * Both parameters have defaults, so makeVelveTecCheck() is a valid call with a null activity
     * and force set to false.
     */
    suspend fun makeVelveTecCheck(activity: FragmentActivity? = null, force: Boolean = false)

    fun getRealityCheckDialogs(): RealityCheckDialogs

    /**
     * The created ImageView is returned, so the caller can hold on to it, for example to pass it
     * to updateBusyStateButton later.
     */
    fun addGameMenuButton(
        gameMenuWrapper: ViewGroup,
        isHtmlMenuAvailable: Boolean,
        menuFragment: HtmlMenuFragmentInterface,
        gameInfo: LobbyGameInfo
    ): ImageView

    fun getAnalytics(): SimpleAnalytics

    fun getStatistics(): SimpleStatistics

    fun getGamePreferences(): GamePreferences

    fun getMultipleGamesManager(): MultipleGamesManager

    fun getHelpSearchField(context: Context): IHelpSearchField

    fun applyParamsToPortalPage(portalPage: String): String

    /**
     * The nullable result lets an implementation return null for a property string that maps to no
     * technology.
     */
    fun getGameTechnology(gameTechProperty: String): GameInfo.GameTechnology?

    fun downloadGame(gameInfo: GameInfo)

    fun updateGame(gameInfo: GameInfo)

    /**
     * Accepts a nullable listener, like the VelveTec one.
     */
    fun setErrorDialogShownListener(listener: (() -> Unit)?)

    /**
     * The result always exists here, but the interface looked up from it may be null, so a call
     * chained into getGameIntegrationInterface needs a null check.
     */
    fun getIntegrationType(gameTechnology: GameInfo.GameTechnology): GameInfo.IntegrationType

    fun getGameIntegrationInterface(integrationType: GameInfo.IntegrationType): GameIntegrationInterface?

    suspend fun logout()

    fun getGameVersionById(gameId: String): String

    /**
     * params may be null, so implementations must answer without launch parameters.
     */
    fun isGameInstalled(gameId: String, params: LaunchGameParams?): Boolean

    fun isSoundEnabled(): Boolean

    fun getWindowSessionManager(): IWindowSessionManager

    /**
     * The popup and toaster getters share one return type, so callers can treat the two managers
     * the same way.
     */
    fun getPopupMessageManager(): IMSEngagementMessagesManager

    fun getToasterMessageManager(): IMSEngagementMessagesManager

    fun getGameTechnologySetting(gameTechnology: String): GameTechnologySetting

    fun isRegulationPanelEnabled(): Boolean

    /**
     * The caller supplies the previous busy state, which lets an implementation compare it with
     * the current one.
     */
    fun updateBusyStateButton(
        button: ImageView,
        isPreviouslyShownButtonBusy: Boolean,
        gameInfo: LobbyGameInfo
    )

    fun showDebugWindow(fragmentManager: FragmentManager)

    fun updateLastGameLaunch(externalGameId: String)

    /**
     * isLaunchedFromMenu defaults to false.
     */
    fun openDepositPage(
        context: Context,
        depositUrl: String,
        isLaunchedFromMenu: Boolean = false
    )

    /**
     * A null url is accepted.
     */
    fun isDepositUrl(url: String?): Boolean

    fun getUseCase(
        gameWrapper: GameWrapper,
        gameInfo: GameInfo
    ): IGetGameRegulationPanelConfigUseCase

    /**
     * The loading view is returned as IGameLoadingScreenView. The container passed as the second
     * argument is typed ViewGroup.
     */
    fun createGameLoadingScreen(
        context: Context,
        fragmentActivity: ViewGroup,
        gameInfoTitle: String,
        singleGame: Boolean,
        isKycCountry: Boolean
    ): IGameLoadingScreenView

    fun getGameStateFlow(gameInfo: GameInfo): Flow<Boolean>

    val realityCheckStateFlow: Flow<RealityCheckState>

    fun getUserSessionTimerFormat(): String

    fun hasServerTimeSetting(): Boolean

    fun sendReloadGameAnalytics(analyticsEvent: AnalyticsEvent, gameInfo: GameInfo)

    fun pushInstrumentationTestingEvent(event: InstrumentedTestingEvent)

    /**
     * The offset may be null, so callers must handle the case where no offset is returned.
     */
    suspend fun getServerTimeOffset(): ServerTimeOffsetInfo?

    fun shouldTimerTick(gameLaunchMode: GameLaunchMode, regulationType: RegulationType?): Boolean

    fun convertToImsGameId(externalGameId: String): String

    fun showFSB2DiscoveryDialog(activity: FragmentActivity)

    fun showSuitePage(context: Context, externalGameId: String, suiteName: String)

    fun openExternalPage(context: Context, fullUrl: String, pageTitle: String?, externalGameId: String?)

    fun openUrl(context: Context, externalPageParams: ExternalPageParams)

    fun getGameScrollWebResourseRequestInterceptor(): WebResourceRequestInterceptor

    /**
     * This overloads the parameterless getGameLaunchMode, selecting the mode with a Boolean
     * argument.
     */
    fun getGameLaunchMode(isGameInitInProgress: Boolean): GameLaunchMode

    /**
     * The input Flow lets the caller control observation. Elements of the returned Flow may be
     * null, as they may also be in the balance and user state flows below.
     */
    fun getNetPositionFlow(shouldObserveAfterUnauthorized: Flow<Boolean>): Flow<NetPosition?>

    fun getTotalBalanceFlow(): Flow<Long?>

    fun getUserStateFlow(): Flow<UserState?>

    /**
     * Several checks here come as pairs: one form takes the game or no argument, and the other
     * takes an explicit enabled Boolean. The same pattern appears in isInGameClockEnabled and
     * isLoginTimerEnabled.
     */
    fun isNetPositionAvailable(gameId: String): Boolean

    fun isNetPositionAvailable(gameInfo: GameInfo, enabled: Boolean): Boolean

    fun isInGameClockEnabled(): Boolean

    fun isInGameClockEnabled(enabled: Boolean): Boolean

    fun applyGameSplashScreenBackgroundStyle(mainGameLoaderBottomGradient: View)

    /**
     * This is read-only, so writes go only through setShowScrollModeTutorial. isRealMode and
     * setRealMode follow the same pattern.
     */
    val showScrollModeTutorial: Boolean

    fun setShowScrollModeTutorial(value: Boolean)

    fun isWhiteLabelBuild(): Boolean

    fun showGameRestrictionDialog()

    fun isLoginTimerEnabled(): Boolean

    fun isLoginTimerEnabled(enabled: Boolean): Boolean

    fun isCanOpenWindowsAutomatically(): Boolean

    fun isSupportMultipleWindowsEnabled(): Boolean

    fun getReconnectionManager(): ReconnectionManager

    fun isSslIgnoreEnabled(): Boolean

    fun isDemoModeLoggedInEnabled(): Boolean

    fun isRealMode(): Boolean

    fun setRealMode(realMode: Boolean)

    fun isUserVerified(): Boolean

    /**
     * isCheckForInstall defaults to false. The first parameter is a plain String id despite its
     * name.
     */
    fun isGameExists(getExternalGameId: String, isCheckForInstall: Boolean = false): Boolean

    /**
     * This is a suspend function, so callers must run it inside a coroutine.
     */
    suspend fun validateGameCacheByETAG(gameId: String)
}
