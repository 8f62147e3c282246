/*
 * Binds a fixed list of LobbyGameInfo entries to GameItemView tiles in a RecyclerView.
 * onCreateViewHolder builds each tile once with the TILE_10x10 type, the shared tile style and the
 * middle layer. onBindViewHolder then fills the tile with the game at that position and attaches
 * the shared callback. The ViewHolder only casts its itemView back to GameItemView, and
 * getItemHeight helps callers size the list.
 */
package com.bralevo.unified.gameadvisor.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.view.GameItemView

/**
 * Adapter class for GameAdvisor games list
 */
class GameAdvisorGamesAdapter(
    private val gameList: List<LobbyGameInfo>,
    private val itemsInRow: Float,
    private val callback: IGameItemView.ICallback,
    private val middleLayer: IMiddleLayer,
    private val gameItemStyle: Style
) : RecyclerView.Adapter<GameAdvisorGamesAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.view.run { 
            // The game's id must be non-null or the bind throws; the key passed is the id followed
            // by the adapter's class name, so id "42" becomes "42GameAdvisorGamesAdapter".
            update(gameList[position], gameList[position].id!! + "GameAdvisorGamesAdapter")
            setCallback(this@GameAdvisorGamesAdapter.callback)
            // Runs after update on every bind, so recycled tiles also end with the play icon
            // invisible, whatever update set it to.
            iconPlay?.alpha = 0f
        }
    }

    override
    fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): ViewHolder {
        val context = viewGroup.context

        val itemView = GameItemView.newInstance(context, viewGroup, IGameItemView.Type.TILE_10x10, gameItemStyle, middleLayer)
        with(itemView) {
            setTitleSingleLine()
            setFavoritesClickable(false)
        }
        return ViewHolder(itemView)
    }

    override
    fun getItemCount(): Int {
        return gameList.size
    }

    fun getItemHeight(group: ViewGroup, fixedHeight: Boolean): Int {
        return if (fixedHeight) {
            group.resources.getDimensionPixelSize(R.dimen.game_advisor_game_item_height)
        } else {
            // Returns the WRAP_CONTENT constant (-2), not a pixel size, so callers must use the
            // result as a layout parameter rather than in arithmetic.
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: GameItemView
            get() = itemView as GameItemView
    }

}
