/*
 * Adapts game advisor list events to a presenter: each game item event is handed to a shared
 * GameItemCallbackWithPresenter, and sub-tab clicks go directly to the presenter. Both paths use
 * the one presenter passed to the constructor. The class is open, so subclasses can replace any
 * forwarding method.
 */
package com.bralevo.unified.gameadvisor

import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.gameadvisor.adapter.GameAdvisorAdapterCallback
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView

open class GameAdvisorCallbackWithPresenter (val presenter: GameAdvisorContract.Presenter): GameAdvisorAdapterCallback{
    /**
     * Built once, when the object is constructed, around the same presenter. The download,
     * favourite, info, item and menu handlers below all delegate to this single instance, so they
     * reach the presenter through its logic.
     */
    val itemCallback = GameItemCallbackWithPresenter(presenter)

    override fun onCancelDownloadClick(gameInfo: LobbyGameInfo) {
        itemCallback.onCancelDownloadClick(gameInfo)
    }

    override fun onFavouritesToggle(gameInfo: LobbyGameInfo, isFavourite: Boolean) {
        itemCallback.onFavouritesToggle(gameInfo, isFavourite)
    }

    override fun onIconGameInfoClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {
        itemCallback.onIconGameInfoClicked(gameInfo, view)
    }

    override fun onItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView) {
        itemCallback.onItemClicked(gameInfo, view)
    }

    override fun onMenuClick(gameInfo: LobbyGameInfo, menuAction: IGameItemView.MenuAction, view: IGameItemView) {
        itemCallback.onMenuClick(gameInfo, menuAction, view)
    }

    override fun onPauseDownloadClick(gameInfo: LobbyGameInfo) {
        itemCallback.onPauseDownloadClick(gameInfo)
    }

    override fun onResumeDownloadClick(gameInfo: LobbyGameInfo) {
        itemCallback.onResumeDownloadClick(gameInfo)
    }

    override fun selectClicked(gameItemView: IGameItemView, gameInfo: LobbyGameInfo, isSelected: Boolean) {
    }

    /**
     * Sub-tab clicks bypass itemCallback and call the presenter's abstract onSubTabClicked
     * directly. A null tab or item is passed through unchanged, so the presenter must handle
     * nulls.
     */
    override fun onSubTabClicked(tabsItem: GameAdvisorModel.TabsItem?, item: GameAdvisorModel.Item?) {
        presenter.onSubTabClicked(tabsItem, item)
    }
}
