/*
 * Drives the three-dots menu dialog for one lobby game. On creation it styles the view, streams
 * jackpot text into a UI scope and picks the installed or uninstalled layout from the game's
 * state. Most click handlers pass a menu action or favourite toggle to the game item callback and
 * then dismiss the dialog. onDismiss cancels the scope's children, which stops the jackpot
 * collection started in onViewCreated.
 */
package com.bralevo.unified.dialogs.dropdown

import com.bralevo.game.download.GameState
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class DropDownPresenter(
    val view: DropDownContract.View,
    val gameItemView: IGameItemView,
    val middleLayer: IMiddleLayer,
    private val gameItemCallback: IGameItemView.ICallback,
    val gameInfo: LobbyGameInfo
) : DropDownContract.Presenter {

    /**
     * Holds the jackpot collection; only its children are cancelled, in onDismiss.
     */
    private val uiScope = getNewUiScope()

    override fun onViewCreated() {
        val style = middleLayer.lobbyRepository.commonStyles.requireConfigStyle("3_dots_menu")
        view.applyStyle(style)
        subscribeToSlotInfo()
        val gameState = middleLayer.gameLayer.getGameState(gameInfo)
        val userState = middleLayer.userService.userState
        // Only Installed, CheckingUpdate and WaitingForUpdate count as installed; any other state
        // shows the uninstalled layout.
        if (gameState != GameState.Installed
            && gameState != GameState.CheckingUpdate
            && gameState != GameState.WaitingForUpdate
        ) {
            view.switchToUninstalledView()
        } else {
            // The flag is the demo option. When logged in, the licensee setting and game support
            // must both be true, so a supported game with the setting off gives false. When logged
            // out, game support alone decides.
            view.switchToInstalledView(when {
                userState.isLoggedIn -> middleLayer.repository.configs.licenseeSettings.demoMode.isLoggedInEnabled && middleLayer.gameLayer.isDemoModeSupported(gameInfo)
                else -> middleLayer.gameLayer.isDemoModeSupported(gameInfo)
            })
        }
        // Favourite state is read once here and is not refreshed while the dialog is open.
        view.setFavourite(middleLayer.gameLayer.isFavorite(gameInfo), style)
    }

    fun subscribeToSlotInfo() {
        // flowOn moves only the upstream to IO; onEach still runs in uiScope, and the later catch
        // also swallows errors thrown by showGameJackpot.
        middleLayer.gameLayer.getSimpleGameJackpotFlow(gameInfo)
            .flowOn(Dispatchers.IO)
            .onEach { jackpotText -> view.showGameJackpot(jackpotText) }
            .onCompletion { }
            // jackpot loading errors are ignored
            .catch { }
            .launchIn(uiScope)

        view.showGameLines(gameInfo.lines)
    }

    override fun onCloseClick() {
        view.dismissDialog()
    }

    override fun onDismiss() {
        uiScope.cancelChildren()
    }

    override fun onFavoritesClick() {
        // Reads the state at click time and requests the opposite value.
        val isFavorite = middleLayer.gameLayer.isFavorite(gameInfo)
        gameItemCallback.onFavouritesToggle(gameInfo, !isFavorite)
        view.dismissDialog()
    }

    override fun onGameInfoClick() {
        gameItemCallback.onMenuClick(gameInfo, IGameItemView.MenuAction.GameInfo, gameItemView)
        view.dismissDialog()
    }

    override fun onInstallClick() {
        gameItemCallback.onMenuClick(gameInfo, IGameItemView.MenuAction.Download, gameItemView)
        view.dismissDialog()
    }

    override fun onPlayForFunClick() {
        val currentState = middleLayer.userService.latestLoginEvent.loginState
        // While login is Loading or LoggedIn the click does nothing and the dialog stays open.
        if (LoginState.Loading != currentState && LoginState.LoggedIn != currentState) {
            gameItemCallback.onMenuClick(gameInfo, IGameItemView.MenuAction.PlayForFun, gameItemView)
            view.dismissDialog()
        }
    }

    override fun onPlayForRealClick() {
        gameItemCallback.onMenuClick(gameInfo, IGameItemView.MenuAction.PlayForReal, gameItemView)
        view.dismissDialog()
    }
}
