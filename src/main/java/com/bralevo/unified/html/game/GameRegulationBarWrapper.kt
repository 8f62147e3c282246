/*
 * Builds and updates an in-game regulation bar inside a container view, reacting to the lobby's
 * game mode flow. Each Boolean the flow emits goes to showClockWidget, which creates the bar
 * through setupClockWidget the first time it is allowed, refreshes it afterwards, and then sets
 * its visibility. The server time offset is fetched on the IO dispatcher and pushed into the bar,
 * with any failure falling back to an offset of 0. The nullable topClockWidget is the shared
 * state: most methods do nothing while it is null, but setClockVisibility requires it to be set.
 */
package com.bralevo.unified.html.game

import com.bralevo.regulation.GameRegulationBarView
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bralevo.gameplatform.GameLaunchMode
import com.bralevo.gameplatform.overlay.view.game.IGameRegulationBarView
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.RegulationConfig
import com.bralevo.unified.commons.model.RegulationType
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GameRegulationBarWrapper(
    private val regulationContainer: ViewGroup,
    private val lobby: GamesLobbyInterface,
    private val gameWrapper: GameWrapper,
    private val gameInfo: GameInfo,
    config:RegulationConfig
) {

    /**
     * Worked out once from config.type; every regulation-specific branch below switches on this
     * value.
     */
    private val regulationType = RegulationType.findRegulationType(config.type)
    private val panel =config.panelConfig
    /**
     * Runs both the game mode subscription and the server time lookups.
     */
    private val coroutineScope = getNewUiScope()

    /**
     * Stays null until setupClockWidget runs for the first time.
     */
    private var topClockWidget: IGameRegulationBarView? = null
    private var showUserName: Boolean = false
    private var topUserName: TextView? = null

    /**
     * The subscription starts during construction, so no separate call is needed to begin
     * receiving game modes.
     */
    init {
        subscribeOnGameModeChange()
    }

    /**
     * PL looks only at the real-game flag. Any other type needs the real-game flag and also either
     * REAL_MODE, or FUN_IN_REAL_MODE with the fun flag set. Example: a non-PL type in
     * FUN_IN_REAL_MODE with real=true and fun=false gives false.
     */
    fun canClockWidgetShowTimer(launchMode: GameLaunchMode): Boolean {
        val isInGameEnabledForReal = panel.timer.isGameRealEnabled
        val isInGameEnabledForFun = panel.timer.isGameFunEnabled
        val isRealLaunchMode = GameLaunchMode.REAL_MODE == launchMode
        val isFunInRealLaunchMode = GameLaunchMode.FUN_IN_REAL_MODE == launchMode

        return when (regulationType) {
            RegulationType.PL -> isInGameEnabledForReal
            else -> {
                isInGameEnabledForReal && (isRealLaunchMode || (isFunInRealLaunchMode && isInGameEnabledForFun))
            }
        }
    }

    /**
     * Both the lobby-wide switch and the setting for this game's technology must be true.
     */
    fun isRegulationPanelEnabled(): Boolean {
        val gameSettings = lobby.getGameTechnologySetting(gameInfo.gameTechnology)
        return lobby.isRegulationPanelEnabled() && gameSettings.isRegulationPanelEnabled
    }

    fun setServerTimeEnabled(serverTimeSupported: Boolean) {
        // The session timer state is pushed before the offset branch, so it is applied even when
        // server time is not used.
        topClockWidget?.setUserSessionTimerState(lobby.isLoginTimerEnabled(), timerShouldTick(lobby.getGameLaunchMode()), lobby.getSessionStartTime())
        if (lobby.hasServerTimeSetting() && lobby.getUserInfo().isLoggedIn && serverTimeSupported) {
            val context = Dispatchers.IO + Job()
            coroutineScope.launch(EmptyCoroutineContext) {
                try {
                    val info = withContext(context) {
                        // A null offset throws here and falls into the catch, giving the same
                        // result as any other failure: offset 0.
                        requireNotNull(lobby.getServerTimeOffset())
                    }
                    topClockWidget?.setTimeOffset(info.offsetFromCurrentTimezone)
                    topClockWidget?.setTimeZone(info.serverTimeZone)
                } catch (e: Throwable) {
                    topClockWidget?.setTimeOffset(0)
                }
            }
        } else {
            // Reached when server time isn't configured, the user isn't logged in, or the caller
            // reports no support.
            topClockWidget?.setTimeOffset(0)
        }
    }

    /**
     * The bar is added to the container and configured first. The net position section receives
     * true while an autoplay or game round is in progress.
     */
    fun setupClockWidget(visible: Boolean) {
        topClockWidget = GameRegulationBarView(regulationContainer.context).also {
            regulationContainer.addView(it.view)
            it.setClockWidgetEnable(isRegulationPanelEnabled())
            it.showGameHistory()
            it.showGameSearch()
            it.showNetPosition(
                lobby.isNetPositionAvailable(gameInfo.id),
                lobby.getNetPositionFlow(gameWrapper.busyManager.forGame(gameInfo.id).busyFlow.map { event -> event.isAutoplay || event.isGameRound }).filterNotNull()
            )
        }
        // Runs after topClockWidget has been assigned, so the timer state and offset reach the new
        // view.
        checkServerTimeOption()
        updateClockWidgetViews(visible)
    }

    /**
     * The two flowOn calls shift upstream work to IO. catch and the empty onCompletion stop a flow
     * error from reaching the scope.
     */
    fun subscribeOnGameModeChange() {
        lobby.getUserGameService().gameModeFlow()
            .flowOn(Dispatchers.IO)
            .flowOn(Dispatchers.IO)
            .onEach {
                // Errors while updating the widget are ignored
                try {
                    showClockWidget(it)
                } catch (e: Throwable) {
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(coroutineScope)
    }

    /**
     * PL ticks in both real modes whatever the fun flag says. Other types need the fun flag before
     * they tick in FUN_IN_REAL_MODE.
     */
    fun timerShouldTick(launchMode: GameLaunchMode): Boolean {
        val isRealLaunchMode = GameLaunchMode.REAL_MODE == launchMode
        val isFunInRealLaunchMode = GameLaunchMode.FUN_IN_REAL_MODE == launchMode
        val isInGameEnabledForFun = panel.timer.isGameFunEnabled
        return when (regulationType) {
            RegulationType.PL -> {
                isRealLaunchMode || isFunInRealLaunchMode
            }
            else -> {
                isRealLaunchMode || (isFunInRealLaunchMode && isInGameEnabledForFun)
            }
        }
    }

    fun updateClockWidgetViews(visible: Boolean) {
        topClockWidget?.showGameSessionTimer(lobby.isLoggedInGameSessionTimerEnabled)
        topClockWidget?.setTimersFormat(lobby.getUserSessionTimerFormat(), lobby.getGameSessionTimerFormat())
        topClockWidget?.showClock(lobby.isInGameClockEnabled())
        topClockWidget?.showRegulation(lobby.getRegulationConfig().panelConfig.regulationLogo.isInGameEnabled, lobby.getRegulationConfig().panelConfig.regulationLabel.isInGameEnabled)

        // The session timer updates only when the timer is enabled and visible is true.
        topClockWidget?.updateGameSessionTimer(lobby.isLoggedInGameSessionTimerEnabled && visible, true)
        topUserName = topClockWidget?.getTopUserName()
        // The name is hidden first, then shown again only if the licensee setting allows it and
        // visible is true.
        topUserName?.isVisible = false
        showUserName = lobby.getLicenseeSettings().showUserName
        if (!showUserName) {
            topUserName?.isVisible = false
        } else {
            topUserName?.isVisible = visible
            topUserName?.text = lobby.getUserInfo().loginCredentials.userName
        }
    }

    /**
     * PT follows the requested visibility, COM never shows the bar, and any other type always
     * does.
     */
    fun canShowClockWidget(visible: Boolean) = when (regulationType) {
        RegulationType.PT -> visible
        RegulationType.COM -> false
        else -> true
    }

    fun checkServerTimeOption() {
        setServerTimeEnabled(lobby.isServerTimeEnabled)
    }

    fun onActivityDestroy() {
        coroutineScope.cancelChildren()
    }

    fun onActivityStart() {
        checkServerTimeOption()
        startUpdateTime()
    }

    fun onActivityStop() {
        stopUpdateTime()
    }

    /**
     * Requires topClockWidget to be set. showClockWidget only gets here after creating the bar or
     * after confirming it exists.
     */
    fun setClockVisibility(visible: Boolean) {
        topClockWidget!!.setClockWidgetEnable(visible)
        topClockWidget!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
        if (visible) {
            startUpdateTime()
        }
    }

    fun showClockWidget(visible: Boolean) {
        if (!isRegulationPanelEnabled()) return

        // When showing is not allowed, a missing bar causes a return. An enabled bar is hidden
        // (false). An already disabled bar returns with no change.
        val willBeVisible = when {
            canShowClockWidget(visible) -> {
                if (topClockWidget == null) {
                    setupClockWidget(visible)
                } else {
                    updateClockWidgetViews(visible)
                }
                true
            }
            else -> {
                topClockWidget?.let { if (it.isClockWidgetEnable()) false else return } ?: return
            }
        }
        setClockVisibility(willBeVisible)
    }

    fun startUpdateTime() {
        // Does nothing before the bar exists.
        topClockWidget?.show()
    }

    fun stopUpdateTime() {
        topClockWidget?.hide()
    }
}
