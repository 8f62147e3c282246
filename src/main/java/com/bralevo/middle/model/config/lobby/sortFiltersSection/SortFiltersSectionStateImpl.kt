/*
 * Holds mutable state for a lobby sort and filter section: the selected tag, a horizontal scroll
 * offset, an auto-selection flag and a StateFlow of the checked category. A sentinel tag means
 * nothing is selected, and resetTag returns the tag and the scroll offset to their starting
 * values.
 */
package com.bralevo.middle.model.config.lobby.sortFiltersSection

import kotlinx.coroutines.flow.MutableStateFlow

class SortFiltersSectionStateImpl : SortFiltersSectionState {
    override var scrolledX: Int = 0

    override var firstCategoryAutoSelection = true

    override var tagFilterCategorySelected: String = INITIAL_TAG

    override fun noCategorySelected() = tagFilterCategorySelected.isInit()

    override val isCategorySelected
        get() = super.isCategorySelected

    override val categoryCheckedStateFlow: MutableStateFlow<String> = MutableStateFlow("")

    override fun updateCategoryCheckedStateFlow(value: String) {
        // tryEmit on a MutableStateFlow never suspends and always succeeds. An equal consecutive
        // value is conflated, so collectors see no repeat.
        categoryCheckedStateFlow.tryEmit(value)
    }

    override fun resetTag() {
        tagFilterCategorySelected = INITIAL_TAG
        scrolledX = 0
    }

    companion object {
        const val INITIAL_TAG = "INITIAL_FILTER_CATEGORY_SELECTED"
        /**
         * Only an exact match with INITIAL_TAG counts as no selection, so an empty string is
         * treated as a selected tag.
         */
        fun String.isInit() = this == INITIAL_TAG
    }
}
