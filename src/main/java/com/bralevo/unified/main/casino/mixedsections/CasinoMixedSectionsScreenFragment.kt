/*
 * Fragment for the casino screen built from mixed sections. Presenter calls add banner carousels
 * and horizontal game rows just before the footer, tagging each one so that clearMixedSections can
 * remove them together. The games content updater calls the presenter's reAddMixedSection to
 * rebuild them. A single lazily created banner provider serves both banner config and banner data.
 * On view creation the fragment restyles the recycler and attaches item decorations for each
 * section kind.
 */
package com.bralevo.unified.main.casino.mixedsections

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.BannerSectionConfig
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.casino.BaseCasinoFragment
import com.bralevo.unified.main.decoration.deprecated.DeprecatedBaseGameItemViewDecoration
import com.bralevo.unified.main.decoration.main.BannerViewItemDecoration
import com.bralevo.unified.main.decoration.main.HorizontalGamesSectionItemDecoration
import com.bralevo.unified.main.decoration.main.RectangleContainerItemDecoration
import com.bralevo.unified.main.decoration.main.SearchSectionItemDecoration
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.MixedSectionsGamesContentUpdater
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.ContentRuleProvider
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.view.bannerview.BaseBannerView

class CasinoMixedSectionsScreenFragment : BaseCasinoFragment<CasinoMixedSectionsScreenContract.Presenter>(), CasinoMixedSectionsScreenContract.View {

    companion object {
        /**
         * Creation goes through Builder, whose createFragment supplies the plain instance used by
         * HeaderFragment.Builder's build.
         */
        fun newInstance(): CasinoMixedSectionsScreenFragment {
            return CasinoMixedSectionsScreenFragment.Builder().build()
        }
    }

    class Builder : HeaderFragment.Builder<CasinoMixedSectionsScreenFragment>() {

        override fun createFragment(): CasinoMixedSectionsScreenFragment {
            return CasinoMixedSectionsScreenFragment()
        }

    }

    /**
     * Both banner properties return the same provider instance, so config and data come from one
     * object.
     */
    override val bannerCarouselConfigProvider: BaseBannerView.ConfigProvider get() = bannerProvider

    override val bannerDataFlowProvider: BaseBannerView.DataFlowProvider
        get() = bannerProvider

    /**
     * Created on first use from the promotions content. The sections banner config is nullable and
     * may be absent.
     */
    private val bannerProvider by lazy {
        val promotionsContent = middle.repository.configs.promotionsContent
        MixedSectionsBannerProvider(promotionsContent, middle.promotions, promotionsContent.sectionsBanners?.config)
    }

    /**
     * The trailing callback lets the updater ask the presenter to rebuild the mixed sections. If
     * presenter is null, the callback does nothing.
     */
    override val gamesContentUpdater: GamesContentUpdater by lazy { MixedSectionsGamesContentUpdater(middle, adapter, recyclerView) { presenter?.reAddMixedSection() } }

    override fun addBannerCarouselSection(config: BannerSectionConfig, styleId: String, style: Style) {
        val section = createBannerSection(config.id, styleId, style)
        // clearMixedSections removes sections by this exact tag, so every mixed section must carry
        // the same string.
        section.tag = "MixedSectionsContent"
        adapter.addSectionBeforeFooter(section, false)
    }

    override fun addHorizontalGamesSection(headerStyle: Style, title: String?, gameItemStyle: Style, data: BaseGamesGroupData?, sectionConfigProvider: ContentRuleProvider) {
        createHorizontalGamesSectionWithData(headerStyle, gameItemStyle, data, sectionConfigProvider) {
            // Tapping opens the section details, titled with title if given, else the header
            // style's text, else an empty string.
            navigator.goToGameSectionDetails(it, null, gameTileId, title ?: headerStyle.text.orEmpty())
        }.also {
            it.tag = "MixedSectionsContent"
            adapter.addSectionBeforeFooter(it, false)
        }
    }

    override fun clearMixedSections() {
        adapter.removeSectionsByTag("MixedSectionsContent")
    }

    /**
     * Footer padding is used only in FILTERS mode. In any other mode, or while presenter is null,
     * the padding is 0.
     */
    override fun getFooterSectionPadding(withFooter: Boolean) = if (presenter?.filterMode == FilterMode.FILTERS) footerPadding else 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.applyBasicStyle(recyclerStyle, 0, reverse = true)
        // Zeroes the start and end padding after styling and keeps only the top and bottom padding
        // that the style set.
        recyclerView.setPaddingRelative(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
        // Utils.run makes Utils the receiver, which brings its addItemDecorations extension into
        // scope. The decorations are added in the order listed.
        Utils.run { recyclerView.addItemDecorations(listOf(
                BannerViewItemDecoration(recyclerView),
                SearchSectionItemDecoration(recyclerStyle, recyclerView),
                RectangleContainerItemDecoration(recyclerView),
                HorizontalGamesSectionItemDecoration(recyclerStyle, recyclerView),
                DeprecatedBaseGameItemViewDecoration(recyclerStyle, recyclerView)
        )) }
    }

    override fun createPresenter(savedInstanceState: Bundle?): CasinoMixedSectionsScreenContract.Presenter {
        // lifecycleScope ties the presenter's coroutines to the fragment's lifecycle and cancels
        // them when it is destroyed.
        return CasinoMixedSectionsScreenPresenter(this, navigator, middle, lifecycleScope)
    }
}
