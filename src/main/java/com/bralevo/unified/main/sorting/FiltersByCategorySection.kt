/*
 * Shows a horizontally scrolling row of category filter buttons as a SingleRowSection in a
 * RecyclerView. The section picks one of two layouts, and its inner view holder builds one button
 * per CategoryContentRule from the constructor list. The holder marks the button whose tag matches
 * middleLayer.promotions.categorySelected and passes user clicks to CategoryClickListener. It
 * rebuilds the row whenever the recently played cache trigger emits, and keeps the scroll offset
 * in the shared HorizontalScrollContainer so a rebuilt or rebound row returns to the same
 * position. Two RecyclerView extensions scroll and then refresh a StickyGridLayoutManager header
 * on the next frame.
 */
package com.bralevo.unified.main.sorting

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.sortFiltersSection.HorizontalScrollContainer
import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.mergeWith
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.SingleRowSection
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.setAccessibilityDelegateClassName
import com.bralevo.unified.utils.extentions.updateStateDescription
import com.bralevo.unified.view.CustomButtonWithImageView
import com.bralevo.unified.view.CustomHorizontalScrollView
import com.bralevo.unified.view.OnCustomScrollChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.recycler.stickyheaders.StickyGridLayoutManager

/**
 * The constructor lists are held by the section and read by every holder it creates, so all
 * holders build the same buttons from the same styles.
 */
open class FiltersByCategorySection(
    context: Context, val middleLayer: MiddleLayer,
    val style: Style,
    val buttonStyle: Style,
    val containerStyle: BackgroundStyle? = null,
    private val categoryClickListener: CategoryClickListener? = null,
    private val listOfCategories: List<CategoryContentRule> = emptyList(),
    private val horizontalScrollContainer: HorizontalScrollContainer?,
) : SingleRowSection<BaseViewHolder>(context) {

    /**
     * One scope per section: each holder launches its recently played collection here, and
     * detaching a holder cancels only the scope's children.
     */
    val uiScope: CoroutineScope = getNewUiScope()

    open fun isFilterListButtonIsHidden(): Boolean = false

    fun createView(parent: ViewGroup): View {

        // Subclasses override isFilterListButtonIsHidden to switch layouts; the default false
        // gives the shown layout. Both layouts must define every id that
        // SortFiltersSectionViewHolder looks up, because those properties are non-null.
        val layout = if (isFilterListButtonIsHidden()) {
            R.layout.full_sort_filters_section_categories_is_hidden
        } else {
            R.layout.full_sort_filters_section_categories_is_shown
        }

        return LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)

    }

    override fun createViewHolder(parent: ViewGroup): SortFiltersSectionViewHolder {
        return SortFiltersSectionViewHolder(createView(parent))

    }

    open inner class SortFiltersSectionViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val horizontalScrollView: CustomHorizontalScrollView = itemView.findViewById(
            R.id.horizontal_scroll_view
        )

        val contentLayout: View = itemView.findViewById(
            R.id.content_layout
        )

        val searchButton: CustomButtonWithImageView = itemView.findViewById(
            R.id.button_search
        )

        val favoritesButton: CustomButtonWithImageView = itemView.findViewById(
            R.id.button_favorites
        )

        val bottomPanel: ViewGroup = itemView.findViewById(
            R.id.bottom_panel
        )

        val filterCategoriesContainer: ViewGroup = itemView.findViewById(
            R.id.filter_categories_container
        )

        init {

            contentLayout.applyBasicStyle(style)

            // Posting defers the first build to a later message on the main thread, after the
            // holder has been constructed and returned.
            itemView.post {
                addCategories(buttonStyle)
            }

            // Rebuild the category buttons whenever the recently played cache changes
            ((middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedCacheChangedTrigger as Flow<Unit>)
                .flowOn(Dispatchers.IO)
                .onEach {
                    // runCatching swallows a failure in one rebuild, so the collector stays active
                    // for later emissions.
                    runCatching {
                        // Existing buttons are removed and the row is rebuilt with the button
                        // style and the current selection on each change.
                        filterCategoriesContainer.removeAllViews()
                        updateCategories(buttonStyle)
                        setSortFiltersSectionState()
                    }
                }
                .onCompletion {}
                .catch {}
                .launchIn(uiScope)
            // Every scroll writes the offset into the shared container, which
            // validateHorizontalScroll later reads back. Example: scrolling to 240 stores 240, and
            // a rebuilt row is scrolled back to x = 240.
            horizontalScrollView.onCustomScrollChangeListener = (object : OnCustomScrollChangeListener {
                override fun onScrollChange(scrolledX: Int) {
                    horizontalScrollContainer?.scrolledX = scrolledX
                }
            })
        }

        open fun addCategories(style: Style) {

            // A null containerStyle is passed through unchanged to applyBackground.
            itemView.applyBackground(containerStyle)

            updateCategories(style)

            setSortFiltersSectionState()
        }

        fun addCategory(entry: ContentRule, buttonStyle: Style) {

            val button = inflater.inflate(
                R.layout.view_button_filters, filterCategoriesContainer, false
            ) as CustomButtonWithImageView

            // The tag holds the category id, and check compares it with the selected id to find
            // this button.
            button.tag = entry.id
            button.text = I18N.get(entry.text)

            button.applyButtonStyle(buttonStyle)
            // New buttons start with the unselected description; check updates it when the button
            // becomes selected.
            setAccessibilityForButton(button, false)

            button.setOnClickListener {
                onCategoryClicked(it as CustomButtonWithImageView)
            }
            filterCategoriesContainer.addView(button)
        }

        /**
         * Only the category row stays visible in this section. doOnPreDraw reapplies the selection
         * and scroll once, just before the next draw, after the buttons have been laid out.
         */
        override fun bind() {
            searchButton.isVisible = false
            favoritesButton.isVisible = false
            bottomPanel.isVisible = false

            filterCategoriesContainer.doOnPreDraw {
                setSortFiltersSectionState()
            }
        }

        /**
         * Two passes: first every other button that is currently selected is cleared, then the
         * matching button is selected. Example: with tags a, b, c and b selected, check("c")
         * clears b and selects c. If no tag matches, for example a null id with no null tag, all
         * buttons end up unselected.
         */
        fun check(checkedId: Any?) {
            filterCategoriesContainer.children
                .filter { it is CustomButtonWithImageView && it.tag != checkedId }
                .forEach {

                    val button = it as CustomButtonWithImageView

                    if (button.isSelectedToggle) {
                        button.isSelectedToggle = false
                        button.isPressed = false
                        setAccessibilityForButton(button, false)
                    }
                }

            // If two buttons share an id, only the first is selected.
            val checkedButton =
                filterCategoriesContainer.children.firstOrNull { it.tag == checkedId } as? CustomButtonWithImageView

            if (checkedButton != null && !checkedButton.isSelectedToggle) {
                checkedButton.isSelectedToggle = true
                checkedButton.isPressed = true
                // The pressed look is shown for 500 ms as feedback, then cleared, while the toggle
                // stays selected.
                checkedButton.postDelayed({ checkedButton.isPressed = false }, 500)
                setAccessibilityForButton(checkedButton, false)
            }
        }

        open fun onCategoryCheckedChange(buttonView: CustomButtonWithImageView?) {

            // Buttons built by addCategory carry entry.id as their tag. A null tag does nothing,
            // so the listener is not called.
            val categoryId = buttonView?.tag as String?

            if (categoryId != null) {
                check(categoryId)
                categoryClickListener?.onCategorySelected(categoryId)
            }
        }

        open fun onCategoryClicked(categoryButton: CustomButtonWithImageView) {
            // Clicking the button that is already selected does nothing, so a click never clears
            // the selection and never notifies the listener twice.
            if (categoryButton.isSelectedToggle) return
            onCategoryCheckedChange(categoryButton)
        }

        /**
         * Cancelling uiScope's children stops the recently played collection. The scope belongs
         * to the section and stays open, so a holder created later collects again.
         */
        override fun onViewDetachedFromWindow() {
            uiScope.coroutineContext.cancelChildren()
        }

        /**
         * With isRootView true, the state description is cleared and the button is announced as a
         * Button. Otherwise it reads selected or unselected and is announced as a RadioButton.
         */
        fun setAccessibilityForButton(button: CustomButtonWithImageView, isRootView: Boolean) {
            button.updateStateDescription(
                when {
                    isRootView -> null
                    button.isSelectedToggle -> I18N.get("LOBBY_POPUP_FILTRATION_SELECTED_DESCRIPTION")

                    else -> I18N.get("LOBBY_POPUP_FILTRATION_UNSELECTED_DESCRIPTION")
                }
            )

            button.setAccessibilityDelegateClassName(if (isRootView) Button::class.java.name else RadioButton::class.java.name)
        }

        open fun setSortFiltersSectionState() {
            // The selection is read from middleLayer.promotions rather than from the last click,
            // so a rebuilt row shows the shared state.
            check(middleLayer.promotions.categorySelected)
            validateHorizontalScroll()
        }

        open fun updateCategories(style: Style) {
            // Buttons follow the list order, and an empty list leaves the row empty. Each button
            // gets the given style combined with its category through mergeWith.
            listOfCategories.forEach { category ->
                addCategory(category, style.mergeWith(category))
            }
        }

        fun validateHorizontalScroll(){
            horizontalScrollView.post {
                // The post runs after the buttons are laid out, so the stored offset can be
                // reached. With no container the row scrolls back to 0.
                val scrolledX = horizontalScrollContainer?.scrolledX ?: 0
                horizontalScrollView.scrollTo(scrolledX , 0)
            }
        }
    }

    companion object {
        const val CATEGORY_BUTTON: String = "button:category_button"
    }

    /**
     * Called with the tag of a newly selected button, after the row has already marked it
     * selected.
     */
    interface CategoryClickListener {
        fun onCategorySelected(categoryId: String)
    }
}

/**
 * Focus is cleared first so a focused child does not pull the list back. The header update is
 * posted so it runs after the layout pass that applies the scroll. Other layout managers only
 * scroll.
 */
fun RecyclerView.scrollToPositionWithStickySection(position: Int) {
    clearFocus()
    scrollToPosition(position)
    (layoutManager as? StickyGridLayoutManager)?.let { manager ->
        this.post {
            manager.updateHeaderState() // update sticky header
        }
    }
}

/**
 * Same sequence as scrollToPositionWithStickySection, fixed to position 0.
 */
fun RecyclerView.scrollToTopWithStickySection() {
    clearFocus()
    scrollToPosition(0)
    (layoutManager as? StickyGridLayoutManager)?.let { manager ->
        this.post {
            manager.updateHeaderState() // update sticky header
        }
    }
}
