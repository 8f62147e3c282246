/*
 * Builds and wires the app's middle-tier services around one shared OkHttp client and a Repository
 * backed by default SharedPreferences, handing many of them this class so they can reach each
 * other. Almost every service is a lazy property, so the object graph is created on first access;
 * the init block sets up the client, the Retrofit API and the download infrastructure, then forces
 * the reconnection manager, network and repositories into existence and injects them into the
 * lobby. Configuration goes from loadInitialConfigs or reloadConfig through
 * startLoadGameContentConfig into loadConfigsBlock, using an online loader and a cache-only loader
 * over one file cache, and isInitialized decides whether the full load runs. Game launches pass
 * through runGame, which throttles taps and checks login, verification and geolocation before
 * handing off to the game layer.
 */
package com.bralevo.middle

import com.bralevo.middle.moreapps.MoreAppsModel
import com.bralevo.middle.moreapps.MoreAppsModelImpl
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Address
import android.location.Location
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.velvetec.client.VelveTecClient
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepository
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.game.GameLayer
import com.bralevo.game.GameLayerImpl
import com.bralevo.game.GameManagement
import com.bralevo.game.GamePreferencesImpl
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.analytics.AnalyticsImpl
import com.bralevo.middle.analytics.statistics.Statistics
import com.bralevo.middle.analytics.statistics.StatisticsImpl
import com.bralevo.middle.bingolobby.BingoLobbyClient
import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.middle.biometrics.BiometricsLoginImpl
import com.bralevo.middle.biometrics.BiometricsManager
import com.bralevo.middle.biometrics.BiometricsManagerImpl
import com.bralevo.middle.bonusdetails.BonusDetailsManager
import com.bralevo.middle.bottomtoast.BottomToastManager
import com.bralevo.middle.bottomtoast.inbox.InboxMessagesManager
import com.bralevo.middle.clubselector.ClubSelector
import com.bralevo.middle.clubselector.ClubSelectorImpl
import com.bralevo.middle.clubselector.addressy.LoqateClient
import com.bralevo.middle.configmanager.CacheFilesLoaderImpl
import com.bralevo.middle.configmanager.ConfigManager
import com.bralevo.middle.configmanager.FileCache
import com.bralevo.middle.configmanager.FileCacheImpl
import com.bralevo.middle.configmanager.FileLoaderImpl
import com.bralevo.middle.configmanager.FilesLoader
import com.bralevo.middle.configmanager.FilesLoaderCachingInterceptor
import com.bralevo.middle.configmanager.OnlineFilesLoaderImpl
import com.bralevo.middle.configmanager.PdfJsZipFileLoader
import com.bralevo.middle.configmanager.loadConfigsBlock
import com.bralevo.middle.connect.ConnectManager
import com.bralevo.middle.connect.ConnectManagerImpl
import com.bralevo.middle.cookie.Cookies
import com.bralevo.middle.cookie.CookiesImpl
import com.bralevo.middle.data.FSB2Repository
import com.bralevo.middle.data.LobbyRepositoryImpl
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.SharedPreferencesDataSource
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.data.content.ContentFilterImpl
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.data.games.GamesRepositoryImpl
import com.bralevo.middle.deeplink.DeepLinkNavigator
import com.bralevo.middle.deposit.limit.DefaultDepositLimitRepository
import com.bralevo.middle.deviceprint.DevicePrint
import com.bralevo.middle.deviceprint.DevicePrintImpl
import com.bralevo.middle.digitalmembership.DigitalMembershipCardImpl
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.LogicalBundleRepository
import com.bralevo.middle.features.geolocation.GeolocationHelper
import com.bralevo.middle.features.geolocation.velvetec.VelveTecHelper
import com.bralevo.middle.features.landingpage.LandingPageHelper
import com.bralevo.middle.features.landingpage.LandingPageHelperImpl
import com.bralevo.middle.features.phoneverification.PhoneVerificationHelper
import com.bralevo.middle.features.playertags.PlayerTagsHelper
import com.bralevo.middle.features.popupmessages.PopUpMessagesManagerImpl
import com.bralevo.middle.features.ratemyapp.RateMyAppController
import com.bralevo.middle.gameadvisor.GameAdvisorManager
import com.bralevo.middle.gameadvisor.GameAdvisorManagerImpl
import com.bralevo.middle.features.seon.SeonContract
import com.bralevo.middle.features.toastermessage.ToasterMessageManagerImpl
import com.bralevo.middle.features.userverification.UserVerificationHelper
import com.bralevo.middle.frontend.multidomain.MultiDomainImpl
import com.bralevo.middle.gamescroll.GameScrollCache
import com.bralevo.middle.gamescroll.GameScrollOkHttpNetworkInterceptor
import com.bralevo.middle.gamescroll.GameScrollWebResourceRequestInterceptor
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.geturls.GetUrlsImpl
import com.bralevo.middle.geturls.UrlIdParameterStore
import com.bralevo.middle.geturls.UrlIdParameterStoreImpl
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.middle.language.LanguageManagerIml
import com.bralevo.middle.liveagent.LiveAgentChatHelper
import com.bralevo.middle.livecomponents.LiveComponentsManager
import com.bralevo.middle.livecomponents.LiveComponentsManagerImpl
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.location.LocationHelper
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.loyalty.Loyalty
import com.bralevo.middle.loyalty.LoyaltyImpl
import com.bralevo.middle.maintenance.Maintenance
import com.bralevo.middle.maintenance.MaintenanceImpl
import com.bralevo.middle.model.GameListHolderForPagerGameDetails
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionState
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionStateImpl
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.middle.network.Network
import com.bralevo.middle.network.NetworkImpl
import com.bralevo.middle.notifications.INotificationManager
import com.bralevo.middle.notifications.LocalNotificationManagerImpl
import com.bralevo.middle.passkeylogin.PasskeyLogin
import com.bralevo.middle.passkeylogin.PasskeyLoginImpl
import com.bralevo.middle.passkeylogin.PasskeyManager
import com.bralevo.middle.passkeylogin.PasskeyManagerImpl
import com.bralevo.middle.permissions.PermissionManagerImpl
import com.bralevo.middle.promotions.Promotions
import com.bralevo.middle.promotions.PromotionsImpl
import com.bralevo.middle.promotions.SegmentationIdsContainer
import com.bralevo.middle.push.Push
import com.bralevo.middle.push.PushImpl
import com.bralevo.middle.qualtrics.Survey
import com.bralevo.middle.qualtrics.SurveyImpl
import com.bralevo.middle.quickdeposit.QuickDepositApi
import com.bralevo.middle.realitycheck.RealityCheckLobby
import com.bralevo.middle.reconnection.BaseReconnectionManager
import com.bralevo.middle.reconnection.DefaultReconnectionManager
import com.bralevo.middle.regulation.LobbyRegulationManager
import com.bralevo.middle.regulation.RegulationManagerImpl
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.settings.SettingsImpl
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.update.UpdateManager
import com.bralevo.middle.update.UpdateManagerImpl
import com.bralevo.middle.urltemplate.UrlTemplate
import com.bralevo.middle.urltemplate.UrlTemplateImpl
import com.bralevo.middle.userservice.ResponseBodyApi
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.userservice.UserServiceImpl
import com.bralevo.middle.userservice.ageverification.TemporaryAgeVerification
import com.bralevo.middle.userservice.ageverification.TemporaryAgeVerificationImpl
import com.bralevo.middle.userservice.game.UserGameServiceImpl
import com.bralevo.middle.vaix.DynamicContentManager
import com.bralevo.middle.vaix.DynamicContentManagerImpl
import com.bralevo.middle.waitingmessages.WaitingMessagesManagerImpl
import com.bralevo.middle.windowsession.WindowSessionManager
import com.bralevo.middle.windowsession.WindowSessionService
import com.bralevo.middle.windowsession.WindowSessionServiceImpl
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.prefs.MultiProcessPrefsDB
import com.bralevo.singleapp.Region
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.GamePreferences
import com.bralevo.unified.commons.WebResourceRequestInterceptor
import com.bralevo.unified.commons.dialogs.Suspendable
import com.bralevo.unified.commons.dialogs.SuspendableImpl
import com.bralevo.unified.commons.game.BingoLobbyNextGenNavigator
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.realmdb.CachedGameSourceDatabase
import com.bralevo.unified.commons.realmdb.GamesDatabase
import com.bralevo.unified.commons.realmdb.ObsoleteGamesDatabase
import com.bralevo.unified.commons.realmdb.SearchHistoryDb
import com.bralevo.unified.commons.utils.Duration
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.messages.IBonusManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.waitingmessages.WaitingMessagesManager
import com.bralevo.utils.getAppName
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Receives the lobby, a navigator and four databases from its creator and builds every other
 * service itself. Because most members are lazy and many constructors receive this, a service can
 * be created while another is still being created; a lazy whose initializer reaches itself again
 * on the same thread through this graph recurses instead of returning a value.
 */
class MiddleLayer(
    internal val context: Application,
    override val lobby: Lobby,
    private val bingoNextGenNavigator: BingoLobbyNextGenNavigator,
    override val obsoleteGamesDatabase: ObsoleteGamesDatabase,
    override val gamesDatabase: GamesDatabase,
    override val cachedGameSourceDatabase: CachedGameSourceDatabase,
    override val searchHistoryDb: SearchHistoryDb
) : IMiddleLayer, SegmentationIdsContainer {

    /**
     * Has no replay and no buffer, so only collectors subscribed when reloadConfig signals see the
     * change; nothing is kept for later subscribers.
     */
    private val configChangedSharedFlow = MutableSharedFlow<Unit>()
    /**
     * Written to by code in this module; outside callers see it only through appEventFlow.
     */
    internal val appEventSubject = MutableSharedFlow<IMiddleLayer.AppEvent>()

    /**
     * Created on first use rather than at construction, so its nine dependencies are built then;
     * loadSingleAppConfigFull and startLoadGameContentConfig, through loadConfigsBlock, are the
     * users shown here.
     */
    private val configManager: ConfigManager by lazy {
        ConfigManager(
            repository,
            gamesRepository,
            languageManager,
            multiDomain,
            promotions,
            sortFiltersSectionState,
            context,
            settings,
            okHttpClient
        )
    }
    /**
     * Built eagerly during construction; it backs both the online and the cache-only loader, under
     * the name held in CONFIG_CACHE_NAME.
     */
    internal val fileCache = FileCacheImpl(
        context,
        CONFIG_CACHE_NAME
    )

    /**
     * Added to the online loader in the init block; the cache-only loader does not receive it.
     */
    internal val cachingInterceptor = FilesLoaderCachingInterceptor()

    private val onlineFilesLoader: FilesLoader by lazy {
        OnlineFilesLoaderImpl(
            fileCache,
            cookies,
            okHttpClient
        )
    }

    private val offlineFilesLoader: FilesLoader by lazy {
        CacheFilesLoaderImpl(
            fileCache
        )
    }

    /**
     * Combines the online loader with the cache-only loader, both over the same fileCache;
     * startLoadGameContentConfig passes this combined loader to loadConfigsBlock.
     */
    val fileLoader: FilesLoader by lazy { FileLoaderImpl(onlineFilesLoader, offlineFilesLoader) }
    /**
     * Starts true and is set back to true by invalidateOnExit after logout.
     */
    internal var isFirstEntrance = true

    /**
     * Assembles the game launch layer from most of the other services, so its first access also
     * creates userService, gamesRepository, analytics, settings and the rest if they do not yet
     * exist.
     */
    override val gameLayer: GameLayer by lazy {
        GameLayerImpl(
            context,
            realityCheckLobby,
            network,
            userService,
            repository,
            gamesRepository,
            lobbyRepository,
            multiDomain,
            analytics,
            okHttpClient,
            contentFilter,
            settings,
            userGameService,
            lobby,
            repository,
            bingoNextGenNavigator,
            searchHistoryDb
        )
    }

    /**
     * DownloadManager.get() is called only on first access, so this relies on DownloadManager.init
     * in the init block having run before.
     */
    override val pdfJsZipFileLoader: PdfJsZipFileLoader by lazy {
        PdfJsZipFileLoader(context, DownloadManager.get(), repository)
    }

    /**
     * Read-only view of configChangedSharedFlow, so subscribers cannot emit into it.
     */
    override val configChangedFlow: Flow<Unit> = configChangedSharedFlow

    override val permissionManager: PermissionManager by lazy { PermissionManagerImpl(context, analytics, this) }
    override val lobbyRepository: LobbyRepository by lazy {
        LobbyRepositoryImpl(repository, gamesRepository)
    }
    override val gamesRepository: GamesRepository by lazy {
        // The games database is initialized exactly once, right before the repository that reads
        // it is constructed; later accesses return the cached lazy value without calling init
        // again.
        gamesDatabase.init()
        GamesRepositoryImpl(gamesDatabase, repository, contentFilter, multiDomain)
    }

    /**
     * The reconnection manager is not a constructor argument; the init block assigns it afterwards
     * through network.reconnectionManager.
     */
    override val network: Network by lazy { NetworkImpl(repository, languageManager, context, analytics) }
    override val windowSessionService: WindowSessionService by lazy {
        WindowSessionServiceImpl(
            network,
            userService,
            repository,
            lobby
        )
    }
    /**
     * Depends on windowSessionService, umsService and bonusManager, so first access creates all
     * three if needed.
     */
    override val windowSessionManager: WindowSessionManager by lazy {
        WindowSessionManager(
            windowSessionService,
            umsService,
            lobby,
            bonusManager
        )
    }
    override val settings: Settings by lazy { SettingsImpl(context, repository) }
    override val urlIdParameterStore: UrlIdParameterStore by lazy { UrlIdParameterStoreImpl(repository) }

    /**
     * The autotest flag is resolved once, at first access: the IsAutotestBuild resource is read as
     * a string, falling back to the isWhiteLabelBuild boolean as text, and parseBoolean gives true
     * only for "true" in any letter case, so "TRUE" yields true while "yes" yields false.
     */
    override val getUrls: GetUrls by lazy {
        GetUrlsImpl(
            network,
            repository,
            urlTemplate,
            multiDomain,
            urlIdParameterStore,
            MultiProcessPrefsDB(context),
            settings,
            java.lang.Boolean.parseBoolean(
                AndroidUtils.getResourceValueByName(
                    context, "IsAutotestBuild", String::class.java,
                    context.resources.getBoolean(R.bool.isWhiteLabelBuild).toString()
                )
            ),
            this
        )
    }
    /**
     * The segmentation container passed here is this class, so the ids promotions read or change
     * are the same segmentationIds list held below.
     */
    override val promotions: Promotions by lazy {
        PromotionsImpl(
            contentFilter,
            this,
            gamesRepository,
            settings,
            sharedPreferencesDataSource,
            context,
            segmentationIdsContainer = this
        )
    }

    /**
     * Only tryToInitClubSelector initializes it and only onLocationResolved notifies it, and both
     * first check the in-club flag from the licensee settings.
     */
    override val clubSelector: ClubSelector by lazy {
        ClubSelectorImpl(
            userService,
            settings,
            context,
            loqateClient,
            locationService,
            getUrls,
            analytics,
            permissionManager
        )
    }
    /**
     * The init block reads this property to hand it to network, so it is created during
     * construction and with it userService and most of the service graph.
     */
    override val reconnectionManager: BaseReconnectionManager by lazy {
        DefaultReconnectionManager(
            context,
            lobby,
            network,
            userService,
            repository,
            this
        )
    }

    override val updateManager: UpdateManager by lazy { UpdateManagerImpl(context, this, lobby) }

    /**
     * createLiveComponentsManager is passed as a function reference, not an instance, so each
     * invocation builds a fresh manager from the games and user state current at that moment.
     */
    override val userService: UserService by lazy {
        UserServiceImpl(
            context,
            network,
            umsService,
            cookies,
            multiDomain,
            repository,
            settings,
            analytics,
            statistics,
            getUrls,
            updateManager,
            regulationManager,
            userGameService,
            this::createLiveComponentsManager,
            biometricsLogin,
            passkeyLogin,
            this
        )
    }
    override val landingPageHelper: LandingPageHelper by lazy { LandingPageHelperImpl(repository) }
    /**
     * Shared by windowSessionManager, waitingMessagesManager, bonusManager, playerTagsHelper,
     * gameAdvisorManager and every deposit limit repository created here.
     */
    override val umsService: UmsService by lazy { UmsService(network, repository, settings) }

    val gameAdvisorManager: GameAdvisorManager by lazy { GameAdvisorManagerImpl(repository, umsService) }
    override val bonusManager: IBonusManager by lazy { BonusDetailsManager(umsService, lobby) }

    override val cookies: Cookies by lazy { CookiesImpl(context, repository, settings) }
    override val waitingMessagesManager: WaitingMessagesManager by lazy {
        WaitingMessagesManagerImpl(
            umsService,
            userService,
            lobby,
            repository,
            surveyImpl
        )
    }
    override val analytics: Analytics by lazy { AnalyticsImpl(context, settings, middleLayer = this) }
    override val statistics: Statistics by lazy { StatisticsImpl(settings, analytics) }
    override val push: Push by lazy { PushImpl(lobby, context) }
    override val languageManager: CasinoLanguageManager by lazy { LanguageManagerIml(settings) }

    /**
     * Taken from the singleton accessor rather than constructed here.
     */
    override val passkeyManager: PasskeyManager by lazy {
        PasskeyManagerImpl.getInstance()
    }

    /**
     * Its work runs on Dispatchers.IO; biometricsLogin below depends on it, so creating
     * biometricsLogin creates this too.
     */
    override val passkeyLogin: PasskeyLogin by lazy {
        PasskeyLoginImpl(
            settings = settings,
            repository = repository,
            passkeyManager = passkeyManager,
            network = network,
            analytics = analytics,
            ioDispatcher = Dispatchers.IO,
        )
    }
    /**
     * Obtained from the singleton accessor, which receives context, settings and repository.
     */
    override val biometricsManager: BiometricsManager by lazy {
        BiometricsManagerImpl.getInstance(context, settings, repository)
    }

    /**
     * Combines biometric login with passkey login; first access creates biometricsManager,
     * passkeyLogin and through it network.
     */
    override val biometricsLogin: BiometricsLogin by lazy {
        BiometricsLoginImpl(
            settings = settings,
            repository = repository,
            cookies = cookies,
            biometricsManager = biometricsManager,
            passkeyLogin = passkeyLogin
        )
    }

    override val urlTemplate: UrlTemplate by lazy { UrlTemplateImpl(context, this) }
    override val devicePrint: DevicePrint by lazy { DevicePrintImpl(context) }

    /**
     * Reads I18N.get() when created; getGameSections relies on filterItem returning null for items
     * it excludes.
     */
    override val contentFilter: ContentFilter by lazy { ContentFilterImpl(userService, repository, I18N.get()) }
    override val sortFiltersSectionState: SortFiltersSectionState by lazy { SortFiltersSectionStateImpl() }
    override val gameListHolderForPagerGameDetails: GameListHolderForPagerGameDetails by lazy { GameListHolderForPagerGameDetails() }

    override val maintenance: Maintenance by lazy {
        MaintenanceImpl(
            getUrls,
            repository,
            languageManager,
            context
        )
    }
    override val multiDomain: MultiDomain by lazy {
        MultiDomainImpl(
            context,
            repository,
            analytics,
            languageManager
        )
    }
    /**
     * Receives this class and the lobby; gameLayer is built on top of it.
     */
    override val realityCheckLobby: RealityCheckLobby by lazy { RealityCheckLobby(this, lobby) }
    /**
     * Shares locationService with clubSelector, geolocation and getLocation.
     */
    override val regulationManager: LobbyRegulationManager by lazy { RegulationManagerImpl(context, locationService, repository) }

    /**
     * Takes toasterMessageFlow from windowSessionService, so creating it creates that service;
     * popupMessagesManager below has the same inputs but reads engagementMessageFlow.
     */
    override val toasterMessagesManager: ToasterMessageManagerImpl by lazy {
        ToasterMessageManagerImpl(
            network,
            lobby.commonDialogs,
            userService,
            gamesRepository,
            gameLayer,
            suspendable,
            repository,
            windowSessionService.toasterMessageFlow
        )
    }
    override val localNotificationsManager: INotificationManager by lazy { LocalNotificationManagerImpl(context, repository) }

    override val sharedPreferencesDataSource: SharedPreferencesDataSource by lazy {
        // The repository and everything built on it read and write the app's default
        // SharedPreferences through this source.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        SharedPreferencesDataSource(sharedPreferences)
    }
    /**
     * Nearly every service takes this repository; first access also creates
     * sharedPreferencesDataSource.
     */
    override val repository: Repository by lazy { Repository(sharedPreferencesDataSource) }
    override val rateMyAppController: RateMyAppController by lazy { RateMyAppController(lobby.commonDialogs, context, repository, analytics) }
    /**
     * Created eagerly, before the init block; the toaster and popup managers receive this same
     * instance.
     */
    override val suspendable: Suspendable = SuspendableImpl()
    override val bottomToastManager: BottomToastManager by lazy { BottomToastManager(middleLayer = this, context) }

    /**
     * Receives the VelveTecClient singleton along with the reconnection manager, permission
     * manager and location service; runGame calls checkGeolocation on it before every real-mode
     * launch.
     */
    override val geoLocationHelper: GeolocationHelper by lazy {
        VelveTecHelper(
            repository,
            lobby,
            reconnectionManager,
            Logger,
            userService,
            permissionManager,
            context, locationService, VelveTecClient.getInstance(context)
        )
    }

    /**
     * Built from three state flows of userService; runGame asks it whether a real-mode launch must
     * be blocked and shows its dialog if so.
     */
    override val userVerificationHelper: UserVerificationHelper by lazy {
        UserVerificationHelper(
            userService.accountBusinessPhaseStateFlow,
            userService.userStateFlow,
            userService.playerTagsChangeFlow,
            repository,
            lobby.commonDialogs
        )
    }

    override val phoneVerificationHelper: PhoneVerificationHelper by lazy {
        PhoneVerificationHelper(
            repository,
            network,
            lobby.commonDialogs,
            userService
        )
    }

    override val playerTagsHelper: PlayerTagsHelper by lazy {
        PlayerTagsHelper(
            repository,
            umsService,
            userService,
            network,
            lobby.commonDialogs,
            settings,
            analytics
        )
    }

    /**
     * Built only from userService and repository on first access.
     */
    val temporaryAgeVerification: TemporaryAgeVerification by lazy {
        TemporaryAgeVerificationImpl(
            userService,
            repository,
        )
    }

    override val userGameService: UserGameService by lazy { UserGameServiceImpl(this) }

    val popupMessagesManager: PopUpMessagesManagerImpl by lazy {
        PopUpMessagesManagerImpl(
            network,
            lobby.commonDialogs,
            userService,
            gamesRepository,
            gameLayer,
            suspendable,
            repository,
            windowSessionService.engagementMessageFlow
        )
    }

    /**
     * Used by getLocation, clubSelector, regulationManager and geolocation alike.
     */
    val locationService: LocationService by lazy { LocationHelper(context, network) }

    /**
     * Declared before the init block, so it already exists when services created during
     * construction call getSegmentationIds.
     */
    private val segmentationIds = mutableListOf<String>()

    /**
     * Returns the backing list itself, not a copy, so a caller's additions or removals change what
     * every other holder sees.
     */
    override fun getSegmentationIds(): MutableList<String> = segmentationIds

    /**
     * Declared without initializers and assigned once in the init block; a lazy initializer
     * reading okHttpClient must not run before that assignment.
     */
    override val okHttpClient: OkHttpClient
    override val responseBodyApi: ResponseBodyApi

    override val gamePreferences: GamePreferences by lazy { GamePreferencesImpl(context) }

    /**
     * Receives this class, so it reaches the other services through it.
     */
    override val fsb2Repository: FSB2Repository by lazy { FSB2Repository(this) }
    val fsb2PlatformInteractor by lazy { com.bralevo.standin.Fsb2PlatformInteractor(repository, userService) }
    val fsb2Analytics by lazy { com.bralevo.middle.fsb2.Fsb2Analytics(analytics) }

    /**
     * Reads okHttpClient when created; the init block creates it right after that client is
     * assigned.
     */
    override val logicalBundleRepository: LogicalBundleRepository by lazy { LogicalBundleRepository(context, okHttpClient) }

    override val loyaltyImpl: Loyalty by lazy { LoyaltyImpl(context, middleLayer = this) }

    override val surveyImpl: Survey by lazy { SurveyImpl(context, middleLayer = this) }

    override val dynamicContentManager: DynamicContentManager by lazy { DynamicContentManagerImpl(context, middleLayer = this, okHttpClient) }

    override val connectManager: ConnectManager by lazy { ConnectManagerImpl(context, middleLayer = this) }

    override val quickDepositApi: QuickDepositApi by lazy { QuickDepositApi(network, middleLayer = this) }

    /**
     * The SDK config lookup sits inside the lambda, so a missing config or a missing "Loqate"
     * entry makes requireNotNull throw IllegalArgumentException when the client invokes the
     * lambda, not when the client is constructed.
     */
    override val loqateClient: LoqateClient by lazy {
        LoqateClient(okHttpClient) { requireNotNull(repository.getSdkConfig()?.get("Loqate")) }
    }

    override val seon: SeonContract by lazy {
        SeonContract(context)
    }

    /**
     * Same deferred lookup as the Loqate client, keyed by MEMBERSHIP_DIGITAL_CARD_SDK_KEY; its
     * work runs on Dispatchers.IO.
     */
    override val digitalMembershipCardContract: DigitalMembershipCardContract by lazy {
        DigitalMembershipCardImpl(
            okHttpClient,
            settings,
            Dispatchers.IO,
            context
        ) { requireNotNull(repository.getSdkConfig()?.get(MEMBERSHIP_DIGITAL_CARD_SDK_KEY)) }
    }

    /**
     * No replay and one buffer slot: tryEmit succeeds while a subscriber lags by at most one
     * value, and values emitted with no subscribers are dropped.
     */
    override val welcomeOnboardingFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * One cache instance is shared by the network interceptor and the web-resource interceptor
     * below.
     */
    override val gameScrollCache: GameScrollCache by lazy {
        GameScrollCache(context, okHttpClient)
    }

    /**
     * The disk limit comes from loaded configs on first access, so configs must be loaded before
     * game scroll is used; a setting of 50 MB becomes 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    private val gameScrollOkHttpCache: Cache by lazy {
        Cache(
            File(context.cacheDir, "game_cache"),
            repository.getConfigs().licenseeSettings.gameScroll.android.cachingDiskLimitMB * 1024L * 1024
        )
    }

    /**
     * As an OkHttp network interceptor it runs only for requests that reach the network, not for
     * responses answered from gameScrollOkHttpCache.
     */
    private val gameScrollOkHttpNetworkInterceptor: GameScrollOkHttpNetworkInterceptor by lazy {
        GameScrollOkHttpNetworkInterceptor(gameScrollCache)
    }

    /**
     * A separate client from okHttpClient: OkHttp's default timeouts and hostname verification
     * instead of the custom ones, plus the game disk cache.
     */
    private val gameScrollOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(gameScrollOkHttpCache)
            .addInterceptor(HttpLoggingInterceptor { Logger.d(it) }.apply {
                // BASIC logs only request and response lines, without headers or bodies.
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .addNetworkInterceptor(gameScrollOkHttpNetworkInterceptor)
            .build()
    }

    /**
     * Game scroll settings are read once, on first access; a later config reload does not change
     * the instance already built.
     */
    override val gameScrollWebResourceRequestInterceptor: WebResourceRequestInterceptor by lazy {
        GameScrollWebResourceRequestInterceptor(
            repository.getConfigs().licenseeSettings.gameScroll,
            gameScrollOkHttpClient,
            gameScrollCache
        )
    }

    /**
     * Runs after every property initializer declared above and before those declared below, so
     * only the eager fields above it (flows, fileCache, interceptor, suspendable, segmentationIds,
     * welcomeOnboardingFlow) are set when it starts.
     */
    init {
        // 30-second connect and read timeouts apply to every service sharing this client, and
        // every TLS connection goes through verifyHost.
        okHttpClient = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor { Logger.d(it) }.apply {
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .readTimeout(30, TimeUnit.SECONDS)
            .hostnameVerifier { hostname, session ->
                return@hostnameVerifier verifyHost(hostname, session)
            }
            .build()

        // Retrofit's builder requires a base URL; relative paths in ResponseBodyApi would resolve
        // against it.
        responseBodyApi = Retrofit.Builder()
            .baseUrl("https://www.google.com")
            .client(okHttpClient)
            .build()
            .create(ResponseBodyApi::class.java)

        // The download provider receives the client and the bundle repository before
        // DownloadManager.init runs; reading logicalBundleRepository here creates it, which needs
        // okHttpClient assigned above.
        DownloadItemProvider.setOkHttpClient(okHttpClient)
        DownloadItemProvider.setLogicalBundleRepository(logicalBundleRepository)

        DownloadManager.init(context)

        // Added once, at construction; later reads of onlineFilesLoader return this same loader.
        onlineFilesLoader.addInterceptor(cachingInterceptor)
        // Network does not take the reconnection manager in its constructor; it is assigned here
        // once both exist, and reading it creates userService and most other services during
        // construction.
        network.reconnectionManager = reconnectionManager
        lobby.injectRepository(lobbyRepository)
        // Reading gamesRepository here is what first triggers gamesDatabase.init().
        lobby.injectGamesRepository(gamesRepository)

        // Registers a lambda so the "[appName]" placeholder in localized text resolves to the
        // application name.
        I18N.setLambdaForReplacePlaceholder("[appName]") {
            context.getAppName()
        }

        // The language manager receives the repository through a setter; onConfigurationChanged
        // checks hasRepository before relying on it.
        languageManager.setRepository(repository)
    }

    override val liveAgentChatHelper: LiveAgentChatHelper by lazy {
        LiveAgentChatHelper(
            repository,
            okHttpClient,
            getUrls
        )
    }

    override val bingoLobbyClient: BingoLobbyClient by lazy {
        // The bingo domain is read from loaded configs once, at first access; reloads do not
        // change the client already built.
        val bingoUrl = repository.getConfigs().licenseeEnvironmentConfig.bingoDomain
        BingoLobbyClient(okHttpClient, bingoUrl, userService, repository)
    }

    val moreAppsModel: MoreAppsModel by lazy { MoreAppsModelImpl(repository) }

    // Hosts from the trusted list are accepted before the default hostname check
    private fun verifyHost(hostname: String, session: SSLSession): Boolean {
        // A non-blank comma-separated value would replace the resource array completely; split
        // does not trim, so spaces around commas stay part of each entry.
        val configuredHosts = ""
        val trustedHosts: Array<out String> = if (configuredHosts.isNotBlank()) {
            configuredHosts.split(",").toTypedArray()
        } else {
            context.resources.getStringArray(R.array.trusted_host_names)
        }
        // The match is exact and case-sensitive, and the || short-circuits, so OkHostnameVerifier
        // checks the session only for hostnames not in the list.
        return (hostname in trustedHosts) || OkHostnameVerifier.verify(hostname, session)
    }

    /**
     * Set true after the first full load in loadInitialConfigs; invalidateCasinoConfig and
     * reloadConfig clear it so the next load runs the full path again. It is declared after the
     * init block, so its initializer runs after that block.
     */
    var isInitialized = false

    /**
     * One-second launch guard used by runGame. Declared after the init block, so during
     * construction it holds the JVM default false until this initializer sets it true.
     */
    internal var allowedGameLaunch: Boolean = true

    companion object {
        const val CONFIG_CACHE_NAME = "config"
        const val INITIALIZATION_FLOW = "Initialization"
        const val MEMBERSHIP_DIGITAL_CARD_SDK_KEY = "MembershipDigitalCard"
    }

    /**
     * Reading it before prepareDeepLinkNavigator or setStubDeepLinkNavigator has run throws
     * UninitializedPropertyAccessException; only this class can assign it.
     */
    lateinit var deepLinkNavigator: DeepLinkNavigator
        private set

    override fun areGameSectionsEnabled(): Boolean = gamesRepository.areGameSectionsEnabled()

    /**
     * Builds a new repository on every call rather than caching one, so each caller gets its own.
     */
    override fun createDepositLimitRepository(): DepositLimitRepository {
        return DefaultDepositLimitRepository(
            repository,
            umsService,
            playerTagsHelper,
            Dispatchers.IO,
            DefaultTimestampFormatterRepository()
        )
    }

    internal fun createLiveComponentsManager(): LiveComponentsManager {
        // Keeps ids of brand games whose technology counts as live; a set, so a game id listed
        // twice appears once.
        val liveGamesIds = gamesRepository.brandGames.filter {
            GameInfo.GameTechnology.isLive(it.gameTechnology)
        }.map { it.id }.toSet()
        // A logged-in user gets the currency of their balance, anyone else the licensee's default
        // code, so the live manager always has a currency even before login.
        val defaultCurrencyId = repository.userInfo.let {
            if (it.isLoggedIn) {
                it.balanceInfo.currencyId
            } else {
                repository.getConfigs().licenseeSettings.defaultCurrencyCode
            }
        }
        // Endpoint and casino name are read from the configs current at this call; a manager
        // created before a config reload keeps the old values.
        return LiveComponentsManagerImpl(
            connectManager,
            repository,
            repository.getConfigs().licenseeEnvironmentConfig.liveComponentEndpoint,
            defaultCurrencyId,
            repository.getConfigs().licenseeEnvironmentConfig.casinoName,
            liveGamesIds
        )
    }

    override val appEventFlow: Flow<IMiddleLayer.AppEvent> get() = appEventSubject

    /**
     * Delegates on each read, so it always reflects the game layer's current game management.
     */
    override val gameManagement: GameManagement get() = gameLayer.gameManagement

    /**
     * Sections for which contentFilter.filterItem returns null are dropped; order of the rest is
     * kept.
     */
    override fun getGameSections(filterNameSection: String): List<GameSection> =
        gamesRepository.getFiltersGameSections(filterNameSection).filter {
            contentFilter.filterItem(it) != null
        }

    override lateinit var inboxMessagesManager: InboxMessagesManager
    /**
     * Check this before reading inboxMessagesManager, which is lateinit and throws if read before
     * it is assigned.
     */
    val isInboxMessagesManagerInitialized get() = ::inboxMessagesManager.isInitialized

    suspend fun getLocation(context: Context): Location? {
        // Both the location permissions and enabled location services are required; if either is
        // missing the method returns null without asking the service.
        if (permissionManager.hasPermissionsFor(context, *PermissionManager.LOCATION_PERMISSIONS)
            && locationService.isLocationEnabled(context)
        ) {
            return locationService.getLatestLocation()
        }
        return null
    }

    override var address: Address? = null

    /**
     * Picks the region whose key matches the stored app region, else the first region; with
     * regions A and B and app region "C" it returns A, and a null or empty list gives null.
     */
    override val selectedRegion: Region? get() {
        val regions = repository.getRegions()
        return regions?.firstOrNull { it.key == settings.getAppRegion() } ?: regions?.firstOrNull()
    }

    /**
     * Read from the menu config on every access, so it follows config reloads.
     */
    val verticalTabBarMenuStyle: MenuStyle?
        get() = repository.getMenuConfig().verticalTabBarMenuStyle

    override var baseLoginStarted: Boolean = false

    suspend fun initializeInstaller() {
        // Dispatchers.Unconfined runs the installer step in the caller's thread until its first
        // suspension.
        withContext(Dispatchers.Unconfined) { initializeInstallerCompletable() }
    }

    override suspend fun invalidate() {
        // Invalidation here means logging the user out through userService.
        userService.logout()
    }

    override fun invalidateCasinoConfig() {
        // Only clears the flag; nothing is reloaded until loadInitialConfigs runs again.
        isInitialized = false
    }

    suspend fun invalidateOnExit() {
        // Logs out first, then marks the next entrance as a first one.
        invalidate()
        isFirstEntrance = true
    }

    /**
     * All three must hold: sort-filters mode, the filter list button not hidden, and the
     * repository flag; a missing style or a null isHidden both count as not hidden.
     */
    override val isAutoscrollCategoryEnabled get() =
        gamesRepository.filterMode == FilterMode.SORT_FILTERS
                && (lobbyRepository.styles.get("sort_filters_search:sort_filters_search_")
            ?.getStyleByKey("button:filter_list_button")?.isHidden != true)
                && gamesRepository.isAutoscrollCategoryEnabled

    private fun isInClubFeatureEnabled(): Boolean = repository.getConfigs().licenseeSettings.inClubEnabled
    /**
     * Same flag as isInitialized, exposed read-only through the interface.
     */
    override val isLoaded get() = isInitialized

    /**
     * Compared with true, so a null setting counts as not expandable; requireConfigStyle on the
     * game info style is evaluated on each read.
     */
    override val isPagerGamesDetailsExpandable: Boolean get() = lobbyRepository.commonStyles
        .requireConfigStyle("screen_game_info:new_game_info").isGameInfoScreenExpandable == true

    /**
     * A null setting counts as scroll enabled.
     */
    override val isPagerGamesDetailsScrollDisabled: Boolean get() =
        lobbyRepository.commonStyles.requireConfigStyle("screen_game_info:new_game_info").isGameScrollDisabled ==
                true

    suspend fun loadGameContentConfig(
        queryId: String?,
        cid: String?,
        group: String?,
        hintId: String?,
        configListener: (GameContentConfig, FiltersConfig) -> Unit
    ) {
        // Forwards positionally, so queryId, cid, group and hintId become the URL, environment,
        // content and assets-structure inputs of loadConfigsBlock in that order.
        startLoadGameContentConfig(
            queryId,
            cid,
            group,
            hintId,
            configListener
        )
    }

    suspend fun loadInitialConfigs(
        checkMaintenancePage: Boolean,
        checkUpdate: Boolean,
        loadPhpUrl: String?,
        envUrl: String?,
        contentUrl: String?,
        initialIntent: Intent,
        assetsStructure: String?
    ) {
        // The whole load runs on Dispatchers.IO, including the maintenance and update steps.
        withContext(Dispatchers.IO) {
            // Captured before the full load sets isInitialized, so the later steps see false on a
            // first load and true on a repeat call.
            val checkMaintenanceOrUpdate = isInitialized
            if (!checkMaintenanceOrUpdate) {
                try {
                    // timeLap logs how long the installer configuration took, whether it succeeds
                    // or throws.
                    timeLap("apply installer configuration") {
                        startLoadGameContentConfig(loadPhpUrl, envUrl, contentUrl, assetsStructure)
                    }
                } catch (e: FileCache.NoCachedFileException) {
                    // A missing cached file is rethrown as NoInternetException, so callers handle
                    // an offline first start like a lost connection.
                    throw Network.NoInternetException(e.toString())
                }
                // Runs only after configs are loaded, because domains and connection depend on
                // them.
                initializeDomainsAndConnect()
                // coroutineScope waits for any children launched while handling the intent before
                // isInitialized is set.
                coroutineScope {
                    intentHandling(initialIntent)
                }
                // Set only after configs, domains and the initial intent are all done; an
                // exception before this leaves it false so the next call retries the full load.
                isInitialized = true
            }
            coroutineScope {
                // Runs on every call; the captured flag tells these steps whether this was a
                // repeat call.
                loadInitialConfigsSteps(checkMaintenanceOrUpdate, checkMaintenancePage, checkUpdate)
            }
        }
    }

    override suspend fun loadSingleAppConfigFull(language: String) {
        // Delegates straight to the config manager, creating it on first use.
        configManager.loadSingleAppConfigFull(language)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // All four checks guard against reading language data before config, regulation,
        // repository and translations are ready; until then a configuration change is ignored.
        if (repository.isCasinoConfigInitialized && repository.getRegulationConfig() != null &&
            languageManager.hasRepository() && I18N.get().isInitialized
        ) {
            // The comparison ignores case, so "en" and "EN" count as the same locale and do not
            // trigger a logout.
            if (!languageManager.getLocalizedLanguage(context).isoCode
                    .equals(I18N.get().currentLocale, true)
            ) {
                // Runs on a non-cancelable scope so the logout is not cut short by the lifecycle
                // of the caller.
                ioScopeNonCancelable.launch {
                    invalidate()
                }
            }
        }
    }

    override fun onLocationPermissionGranted() {
        // Club selector initialization still needs the in-club flag; the permission check inside
        // passes now that it was granted.
        tryToInitClubSelector()
    }

    override fun onLocationResolved() {
        // Unlike tryToInitClubSelector, this checks only the feature flag, not the location
        // permissions.
        if (isInClubFeatureEnabled()) {
            clubSelector.onLocationResolved()
        }
    }

    override fun onLogout() {
        // Only sorting is reset on logout here.
        settings.resetSorting()
    }

    fun prepareDeepLinkNavigator(navigator: DeepLinkNavigator) {
        deepLinkNavigator = navigator
    }

    override suspend fun reloadConfig(
        loadPhpUrl: String?,
        envUrl: String?,
        contentUrl: String?,
        assetsStructure: String?,
        initialIntent: Intent
    ) {
        // Clearing the flag first forces the full load path in loadInitialConfigs rather than just
        // the maintenance and update steps.
        isInitialized = false
        // Maintenance and update checks are both requested on every reload.
        loadInitialConfigs(true, true, loadPhpUrl, envUrl, contentUrl, initialIntent, assetsStructure)
        // Emitted only after loading finishes; if loading throws, subscribers get no signal.
        configChangedSharedFlow.onNext()
    }

    override fun runGame(context: FragmentActivity, params: LaunchGameParams) {
        // A tap is ignored unless the guard is open; two taps 300 ms apart launch once, because
        // the second finds it closed.
        if (allowedGameLaunch) {
            allowedGameLaunch = false
            // Reopens the guard after one second on a non-cancelable scope, whichever branch below
            // returns.
            ioScopeNonCancelable.launchCatching {
                delay(1000)
                allowedGameLaunch = true
            }
            // A real-mode launch without login emits a login event carrying the game and analytics
            // params instead of launching, and reopens the guard at once so the launch can be
            // retried right after login.
            if (params.isRealMode && !repository.userInfo.isLoggedIn) {
                appEventSubject.onNext(IMiddleLayer.AppEvent.loginForGame(params.gameInfo, params.analyticsParams))
                allowedGameLaunch = true
                return
            }

            if (params.isRealMode) {
                // A restricted user sees the dialog and nothing launches; here the guard reopens
                // only after the one-second delay.
                if (userVerificationHelper.isShowRealGameRestriction) {
                    userVerificationHelper.showRealGameRestrictionDialog(context)
                    return
                }
                // The geolocation check is started before the game, and only for real mode.
                geoLocationHelper.checkGeolocation()
                gameLayer.startGame(context, params)
            } else {
                // Demo mode skips login, verification and geolocation checks.
                gameLayer.startGame(context, params)
            }
        }
    }

    fun setStubDeepLinkNavigator() {
        // Sets the stub navigator so deepLinkNavigator can be read without a real navigator.
        deepLinkNavigator = DeepLinkNavigator.getStubInstance()
    }

    override fun showPasskeyEnrollmentSuccess() {
        appEventSubject.onNext(IMiddleLayer.AppEvent.showPasskeyEnrollmentSuccess())
    }

    internal suspend fun startLoadGameContentConfig(
        queryId: String?,
        cid: String?,
        group: String?,
        hintId: String?,
        configListener: ((GameContentConfig, FiltersConfig) -> Unit)? = null
    ) {
        // Starts the timer that the Duration.end call below closes with the same key.
        Duration.start("configuration_download_time")

        // Installer initialization must come before domain setup and config loading.
        initializeInstaller()

        multiDomain.initializeByCdn()
        // Parameter names differ from the loader's: hintId is the assets structure, queryId the
        // load URL, cid the environment URL and group the content URL; configListener, null by
        // default, receives the loaded game content and filter configs.
        loadConfigsBlock(
            assetsStructure = hintId,
            loadPhpUrlLocal = queryId,
            context = context,
            manager = configManager,
            envUrl = cid,
            contentUrl = group,
            filesLoader = fileLoader,
            onConfigsObtained = configListener
        )
        // Runs only after configs are obtained, since both managers read them.
        localNotificationsManager.saveConfig()
        bottomToastManager.onConfigsLoaded()

        Duration.end("configuration_download_time")

        // Demo balances are set only after the configuration has loaded.
        userService.balanceManager.setDemoBalances()
    }

    internal suspend fun <T> timeLap(comment: String, method: suspend () -> T): T {
        val time = System.currentTimeMillis()
        Logger.d("starting $comment")
        // The finally block logs elapsed milliseconds even when method throws; the exception still
        // propagates to the caller.
        try {
            return method()
        } finally {
            Logger.d("$comment finished in ${System.currentTimeMillis() - time} mls")
        }
    }

    private fun Int.toBytes() = this * 1024L * 1024

    internal fun tryToInitClubSelector() {
        // Both the in-club flag and location permissions are required; otherwise the selector is
        // not initialized.
        if (isInClubFeatureEnabled() && permissionManager.hasPermissionsFor(
                context, *PermissionManager.LOCATION_PERMISSIONS
            )
        ) {
            clubSelector.initialize()
        }
    }

    override fun updateUserVipLevel() {
        // The safe call makes this a no-op when the game layer has no live components manager yet.
        gameLayer.liveComponentsManager?.updateVipLevel()
    }

    /**
     * Overload of the single-argument version; it passes the change and activity to push and does
     * not check the locale.
     */
    fun onConfigurationChanged(newConfig: Configuration, activity: FragmentActivity) {
        push.onConfigurationChanged(newConfig, activity)
    }
}
