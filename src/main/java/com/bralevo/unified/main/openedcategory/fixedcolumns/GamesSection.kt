/*
 * Supplies game tiles as a recycler section backed by a list of LobbyGameInfo. Callers set
 * gameItemType, columns and groupId (and type, through the second constructor), and
 * createViewHolder reads these to pick one of four tile view classes. setData replaces the list
 * and reports changes computed by DiffUtil. Each holder binds one game under a transition name
 * built from its id.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.view.BaseGameItemView
import com.bralevo.unified.view.FavoriteGameItemView
import com.bralevo.unified.view.GameItemTopView
import com.bralevo.unified.view.GameItemView
import com.bralevo.unified.view.GameItemView2020

class GamesSection : ArraySection<LobbyGameInfo, GamesSection.GameViewHolder> {

    /**
     * toMutableList gives the section its own list, which later setData calls edit. type stays
     * null here, so tile creation uses a fallback type.
     */
    constructor(
        context: Context,
        middleLayer: IMiddleLayer,
        data: List<LobbyGameInfo>,
        listener: IGameItemView.ICallback,
        gameItemStyle: Style,
        transitionName: String,
    ) : super(context, data.toMutableList()) {
        this.middleLayer = middleLayer
        this.listener = listener
        this.gameItemStyle = gameItemStyle
        // Item views receive this second Style built from gameItemStyle, not gameItemStyle itself.
        this.gameItemStyleToOperate = Style(gameItemStyle)
        this.transitionName = transitionName
    }

    /**
     * Starts with no data and fixes the tile type, which createViewHolder prefers over the
     * config-derived default.
     */
    constructor(
        context: Context,
        middleLayer: IMiddleLayer,
        listener: IGameItemView.ICallback,
        gameItemStyle: Style,
        transitionName: String,
        type: IGameItemView.Type,
    ) : super(context) {
        this.middleLayer = middleLayer
        this.transitionName = transitionName
        this.listener = listener
        this.gameItemStyle = gameItemStyle
        this.type = type
        this.gameItemStyleToOperate = Style(gameItemStyle)
    }

    /**
     * Returns -1 when no game has the id.
     */
    fun gameIndexById(id: String): Int = items.indexOfFirst { it.id == id }

    fun setColumnsCount(columnsCount: Float) {
        columns = columnsCount
    }

    /**
     * The groupId property already generates a JVM setter setGroupId(String), so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("applyGroupId")
    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    override fun setData(list: List<LobbyGameInfo>) {
        // The callback holds the live items list, so the diff must be calculated before items is
        // cleared and refilled. Passing true lets DiffUtil detect moved games.
        val diffUtilCallback = DiffUtilCallback(items, list)
        val result = DiffUtil.calculateDiff(diffUtilCallback, true)
        items.clear()
        items.addAll(list)
        notifyDataSetChanged(result)
    }

    override fun createViewHolder(parent: ViewGroup): GameViewHolder {
        // TOP_VIEWS with top games enabled gives GameItemTopView. BASE gives GameItemView.
        // READY_AND_FAVORITES and RECENTLY_SEARCHED give FavoriteGameItemView. Everything else,
        // including TOP_VIEWS with the flag off, gives GameItemView2020. These fields are read
        // here, so set them before holders are created.
        val view = if (middleLayer.repository.configs.licenseeSettings.isTopGamesViewAvailable && (gameItemType == IGameItemView.ViewType.TOP_VIEWS)) {
            type
                ?.let { type -> GameItemTopView.newInstance(parent.context, parent, type, gameItemStyleToOperate, middleLayer, columns, groupId, gamePosition) }
                ?: GameItemTopView.newInstance(parent.context, parent, IGameItemView.Type.toGameItemViewType(middleLayer.repository.configs.licenseeSettings.gameListConfig), gameItemStyleToOperate, middleLayer, columns, groupId, gamePosition)
        } else {
            gameItemType.let { type ->
                when (type) {
                    IGameItemView.ViewType.BASE -> {
                        // TILE_30x10 takes its column count from an integer resource instead of
                        // columns.
                        if (IGameItemView.Type.TILE_30x10 == this.type) {
                            GameItemView.newInstance(parent.context, parent, this.type ?: IGameItemView.Type.TILE_10x10, gameItemStyleToOperate, middleLayer, parent.context.resources.getInteger(R.integer.games_with_explanation_screen_list_view_columns).toFloat(), "")
                        } else {
                            GameItemView.newInstance(parent.context, parent, this.type ?: IGameItemView.Type.TILE_10x10, gameItemStyleToOperate, middleLayer, columns, "")
                        }
                    }
                    IGameItemView.ViewType.READY_AND_FAVORITES,
                    IGameItemView.ViewType.RECENTLY_SEARCHED,
                    -> {
                        // These tiles use the config-derived type whatever this.type is. The last
                        // argument is true only for RECENTLY_SEARCHED.
                        FavoriteGameItemView.newInstance(parent.context,
                            parent,
                            IGameItemView.Type.toGameItemViewType(middleLayer.repository.configs.licenseeSettings.gameListConfig),
                            gameItemStyleToOperate,
                            middleLayer,
                            columns,
                            "",
                            gameItemType == IGameItemView.ViewType.RECENTLY_SEARCHED,
                        )
                    }
                    else -> {
                        this.type
                            ?.let { type -> GameItemView2020.newInstance(parent.context, parent, type, gameItemStyleToOperate, middleLayer, columns, groupId, gamePosition) }
                            ?: GameItemView2020.newInstance(parent.context, parent, IGameItemView.Type.toGameItemViewType(middleLayer.repository.configs.licenseeSettings.gameListConfig), gameItemStyleToOperate, middleLayer, columns, groupId, gamePosition)
                    }
                }
            }
        }
        return GameViewHolder(view, listener)
    }

    private val middleLayer: IMiddleLayer

    private val transitionName: String

    private val listener: IGameItemView.ICallback

    private val gameItemStyle: Style

    private val gameItemStyleToOperate: Style

    var gameItemType: IGameItemView.ViewType = IGameItemView.ViewType.BASE

    private var gamePosition: Int? = null
    var groupId: String? = null
    private var type: IGameItemView.Type? = null

    var columns: Float = 1f

    var filterId = ""

    /**
     * Only recently searched games are laid out on a single line.
     */
    override fun singleLine(): Boolean =
        gameItemType == IGameItemView.ViewType.RECENTLY_SEARCHED

    private class DiffUtilCallback(private val oldList: List<LobbyGameInfo>, private val newList: List<LobbyGameInfo>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Contents count as unchanged when hash codes match, so a game is rebound only when its
         * hashCode differs.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
        }
    }

    inner class GameViewHolder(private val gameItemView: BaseGameItemView, listener: IGameItemView.ICallback) : ViewHolderWithData<LobbyGameInfo>(gameItemView) {
        init {
            // The callback is attached once per holder, at creation, not on each bind.
            gameItemView.setCallback(listener)
        }

        override fun bindItem(gameInfo: LobbyGameInfo, position: Int) {
            // The name joins id, holder class name and transitionName. For example, id "42" with
            // transitionName "lobby" gives "42GameViewHolderlobby", which keeps names apart
            // between sections whose transitionName differs.
            gameItemView.update(gameInfo, gameInfo.id + GameViewHolder::class.java.simpleName + transitionName, position)
        }
    }
}
