/*
 * Displays a copied list of lobby games as 10x10 tiles, each showing the section's edit mode and
 * whether the shared selection manager holds its game. Both flags are read when a tile is bound,
 * so changes to either show only after a rebind.
 */
package com.bralevo.unified.gamemanagement.manual

import android.content.Context
import android.view.ViewGroup
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.view.BaseGameItemView
import com.bralevo.unified.view.GameItemView

class GameManagementSection(
    context: Context,
    games: List<LobbyGameInfo>,
    private val middleLayer: MiddleLayer,
    private val selectionManager: SelectionManager<LobbyGameInfo>,
    private val itemStyle: Style,
    private val listener: IGameItemView.ICallback
) : ArraySection<LobbyGameInfo, GameManagementSection.GameManagementViewHolder>(context, games.toMutableList()) {
    /**
     * Read on every bind; changing it does not redraw tiles already bound.
     */
    var isEditMode = false

    /**
     * Every tile shares one style, middle layer and click callback, with favorites clicks, the
     * not-favorites icon, jackpot and game-info icon turned off.
     */
    override fun createViewHolder(parent: ViewGroup): GameManagementViewHolder {
        val context = parent.context
        val itemView = GameItemView
            .newInstance(context, parent, IGameItemView.Type.TILE_10x10, itemStyle, middleLayer)
        itemView.setCallback(listener)
        itemView.setFavoritesClickable(false)
        itemView.hideNotFavoritesIcon = true
        itemView.isShowJackpot = false
        itemView.showIconGameInfo = false
        itemView.titleBottomPadding = R.dimen.phone_0dp
        itemView.resetTitlePadding()
        return GameManagementViewHolder(itemView)
    }

    /**
     * Returns the section's backing items, built from a copy of the constructor list.
     */
    fun getGames(): List<LobbyGameInfo> {
        return items
    }

    inner class GameManagementViewHolder(private val gameItemView: BaseGameItemView) :
        ViewHolderWithData<LobbyGameInfo>(gameItemView) {
        override fun bindItem(info: LobbyGameInfo, position: Int) {
            gameItemView.update(
                info,
                isEditMode,
                selectionManager.isSelected(info)
            )
        }
    }
}
