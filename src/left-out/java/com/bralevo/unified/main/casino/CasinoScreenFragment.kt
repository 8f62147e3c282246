/*
 * Builds the casino lobby screen on top of a shared casino-screen base class. It creates the
 * presenter and adds banner and sort/filter sections to recycler adapters when the presenter asks
 * for them. It also wires the sorting panel and the filter and sort dialogs to presenter
 * callbacks. topSectionsAdapter is set in onCreate, before any view work, and is either a separate
 * adapter shown in topSections or the main adapter itself, chosen by
 * middle.isAutoscrollCategoryEnabled. Dialogs live in childFragmentManager under fixed tags, so a
 * second copy is not opened and restored dialogs can be re-anchored after recreation.
 */
package com.bralevo.unified.main.casino

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.accessibility.Focusable
import com.bralevo.unified.commons.ext.getAdapterState
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.verticalbar.BaseVerticalBarContainer
import com.bralevo.unified.main.AbstractCasinoScreenFragment
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.filters.FilterDialog
import com.bralevo.unified.main.gamelist.sort.SortButtonPosition
import com.bralevo.unified.main.gamelist.sort.SortingDialog
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.SectionsBuilderFactory
import com.bralevo.unified.main.promotion.BannerSection
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.main.sorting.SortFiltersSectionClickListener
import com.bralevo.unified.main.sorting.SortingPanel
import com.bralevo.unified.navigation.backstack.IgnoreToPopBack
import com.bralevo.unified.recycler.InvisibleItemLayouter
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.view.bannerview.BannerViewListener

class CasinoScreenFragment : AbstractCasinoScreenFragment<CasinoScreenContract.Presenter>(), CasinoScreenContract.View, IgnoreToPopBack, Focusable {

    /**
     * Computed on first access; the !! makes it throw if layoutConfig has no
     * "screen_main_element:main" entry or that entry has no RECYCLER_STYLE style.
     */
    override val recyclerStyle by lazy {
        layoutConfig.get("screen_main_element:main")?.getStyleByKey(RECYCLER_STYLE)!!
    }

    /**
     * The trailing lambda given to the factory empties topSectionsAdapter; when autoscroll is off
     * that adapter is the main adapter, so the main list's sections are cleared.
     */
    override val gameSectionBuilder by viewLazy {
        SectionsBuilderFactory.create(context, middle, gameSectionHandler, adapter, presenter, navigator, this, style = recyclerStyle, recyclerView = recyclerView) {
            topSectionsAdapter.clearSections()
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var topSectionsAdapter: SectionableRecyclerAdapter


    override val screenName: String
        get() = "casino"

    override val action: ActionType
        get() = ActionType.Home

    override val fragmentScope: FragmentScope
        get() = FragmentScope.CASINO

    override val configType: String
        get() = "screen_home:home"

    /**
     * Assigned before super.onViewCreated is called, so it is already set while the base class's
     * view setup runs.
     */
    lateinit var topSections: RecyclerView

    override var gameTileId: String = ""

    override fun createPresenter(bundle: Bundle?): CasinoScreenContract.Presenter {
        return CasinoScreenPresenter(this, navigator, middle, lifecycleScope)
    }

    /**
     * Does nothing if the view is gone. The panel becomes visible only when the section's style
     * exists in lobbyRepository.styles; a null styleId is looked up as an empty key. The click
     * listeners are attached even when the panel stays hidden.
     */
    override fun addFiltersBar(section: Section) {
        view?.run {
            val style = middle.lobbyRepository.styles[section.styleId.orEmpty()]
            val sortingPanel = findViewById<SortingPanel>(R.id.sorting_panel)
            style?.let {
                sortingPanel.applyStyles(it)
                sortingPanel.isVisible = true
            }
            sortingPanel.filtersView.setOnClickListener {
                // Both tags are checked, so only one of the two dialogs can be open; tapping
                // filters while the sort dialog is showing does nothing.
                if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null &&
                        childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
                    // The anchor is passed as a lambda rather than a view, so it can be swapped
                    // for a fresh view after recreation (see onViewCreated).
                    FilterDialog.getInstance({ sortingPanel.filtersView }, { scrollContentUp() }, "casino").show(childFragmentManager, FILTERS_TAG)
                    presenter?.filterButtonClicked(sortingPanel.filterText)
                }
            }
            sortingPanel.sortView.setOnClickListener {
                if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null &&
                        childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
                    SortingDialog.getInstance({ sortingPanel.sortView }, { scrollContentUp() }, SortButtonPosition.BOTTOM, analyticsSection = "casino", presenter?.getSortingState())
                            .show(childFragmentManager, SORT_TAG)
                    presenter?.sortButtonClicked(sortingPanel.sortText)
                }
            }
        }
    }

    /**
     * Goes into topSectionsAdapter, which is either the separate top list or the main list. The
     * false matches the sticky flag that addSortFilterSection passes as section.isSticky, so the
     * banner never sticks. Every listener callback goes through the nullable presenter, so clicks
     * arriving without a presenter are dropped.
     */
    override fun addPromotionsSection(styleId: String, style: Style, sectionId: String) {
        topSectionsAdapter.addSection(
                BannerSection(
                        context,
                        sectionId,
                        styleId,
                        style,
                        middle,
                        recyclerPadding,
                        bannerViewInitialHeightHandler.bannerViewInitialState,
                        middle.analytics,
                        object : BannerViewListener {
                            override fun promotionsMoreButtonClicked() {
                                presenter?.promotionsMoreButtonClicked()
                            }

                            override fun bannerSelected(promotionItem: PromotionItem) {
                                presenter?.promotionBannerClicked(promotionItem)
                            }

                            override fun onMoreInfoClicked(url: String) {
                                presenter?.onMoreInfoClicked(url)
                            }
                        }
                ), false)
    }

    /**
     * Adds nothing when layoutConfig has no entry for the section's styleId. context!! throws if
     * the fragment is detached when this runs.
     */
    override fun addSortFilterSection(section: Section) {
        layoutConfig[section.styleId]?.let {
            val sortFilterSection = ExtendedSortFiltersSection(context,
                    middle,
                    it,
                    object : SortFiltersSectionClickListener {
                        override fun onFiltersClick(selectedFilterCallback: (String) -> Unit) {
                            // Unlike the sorting panel, this checks only the filters tag, so a
                            // filter dialog can open while a sort dialog is showing.
                            if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null) {
                                FilterDialog.getInstance(onApply = { applyFilters(selectedFilterCallback) }, analyticsSection = "casino").show(childFragmentManager, FILTERS_TAG)
                                presenter?.filterButtonClicked()
                            }
                        }

                        override fun onSearchClick() {
                            navigator.showSearch(null)
                        }

                        override fun onSortClick(sortView: View) {
                            showSortingDialog(sortView)
                        }

                        override fun onMyGamesClick() {
                            presenter?.onMyGamesClicked()
                        }
                    },
                    recyclerStyle, categoryChangedHandler, context!!.resources.getDimensionPixelSize(R.dimen.phone_0dp))
            adapter.addSection(sortFilterSection, section.isSticky)
        }
    }

    /**
     * Reads the current filter title text, turns a null title into an empty string, hands it to
     * the section's callback and then scrolls the content to the top.
     */
    private fun applyFilters(selectedFilterCallback: (String) -> Unit) {
        ContentManaging.getFilters(middle).applyTitleText { selectedFilterCallback(it.orEmpty()) }
        scrollContentUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With autoscroll on, banners get their own adapter, whose state is restored from
        // KEY_BANNER_ADAPTER_STATE. With it off, they share the main adapter and scroll with the
        // game list.
        topSectionsAdapter = if (middle.isAutoscrollCategoryEnabled) {
            SectionableRecyclerAdapter(InvisibleItemLayouter(), getAdapterState(KEY_BANNER_ADAPTER_STATE))
        } else {
            adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        topSections = requireViewById(R.id.top_sections) as RecyclerView

        super.onViewCreated(view, savedInstanceState)
        // Defaults to sticky when no vertical tab bar style is configured.
        setupVerticalsNavigationView(middle.getVerticalTabBarMenuStyle()?.isSticky ?: true)
        recyclerView.applyBasicStyle(recyclerStyle, 0, applyMargin = true)
        // Keeps the style's top and bottom padding but zeroes the start and end padding set by the
        // previous line.
        recyclerView.setPaddingRelative(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
        topSections.applyBasicStyle(recyclerStyle, paddingBottom = 0)
        layoutConfig.get("screen_main_element:main")?.let {
            topSections.applyBasicStyle(recyclerStyle, paddingBottom = 0)
        }

        // Looked up before layout; after a configuration change the fragment manager restores
        // these dialogs, but their anchor lambdas still point at views that no longer exist.
        val sortDialog = childFragmentManager.findFragmentByTag(SORT_TAG) as? SortingDialog
        val filterDialog = childFragmentManager.findFragmentByTag(FILTERS_TAG) as? FilterDialog

        // Re-anchor dialogs restored after recreation once the layout is ready
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so the re-anchoring runs on the first layout pass only.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val sortingPanel = view.findViewById<SortingPanel>(R.id.sorting_panel)
                // The view holder exists only if the section is currently laid out in
                // recyclerView; otherwise filterSortView is null and the sort dialog is not
                // re-anchored.
                val sortFiltersSection = adapter.findSection(ExtendedSortFiltersSection::class)
                val filterSortView = if (sortFiltersSection != null) {
                    val position = adapter.getSectionPosition(sortFiltersSection)
                    (recyclerView.findViewHolderForAdapterPosition(position) as? ExtendedSortFiltersSection.ExtendedSortFiltersSectionViewHolder)?.sortContainer
                } else {
                    null
                }

                // The visible sorting panel takes priority. Only in that case is the filter dialog
                // re-anchored; the section branch handles the sort dialog alone.
                if (sortingPanel != null && sortingPanel.isVisible) {
                    sortDialog?.apply {
                        anchor = { sortingPanel.sortView }
                        doOnApply = { scrollContentUp() }
                        adjustDialog(SortButtonPosition.BOTTOM)
                    }

                    filterDialog?.apply {
                        anchor = { sortingPanel.filtersView }
                        doOnApply = { scrollContentUp() }
                        adjustDialog()
                    }
                } else if (filterSortView != null && filterSortView.isVisible) {
                    sortDialog?.apply {
                        anchor = { filterSortView }
                        doOnApply = { scrollContentUp() }
                        adjustDialog(SortButtonPosition.TOP_CONTAINER)
                    }
                }
            }
        })

        // topSections stays hidden unless autoscroll is on, in which case it shows
        // topSectionsAdapter in a single-column grid.
        if (middle.isAutoscrollCategoryEnabled) {
            topSections.isVisible = true
            topSections.adapter = topSectionsAdapter
            topSections.layoutManager = GridLayoutManager(context, 1)
        }
    }

    /**
     * Removes one vertical-bar container and keeps the other. With isSticky true it removes
     * vertical_bar_container and fills vertical_bar_container_sticky; with false it does the
     * reverse. addViews is posted, so it runs after the current message, once the removal has been
     * applied.
     */
    fun setupVerticalsNavigationView(isSticky: Boolean) {
        val verticalBarContainerView: View? = findViewById(if (isSticky) R.id.vertical_bar_container
            else R.id.vertical_bar_container_sticky)

        val verticalBarView = findViewById(if (!isSticky) R.id.vertical_bar_container
            else R.id.vertical_bar_container_sticky) as BaseVerticalBarContainer?

        (verticalBarContainerView?.parent as? ViewGroup)?.removeView(verticalBarContainerView)

        verticalBarView?.post {
            verticalBarView.addViews()
        }
    }

    /**
     * Checks only the sort tag. Applying a sort forces gameContentScroller up rather than calling
     * scrollContentUp.
     */
    fun showSortingDialog(sortView: View) {
        if (childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
            SortingDialog.getInstance({ sortView }, {
                gameContentScroller.forceScrollUp()
            }, SortButtonPosition.TOP_CONTAINER, analyticsSection = "casino", presenter?.getSortingState()).show(childFragmentManager, SORT_TAG)
            presenter?.sortButtonClicked()
        }
    }

    companion object {
        /**
         * The tags are the lookup keys in childFragmentManager, both for preventing duplicate
         * dialogs and for re-anchoring them after recreation.
         */
        const val FILTERS_TAG = "tag_filters"
        const val SORT_TAG = "tag_sort"
        const val RECYCLER_STYLE = "view:main_screen_content_list"
        const val KEY_BANNER_ADAPTER_STATE = "banner_adapter_state"

        /**
         * Builds the fragment with noHeader set through the HeaderFragment builder.
         */
        fun newInstance(): CasinoScreenFragment = Builder().apply { noHeader = true }.build()
    }

    /**
     * Supplies the concrete fragment instance that the base builder configures.
     */
    class Builder : HeaderFragment.Builder<CasinoScreenFragment>() {
        override fun createFragment(): CasinoScreenFragment = CasinoScreenFragment()
    }
}
