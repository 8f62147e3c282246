/*
 * Declares the presenter and view roles shared by casino screens. It extends the main-screen
 * contract with my-games navigation, sort and filter clicks, lookup of a category's games, a
 * filters bar and a sort/filter section.
 */
package com.bralevo.unified.main.casino

import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.AbstractMainScreenContract

interface BaseCasinoScreenContract {
    interface Presenter : AbstractMainScreenContract.Presenter {
        fun onMyGamesClicked()
        fun sortButtonClicked(category: String? = null)
        fun filterButtonClicked(category: String? = null)
        fun getCategoryGames(category: String): List<LobbyGameInfo>
    }
    interface View : AbstractMainScreenContract.View {
        fun addFiltersBar(barId: String = "filters_bar:filters_bar_")
        fun addSortFilterSection(section: Section)
    }
}
