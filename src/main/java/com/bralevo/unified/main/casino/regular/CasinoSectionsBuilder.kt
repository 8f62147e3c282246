/*
 * Builds the casino screen's lobby sections by adding two section types to the base builder. Each
 * section is matched on its type string: a filters bar or a sort/filter/search block goes to the
 * casino view, and any other type is handled by the base builder.
 */
package com.bralevo.unified.main.casino.regular

import com.bralevo.game.GameLayer
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.unified.main.BaseSectionsBuilder

class CasinoSectionsBuilder(lobbyRepository: LobbyRepository, gameLayer: GameLayer, filterMode: FilterMode)
    : BaseSectionsBuilder<CasinoScreenContract.View>(lobbyRepository, gameLayer, filterMode) {

    override fun addSection(section: Section, view: CasinoScreenContract.View): Boolean {
        when (section.type) {
            "filters_bar" -> {
                // A missing style id is passed as an empty string, and withFiltersBar records that
                // a filters bar was added.
                view.addFiltersBar(section.styleId ?: "")
                withFiltersBar = true
                return true
            }
            "sort_filters_search" -> {
                view.addSortFilterSection(section)
                return true
            }
            else -> return super.addSection(section, view)
        }
    }
}
