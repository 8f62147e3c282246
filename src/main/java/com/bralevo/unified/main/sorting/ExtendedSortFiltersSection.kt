/*
 * Builds a sticky, preloadable header for the game list that holds a strip of category buttons and
 * a row of search, favourites, my-games, filter and sort controls. The view holder styles these
 * from keyed entries in the section's button style and sends clicks to the supplied click
 * listener. It records the chosen category in the middle layer's sort-filters state and scrolls
 * the strip towards it. The "button:filter_list_button" style's hidden flag picks the mode: either
 * the category strip is built, or the filter button is shown and the games content flow keeps a
 * badge and label current.
 */
package com.bralevo.unified.main.sorting

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionStateImpl
import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.mergeWith
import com.bralevo.middle.model.config.lobby.style.moveImageFromBG
import com.bralevo.unified.R
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.lobby.gamefilters.categorychange.CategoryChangedHandler
import com.bralevo.unified.recycler.stickyheaders.PreLoadedViewHolder
import com.bralevo.unified.recycler.stickyheaders.StickyViewHolder
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.getRecyclerPadding
import com.bralevo.unified.utils.extentions.isValidContextForGlide
import com.bralevo.unified.view.CustomButtonWithImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ExtendedSortFiltersSection(
    context: Context,
    middleLayer: MiddleLayer,
    style: Style,
    private val onSortFiltersSectionClickListener: SortFiltersSectionClickListener,
    private val marginsStyle: MarginsStyle?,
    private val categoryChangedHandler: CategoryChangedHandler,
    private val horizontalScrollViewPaddingTopPayload: Int? = null
) : FiltersByCategorySection(
    context,
    middleLayer,
    style,
    style,
    horizontalScrollContainer = middleLayer.sortFiltersSectionState
) {

    /**
     * Keys looked up in the button style with getStyleByKey to style each control.
     */
    companion object {
        const val VIEW_MY_GAMES_BUTTON = "button:my_games_button"
        const val VIEW_FILTER_BUTTON = "button:filter_button"
        const val VIEW_SORT_BUTTON = "button:sort_button"
        const val VIEW_SEARCH_BUTTON = "button:search_button"
        const val VIEW_FAVOURITE_BUTTON = "button:favourite_button"
    }

    /**
     * True only when the "button:filter_list_button" style exists and is marked hidden, so a
     * missing entry counts as the category list being shown.
     */
    override fun isFilterListButtonIsHidden() =
        buttonStyle.getStyleByKey("button:filter_list_button")?.isHidden ?: false


    override fun createViewHolder(parent: ViewGroup): ExtendedSortFiltersSectionViewHolder {
        return ExtendedSortFiltersSectionViewHolder(createView(parent))
    }

    inner class ExtendedSortFiltersSectionViewHolder(itemView: View) :
        SortFiltersSectionViewHolder(itemView), StickyViewHolder, PreLoadedViewHolder {
        /**
         * Guards addCategories so the strip is built at most once per view holder, even though the
         * init block calls it.
         */
        private var categoriesInitialized = false
        /**
         * Value passed back through the onFiltersClick callback; setupUIbyCategory shows it as the
         * label while no category is selected.
         */
        private var currentFilter: String? = null
        /**
         * Holds the one active collection of the games content flow, so that a later
         * setSortFiltersSectionState can cancel it first.
         */
        private var filtersStateJob: Job? = null

        private val myGamesButton: CustomButtonWithImageView =
            itemView.findViewById(R.id.button_my_games)
        private val filterButton: CustomButtonWithImageView =
            itemView.findViewById(R.id.button_filter)
        private val currentFilterTextView: AppCompatTextView =
            itemView.findViewById(R.id.current_filter_text_view)
        val sortContainer: LinearLayoutCompat = itemView.findViewById(R.id.sort_container)
        private val sortTextView: AppCompatTextView =
            itemView.findViewById(R.id.sort_text_view)
        private val sortImageView: AppCompatImageView =
            itemView.findViewById(R.id.sort_image_view)
        private val filtersBadge: ImageView? = itemView.findViewById(R.id.filtering_badge)
        private val scrollContent: View = itemView.findViewById(R.id.scroll_content)

        init {
            // Builds the category strip first, so that later state restores can find buttons by
            // tag.
            addCategories(style = buttonStyle)

            // Posted so styling runs after the item view is attached and has been laid out once.
            itemView.post {
                applyStyle(buttonStyle)
            }

            // Applies an optional extra top padding to the horizontal scroller and keeps its other
            // three sides.
            horizontalScrollViewPaddingTopPayload?.let {
                horizontalScrollView.setPaddingRelative(
                    horizontalScrollView.paddingStart,
                    it,
                    horizontalScrollView.paddingEnd,
                    horizontalScrollView.paddingBottom
                )
            }

            searchButton.setOnClickListener { onSortFiltersSectionClickListener.onSearchClick() }
            favoritesButton.setOnClickListener {
                middleLayer.analytics.sendEvent(Events.just("favourites_button_click"))
                onSortFiltersSectionClickListener.onMyGamesClick()
            }
            myGamesButton.setOnClickListener { onSortFiltersSectionClickListener.onMyGamesClick() }
            filterButton.setOnClickListener {
                // The filters screen reports the chosen filter back through this lambda, which
                // keeps it in currentFilter.
                onSortFiltersSectionClickListener.onFiltersClick {
                    currentFilter = it
                }
            }
            sortContainer.setOnClickListener(onSortFiltersSectionClickListener::onSortClick)

            // Posted a second time after construction so the state is restored once the strip's
            // buttons have positions, which the scroll-to-selection step needs.
            itemView.post {
                setSortFiltersSectionState()
            }
            contentLayout.applyBasicStyle(style)
        }

        fun getSortContainer(): View = sortContainer

        /**
         * Builds a new Style from the given one, blanking its text when withText is false, so the
         * button shows only its icon; the button is also made visible and accessible.
         */
        private fun setStyle(
            view: CustomButtonWithImageView,
            style: Style,
            withText: Boolean = true,
        ) {
            val updatedStyle = Style(style)
            updatedStyle.text = if (withText) updatedStyle.text else ""
            view.applyButtonStyle(updatedStyle)
            view.visibility = View.VISIBLE
            setAccessibilityForButton(view, true)
        }

        /**
         * Does nothing after the first call; it is marked done even when the category list is
         * hidden and nothing is built.
         */
        override fun addCategories(style: Style) {
            if (categoriesInitialized) return
            categoriesInitialized = true
            if (isFilterListButtonIsHidden()) return
            updateCategories(style)
            setInitialSelection()
            setSortFiltersSectionState()
        }

        fun applyStyle(style: Style) {
            filtersBadge?.applyStyle(style.getStyleByKey("imageview:filters_badge"))
            style.getStyleByKey(VIEW_SEARCH_BUTTON)?.let {
                // Labels on search and favourites appear only when the category list is hidden, in
                // filter-button mode.
                setStyle(searchButton, it.moveImageFromBG(), isFilterListButtonIsHidden())
            }
            style.getStyleByKey(VIEW_FAVOURITE_BUTTON)?.let {
                setStyle(favoritesButton, it.moveImageFromBG(), isFilterListButtonIsHidden())
                favoritesButton.visibility = if (it.isHidden) View.GONE else View.VISIBLE
            }
            style.getStyleByKey(VIEW_MY_GAMES_BUTTON)?.let {
                setStyle(myGamesButton, it.moveImageFromBG())
                myGamesButton.visibility = if (it.isHidden) View.GONE else View.VISIBLE
            }
            style.getStyleByKey(VIEW_FILTER_BUTTON)?.let {
                setStyle(filterButton, it)
                // The filter button is the alternative to the category strip: it is GONE while the
                // strip is shown and VISIBLE when the list button is hidden.
                filterButton.visibility =
                    if (!isFilterListButtonIsHidden()) View.GONE
                    else View.VISIBLE
            }

            style.getStyleByKey("label:text_selected")?.let {
                currentFilterTextView.applyStyle(it)
            }

            style.getStyleByKey(VIEW_SORT_BUTTON)?.let {
                sortTextView.applyStyle(it)
                sortTextView.text = I18N[it.text ?: ""]
                loadIconToImageView(sortImageView, it.buttonRightIcon)
            }
        }

        /**
         * Re-applies the stored category to the rebound view, then refreshes the state once more
         * just before the category container draws.
         */
        override fun bind() {
            setupUIbyCategory()
            filterCategoriesContainer.doOnPreDraw {
                setSortFiltersSectionState()
            }
        }

        private fun defaultCurrentSelectedText() = I18N[
            buttonStyle.getStyleByKey("label:text_selected")?.text.orEmpty()
        ]

        /**
         * Preload hides the content with INVISIBLE, which keeps its layout size, and the post-load
         * step shows it again.
         */
        override fun executePostLoadViewHolderAction() {
            contentLayout.visibility = View.VISIBLE
        }

        override fun executePreLoadViewHolderAction() {
            contentLayout.visibility = View.INVISIBLE
        }

        /**
         * Null when no margins style was given, and then sticky padding is left unchanged.
         */
        private fun getRecyclerPadding(): Int? =
            marginsStyle?.run { context.getRecyclerPadding(this) }

        /**
         * Does nothing when the path is null or the context is not valid for Glide; otherwise it
         * resolves the path through ImageHandlerContainer and loads it into the view.
         */
        private fun loadIconToImageView(view: ImageView, path: String?) {
            path?.takeIf { view.context.isValidContextForGlide() }?.run {
                val builder = GlideImageProvider.ImageLoaderBuilder.forView(view)
                builder.path(ImageHandlerContainer.instance?.resolveImageUrl(view.context, this).toString())
                builder.build()
            }
        }

        /**
         * Null means the selection is cleared; the stored tag then becomes
         * "INITIAL_FILTER_CATEGORY_SELECTED" and the label falls back to the default selected
         * text.
         */
        override fun onCategoryCheckedChange(view: CustomButtonWithImageView?) {
            check(view?.tag)
            val category = view?.tag as String? ?: "INITIAL_FILTER_CATEGORY_SELECTED"
            val selected = categoryChangedHandler.getCategoryKey(category)
            currentFilterTextView.text = selected?.let { I18N[it] } ?: defaultCurrentSelectedText()

            // Scroll the horizontal list towards the selected view
            view?.let {
                // Puts the selected button's end edge at the scroller's centre, for example x 400,
                // width 100 and scroller width 600 give a scroll of 400 + 100 - 300 = 200.
                val scroll = it.x + it.width - horizontalScrollView.width / 2
                horizontalScrollView.scrollTo(scroll.toInt(), 0)
            }

            // Reset the scroll position when the selection is cleared
            if (categoryChangedHandler.scrollToBeginningOnCategoryChange() && view == null)
                horizontalScrollView.scrollTo(0, 0)

            // Stores the selection in the shared state so that setupUIbyCategory and other holders
            // can restore it.
            middleLayer.sortFiltersSectionState.updateCategoryCheckedStateFlow(category)
        }

        override fun onCategoryClicked(button: CustomButtonWithImageView) {
            // With full-screen categories the click opens that screen through the listener and the
            // strip is left unselected; otherwise the click toggles the button's selection.
            if (middleLayer.repository.configs.licenseeSettings.isCategoryFullScreenEnabled) {
                onSortFiltersSectionClickListener.onCategoryClicked(button)
                onCategoryCheckedChange(null)
            }
            else when(button.isSelectedToggle) {
                true -> onCategoryCheckedChange(null) //Unselect
                false -> onCategoryCheckedChange(button) // Select
            }
        }

        override fun prepareToComeOff() {
            bottomPanel.visibility = View.VISIBLE
        }

        override fun prepareToStick() {
            // Stuck to the top, the bottom panel stays visible only if category autoscroll is
            // enabled; it is always shown again in prepareToComeOff.
            bottomPanel.visibility =
                if (middleLayer.isAutoscrollCategoryEnabled) View.VISIBLE else View.GONE
            setPaddingWhenSticky()
        }

        /**
         * Auto-selects the first category at most once, because the state flag is cleared before
         * the click is posted, and only when the games repository asks for it and nothing is
         * selected yet.
         */
        fun setInitialSelection() {
            if (middleLayer.gamesRepository.isSelectedFirstCategory() &&
                middleLayer.sortFiltersSectionState.noCategorySelected() &&
                middleLayer.sortFiltersSectionState.firstCategoryAutoSelection
            ) {
                middleLayer.sortFiltersSectionState.firstCategoryAutoSelection = false
                filterCategoriesContainer.children.firstOrNull()?.let {
                    // The 100 ms delay on the main looper lets the strip settle before the
                    // simulated click.
                    Handler(Looper.getMainLooper()).postDelayed({ onCategoryClicked(it as CustomButtonWithImageView) }, 100)
                }
            }
        }

        private fun setPaddingWhenSticky() {
            // Uses the same recycler padding for the top and bottom of the content and for the
            // inner sides, and sets the bottom panel children's bottom padding to 0.
            getRecyclerPadding()?.let { padding ->
                contentLayout.setPaddingRelative(
                    contentLayout.paddingStart,
                    padding,
                    contentLayout.paddingEnd,
                    padding
                )
                setInnerPadding(padding, 0)
            }
        }

        /**
         * A negative bottomPadding, the default, keeps each child's own bottom padding; zero or
         * more replaces it.
         */
        fun setInnerPadding(sidePadding: Int, bottomPadding: Int = -1) {
            scrollContent.setPaddingRelative(
                sidePadding,
                scrollContent.paddingTop,
                sidePadding,
                scrollContent.paddingBottom
            )
            bottomPanel.setPaddingRelative(
                sidePadding,
                bottomPanel.paddingTop,
                sidePadding,
                bottomPanel.paddingBottom
            )
            bottomPanel.children.forEach {
                it.setPaddingRelative(
                    it.paddingStart,
                    it.paddingTop,
                    it.paddingEnd,
                    if (bottomPadding < 0) it.paddingBottom else bottomPadding
                )
            }
        }

        /**
         * Validates the filters map and the scroll position, then restores the category UI; the
         * filters flow is only watched when the category list is hidden.
         */
        override fun setSortFiltersSectionState() {
            categoryChangedHandler.validateFiltersMap()

            validateHorizontalScroll()

            setupUIbyCategory()

            if (!isFilterListButtonIsHidden()) return

            // Cancelling before relaunching keeps at most one collector on uiScope however often
            // this method runs.
            filtersStateJob?.cancel()
            filtersStateJob = GameListInteractor.gamesContentFlow
                .flowOn(Dispatchers.IO)
                .onEach {
                    // A failure in one refresh is caught, so the collection keeps running for
                    // later emissions.
                    try {
                        validateFiltersUiState()
                    } catch (_: Throwable) {
                    }
                }
                .onCompletion { }
                .catch { }
                .launchIn(uiScope)

            // Refresh the filters UI right away as well
            validateFiltersUiState()
        }

        /**
         * Selected tag from the shared state; the init marker means no category is chosen.
         */
        private fun setupUIbyCategory() {

            val currentCategory: String =
                middleLayer.sortFiltersSectionState.tagFilterCategorySelected

            if (SortFiltersSectionStateImpl.run { currentCategory.isInit() }) {
                // With nothing selected, the bottom panel is shown only when game sections are
                // disabled.
                bottomPanel.visibility =
                    if (!middleLayer.areGameSectionsEnabled()) View.VISIBLE else View.GONE

                currentFilterTextView.text =
                    I18N[this.currentFilter ?: buttonStyle.getStyleByKey("label:text_selected")?.text.orEmpty()]
                // Passes -1, the value used here for no selection, where onCategoryCheckedChange
                // passes the button tag.
                check(-1)
                return
            }

            bottomPanel.visibility = View.VISIBLE

            // Finds the button whose tag matches the stored category and re-runs the selection on
            // it; if there is no match, nothing changes.
            filterCategoriesContainer.children.find { it.tag == currentCategory }
                ?.also { onCategoryCheckedChange(view = it as CustomButtonWithImageView) }
        }

        override fun updateCategories(style: Style) {
            if (isFilterListButtonIsHidden()) return

            style.getStyleByKey("button:filter_list_button")?.apply {
                // A null map from the filters returns early and leaves the existing buttons in
                // place, so they are cleared only when new ones are built.
                val categories: Map<ContentRule, Boolean> =
                    ContentManaging.getFilters(middleLayer).filterTopSectionContentMap()
                        ?: return

                filterCategoriesContainer.removeAllViews()
                // The Boolean in each entry is ignored; every rule gets a button styled with the
                // list button style merged with that rule.
                categories.forEach { (rule, _) ->
                    addCategory(rule, mergeWith(rule))
                }
            }
        }

        /**
         * Shows the badge and the "selected games" label whenever any filter is active, and the
         * default label otherwise.
         */
        private fun validateFiltersUiState() {
            val currentFilters = ContentManaging.getFilters(middleLayer)
            val isAnyFilterSelected = currentFilters.isAnyFilterSelected()

            filtersBadge?.visibility = when (isAnyFilterSelected) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            currentFilterTextView.text = when {
                isAnyFilterSelected -> I18N["LOBBY_CATEGORY_BUTTON_SELECTED_GAMES"]
                else -> defaultCurrentSelectedText()
            }
        }
    }

}
