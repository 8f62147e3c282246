package com.bralevo.unified.multiple

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bralevo.gameplatform.component.GameContextProvider
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.multiple.display.router.MultipleGameDisplayRouter
import com.bralevo.unified.multiple.display.router.SingleGameDisplayRouter
import com.bralevo.unified.multiple.display.strategy.DisplayStrategyCompleteInterface
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The game runner: shows the game of the [LaunchGameParams] it was started with (one game, or the
 * game scroll of [LaunchGameParams.gameInfoList] when game scroll is on) through its display
 * router, checks the location before real-money play, and closes back to the lobby.
 */
class MultipleGamesActivity : BaseActivity(), GameWrapper, MultipleGamesContract.View {

    companion object {
        private const val KEY_LAUNCH_GAME_PARAMS = "launchGameParams"
        private const val KEY_AFTER_RE_LOGIN = "afterReLogin"
        private const val LOGIN_REQUEST_CODE = 1
        private const val LOGOUT_ALERT_ID = 1

        /** Busy state of every game shown, kept across the screens that show games. */
        val busyManager = BusyManager()

        fun createIntent(context: Context, params: LaunchGameParams): Intent =
            Intent(context, MultipleGamesActivity::class.java)
                .putExtra(KEY_LAUNCH_GAME_PARAMS, params)

        /** Reopens the games that were open before the session was renewed. */
        fun createAfterReLoginIntent(context: Context): Intent =
            Intent(context, MultipleGamesActivity::class.java)
                .putExtra(KEY_AFTER_RE_LOGIN, true)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }

    override val fragmentContainerId: Int = R.id.game_container
    override val popupFragmentContainerId: Int = R.id.game_container

    override val lobby: GamesLobbyInterface
        get() = MultipleGamesPlatform.lobby

    override val busyManager: BusyManager
        get() = MultipleGamesActivity.busyManager

    lateinit var model: MultipleGamesContract.Model
    lateinit var displayGameRouter: DisplayStrategyCompleteInterface
    private lateinit var presenter: MultipleGamesContract.Presenter

    /** True once the first game is shown. */
    val onGameOpenedStateFlow = MutableStateFlow(false)

    /** The context of the game on screen, given by its game fragment. */
    val gameContextProvider: GameContextProvider
        get() = displayGameRouter.currentGameFragment as GameContextProvider

    override val gameIdInForeground: String
        get() = model.gameState.gameId ?: ""

    override var isAutoPlay: Boolean
        get() = model.isAutoPlay
        set(value) {
            model.isAutoPlay = value
        }

    override val isSingleGameLaunch: Boolean
        get() = displayGameRouter is SingleGameDisplayRouter

    override val isTryReLogin: Boolean
        get() = lobby.getReconnectionManager().isTryReLogin()

    override val isIPChangeReLoginProcessing: Boolean
        get() = lobby.getReconnectionManager().isIPChangeReLoginProcessing()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_games)
        val params = intent.getParcelableExtra<LaunchGameParams>(KEY_LAUNCH_GAME_PARAMS)
        model = MultipleGamesModel(
            isRealMode = params?.isRealMode ?: lobby.isRealMode(),
            gameInfo = params?.gameInfo,
            gameInfoList = LaunchGameParams.gameInfoList
        )
        displayGameRouter = if (lobby.isGameScrollEnabled && LaunchGameParams.supportsGameScroll) {
            MultipleGameDisplayRouter(this, model, lobby)
        } else {
            SingleGameDisplayRouter(this, lobby, R.id.game_container, model)
        }
        presenter = MultipleGamesPresenter(this, model, lobby, lifecycleScope)
        presenter.onCreate()
        lifecycleScope.launch { createExecute(Dispatchers.Main, Logger) }
        lifecycleScope.launch {
            MultipleGamesActivityCollectWhenResumed(
                this@MultipleGamesActivity,
                lobby.getGameDownloadErrorsFlow()
                    .onEach { MultipleGamesActivityDownloadErrorHandler(this@MultipleGamesActivity)(it) }
                    .catch { MultipleGamesActivityDownloadFailureLogger(this@MultipleGamesActivity)(this, it) }
            )()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        displayGameRouter.onConfigurationChanged(newConfig)
        lobby.onConfigurationChanged(newConfig, this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        displayGameRouter.onLowMemory()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        displayGameRouter.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev)

    override fun onDestroy() {
        if (isFinishing) displayGameRouter.onFinishingDestroy()
        super.onDestroy()
    }

    @Deprecated("Results of the login screen and of games launched from here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val params = data?.getParcelableExtra<LaunchGameParams>(KEY_LAUNCH_GAME_PARAMS)
        lifecycleScope.launch {
            when {
                params != null -> onActivityResultExecute(params, Dispatchers.IO, Logger)
                requestCode == LOGIN_REQUEST_CODE -> OnActivityResultLoginExecute(
                    this@MultipleGamesActivity, Dispatchers.IO, Logger, data.takeIf { resultCode == Activity.RESULT_OK }
                ).run()
                else -> OnActivityResultDelayedGeoCheck(this@MultipleGamesActivity).run()
            }
        }
    }

    /** The location check made before the screen acts on a result. */
    suspend fun onActivityResultBody() {
        lobby.makeVelveTecCheck(this)
    }

    /** A login screen answered: a null [intent] means the player did not log in. */
    fun onLoginResult(intent: Intent?) {
        if (intent != null) {
            presenter.onLoggedIn()
            displayGameRouter.onLoggedIn()
        } else {
            displayGameRouter.onLoginFailed()
        }
    }

    override fun onAlertButtonClicked(alertId: Int, buttonId: Int, data: Bundle?) {
        if (alertId == LOGOUT_ALERT_ID) {
            lifecycleScope.launch { alertButtonClickedExecute(Dispatchers.IO, Logger) }
        } else {
            displayGameRouter.onAlertButtonClicked(alertId, buttonId, data)
        }
    }

    override fun shouldSkipMessage(): Boolean = displayGameRouter.shouldSkipMessage()

    override fun canShowMessage(): Boolean = displayGameRouter.canShowMessage()

    override fun canShowWaitingMessages(): Boolean = displayGameRouter.canShowWaitingMessages()

    override fun allowShowFSB2Dialog(): Boolean = displayGameRouter.allowShowFSB2Dialog()

    override fun onReconnected(reLogin: Boolean) {
        presenter.onReconnected()
        displayGameRouter.onReconnected()
    }

    override fun onReconnectionDialogClose() {
        displayGameRouter.onReconnectionDialogClose()
    }

    fun showHelpSearch() = displayGameRouter.showHelpSearch()

    /**
     * Lets every game finish its work, then closes the screen; [force] also tells the lobby that
     * no game is launched any more.
     */
    fun closeForce(force: Boolean = false) {
        lifecycleScope.launch {
            MultipleGamesActivityCloseForceFromWrapper(this@MultipleGamesActivity)()
            if (force) presenter.closeSoft()
            displayGameRouter.onAfterFinished()
            finish()
        }
    }

    override fun setLoadingView(visible: Boolean) {
        displayGameRouter.setLoadingVisible(visible)
    }

    override fun showKRisePendingDialog() {
        lobby.getCommonDialogs().showKRisePendingDialog(this)
    }

    override fun openGame(gameInfo: LobbyGameInfo) {
        displayGameRouter.displayGame(gameInfo)
        onGameOpenedStateFlow.value = true
    }

    override fun openGameInfo(gameId: String, externalGameId: String) {
        lobby.openGameInfo(this, gameId, externalGameId)
    }

    override fun showGameUnavailableMessage(nameOfGame: String, willOpenLoginScreen: Boolean) {
        lobby.getCommonDialogs().showGamesNotAvailableMessage(this, listOf(nameOfGame))
    }

    override fun switchGamesToLoginState() {
        displayGameRouter.onLoggedIn()
    }

    override fun switchGame(launchGameParams: LaunchGameParams) {
        lobby.switchGame(this, launchGameParams)
    }

    /** Blocking stops every touch until the block is cleared. */
    override fun blockUI(blocked: Boolean) {
        if (blocked) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun launchGameInNewActivity(launchGameParams: LaunchGameParams) {
        lifecycleScope.launch {
            MultipleGamesActivityLaunchGameInNewActivity(Dispatchers.IO, this@MultipleGamesActivity, launchGameParams)()
        }
    }

    override fun closeForceFromView() {
        closeForce()
    }

    override suspend fun closeSoft(requestCode: Int, data: Intent?) {
        displayGameRouter.finalize()
        presenter.closeSoft()
        setResult(requestCode, data)
        finish()
    }

    override fun closeForceFromWrapper(closeAll: Boolean) {
        closeForce(closeAll)
    }

    override fun launchGame(params: LaunchGameParams) {
        presenter.onLaunchGameInNewScreen(params)
    }

    override fun ignoreNavigation(pageType: String): Boolean = lobby.ignoreNavigation(pageType)

    override fun isGameOnStage(id: String?): Boolean = id != null && id == gameIdInForeground

    override fun isAnyDialogOnScreenFlow(): Flow<Boolean> = flow {
        emit(supportFragmentManager.fragments.any { it is DialogFragment && it.isVisible })
    }

    override fun onGLContextError() {
        displayGameRouter.onGLContextError()
    }

    override fun updateRealMode(isRealMode: Boolean) {
        model.isRealMode = isRealMode
        lobby.setRealMode(isRealMode)
    }

    override fun onGameStateChanged(isActive: Boolean) {
        presenter.onGameStateChanged(isActive)
    }

    override fun toggleGameScroll() {
        displayGameRouter.toggleGameScroll()
    }

    override fun showSuitePage(suite: String, subpage: String) {
        lobby.showSuitePage(this, suite, subpage)
    }

    override fun showLogin() {
        lobby.showLogin(this, LOGIN_REQUEST_CODE, model.gameInfo?.id)
    }

    override fun logOut() {
        lifecycleScope.launch { LogOutExecute(this@MultipleGamesActivity, Dispatchers.IO, Logger).run() }
    }

    override fun onSoundUpdate(gameId: String, isOn: Boolean) {
        displayGameRouter.onSoundUpdate(gameId, isOn)
    }

    override fun onGameAuthenticationError(gameId: String) {
        displayGameRouter.onGameAuthenticationError(gameId)
    }

    override fun runGame(params: LaunchGameParams) {
        presenter.onLaunchGameInNewScreen(params)
    }

    override fun goToMainScreen() {
        closeForce()
    }

    override fun showMenu() {
        closeForce()
    }

    override fun showSearch(query: String?) {
        closeForce()
    }

    override fun showRegistration(info: GameInfo?, isFromGame: Boolean) {
        openImsPage(UrlType.REGISTRATION, null)
    }

    override fun showDeposit(isFromMenu: Boolean) {
        openImsPage(UrlType.DEPOSIT, null)
    }

    override fun showSuccessfulRegistrationMessage() {
        presenter.onLoggedIn()
    }

    override fun enqueueClosingCurrentScreen() {
        lifecycleScope.launch { closeCurrentScreen() }
    }

    override fun closeCurrentScreen() {
        closeForce()
    }
}
