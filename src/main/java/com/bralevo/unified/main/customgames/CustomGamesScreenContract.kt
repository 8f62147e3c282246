/*
 * Defines the view and presenter contract for a config-driven games screen, whose view adds
 * horizontal game sections from styles or from section results.
 */
package com.bralevo.unified.main.customgames

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData

interface CustomGamesScreenContract {

    interface View : AbstractMainScreenContract.View {
        fun addHorizontalGamesSection(headerStyle: Style, gameItemStyle: Style, data: HorizontalGamesSectionData? = null)
        fun addHorizontalGamesSection(sectionId: String, tileId: String, results: List<HorizontalGamesSectionData>)
    }

    interface Presenter : AbstractMainScreenContract.Presenter {
        /**
         * Id of the section that game filtering is driven from, or null when no such section
         * applies.
         */
        val gameFilterSectionId : String?
    }
}
