package com.bralevo.unified.splashscreen.compose

import android.app.Application
import android.content.Intent
import android.webkit.URLUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.configmanager.ImsConnectionException
import com.bralevo.middle.configmanager.JsonAdapter
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.location.strategy.LocationNotEnabledException
import com.bralevo.middle.maintenance.Maintenance
import com.bralevo.middle.model.config.DynamicErrorManager
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.network.Network
import com.bralevo.middle.regulation.LobbyRegulationManager
import com.bralevo.middle.update.UpdateManager
import com.bralevo.singleapp.SingleAppUtils
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.splashscreen.SplashScreenState
import com.bralevo.unified.splashscreen.compose.nav.Activity
import com.bralevo.unified.splashscreen.compose.nav.BlockedCountryScreen
import com.bralevo.unified.splashscreen.compose.nav.LocationNotEnabledScreen
import com.bralevo.unified.splashscreen.compose.nav.MaintenanceNativeScreen
import com.bralevo.unified.splashscreen.compose.nav.RetryScreen
import com.bralevo.unified.splashscreen.compose.nav.SplashDestination
import com.bralevo.unified.splashscreen.compose.nav.SplashLoadingScreen
import com.bralevo.unified.splashscreen.compose.nav.SplashNavigationAction
import com.bralevo.unified.utils.Logger
import com.bralevo.utils.RootChecker
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The splash screen's state: loads the configurations, runs the checks after them and emits where
 * to go next on [navigationActionFlow]; its steps are the SplashScreenViewModel* classes beside it.
 */
class SplashScreenViewModel(
    val middleLayer: MiddleLayer,
    val intent: Intent,
    application: Application
) : AndroidViewModel(application) {

    enum class LocationCheck { NONE, UNRESOLVED }

    // The last action is kept for the nav host, which starts collecting only after its first
    // composition, when a quick load failure has already been emitted; the activity skips it.
    private val navigationActions = MutableSharedFlow<SplashNavigationAction>(replay = 1, extraBufferCapacity = 8)
    val navigationActionFlow: SharedFlow<SplashNavigationAction> = navigationActions

    val _uiStateFlow = MutableStateFlow(SplashScreenState(isShowPasskeyFlow = false, isFirstLaunch = middleLayer.settings.isFirstLaunch))
    val uiStateFlow: StateFlow<SplashScreenState> = _uiStateFlow

    /** Games suggested for removal; the activity asks the player about them. */
    val removableGamesFlow = MutableStateFlow<List<LobbyGameInfo>>(emptyList())

    var startEventTime = 0L
    var showLoginOnStart = false
    var locationCheck = LocationCheck.NONE
    private var configJob: Job? = null

    val showLoaderViewFirstLaunchText: Boolean
        get() = middleLayer.settings.isFirstLaunch
    val showLicenseeWatermark: Boolean
        get() = getApplication<Application>().resources.getBoolean(R.bool.isLicenseeWatermarkEnabled)
    val logoLottieAnimation get() = middleLayer.settings.appLoadingLogoAnimation
    val logoLottieAnimationType get() = middleLayer.settings.appLoadingLogoAnimationType
    val progressIndicatorLottieAnimation get() = middleLayer.settings.appLoadingProgressAnimation
    val progressIndicatorLottieAnimationType get() = middleLayer.settings.appLoadingProgressAnimationType

    fun navigate(destination: SplashDestination) {
        navigationActions.tryEmit(SplashNavigationAction.Navigate(destination))
    }

    fun popBack() {
        navigationActions.tryEmit(SplashNavigationAction.PopBack)
    }

    /** Starts loading, unless a load is already running. */
    fun loadConfigs(checkMaintenancePage: Boolean) {
        if (configJob?.isActive == true) return
        startEventTime = System.currentTimeMillis()
        locationCheck = LocationCheck.NONE
        configJob = viewModelScope.launch {
            if (isSingleAppChooserRequired()) {
                SplashScreenViewModelLoadSingleAppConfigExecute(
                    ::handleInitializationError, Dispatchers.IO, SplashScreenViewModelLoadSingleAppConfigCallback(this@SplashScreenViewModel), this@SplashScreenViewModel
                ).invoke()
            } else {
                SplashScreenViewModelLoadCasinoConfigsExecute(
                    ::handleInitializationError, Dispatchers.IO, SplashScreenViewModelLoadCasinoConfigsCallback(this@SplashScreenViewModel), this@SplashScreenViewModel, checkMaintenancePage
                ).invoke()
            }
        }
    }

    fun retryClicked() {
        configJob?.cancel()
        locationCheck = LocationCheck.NONE
        navigate(SplashLoadingScreen)
        configJob = viewModelScope.launch {
            executeRetryClicked(::handleInitializationError, Dispatchers.IO, SplashScreenViewModelRetryClickedCallback(this@SplashScreenViewModel))
        }
    }

    fun onConfigsLoaded(@Suppress("UNUSED_PARAMETER") result: Unit) {
        // The single-app configuration holds no casino settings to check the country with: the
        // casino region's own start checks it.
        if (isSingleAppChooserRequired()) return onConfigsLoadedPostAction()
        viewModelScope.launch {
            validateCountryExecute(Dispatchers.IO, this@SplashScreenViewModel, this@SplashScreenViewModel, SplashScreenViewModelOnConfigsLoadedPostActionCallback(this@SplashScreenViewModel))
        }
    }

    fun onConfigsLoadedPostAction() {
        viewModelScope.launch {
            if (isSingleAppChooserRequired()) {
                SplashScreenViewModelOnConfigsLoadedPostActionExecute(Dispatchers.IO, Logger, this@SplashScreenViewModel).invoke()
            } else {
                executeConfigsLoadedPostAction(Logger, Dispatchers.IO)
            }
        }
    }

    fun onBackFromUpdateScreen(continueApp: Boolean) {
        if (!continueApp) {
            navigationActions.tryEmit(SplashNavigationAction.CloseApp)
            return
        }
        isOptionalUpdateCancelled = true
        viewModelScope.launch {
            SplashScreenViewModelOnBackFromUpdateScreenExecute(Dispatchers.IO, Logger, this@SplashScreenViewModel).invoke()
        }
    }

    fun installerPermissionResult() {
        viewModelScope.launch {
            SplashScreenViewModelInstallerPermissionResultExecute(Dispatchers.IO, Logger, this@SplashScreenViewModel).invoke()
        }
    }

    suspend fun handleInitializationSuccess() {
        middleLayer.settings.isFirstLaunch = false
        if (middleLayer.languageManager.languageSelectorEnabled() && !middleLayer.languageManager.languageSelected()) {
            navigate(Activity.LanguageSelectorScreen)
            return
        }
        SplashScreenViewModelHandleInitializationSuccessExecute(Dispatchers.IO, Logger, this).invoke()
    }

    fun handleInitializationError(e: Throwable) {
        val context = getApplication<Application>()
        val isMaintenanceEnabled = middleLayer.repository.isCasinoConfigInitialized &&
            middleLayer.repository.getConfigs().licenseeSettings.isMaintenancePageEnabled
        when {
            e is LobbyRegulationManager.BlockedCountryException -> navigate(BlockedCountryScreen)
            e is LobbyRegulationManager.UnknownCountryException -> navigate(RetryScreen.UnknownCountryScreen)
            e is LocationNotEnabledException -> navigate(LocationNotEnabledScreen(e.exception))
            e is UpdateManager.GooglePlayForceUpdateAvailableException -> navigate(Activity.UpdateScreen(true, true))
            e is UpdateManager.GooglePlayOptionalUpdateAvailableException -> navigate(Activity.UpdateScreen(false, true))
            e is Network.NoInternetException ||
                e is GetUrls.GetUrlsException && e.error == GetUrls.Error.NO_CONNECTION -> navigate(RetryScreen.NoInternetScreen(context))
            e is DynamicErrorManager.ExternalJsonException -> navigationActions.tryEmit(SplashNavigationAction.CloseSplash)
            e is JsonAdapter.JsonAdapterException -> navigate(RetryScreen.ErrorScreen(e))
            e is RootChecker.RootCheckFailedException -> navigate(RetryScreen.RootedDeviceScreen)
            isMaintenanceEnabled && (e is TimeoutException || e is ImsConnectionException) -> {
                val pageUrl = middleLayer.maintenance.getDefaultPageUrl()
                if (URLUtil.isValidUrl(pageUrl)) navigate(Activity.MaintenanceExternalScreen(pageUrl!!)) else navigate(MaintenanceNativeScreen)
            }
            isMaintenanceEnabled && e is Maintenance.MaintenanceHappeningException -> {
                val pageUrl = e.pageUrl
                if (pageUrl == null) navigate(MaintenanceNativeScreen) else navigate(Activity.MaintenanceExternalScreen(pageUrl))
            }
            e is UpdateManager.ForceUpdateAvailableException -> navigate(Activity.UpdateScreen(true, false))
            e is UpdateManager.OptionalUpdateAvailableException -> {
                if (isOptionalUpdateCancelled) return Logger.i(LOG_TAG, e.message)
                navigate(Activity.UpdateScreen(false, false))
            }
            e is CancellationException -> return
            else -> navigate(RetryScreen.CannotConnectToServerScreen(context))
        }
        Logger.e(LOG_TAG, e.message)
        e.printStackTrace()
    }

    fun navigateToMainScreen() {
        navigate(Activity.MainScreen(showLoginOnStart))
    }

    fun showRemovalDialog(list: List<LobbyGameInfo>) {
        removableGamesFlow.value = list
    }

    fun removeGames(games: List<LobbyGameInfo>) {
        removableGamesFlow.value = emptyList()
        viewModelScope.launch { executeRemoveGames(Dispatchers.IO, games) }
    }

    fun onAppSettingsClicked() {
        middleLayer.permissionManager.reset()
        navigate(Activity.ApplicationInfoScreen)
    }

    /** The installer's lobby logo, when the build takes its logo from the installer. */
    var logoStyle: Style? = null

    fun updateLogoIfNeeded() {
        val lobbyLogoURL = middleLayer.repository.installerConfig?.data?.lobbyLogoURL
        if (getApplication<Application>().resources.getBoolean(R.bool.updateLogoFromInstaller) && lobbyLogoURL != null) {
            logoStyle = Style().apply { stringURL = lobbyLogoURL }
        }
    }

    fun isSingleAppChooserRequired(): Boolean {
        val isValidSingleAppConfigProduct = getApplication<Application>().resources.getString(R.string.single_app_config).isNotBlank()
        return isValidSingleAppConfigProduct && intent.extras?.getBoolean("CONFIGS_CHOSEN") != true
    }

    suspend fun loadSingleAppConfigAsync() {
        middleLayer.loadSingleAppConfigFull(SingleAppUtils.getSingleAppConfigUrl(getApplication()))
        if (!isOptionalUpdateCancelled) {
            middleLayer.updateManager.checkApplicationUpdate()
        }
    }

    companion object {
        const val LOG_TAG = "SplashScreenViewModel"

        /** Once the player continues past an optional update, no later load asks again. */
        var isOptionalUpdateCancelled = false
    }
}
