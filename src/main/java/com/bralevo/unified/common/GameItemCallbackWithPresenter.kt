/*
 * Adapts IGameItemView.ICallback to a PresenterWithGameItem by forwarding each tile event to the
 * matching presenter method. For menu clicks, the menu action picks the method. Selection events
 * are ignored.
 */
package com.bralevo.unified.common

import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView

open class GameItemCallbackWithPresenter(val presenter: PresenterWithGameItem) : IGameItemView.ICallback {
    
    /**
     * Each MenuAction maps to one presenter call. Download passes only the game info, so no view
     * or animation options reach the presenter.
     */
    override fun onMenuClick(gameInfo: LobbyGameInfo, menuAction: IGameItemView.MenuAction, view: IGameItemView) {
        when (menuAction) {
            IGameItemView.MenuAction.GameInfo -> presenter.onGameInfoClicked(gameInfo, view)
            IGameItemView.MenuAction.Play -> presenter.onPlayGameClicked(gameInfo, view)
            IGameItemView.MenuAction.Download -> presenter.downloadGame(gameInfo)
            IGameItemView.MenuAction.PlayForFun -> presenter.onPlayForFunClicked(gameInfo, view)
            IGameItemView.MenuAction.PlayForReal -> presenter.onPlayForRealClicked(gameInfo, view)
        }
    }

    override fun selectClicked(gameItemView: IGameItemView, gameInfo: LobbyGameInfo, selected: Boolean) {}

    override fun onIconGameInfoClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {
        presenter.onIconGameInfoClicked(gameInfo, view)
    }

    override fun onItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {
        presenter.gameItemClicked(gameInfo, view)
    }

    override fun onFavouritesToggle(gameInfo: LobbyGameInfo, favorite: Boolean) {
        presenter.onFavoriteClicked(gameInfo, favorite)
    }
}
