/*
 * Casino lobby screen base that wires sort and filter dialogs to two entry points: a fixed sorting
 * panel found in the layout and a sort/filter section added to the list adapter. Each entry point
 * checks the child fragment manager for dialog tags before showing a dialog, so a second tap does
 * not stack another copy, and most apply callbacks scroll the content back to the top. After the
 * view is created, a one-shot layout listener gives dialogs already held by the fragment manager
 * new anchors and apply callbacks, preferring the panel when it is visible and otherwise the
 * section's sort container. It also keeps one of two vertical tab bar containers depending on a
 * sticky flag.
 */
package com.bralevo.unified.main.casino

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.accessibility.Focusable
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.R as commonR
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.verticalbar.BaseVerticalBarContainer
import com.bralevo.unified.main.AbstractMainScreenFragment
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.filters.FilterDialog
import com.bralevo.unified.main.gamelist.sort.SortButtonPosition
import com.bralevo.unified.main.gamelist.sort.SortingDialog
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.SectionsBuilderFactory
import com.bralevo.unified.main.openedcategory.horizontalscroll.GamesCategoryData
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.main.sorting.SortFiltersSectionClickListener
import com.bralevo.unified.main.sorting.SortingPanel
import com.bralevo.unified.navigation.backstack.IgnoreToPopBack
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.view.CustomButtonWithImageView

/**
 * Subclass presenters must also implement PresenterWithGameItem, because gameSectionBuilder casts
 * the presenter with as and throws ClassCastException on first access otherwise.
 */
abstract class BaseCasinoFragment<T : BaseCasinoScreenContract.Presenter> : AbstractMainScreenFragment<T>(), BaseCasinoScreenContract.View,
    IgnoreToPopBack,
    Focusable {

    companion object {
        const val KEY_BANNER_ADAPTER_STATE = "banner_adapter_state"

        /**
         * These tags are the only way the fragment finds its dialogs, both to block duplicates and
         * to re-anchor dialogs found again in onViewCreated.
         */
        const val SORT_TAG = "tag_sort"
        const val FILTERS_TAG = "tag_filters"
        const val RECYCLER_STYLE = "view:main_screen_content_list"
        const val FILTERS_BAR_STYLE = "filters_bar:filters_bar_"
    }

    /**
     * Sent as fromTileId when a category opens full screen.
     */
    override var gameTileId = ""

    override val action = ActionType.Home
    override val recyclerStyle: Style by lazy {
        // The !! throws NullPointerException when the main element config or this style key is
        // missing; the first access is in onViewCreated.
        layoutConfig["screen_main_element:main"]?.getStyleByKey(RECYCLER_STYLE)!!
    }

    /**
     * Lazy, so recyclerStyle and the presenter cast are resolved when the builder is first used,
     * not at construction.
     */
    override val gameSectionBuilder: GamesSectionsBuilder by lazy {
        SectionsBuilderFactory.create(
            context,
            middle,
            gameSectionHandler,
            adapter,
            presenter as PresenterWithGameItem,
            navigator,
            this,
            style = recyclerStyle,
            recyclerView = recyclerView
        )
    }

    /**
     * Click handler handed to ExtendedSortFiltersSection in addSortFilterSection, covering taps
     * inside the list section rather than the fixed panel.
     */
    private val sortFiltersSectionClickListener = object : SortFiltersSectionClickListener {
        override fun onFiltersClick(selectedFilterCallback: (String) -> Unit) {
            // Only the filters tag is checked here, so an open sort dialog does not block a filter
            // dialog, unlike the panel handlers.
            if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null) {
                FilterDialog.getInstance(
                    doOnApply = { applyFilters(selectedFilterCallback) },
                    initiativeScreenName = "casino"
                )
                    .show(childFragmentManager, FILTERS_TAG)
                presenter?.filterButtonClicked()
            }
        }

        override fun onSortClick(sortView: View) {
            showSortingDialog(sortView)
        }

        override fun onMyGamesClick() {
            presenter?.onMyGamesClicked()
        }

        override fun onSearchClick() {
            navigator.showSearch(null)
        }

        override fun onCategoryClicked(button: CustomButtonWithImageView) {
            // With the licensee setting off, category taps do nothing here.
            if (middle.repository.configs.licenseeSettings.isCategoryFullScreenEnabled) {
                // The category id is the button tag's string form; with no presenter the details
                // screen gets an empty game list.
                val category = button.tag.toString()
                val data = GamesCategoryData(
                    category,
                    presenter?.getCategoryGames(category) ?: emptyList()
                )
                // The title is the text of the first ContentRule whose id equals the category, or
                // null if none matches; the as cast throws if an entry is not a ContentRule.
                val title = middle.repository.configs.filters.sortFiltersContent?.orderedContent
                    ?.firstOrNull { (it as ContentRule).id == category }?.text
                navigator.goToGameSectionDetails(
                    data, null, fromTileId = gameTileId,
                    title = title
                )
            }
        }
    }

    override fun addFiltersBar(styleId: String) {
        // Does nothing when the view is gone; the panel becomes visible only when styleId resolves
        // to a style, but click listeners are set either way.
        view?.let { view ->
            val style = middle.lobbyRepository.styles[styleId]
            val filters = view.findViewById<SortingPanel>(R.id.sorting_panel)
            style?.let {
                filters.applyStyles(it)
                filters.visibility = View.VISIBLE
            }
            filters.filtersView.setOnClickListener {
                // Both tags are checked, so while either panel dialog is open neither button opens
                // another.
                if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null &&
                    childFragmentManager.findFragmentByTag(SORT_TAG) == null
                ) {
                    FilterDialog.getInstance(
                        anchor = { filters.filtersView },
                        doOnApply = { scrollContentUp() },
                        initiativeScreenName = "casino"
                    ).show(childFragmentManager, FILTERS_TAG)
                    // The panel's current filter label is forwarded to the presenter with the
                    // click.
                    presenter?.filterButtonClicked(filters.filterText)
                }
            }
            filters.sortView.setOnClickListener {
                if (childFragmentManager.findFragmentByTag(FILTERS_TAG) == null &&
                    childFragmentManager.findFragmentByTag(SORT_TAG) == null
                ) {
                    // BOTTOM position goes with the panel anchor; the section path in
                    // showSortingDialog uses TOP_CONTAINER.
                    SortingDialog.getInstance(
                        anchor = { filters.sortView },
                        doOnApply = { scrollContentUp() },
                        sortButtonPosition = SortButtonPosition.BOTTOM,
                        initiativeScreenName = "casino",
                        state = presenter?.getSortingState()
                    ).show(childFragmentManager, SORT_TAG)
                    presenter?.sortButtonClicked(filters.sortText)
                }
            }
        }
    }

    override fun addSortFilterSection(section: Section) {
        // A section whose styleId has no entry in layoutConfig is skipped without error.
        layoutConfig[section.styleId]?.let { style ->
            val filtersSection = ExtendedSortFiltersSection(
                context, middle, style,
                sortFiltersSectionClickListener,
                recyclerStyle,
                categoryChangedHandler,
                context.resources.getDimensionPixelSize(commonR.dimen.phone_0dp)
            )
            adapter.addSection(filtersSection, section.isSticky)
        }
    }

    override val screenName = "casino"
    override val configType = "screen_home:home"

    override val fragmentScope = FragmentScope.CASINO

    private fun applyFilters(selectedFilterCallback: ((String) -> Unit)?) {
        // A null title reaches the callback as an empty string, and the list scrolls up
        // afterwards.
        ContentManaging.getFilters(middle).applyTitleText { selectedFilterCallback?.invoke(it.orEmpty()) }
        scrollContentUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no vertical tab bar style the bar is treated as sticky.
        setupVerticalsNavigationView(middle.verticalTabBarMenuStyle?.isSticky ?: true)

        recyclerView.applyBasicStyle(recyclerStyle, 0, applyMargin = true)
        // Start and end padding set by the style are cleared while top and bottom are kept.
        recyclerView.setPaddingRelative(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)

        // Non-null only when a dialog with that tag is already in the child fragment manager, for
        // example one restored with the fragment.
        val sortingDialog = childFragmentManager.findFragmentByTag(SORT_TAG) as? SortingDialog
        val filtersDialog = childFragmentManager.findFragmentByTag(FILTERS_TAG) as? FilterDialog

        // Re-anchor restored dialogs once the new layout is in place
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first call, so the re-anchoring runs once per onViewCreated.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val filters = view.findViewById<SortingPanel>(R.id.sorting_panel)
                // Null unless the sort/filter section is in the adapter and its view holder is
                // currently laid out in the list.
                val filtersSection =
                    adapter.findSection(ExtendedSortFiltersSection::class)?.let { section ->
                        recyclerView.findViewHolderForAdapterPosition(adapter.getSectionPosition(section))
                    }
                val container = (filtersSection as? ExtendedSortFiltersSection.ExtendedSortFiltersSectionViewHolder)
                    ?.sortContainer

                // The visible panel wins; the section container is used only when the panel is
                // absent or hidden, and in that case a filter dialog keeps its old anchor.
                if (filters != null && (filters.visibility == View.VISIBLE)) {
                    sortingDialog?.apply {
                        anchor = { filters.sortView }
                        doOnApply = { scrollContentUp() }
                        adjustDialog(SortButtonPosition.BOTTOM)
                    }
                    filtersDialog?.apply {
                        anchor = { filters.filtersView }
                        doOnApply = { scrollContentUp() }
                        adjustDialog()
                    }
                } else if (container?.visibility == View.VISIBLE) {
                    sortingDialog?.apply {
                        anchor = { container }
                        doOnApply = { scrollContentUp() }
                        adjustDialog(SortButtonPosition.TOP_CONTAINER)
                    }
                }
            }
        })
    }

    /**
     * With isVerticalTabSticky true, vertical_bar_container is removed from its parent and
     * vertical_bar_container_sticky fills its views; with false it is the other way round.
     */
    private fun setupVerticalsNavigationView(isVerticalTabSticky: Boolean) {

        val parentVerticalNavigationContainer =
            findViewById<View>(if (isVerticalTabSticky) R.id.vertical_bar_container else R.id.vertical_bar_container_sticky)

        val verticalsNavigationContainer =
            findViewById<BaseVerticalBarContainer>(if (!isVerticalTabSticky) R.id.vertical_bar_container else R.id.vertical_bar_container_sticky)
        (parentVerticalNavigationContainer?.parent as? ViewGroup)?.removeView(
            parentVerticalNavigationContainer
        )
        // Posted so addViews runs after the current message, once the removal above has been
        // handled.
        verticalsNavigationContainer?.post {
            verticalsNavigationContainer.addViews()
        }
    }

    /**
     * Entry point for the section's sort button; applying scrolls with
     * gameContentScroller.forceScrollUp instead of scrollContentUp.
     */
    fun showSortingDialog(sortView: View) {
        // Only the sort tag is checked, so an open filter dialog does not stop this one.
        if (childFragmentManager.findFragmentByTag(SORT_TAG) == null) {
            SortingDialog.getInstance(
                anchor = { sortView },
                doOnApply = { gameContentScroller.forceScrollUp() },
                sortButtonPosition = SortButtonPosition.TOP_CONTAINER,
                initiativeScreenName = "casino",
                state = presenter?.getSortingState()
            ).show(childFragmentManager, SORT_TAG)
            presenter?.sortButtonClicked()
        }
    }
}
