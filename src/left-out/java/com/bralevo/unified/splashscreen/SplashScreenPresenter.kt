/*
 * Runs the splash screen's startup: it reads an installer config from the launch intent, decides
 * on each resume whether to load configs, and then routes to the next screen. A load runs its
 * steps on the IO dispatcher inside a coroutine kept in configJob. Success goes through
 * onSuccessConfig, either to the single-app chooser or into handleInitializationSuccess, while any
 * thrown exception goes to handleInitializationError, which maps its type to a view or navigator
 * action. handleInitializationSuccess shows permission and consent dialogs one per call, and the
 * dialog callbacks call it again to resume the chain. isOptionalUpdateCancelled lives in the
 * companion object, so every presenter instance shares it.
 */
package com.bralevo.unified.splashscreen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.URLUtil
import com.google.gson.Gson
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.configmanager.ImsConnectionException
import com.bralevo.middle.configmanager.JsonAdapter
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.location.strategy.LocationNotEnabledException
import com.bralevo.middle.maintenance.Maintenance
import com.bralevo.middle.model.config.DynamicErrorManager
import com.bralevo.middle.model.config.InstallerConfig
import com.bralevo.middle.model.config.InstallerMappings
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.network.Network
import com.bralevo.middle.regulation.LobbyRegulationManager
import com.bralevo.middle.update.UpdateManager
import com.bralevo.singleapp.SingleAppUtils
import com.bralevo.unified.R
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.TrackUserActivityType
import com.bralevo.unified.commons.utils.AppPreferences
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import com.bralevo.utils.RootChecker
import com.bralevo.utils.currentAppPackageTheSame
import com.bralevo.utils.isApplicationInstalled
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes its intent as a var because onNewIntent swaps it, and later reads of extras and the
 * navigation to the main screen use the newest intent.
 */
class SplashScreenPresenter(
    val context: Context,
    val middleLayer: MiddleLayer,
    private val view: SplashScreenContract.View,
    private val navigator: SplashScreenContract.Navigator,
    val checkMaintenancePage: Boolean,
    private var intent: Intent,
    private val uiScope: CoroutineScope
) : SplashScreenContract.Presenter {

    /**
     * Holds the running config load: loadCasinoConfigs skips starting another while it is active,
     * retryClicked and onResume cancel it first, and updateLoadingView reads it.
     */
    private var configJob: Job? = null
    /**
     * Once set, onResume shows the cannot-detect-location view instead of reloading;
     * loadCasinoConfigs and retryClicked clear it.
     */
    private var locationUnresolvedWasGot = false
    /**
     * Milliseconds timestamp set only in loadCasinoConfigs and subtracted in onSuccessConfig to
     * report how long the lobby took to load.
     */
    private var startEventTime = 0L
    /**
     * Raw JSON from the intent's "configJson" extra, saved to preferences before the update screen
     * opens so that processIntent can restore it on a later launch.
     */
    private var installerConfigJson: String? = null
    private var showLoginOnStart = false

    /**
     * Splits on isSingleAppChooserRequired, evaluated again here against the current intent rather
     * than the path the load took.
     */
    private val onSuccessConfig: (Unit) -> Unit = {
        if (isSingleAppChooserRequired()) {
            uiScope.launch {
                try {
                    // The GDPR calls run on IO; when consent is still pending nothing navigates,
                    // so the splash stays open.
                    val consentPending = withContext(Dispatchers.IO + Job()) {
                        middleLayer.gdprManager.isConsentRequired() && !middleLayer.gdprManager.isConsentAnswered()
                    }
                    // while the consent is pending the splash screen stays open
                    if (!consentPending) {
                        navigateToSingleAppSelector()
                    }
                } catch (e: Throwable) {
                    Logger.e(LOG_TAG, { e.message ?: "" })
                }
            }
        } else {
            // Analytics are sent first and must succeed, because a throw here skips
            // handleInitializationSuccess and is only logged.
            uiScope.launch {
                try {
                    withContext(Dispatchers.IO + Job()) {
                        middleLayer.analytics.trySendEvent(Events.just("lobby_loaded"))
                        // For example, with startEventTime at 1000 and the clock at 4500, the
                        // event reports 3500 ms.
                        middleLayer.analytics.trySendLobbyUIInitializedEvent(System.currentTimeMillis() - startEventTime)
                    }
                    handleInitializationSuccess()
                } catch (e: Throwable) {
                    Logger.e(LOG_TAG, { e.message ?: "" })
                }
            }
        }
    }

    private val onErrorConfig: (Throwable) -> Unit = { throwable ->
        handleInitializationError(throwable)
    }

    /**
     * Runs before any resume, so the installer config and logo are applied before the first load
     * starts.
     */
    init {
        processIntent()
    }

    /**
     * The flag and timer are reset before the active-job check, so a duplicate call restarts the
     * timer without launching a second load.
     */
    fun loadCasinoConfigs(checkMaintenancePage: Boolean) {
        locationUnresolvedWasGot = false
        startEventTime = System.currentTimeMillis()
        if (configJob?.isActive == true) {
            return
        }
        configJob = uiScope.launch {
            try {
                // Steps run in order, and the first one that throws ends the sequence and sends
                // its exception to onErrorConfig.
                withContext(Dispatchers.IO + Job()) {
                    middleLayer.loadCasinoConfig()
                    // Skipped once onBackFromUpdateScreen has set the shared flag.
                    if (!isOptionalUpdateCancelled) {
                        middleLayer.updateManager.checkApplicationUpdate()
                    }
                    middleLayer.initialize()
                    middleLayer.updateRegulation(context)
                    middleLayer.loadAuthCheckerRules()
                }
                onSuccessConfig(Unit)
            } catch (e: Throwable) {
                onErrorConfig(e)
            }
        }
    }

    /**
     * Unlike loadCasinoConfigs, this does not check for an active job; it just overwrites the
     * reference.
     */
    fun loadSingleAppConfig() {
        configJob = uiScope.launch {
            try {
                withContext(Dispatchers.IO + Job()) {
                    loadSingleAppConfigAsync()
                }
                onSuccessConfig(Unit)
            } catch (e: Throwable) {
                onErrorConfig(e)
            }
        }
    }

    suspend fun loadSingleAppConfigAsync() {
        val singleAppConfigUrl = SingleAppUtils.getSingleAppConfigUrl(context)
        middleLayer.loadSingleAppConfigFull(singleAppConfigUrl)

        // Once the user has continued past the update screen, only the config load runs.
        if (isOptionalUpdateCancelled) {
            return
        }
        middleLayer.updateManager.checkApplicationUpdate()
    }

    /**
     * Continuing marks the optional update as cancelled. It then reloads the single-app config if
     * one is present, or else reruns only the steps after the casino config load and update check,
     * without reloading the config.
     */
    override fun onBackFromUpdateScreen(continueApp: Boolean) {
        if (continueApp) {
            isOptionalUpdateCancelled = true
            if (middleLayer.repository.singleAppConfig != null) {
                loadSingleAppConfig()
            } else {
                uiScope.launch {
                    try {
                        withContext(Dispatchers.IO + Job()) {
                            middleLayer.initialize()
                            middleLayer.updateRegulation(context)
                            middleLayer.loadAuthCheckerRules()
                        }
                        handleInitializationSuccess()
                    } catch (e: Throwable) {
                        handleInitializationError(e)
                    }
                }
            }
        } else {
            closeApplication()
        }
    }

    /**
     * The first matching branch wins. Every path except a cancellation or an ignored optional
     * update ends in the error log below.
     */
    fun handleInitializationError(e: Throwable) {
        // Maintenance handling applies only when a casino config is already loaded and enables the
        // maintenance page. Otherwise timeouts and IMS connection errors fall through to the
        // generic cannot-connect error.
        val isMaintenanceEnabled = middleLayer.repository.isCasinoConfigInitialized &&
            middleLayer.repository.getConfigs().licenseeSettings.isMaintenancePageEnabled

        when {
            e is LobbyRegulationManager.BlockedCountryException -> view.showBlockedCountry()
            e is LobbyRegulationManager.UnknownCountryException -> view.showUnknownCountry()
            e is LocationNotEnabledException -> view.showLocationNotEnabled(e)
            e is UpdateManager.GooglePlayForceUpdateAvailableException -> navigator.navigateToUpdateScreen(true, openGooglePlayDirectly = true)
            e is UpdateManager.GooglePlayOptionalUpdateAvailableException -> navigator.navigateToUpdateScreen(false, openGooglePlayDirectly = true)
            // && binds tighter than ||, so this matches any NoInternetException, or a
            // GetUrlsException whose error is NO_CONNECTION.
            e is Network.NoInternetException ||
                e is GetUrls.GetUrlsException && e.error == GetUrls.Error.NO_CONNECTION -> view.showNoInternetError()
            e is DynamicErrorManager.ExternalJsonException -> {
                navigator.closeCurrentScreen()
            }
            e is JsonAdapter.JsonAdapterException -> {
                view.showRetry(e.message)
            }
            e is RootChecker.RootCheckFailedException -> {
                view.showRootedDevice()
            }
            isMaintenanceEnabled && (e is TimeoutException || e is ImsConnectionException) -> {
                val pageUrl = middleLayer.maintenance.getDefaultPageUrl()
                // A null or malformed default URL falls back to the native maintenance view.
                if (URLUtil.isValidUrl(pageUrl)) {
                    navigator.navigateToMaintenancePage(pageUrl!!)
                } else {
                    view.showNativeMaintenance()
                }
            }
            // The exception's own page URL decides between the web maintenance page and the native
            // view.
            isMaintenanceEnabled && e is Maintenance.MaintenanceHappeningException -> {
                val pageUrl = e.pageUrl
                if (pageUrl == null) {
                    view.showNativeMaintenance()
                } else {
                    navigator.navigateToMaintenancePage(pageUrl)
                }
            }
            e is UpdateManager.ForceUpdateAvailableException -> {
                // Stores the JSON received with the intent so processIntent can reapply it later.
                AppPreferences.instance(context).saveInstallerConfigJson(installerConfigJson)
                navigator.navigateToUpdateScreen(true, openGooglePlayDirectly = false)
            }
            e is UpdateManager.OptionalUpdateAvailableException -> {
                if (isOptionalUpdateCancelled) {
                    // Returning the Logger.i result leaves before the error log, so a repeated
                    // optional-update result is only logged at info level.
                    return Logger.i(LOG_TAG, { e.message ?: "" })
                }
                AppPreferences.instance(context).saveInstallerConfigJson(installerConfigJson)
                navigator.navigateToUpdateScreen(false, openGooglePlayDirectly = false)
            }
            // Cancelled loads end here silently, with no view change and no log.
            e is CancellationException -> return
            else -> {
                view.showCannotConnectToServerError()
            }
        }

        Logger.e(LOG_TAG, { e.message ?: "" })
        e.printStackTrace()
    }

    /**
     * Re-entrant: each dialog step sets its shown flag before showing and returns, and the dialog
     * callbacks (pushesAllowed, saveTrackingActivityConsent) call back in, so the next call skips
     * to the following step. isFirstLaunch and doSuicideIfRequired run on every entry.
     */
    fun handleInitializationSuccess() {
        middleLayer.settings.isFirstLaunch = false
        doSuicideIfRequired()

        if (!middleLayer.settings.notificationPermissionDialogShown) {
            val sdk = middleLayer.repository.getSdkConfig()?.values
            // Shown only when at least one SDK entry requires push permission; a null or empty map
            // skips the dialog.
            if (!sdk.isNullOrEmpty() && sdk.any { it.requiresPushPermission }) {
                middleLayer.settings.notificationPermissionDialogShown = true
                view.showNotificationPermissionDialog()
                return
            }
        }

        // Needs the licensee flag, geolocation enabled in configs, and Android 13 (API 33) or
        // newer.
        if (middleLayer.repository.getConfigs().licenseeSettings.isPopupNearbyDevicesEnabled
                && !middleLayer.settings.nearbyDevicesPermissionDialogShown
                && middleLayer.geoLocationHelper.isGeolocationEnabledInConfigs()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            middleLayer.settings.nearbyDevicesPermissionDialogShown = true
            view.showNearbyDevicesPermissionDialog()
            return
        }

        // The tracking consent dialog appears only for the ENABLED_IF_USER_AGREE mode, and at most
        // once.
        if (middleLayer.repository.getConfigs().licenseeSettings.trackUserActivity == TrackUserActivityType.ENABLED_IF_USER_AGREE
                && !middleLayer.settings.allowTrackingActivityConsentDialogShown) {
            middleLayer.settings.allowTrackingActivityConsentDialogShown = true
            view.showTrackingActivityConsentDialog()
            return
        }

        // Reached only after every pending dialog has been handled.
        middleLayer.settings.onAppLaunched()

        val repository = middleLayer.repository
        if (repository.installerConfig != null) {
            InstallerMappings.initRepository(context, repository)
        }
        
        // Opening the language selector returns before game cleanup and main-screen navigation.
        if (middleLayer.languageManager.languageSelectorEnabled() && !middleLayer.languageManager.languageSelected()) {
            navigator.navigateToLanguageSelector()
            return
        }
        middleLayer.gameLayer.removeUnnecessaryGames()

        uiScope.launch {
            try {
                val games = withContext(Dispatchers.IO + Job()) {
                    middleLayer.gameLayer.getGamesForRemoval()
                }
                // A null or empty list goes straight to the main screen; otherwise the removal
                // dialog is shown first.
                if (!games.isNullOrEmpty()) {
                    showRemovalDialog(games)
                } else {
                    navigateToNextScreen()
                }
            } catch (e: Throwable) {
                Logger.e(LOG_TAG, { e.message ?: "" })
            }
        }
    }

    /**
     * A failed removal is only printed, and navigation to the main screen still happens.
     */
    override fun removeGames(games: List<LobbyGameInfo>) {
        uiScope.launch {
            try {
                withContext(Dispatchers.IO + Job()) {
                    middleLayer.gameLayer.removeGames(games)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            navigateToNextScreen()
        }
    }

    /**
     * On the chooser path, the first-launch text also requires that the first single-app selector
     * has been shown.
     */
    fun canShowFirstLaunchText(): Boolean {
        return if (isSingleAppChooserRequired()) {
            middleLayer.settings.isFirstSingleAppSelectorShown && middleLayer.settings.isFirstLaunch
        } else {
            middleLayer.settings.isFirstLaunch
        }
    }

    /**
     * The chooser is required when the single_app_config resource is non-blank and the intent
     * lacks CONFIGS_CHOSEN=true; missing extras count as not chosen.
     */
    fun isSingleAppChooserRequired(): Boolean {
        val isValidSingleAppConfigProduct = context.resources.getString(R.string.single_app_config).isNotBlank()
        return isValidSingleAppConfigProduct && intent.extras?.getBoolean("CONFIGS_CHOSEN") != true
    }

    fun loadConfigs(checkMaintenancePage: Boolean) {
        if (isSingleAppChooserRequired()) {
            loadSingleAppConfig()
        } else {
            loadCasinoConfigs(checkMaintenancePage)
        }
    }

    override fun onBackPressed() {
        closeApplication()
    }

    /**
     * The analytics event fires only when a location permission is among the denied groups;
     * permissions are reset before app info opens.
     */
    override fun onEnableServicesClicked() {
        if (middleLayer.permissionManager.deniedPermissionGroupNameList.any {
                it.permission == Manifest.permission.ACCESS_COARSE_LOCATION ||
                    it.permission == Manifest.permission.ACCESS_FINE_LOCATION
            }) {
            middleLayer.analytics.sendEvent(Events.just("enable_service_button_click"))
        }
        middleLayer.permissionManager.reset()
        navigator.navigateToApplicationInfo()
    }

    /**
     * Permissions are reset and the installer config is read again from the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        middleLayer.permissionManager.reset()
        this.intent = intent
        processIntent()
        Logger.d(LOG_TAG, { "onNewIntent ${intent.extras?.get("configJson")}" })
    }

    override fun onPause() {
    }

    override fun onResume() {
        // The native maintenance extra short-circuits the resume: no load is cancelled or started.
        if (intent.extras?.getBoolean(SHOW_NATIVE_MAINTENANCE_PAGE) == true) {
            view.showNativeMaintenance(); return
        }

        // Any running load is cancelled so the branches below start from a clean state.
        configJob?.cancelSafely()
        view.showLoadingScreen(canShowFirstLaunchText())

        val permissionManager = middleLayer.permissionManager
        // Checked in order: an unresolved location, then no denied permissions (load), then
        // already initialized (navigate), then a finished request with denials, and otherwise
        // waiting on an active request.
        when {
            locationUnresolvedWasGot -> view.showCannotDetectLocation()

            !permissionManager.hasDeniedPermissions() -> {
                loadConfigs(checkMaintenancePage)
            }
            middleLayer.isInitialized -> {
                navigateToNextScreen()
            }
            permissionManager.werePermissionsRequested() && !permissionManager.isPermissionRequestActive() -> {
                onPermissionDenied()
            }
            else -> {
                uiScope.launch {
                    try {
                        withContext(Dispatchers.IO + Job()) {
                            // Polls every 500 ms until initialization completes or the permission
                            // request finishes.
                            while (!middleLayer.isInitialized && permissionManager.isPermissionRequestActive()) {
                                delay(500)
                            }
                        }
                        // If initialization finished meanwhile, nothing further happens here.
                        if (!middleLayer.isInitialized) {
                            if (permissionManager.hasDeniedPermissions()) {
                                onPermissionDenied()
                            } else {
                                loadConfigs(checkMaintenancePage)
                            }
                        }
                    } catch (e: Throwable) {
                        Logger.e(LOG_TAG, { e.message ?: "" })
                    }
                }
            }
        }
    }

    /**
     * Location permissions are ignored here. For example, with only fine location denied on a
     * single-app build with two regions, configs load again; anything else shows the
     * denied-permissions view.
     */
    fun onPermissionDenied() {
        val permissionManager = middleLayer.permissionManager
        val deniedPermissions = permissionManager.deniedPermissionList.filter {
            it !in listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Regions are looked up by the config's assetsStructure; a missing config or key yields an
        // empty list, so size 0.
        val regions = middleLayer.repository.singleAppConfig?.let { it.regions?.get(it.assetsStructure) } ?: emptyList()
        val isSingleAppRegionsAvailable = regions.size > 1
        val isSingleApp = context.resources.getString(R.string.single_app_config).isNotBlank()
        if (isSingleApp && deniedPermissions.isEmpty() && isSingleAppRegionsAvailable) {
            loadConfigs(checkMaintenancePage)
        } else {
            view.showPermissionsDenied(permissionManager.deniedPermissionGroupNameList)
        }
    }

    /**
     * An intent extra takes priority. Otherwise a stored JSON is applied only when the intent
     * names a package, and then cleared so it is used once.
     */
    fun processIntent() {
        val dataJson = intent.extras

        Logger.i(LOG_TAG, { "processIntent(): ${intent.`package`} ${dataJson?.containsKey("configJson")}" })

        if (dataJson?.containsKey("configJson") == true) {
            installerConfigJson = dataJson.getString("configJson")
            installerConfigJson?.let {
                middleLayer.repository.installerConfig = Gson().fromJson(it, InstallerConfig::class.java)
                updateLogo()
            }
        } else if (intent.`package` != null && AppPreferences.instance(context).getInstallerConfigJson() != null) {
            middleLayer.repository.installerConfig = Gson().fromJson(AppPreferences.instance(context).getInstallerConfigJson(), InstallerConfig::class.java)
            updateLogo()
            AppPreferences.instance(context).saveInstallerConfigJson(null)
        }
    }

    /**
     * A resolved location restarts loading through retryClicked; an unresolved one is remembered
     * for later resumes.
     */
    override fun onLocationResolved(resolved: Boolean) {
        if (resolved) {
            retryClicked()
        } else {
            locationUnresolvedWasGot = true
            view.showCannotDetectLocation()
        }
    }

    /**
     * The choice is stored first, then the success chain resumes past the consent dialog.
     */
    override fun saveTrackingActivityConsent(enabled: Boolean) {
        middleLayer.analytics.setEnabled(enabled)
        middleLayer.settings.allowTrackingActivity = enabled
        handleInitializationSuccess()
    }

    /**
     * Unlike loadCasinoConfigs, this cancels an active load instead of skipping, picks the path
     * inside the IO block, and leaves startEventTime unchanged.
     */
    override fun retryClicked() {
        locationUnresolvedWasGot = false
        configJob?.cancelSafely()
        view.showLoadingScreen(canShowFirstLaunchText())
        configJob = uiScope.launch {
            try {
                withContext(Dispatchers.IO + Job()) {
                    if (isSingleAppChooserRequired()) {
                        loadSingleAppConfigAsync()
                    } else {
                        middleLayer.loadCasinoConfig()
                        if (!isOptionalUpdateCancelled) {
                            middleLayer.updateManager.checkApplicationUpdate()
                        }
                        middleLayer.initialize()
                        middleLayer.updateRegulation(context)
                        middleLayer.loadAuthCheckerRules()
                    }
                }
                onSuccessConfig(Unit)
            } catch (e: Throwable) {
                onErrorConfig(e)
            }
        }
    }

    override fun goToSettingsClicked() {
        navigator.navigateToSettings()
    }

    override fun navigateToNextScreen() {
        navigator.navigateToMainScreen(intent, showLoginOnStart)
    }

    override fun navigateToSingleAppSelector() {
        navigator.navigateToSingleAppChooser(null)
    }

    /**
     * Refreshes the loading view only while a load is running.
     */
    override fun updateLoadingView() {
        if (configJob?.isActive == true) {
            view.showLoadingScreen(canShowFirstLaunchText())
        }
    }

    private fun showRemovalDialog(list: List<LobbyGameInfo>) {
        view.showAutoRemovalDialog(list)
    }

    /**
     * Requires both the updateLogoFromInstaller resource flag and a logo URL in the installer
     * config.
     */
    fun updateLogo() {
        if (context.resources?.getBoolean(R.bool.updateLogoFromInstaller) == true &&
            middleLayer.repository.installerConfig?.data?.lobbyLogoURL != null) {
            view.updateLogo(Style().apply {
                stringURL = middleLayer.repository.installerConfig!!.data!!.lobbyLogoURL
            })
        }
    }

    /**
     * invalidate runs in a non-cancelable scope, and invokeOnCompletion closes the app whether it
     * finished normally or threw.
     */
    fun closeApplication() {
        middleLayer.analytics.trySendEvent(Events.just("exit"))
        uiScopeNonCancelable.launch {
            middleLayer.invalidate()
        }.invokeOnCompletion {
            navigator.closeApplication()
        }
    }

    override fun pushesAllowed() {
        handleInitializationSuccess()
    }

    /**
     * Acts only when the feature is enabled, the configured package is non-blank, differs from
     * this app, and is installed.
     */
    fun doSuicideIfRequired() {
        val suicideFeature = middleLayer.repository.getConfigs().licenseeSettings.suicideFeature
        val googleStorePackageName = suicideFeature.googleStorePackageName
        if (suicideFeature.isEnabled && !googleStorePackageName.isNullOrBlank() &&
            !context.currentAppPackageTheSame(googleStorePackageName) &&
            context.isApplicationInstalled(googleStorePackageName)
        ) {
            // The remove and close steps run only when startApp reports success.
            if (view.startApp(googleStorePackageName)) {
                view.removeApp()
                view.closeApp()
            }
        }
    }

    companion object {
        const val LOG_TAG = "SplashScreenPresenter"

        /**
         * Intent extra key read in onResume.
         */
        const val SHOW_NATIVE_MAINTENANCE_PAGE = "showMaintenancePage"

        /**
         * Companion storage persists across presenter instances for the life of the process and is
         * never reset in this class.
         */
        private var isOptionalUpdateCancelled = false
    }
}
