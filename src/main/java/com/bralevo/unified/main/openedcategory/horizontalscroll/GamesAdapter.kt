/*
 * Shows a fixed list of lobby games as tiles in a RecyclerView, creating views through an injected
 * GameItemViewFactory. Every view gets the same type, style, columns and section id, plus the
 * optional callback. Binding pushes the game at each position with a transition name of id plus
 * suffix. Recycling calls recycle on the view when RecyclerView releases a holder. The type
 * property is read only in onCreateViewHolder, so views already created keep the old type.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import com.bralevo.unified.view.BaseGameItemView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.GameItemViewFactory
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.view.GameItemView

class GamesAdapter constructor(
    private val games: List<LobbyGameInfo>,
    private val listener: IGameItemView.ICallback?,
    private val middleLayer: IMiddleLayer,
    private val itemViewFactory: GameItemViewFactory,
    private val columns: Float,
    private val gameItemStyle: Style,
    private val transitionName: String,
    private val sectionId: String
) : RecyclerView.Adapter<GamesAdapter.ViewHolder<*>>() {

    /**
     * Used for every view created from then on; defaults to TILE_10x10.
     */
    var type: IGameItemView.Type = IGameItemView.Type.TILE_10x10

    /**
     * The JvmName avoids a JVM signature clash with the property's generated setType setter.
     */
    @JvmName("applyType")
    fun setType(type: IGameItemView.Type) {
        this.type = type
    }

    /**
     * Returns a new list, so later list operations by the caller do not touch the adapter's list;
     * the game objects themselves are shared.
     */
    fun copyGames(): List<LobbyGameInfo> {
        return games.toList()
    }

    override fun getItemCount(): Int = games.size

    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        val gameInfo = games[position]
        // Here the transition name is just id plus suffix, for example id "42" and "Row" give
        // "42Row", with no holder class name in between.
        holder.gameItemView.update(gameInfo, "${gameInfo.id}$transitionName", position);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        // The factory is asked for a GameItemView, which satisfies its View and IGameItemView
        // bounds.
        val gameItemView = itemViewFactory.createGameItemView<GameItemView>(parent.context, parent, middleLayer, type,
            gameItemStyle, columns, sectionId)
        gameItemView.setCallback(listener)
        return ViewHolder(gameItemView)
    }

    override fun onViewRecycled(holder: ViewHolder<*>) {
        holder.gameItemView.recycle()
    }

    class ViewHolder<V>(itemView: V) : RecyclerView.ViewHolder(itemView)
            where V : View, V : IGameItemView {

        /**
         * The view must also be a BaseGameItemView, or this cast throws when the holder is built.
         */
        var gameItemView: BaseGameItemView = itemView as BaseGameItemView
    }

}
