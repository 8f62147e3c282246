/*
 * Turns a list of games into search rows for the recycler: createViewHolder inflates one
 * SearchGameView per holder and connects its click to the callback, and bindViewHolder gives each
 * row its first and last flags plus the section's screen type and style. fromHistory is shared by
 * every row and decides whether rows show the recently-searched icon, so it must be set before the
 * rows are bound.
 */
package com.bralevo.unified.inappsearch

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.bralevo.middle.model.config.lobby.SearchScreenType
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData

/**
 * Search section
 * @constructor
 *
 * @param context Context
 * @param data Game data
 * @param callback callback
 * @param searchScreenType Search screen type
 */
@StabilityInferred(parameters = 0)
class SearchSection(
    context: Context?,
    data: List<LobbyGameInfo>,
    val callback: Callback,
    @SearchScreenType val searchScreenType: String,
    private val itemStyle: Style?
) : ArraySection<LobbyGameInfo, SearchSection.SearchViewHolder>(context!!, data.toMutableList()) {

    /**
     * Read on each bind, so changing it only affects rows bound afterwards.
     */
    var fromHistory = false

    override fun createViewHolder(parent: ViewGroup): SearchViewHolder {
        val view = SearchGameView.newInstance(parent.context, parent, false)
        return SearchViewHolder(view).also {
            // gameInfo is read at click time, so a recycled holder reports its current game; a
            // view never updated produces no callback.
            it.searchGameView.setOnClickListener { _ ->
                it.searchGameView.gameInfo?.let(callback::onItemClicked)
            }
        }
    }

    /**
     * Flags come from the position: with 3 items, 0 is first and 2 is last; with 1 item, position
     * 0 is both.
     */
    override fun bindViewHolder(
        viewHolder: SearchViewHolder,
        position: Int
    ) = viewHolder.bind(items[position], position == 0, position == items.size - 1, fromHistory)

    inner class SearchViewHolder(itemView: View) : ViewHolderWithData<LobbyGameInfo>(itemView) {

        val searchGameView: SearchGameView = itemView as SearchGameView

        // Binding goes through bind instead, which needs the first and last flags this signature
        // lacks.
        override fun bindItem(gameInfo: LobbyGameInfo, position: Int) {}

        /**
         * Binds SearchGameView
         * @param gameInfo gameInfo
         * @param isFirst isFirst
         * @param isLast isLast
         * @param isRecentlySearched isRecentlySearched
         */
        fun bind(gameInfo: LobbyGameInfo?, isFirst: Boolean, isLast: Boolean, isRecentlySearched: Boolean) {
            // Throws if a null item reaches this point, because of the non-null assertion on
            // gameInfo.
            searchGameView.update(gameInfo!!, isFirst, isLast, isRecentlySearched, searchScreenType, itemStyle)
        }
    }

    interface Callback {
        /** On item clicked
         * @param gameInfo gameInfo
         */
        fun onItemClicked(gameInfo: LobbyGameInfo)
    }
}
