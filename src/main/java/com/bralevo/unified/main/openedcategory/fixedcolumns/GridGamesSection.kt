/*
 * Turns a list of lobby games into a grid section of fixed-type tiles. The supplied list is copied
 * into a mutable one for the ArraySection base. createViewHolder builds a GameItemView with the
 * shared style and middle layer, and each holder attaches the click callback once. bindItem then
 * asks TilesConfig for the tile type at the item's position and pushes the game into the view,
 * along with a transition name.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.content.Context
import android.view.ViewGroup
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.category.TilesConfig
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.view.BaseGameItemView
import com.bralevo.unified.view.GameItemView

class GridGamesSection (
    context: Context,
    private val middleLayer: IMiddleLayer,
    data: List<LobbyGameInfo>,
    private val listener: IGameItemView.ICallback,
    private val gameItemStyle: Style,
    private val tilesConfig: TilesConfig,
    private val transitionName: String
) : ArraySection<LobbyGameInfo, GridGamesSection.GameViewHolder>(context, data.toMutableList()) {

    override fun createViewHolder(parent: ViewGroup): GameViewHolder {
        // Views are always created as TILE_10x10; the per-position tile type is applied later in
        // bindItem.
        val gameItemView = GameItemView.newInstance(parent.context, parent, IGameItemView.Type.TILE_10x10,
                gameItemStyle, middleLayer)
        return GameViewHolder(gameItemView, listener)
    }

    inner class GameViewHolder(val gameItemView: BaseGameItemView, listener: IGameItemView.ICallback)
        : ViewHolderWithData<LobbyGameInfo>(gameItemView) {

        init {
            // The callback is set in init, so rebinding a reused holder does not attach it again.
            gameItemView.setCallback(listener)
        }

        override fun bindItem(gameInfo: LobbyGameInfo, position: Int) {
            // The tile type comes from the adapter position rather than the game, so the same game
            // can render differently in different slots.
            val tileType = tilesConfig.getTileInfo(position).tileType
            // The transition name joins id, holder class name and section suffix: id "42" with
            // transitionName "Top" gives "42GameViewHolderTop".
            gameItemView.update(gameInfo, tileType, "${gameInfo.id}${GameViewHolder::class.java.simpleName}$transitionName")
        }
    }
}
