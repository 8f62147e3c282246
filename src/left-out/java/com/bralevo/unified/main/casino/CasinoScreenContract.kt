/*
 * Extends the shared casino screen contract. The view can add a filters bar and a sort/filter
 * section, and the presenter reacts to filter, sort and my-games taps.
 */
package com.bralevo.unified.main.casino

import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.unified.main.AbstractCasinoScreenContract

interface CasinoScreenContract {

    interface View : AbstractCasinoScreenContract.View {
        fun addFiltersBar(section: Section)
        fun addSortFilterSection(section: Section)
    }

    interface Presenter : AbstractCasinoScreenContract.Presenter {

        /**
         * The category is optional and is null when the caller gives none.
         */
        fun filterButtonClicked(category: String? = null)
        fun sortButtonClicked(category: String? = null)
        fun onMyGamesClicked()
    }
}
