package com.bralevo.middle.model.config.lobby.sortFiltersSection

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the selection state of the sort and filter section along with its horizontal scroll
 * position.
 */
interface SortFiltersSectionState : HorizontalScrollContainer {

    val categoryCheckedStateFlow: StateFlow<String>

    fun updateCategoryCheckedStateFlow(category: String)

    var firstCategoryAutoSelection: Boolean

    var tagFilterCategorySelected: String

    fun resetTag()

    /**
     * The default simply negates noCategorySelected, so implementers only need to define that one
     * method.
     */
    val isCategorySelected: Boolean
        get() = !noCategorySelected()

    fun noCategorySelected(): Boolean
}
