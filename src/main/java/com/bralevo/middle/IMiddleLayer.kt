/*
 * Declares one contract through which callers reach the app's shared services, repositories,
 * databases and feature flags, along with a few lifecycle and configuration operations. Almost
 * every member is a read-only property, while baseLoginStarted and inboxMessagesManager are var,
 * so an implementation must also accept writes to them. App-level events travel as AppEvent
 * objects on appEventFlow, and each event's type field holds one of the two int constants listed
 * by the AppEventType IntDef. The AppEvent companion factories are the only code here with a body,
 * and each one only fills in the event's fields.
 */
package com.bralevo.middle

import android.content.Intent
import android.location.Address

import androidx.annotation.IntDef
import androidx.fragment.app.FragmentActivity

import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepository
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.game.GameLayer
import com.bralevo.game.GameManagement
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.analytics.statistics.Statistics
import com.bralevo.middle.bingolobby.BingoLobbyClient
import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.middle.biometrics.BiometricsManager
import com.bralevo.middle.bottomtoast.BottomToastManager
import com.bralevo.middle.bottomtoast.inbox.InboxMessagesManager
import com.bralevo.middle.clubselector.ClubSelector
import com.bralevo.middle.clubselector.addressy.LoqateClient
import com.bralevo.middle.configmanager.PdfJsZipFileLoader
import com.bralevo.middle.connect.ConnectManager
import com.bralevo.middle.cookie.Cookies
import com.bralevo.middle.data.FSB2Repository
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.SharedPreferencesDataSource
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.deviceprint.DevicePrint
import com.bralevo.middle.downloadmanager.LogicalBundleRepository
import com.bralevo.middle.features.geolocation.GeolocationHelper
import com.bralevo.middle.features.landingpage.LandingPageHelper
import com.bralevo.middle.features.phoneverification.PhoneVerificationHelper
import com.bralevo.middle.features.playertags.PlayerTagsHelper
import com.bralevo.middle.features.ratemyapp.RateMyAppController
import com.bralevo.middle.features.seon.SeonContract
import com.bralevo.middle.features.userverification.UserVerificationHelper
import com.bralevo.middle.gamescroll.GameScrollCache
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.geturls.UrlIdParameterStore
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.middle.liveagent.LiveAgentChatHelper
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.loyalty.Loyalty
import com.bralevo.middle.maintenance.Maintenance
import com.bralevo.middle.model.GameListHolderForPagerGameDetails
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionState
import com.bralevo.middle.network.Network
import com.bralevo.middle.notifications.INotificationManager
import com.bralevo.middle.passkeylogin.PasskeyLogin
import com.bralevo.middle.passkeylogin.PasskeyManager
import com.bralevo.middle.promotions.Promotions
import com.bralevo.middle.push.Push
import com.bralevo.middle.qualtrics.Survey
import com.bralevo.middle.quickdeposit.QuickDepositApi
import com.bralevo.middle.realitycheck.RealityCheckLobby
import com.bralevo.middle.reconnection.BaseReconnectionManager
import com.bralevo.middle.regulation.LobbyRegulationManager
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.update.UpdateManager
import com.bralevo.middle.urltemplate.UrlTemplate
import com.bralevo.middle.userservice.ResponseBodyApi
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.vaix.DynamicContentManager
import com.bralevo.middle.windowsession.WindowSessionManager
import com.bralevo.middle.windowsession.WindowSessionService
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.singleapp.Region
import com.bralevo.unified.commons.GamePreferences
import com.bralevo.unified.commons.IMSEngagementMessagesManager
import com.bralevo.unified.commons.WebResourceRequestInterceptor
import com.bralevo.unified.commons.dialogs.Suspendable
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.realmdb.CachedGameSourceDatabase
import com.bralevo.unified.commons.realmdb.GamesDatabase
import com.bralevo.unified.commons.realmdb.ObsoleteGamesDatabase
import com.bralevo.unified.commons.realmdb.SearchHistoryDb
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.messages.IBonusManager
import com.bralevo.unified.waitingmessages.WaitingMessagesManager

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import kotlinx.coroutines.flow.Flow

import okhttp3.OkHttpClient

/**
 * A Kotlin interface holds no state of its own, so each val and var below can be backed however
 * the implementing class chooses, for example by a stored field or by a computed getter.
 */
interface IMiddleLayer {

    val userService: UserService
    val repository: Repository
    val gameManagement: GameManagement
    val sharedPreferencesDataSource: SharedPreferencesDataSource
    val rateMyAppController: RateMyAppController
    val gamePreferences: GamePreferences
    val urlTemplate: UrlTemplate
    val network: Network
    val lobby: Lobby
    val multiDomain: MultiDomain
    /**
     * Declared var, so an implementation must provide a setter, and any caller holding the
     * interface can change the flag.
     */
    var baseLoginStarted: Boolean
    val gameListHolderForPagerGameDetails: GameListHolderForPagerGameDetails
    val contentFilter: ContentFilter
    val gameLayer: GameLayer
    val reconnectionManager: BaseReconnectionManager
    val lobbyRepository: LobbyRepository
    val bingoLobbyClient: BingoLobbyClient
    val push: Push
    val realityCheckLobby: RealityCheckLobby
    val devicePrint: DevicePrint
    val getUrls: GetUrls
    val userVerificationHelper: UserVerificationHelper
    val bonusManager: IBonusManager
    val toasterMessagesManager: IMSEngagementMessagesManager
    val waitingMessagesManager: WaitingMessagesManager
    /**
     * One of only two var members. Implementations must allow the manager instance to be replaced,
     * so callers should read the property again instead of keeping an old reference.
     */
    var inboxMessagesManager: InboxMessagesManager
    /**
     * Nullable, so callers must handle a null value before using the region.
     */
    val selectedRegion: Region?
    val searchHistoryDb: SearchHistoryDb
    val gameScrollCache: GameScrollCache
    val pdfJsZipFileLoader: PdfJsZipFileLoader
    val gamesDatabase: GamesDatabase
    val cachedGameSourceDatabase: CachedGameSourceDatabase
    val gamesRepository: GamesRepository
    val obsoleteGamesDatabase: ObsoleteGamesDatabase
    val sortFiltersSectionState: SortFiltersSectionState
    val analytics: Analytics
    val cookies: Cookies
    val statistics: Statistics
    val isPagerGamesDetailsScrollDisabled: Boolean
    val isPagerGamesDetailsExpandable: Boolean
    val isLoaded: Boolean
    val phoneVerificationHelper: PhoneVerificationHelper
    val surveyImpl: Survey
    val suspendable: Suspendable
    /**
     * The element type is Unit?, so an emission carries no data. Collectors react to the fact that
     * something was emitted, not to the value.
     */
    val configChangedFlow: Flow<Unit?>
    /**
     * Nullable Android Address, so callers must handle null before reading any of its fields.
     */
    val address: Address?
    val biometricsManager: BiometricsManager
    val biometricsLogin: BiometricsLogin
    val urlIdParameterStore: UrlIdParameterStore
    val userGameService: UserGameService
    val promotions: Promotions
    val regulationManager: LobbyRegulationManager

    val passkeyManager: PasskeyManager
    val passkeyLogin: PasskeyLogin

    val dynamicContentManager: DynamicContentManager

    val maintenance: Maintenance

    val windowSessionService: WindowSessionService
    val windowSessionManager: WindowSessionManager

    val loqateClient: LoqateClient

    val clubSelector: ClubSelector

    /**
     * A collector reads AppEvent.type to tell the event kinds apart. For ShowLogin events it may
     * also get gameInfo and analyticsParams when the event was built by loginForGame.
     */
    val appEventFlow: Flow<AppEvent>

    val loyaltyImpl: Loyalty

    val fsb2Repository: FSB2Repository

    val connectManager: ConnectManager

    val bottomToastManager: BottomToastManager

    val geoLocationHelper: GeolocationHelper
    val landingPageHelper: LandingPageHelper
    val languageManager: CasinoLanguageManager
    val liveAgentChatHelper: LiveAgentChatHelper
    val localNotificationsManager: INotificationManager
    val logicalBundleRepository: LogicalBundleRepository
    val permissionManager: PermissionManager
    val playerTagsHelper: PlayerTagsHelper
    val quickDepositApi: QuickDepositApi
    val responseBodyApi: ResponseBodyApi
    val seon: SeonContract
    val settings: Settings
    val umsService: UmsService
    val updateManager: UpdateManager
    val welcomeOnboardingFlow: Flow<String>

    /**
     * Calling this with no argument passes the default key shown. Kotlin does not allow an
     * overriding function to declare its own default value, so every implementation inherits this
     * one.
     */
    fun getGameSections(key: String = "home_game_sections:home_game_sections"): List<GameSection>

    fun updateUserVipLevel()

    fun onLocationResolved()

    fun onLocationPermissionGranted()

    fun runGame(activity: FragmentActivity, launchGameParams: LaunchGameParams)

    /**
     * Must be called from a coroutine. Every String argument accepts null, but extras must be a
     * non-null Intent.
     */
    suspend fun reloadConfig(
        baseUrl: String?,
        casinoId: String?,
        initialGameId: String?,
        intentUrl: String?,
        extras: Intent
    )

    fun onLogout()

    /**
     * A suspend function whose casinoId cannot be null, unlike the nullable casinoId of
     * reloadConfig.
     */
    suspend fun loadSingleAppConfigFull(casinoId: String)

    /**
     * Suspending, while invalidateCasinoConfig below is a plain function. Callers outside a
     * coroutine can only use the latter.
     */
    suspend fun invalidate()

    fun invalidateCasinoConfig()

    /**
     * Has the same name as the AppEvent factory, but that factory only builds an event whose type
     * is ShowPasskeyEnrollmentSuccess.
     */
    fun showPasskeyEnrollmentSuccess()

    @AppEventType
    open class AppEvent @JvmOverloads constructor(
        val type: Int,
        val gameInfo: GameInfo? = null,
        val analyticsParams: Map<String, String>? = null
    ) {
        companion object {
            /**
             * Builds an event whose type is ShowLogin (1) and whose gameInfo and analyticsParams
             * are both null.
             */
            fun login(): AppEvent {
                return AppEvent(ShowLogin)
            }

            /**
             * Has the same type as login(), but analyticsParams is never null here. For example,
             * loginForGame(null, emptyMap()) gives type 1, gameInfo null and an empty map, so a
             * non-null analyticsParams is the one field that tells it apart from login().
             */
            fun loginForGame(gameInfo: GameInfo?, analyticsParams: Map<String, String>): AppEvent {
                return AppEvent(ShowLogin, gameInfo, analyticsParams)
            }

            /**
             * Builds an event whose type is ShowPasskeyEnrollmentSuccess (2) and carries neither
             * game info nor analytics parameters.
             */
            fun showPasskeyEnrollmentSuccess(): AppEvent {
                return AppEvent(ShowPasskeyEnrollmentSuccess)
            }
        }
    }

    val isAutoscrollCategoryEnabled: Boolean

    /**
     * With SOURCE retention the annotation is dropped at compile time and is used only by lint
     * checks. The IntDef lists the int values those checks accept for the annotated element.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        ShowLogin,
        ShowPasskeyEnrollmentSuccess
    )
    annotation class AppEventType

    fun areGameSectionsEnabled(): Boolean

    /**
     * A function rather than a property like most members. Whether each call returns a new
     * repository or a shared one depends on the implementation.
     */
    fun createDepositLimitRepository(): DepositLimitRepository

    /**
     * Typed as WebResourceRequestInterceptor, a separate interceptor instance that callers reach
     * through this property.
     */
    val gameScrollWebResourceRequestInterceptor: WebResourceRequestInterceptor

    val digitalMembershipCardContract: DigitalMembershipCardContract

    // Values of AppEvent.type
    companion object {
        /**
         * ShowLogin is 1 and ShowPasskeyEnrollmentSuccess is 2. A new event type needs a constant
         * here with a distinct value and a matching entry in the AppEventType IntDef list so lint
         * accepts it.
         */
        const val ShowLogin = 0x1
        const val ShowPasskeyEnrollmentSuccess = 0x2
    }

    /**
     * A single OkHttpClient exposed on the interface, so callers that read it issue requests
     * through whatever instance the implementation returns.
     */
    val okHttpClient: OkHttpClient
}
