/*
 * Base presenter that turns game-tile actions into navigator and game-layer calls. Each play or
 * download handler first asks gameLayer for the game's GameState, then launches, updates or
 * downloads the game; any other state is ignored. Launches and screen openings carry an options
 * Bundle built from the tapped view by createGameActivityOptions, together with analyticsParams,
 * which init derives once from source. Every navigator call is skipped when navigator is null.
 */
package com.bralevo.unified.common

import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.bralevo.game.GameLayer
import com.bralevo.game.download.GameState
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.ui.IView
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.view.GameItemTopView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BasePresenterWithGameItem<V : IView, N : ICommonNavigator>(
    view: V,
    navigator: N?,
    middleLayer: MiddleLayer,
    val source: String,
    val uiScope: CoroutineScope
) : HeaderPresenter<V, N>(view, navigator), PresenterWithGameItem {
    val middleLayer: IMiddleLayer
    val gameLayer: GameLayer
    /**
     * Built by passing source as both arguments, and shared by demo and real launches.
     */
    val analyticsParams: Map<String, String>

    init {
        this.middleLayer = middleLayer
        gameLayer = middleLayer.gameLayer
        analyticsParams = GameLayer.Helper.analyticsParams(source, source)
    }

    override fun gameItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        // A tap on a GameItemTopView reports "top_view" as the source instead of this presenter's
        // source.
        val src = if (view is GameItemTopView) "top_view" else source
        navigator?.showGameDownloadScreen(gameInfo, src, createGameActivityOptions(view))
    }

    /**
     * Without a view, no activity options are sent.
     */
    override fun gameItemClicked(gameInfo: LobbyGameInfo) {
        navigator?.showGameDownloadScreen(gameInfo, source)
    }

    fun isOneClickGameLaunchEnabled(gameInfo: LobbyGameInfo): Boolean {
        return middleLayer.gamesRepository.isOneClickGameLaunchEnabled(gameInfo)
    }

    override fun onPlayForFunClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        val ls = middleLayer.userService.getCurrentState()
        // Demo play does nothing while login is loading or the user is logged in, so only other
        // login states reach the state check.
        if (LoginState.Loading == ls || LoginState.LoggedIn == ls) {
            return
        }
        // Installed starts the demo run, CheckingUpdate or WaitingForUpdate calls updateGame with
        // false, and every other state does nothing.
        when (gameLayer.getGameState(gameInfo)) {
            GameState.Installed -> navigator?.runGameForDemo(gameInfo, createGameActivityOptions(view), analyticsParams)
            GameState.CheckingUpdate, GameState.WaitingForUpdate -> gameLayer.updateGame(gameInfo, false)
            else -> {}
        }
    }

    override fun onPlayForRealClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        when (gameLayer.getGameState(gameInfo)) {
            GameState.Installed -> runGame(gameInfo, view)
            GameState.CheckingUpdate, GameState.WaitingForUpdate -> gameLayer.updateGame(gameInfo, false)
            else -> {}
        }
    }

    override fun onPlayGameClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        // Unlike onPlayForRealClicked, WaitingForUpdate is ignored here and only CheckingUpdate
        // triggers an update.
        when (gameLayer.getGameState(gameInfo)) {
            GameState.Installed -> runGame(gameInfo, view)
            GameState.CheckingUpdate -> gameLayer.updateGame(gameInfo, false)
            else -> {}
        }
    }

    fun runGame(info: LobbyGameInfo, view: IGameItemView?) {
        navigator?.runGame(
            LaunchGameParams(
                info.id, info, activityOptions = createGameActivityOptions(view),
                analyticsParams = analyticsParams
            )
        )
    }

    override fun pauseDownload(gameInfo: LobbyGameInfo) {
        gameLayer.pauseDownload(gameInfo)
    }

    override fun cancelDownload(gameInfo: LobbyGameInfo) {
        gameLayer.cancelDownload(gameInfo)
    }

    override fun downloadGame(gameInfo: LobbyGameInfo) {
        when (gameLayer.getGameState(gameInfo)) {
            // Only Non or Paused start or resume a download, so a download already in progress or
            // an installed game is not started twice.
            GameState.Non, GameState.Paused -> gameLayer.downloadGame(gameInfo)
            GameState.CheckingUpdate -> gameLayer.updateGame(gameInfo, false)
            else -> {}
        }
    }

    /**
     * Returns null when view is null, so the caller then passes no options.
     */
    fun createGameActivityOptions(view: IGameItemView?): Bundle? {
        var ao: ActivityOptionsCompat? = null
        var b: Bundle? = null
        if (view != null) {
            val tv = view.transitionView
            // Scale-up animation that grows from the transition view's origin (0, 0) across its
            // full width and height.
            ao = ActivityOptionsCompat.makeScaleUpAnimation(
                tv, 0, 0, tv.width, tv.height
            )
            b = ao!!.toBundle()
            // The group name goes under the category key only when source is exactly
            // "game_category", and under the section key for any other source.
            if ("game_category" == source) {
                b?.putString("{game_category_name}", view.groupName)
            } else {
                b?.putString(
                    "{horizontal_section_name}",
                    view.groupName
                )
            }
            b?.putString("{position}", view.position)
            b?.putBoolean(
                "{game_live_components}",
                view.isHasLiveComponents
            )
        }
        return b
    }

    override fun onFavoriteClicked(gameInfo: LobbyGameInfo, favorite: Boolean) {
        // Launched on ioScopeNonCancelable rather than uiScope, so this method returns before the
        // favourite change is made.
        ioScopeNonCancelable.launch {
            // Failures, including cancellation, are swallowed.
            try {
                if (favorite) {
                    middleLayer.gameLayer.addFavorite(gameInfo)
                } else {
                    middleLayer.gameLayer.removeFavorite(gameInfo)
                }
            } catch (e: Throwable) {
            }
        }
    }

    override fun onGameInfoClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        // Both info handlers open the details screen the same way.
        navigator?.showGameDetailsForce(gameInfo, view, source)
    }

    override fun onIconGameInfoClicked(gameInfo: LobbyGameInfo, view: IGameItemView?) {
        navigator?.showGameDetailsForce(gameInfo, view, source)
    }
}
