/*
 * Supplies a section of placeholder game tiles whose layout follows a column count and a style
 * built from the given one. The ArraySection base starts without data. The column count is read
 * only when a holder is created, so changing it affects only views created afterwards. Binding
 * pushes the game and position into the view and then hides the favourite and info icons.
 */
package com.bralevo.unified.main.openedcategory.fixedcolumns

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.view.BaseGameItemView
import com.bralevo.unified.view.PlaceholderGameItemView

class PlaceholderGamesSection(
    context: Context,
    private val middleLayer: IMiddleLayer,
    private val gameItemStyle: Style,
    private val transitionName: String,
    type: IGameItemView.Type) : ArraySection<LobbyGameInfo, PlaceholderGamesSection.GameViewHolder>(context) {

    private var type: IGameItemView.Type? = type
    var columns = 1f
    /**
     * Views receive this separately constructed Style, not the constructor's gameItemStyle.
     */
    private val gameItemStyleToOperate = Style(gameItemStyle)
    var filterId = ""

    /**
     * Has the same effect as assigning the public columns property.
     */
    fun setColumnsCount(columns: Float) {
        this.columns = columns
    }

    override fun createViewHolder(parent: ViewGroup): GameViewHolder {
        val context = parent.context
        // A null type falls back to TILE_15x10; the empty string and null are passed unchanged to
        // the view factory.
        val gameItemView: BaseGameItemView = PlaceholderGameItemView.newInstance(context, parent, type ?: IGameItemView.Type.TILE_15x10,
            gameItemStyleToOperate, middleLayer, columns, "", null)
        return GameViewHolder(gameItemView)
    }

    inner class GameViewHolder(val gameItemView: BaseGameItemView)
        : ViewHolderWithData<LobbyGameInfo>(gameItemView) {

        override fun bindItem(gameInfo: LobbyGameInfo, position: Int) {
            // The transition name has the same id + holder name + suffix form as in the grid
            // section, and the position is forwarded as well.
            gameItemView.update(gameInfo, "${gameInfo.id}${GameViewHolder::class.java.simpleName}$transitionName", position)
            // Hiding runs after update on every bind, so any visibility update sets for these
            // icons is overridden; safe calls skip icons the view lacks.
            gameItemView.iconFav?.visibility = View.GONE
            gameItemView.iconGameInfo?.visibility = View.GONE
        }
    }
}
