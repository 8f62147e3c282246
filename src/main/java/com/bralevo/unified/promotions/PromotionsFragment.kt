/*
 * Shows the promotions screen as one recycler list built from sections: an optional category
 * filter row, the promotions, an empty-state message and a footer. Calls to showPromotions add
 * each section only if the adapter lacks it, then push the new data into the promotion and error
 * sections, so repeated calls refresh content in place. Styles come from the lobby style configs,
 * read once through the lazy pageConfigs. Clicks on banners and info links go through a single
 * callback object to the presenter, which drives this view through the contract.
 */
package com.bralevo.unified.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.promotions.PromotionsState
import com.bralevo.unified.R
import com.bralevo.unified.commons.accessibility.FullAccessibilityFragment
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.inappsearch.ErrorSection
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.main.sorting.FiltersByCategorySection
import com.bralevo.unified.main.sorting.scrollToTopWithStickySection
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.stickyheaders.TopSnappedStickyGridLayoutManager
import com.bralevo.unified.ui.BaseFragment
import com.bralevo.unified.utils.extentions.applyBackground

class PromotionsFragment : BaseFragment<PromotionsContract.Presenter, PromotionsContract.Navigator>(), PromotionsContract.View,
        FullAccessibilityFragment {

    lateinit var promotionsList: RecyclerView
    lateinit var appBarLayout: AppBarLayout

    /**
     * Resolved once, on first access, through three lookups: the shared tab style, its promotions
     * tab entry cast to Style, then the screen style key; a missing step at any level gives null.
     */
    private val pageConfigs: Style? by lazy {
        middle.lobbyRepository.commonStyles.getConfigStyle("screen_tabs:promotions_and_external")?.run {
            (orderedContent["tab_element:promotions"] as Style?)
                    ?.getStyleByKey(STYLE_CONFIG_TYPE)
        }
    }

    lateinit var footerCoordinatorLayout: FooterCoordinatorLayout

    override fun getInvisibleViewAccessibility(): Int =
        0

    override val screenName: String get() {
        return "promotions"
    }

    /**
     * The presenter must exist before any click arrives, because both methods dereference it with
     * a non-null assertion.
     */
    private val callback: PromotionsCallback = object : PromotionsCallback {
        override fun onBannerClicked(promotionInfo: PromotionItem) {
            presenter!!.onBannerClicked(promotionInfo)
        }

        override fun onMoreInfoClicked(url: String) {
            presenter!!.onMoreInfoClicked(url)
        }
    }

    lateinit var adapter: SectionableRecyclerAdapter

    /**
     * Each call builds a fresh adapter and a sticky-header layout manager with a single column,
     * replacing whatever the list held before.
     */
    private fun initList() {
        adapter = SectionableRecyclerAdapter(InvisibleItemLayouter(), null)
        promotionsList.layoutManager = TopSnappedStickyGridLayoutManager(context, 1, adapter, 0)
        promotionsList.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_promotions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(R.id.main_appbar)
        promotionsList = view.findViewById(R.id.promotions_list)
        initList()

        requireView().findViewById<View>(R.id.screen_background)?.applyBackground(pageConfigs)
        footerCoordinatorLayout = requireViewById(R.id.footer_coordinator_layout) as FooterCoordinatorLayout

        footerCoordinatorLayout.apply {
            this.setDependency(appBarLayout)
            setDependantChildView(promotionsList)
        }

        // The current adapter's sections are cleared first, then initList swaps in a new empty
        // adapter before any data is shown.
        adapter.clearSections()
        initList()
    }

    /**
     * Expanding the app bar as well as scrolling keeps the header and list aligned at the top; the
     * list helper also deals with the sticky section.
     */
    override fun scrollUp() {
        appBarLayout.setExpanded(true, true)
        promotionsList.scrollToTopWithStickySection()
    }

    /**
     * Sections are added in this order, so the list shows categories first, then promotions, then
     * the error text, then the footer.
     */
    override fun showPromotions(promotionsState: PromotionsState) {
        addCategories(promotionsState.categories)

        adapter.addIfDoNotExist(
                PromotionSection(context, promotionsState.promos.toMutableList(), callback),
                false
        )

        val categoriesIsEmpty = promotionsState.categories.isEmpty()
        // With no promos and no categories the screen-wide text is used; with no promos but some
        // categories the no-data text is used; with any promos the text is null.
        val errorText = when {
            promotionsState.promos.isEmpty() -> I18N[if (categoriesIsEmpty) "LOBBY_PROMOTIONS_SCREEN_NO_PROMOTIONS_TEXT" else "LOBBY_PROMOTION_NO_DATA"]
            else -> null
        }
        // Two nested lookups under pageConfigs; null if pageConfigs or either key is missing.
        val errorStyle =
                pageConfigs
                        ?.getStyleByKey(CONFIG_PLACEHOLDER_NO_PROMOTIONS)
                        ?.getStyleByKey(CONFIG_LABEL_NO_PROMOTIONS)

        // A null errorText is still passed to the section, so it can hold the empty state while
        // promotions are shown.
        adapter.addIfDoNotExist(ErrorSection(context, errorText, errorStyle), false)

        //update data for existed sections
        (adapter.findSection(PromotionSection::class) as? PromotionSection)?.setData(promotionsState.promos)
        (adapter.findSection(ErrorSection::class) as? ErrorSection)?.setData(errorText)

        // The footer stays visible unless the parent header explicitly disallows it
        adapter.addIfDoNotExist(FooterSection(context, isAllowedOnScreen = {
            (parentFragment as? HeaderFragment<*, *>)?.isFooterAllowedByConfigs != false
        }), false)

        // The rise-up layout animation runs only on the first showing; setNotFirstShown makes
        // every later call skip it.
        if (isFirstShown) {
            setNotFirstShown()
            promotionsList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_rise_up)
            promotionsList.scheduleLayoutAnimation()
        }

        // Every update, including refreshes, resets the list to the top.
        scrollUp()
    }

    /**
     * A filter row is added only when categories is not empty, the config has a categories
     * section, its style resolves and is not hidden, and that style has a category button entry.
     */
    private fun addCategories(categories: List<CategoryContentRule>) {
        if (categories.isNotEmpty()) {
            middle.repository.configs.promotionsContent.categoriesSection?.let { categoriesSection ->
                categoriesSection.styleId
                        ?.let { middle.repository.commonStyles.getConfigStyle(it) }
                        ?.takeIf { !it.isHidden }
                        ?.let {
                            it.getStyleByKey("button:category_button")
                                    ?.apply {
                                        // Inside apply, it is the category section style and this
                                        // is its button style; whether the row is sticky comes
                                        // from the config flag.
                                        FiltersByCategorySection(context, middle, it, this, pageConfigs, presenter, categories, presenter?.scrollContainer)
                                                .let { adapter.addIfDoNotExist(it, categoriesSection.isSticky) }
                                    }
                        }
            }
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): PromotionsContract.Presenter {
        // The presenter gets the fragment's lifecycle scope, so coroutines it starts there stop
        // with this fragment.
        return PromotionsPresenter(this, navigator, middle, lifecycleScope)
    }

    companion object {
        /**
         * The screen style key read from the promotions tab entry; the other two keys find the
         * empty-state placeholder and then its label.
         */
        @JvmField
        @LobbyCommonStyles.ConfigType
        val STYLE_CONFIG_TYPE = "screen_promotions:promotions"
        const val CONFIG_PLACEHOLDER_NO_PROMOTIONS = "placeholder_no_promotions:no_promotions_placeholder"
        const val CONFIG_LABEL_NO_PROMOTIONS = "label:empty_page_explanation_text"
    }
}
