/*
 * Adds casino section types to the base builder. A filters bar and a sort/filter/search block go
 * straight to the view, and every other type falls through to the base class.
 */
package com.bralevo.unified.main.casino

import com.bralevo.game.GameLayer
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.unified.main.BaseSectionsBuilder

class CasinoSectionsBuilder(
    lobbyRepository: LobbyRepository,
    gameLayer: GameLayer,
    filterMode: FilterMode
) : BaseSectionsBuilder<CasinoScreenContract.View>(lobbyRepository, gameLayer, filterMode) {
    /**
     * Returns true for the two types handled here, and whatever the base builder returns for any
     * other type.
     */
    override fun addSection(section: Section, view: CasinoScreenContract.View): Boolean {
        var added = true

        when (section.type) {
            "filters_bar" -> {
                view.addFiltersBar(section)
                // Records on the base builder that a filters bar has been placed.
                withFiltersBar = true
            }
            "sort_filters_search" -> {
                view.addSortFilterSection(section)
            }
            else -> added = super.addSection(section, view)
        }

        return added
    }
}
