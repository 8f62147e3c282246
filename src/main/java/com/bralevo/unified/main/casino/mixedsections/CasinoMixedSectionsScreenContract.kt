/*
 * Extends the casino contract for a screen whose content mixes banner carousels and horizontal
 * game rows. The view can add either kind of section and clear all of them at once. The presenter
 * can rebuild the mixed sections and exposes the filter mode it works in, which the view reads.
 */
package com.bralevo.unified.main.casino.mixedsections

import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.BannerSectionConfig
import com.bralevo.unified.main.casino.BaseCasinoScreenContract
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.ContentRuleProvider

interface CasinoMixedSectionsScreenContract {

    interface View : BaseCasinoScreenContract.View {
        fun addBannerCarouselSection(config: BannerSectionConfig, sectionKey: String, style: Style)

        fun addHorizontalGamesSection(headerStyle: Style, title: String?, gameItemStyle: Style, data: BaseGamesGroupData? = null, sectionConfigProvider: ContentRuleProvider)

        fun clearMixedSections()
    }

    interface Presenter : BaseCasinoScreenContract.Presenter {
        fun reAddMixedSection()

        val filterMode: FilterMode
    }

}
