package com.bralevo.middle.model.config.lobby.sortFiltersSection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MockSortFiltersSectionState : SortFiltersSectionState {

    override fun updateCategoryCheckedStateFlow(value: String) {}

    override val categoryCheckedStateFlow: StateFlow<String> = MutableStateFlow("")
    override var firstCategoryAutoSelection: Boolean = true
    override var tagFilterCategorySelected: String = ""
    override var scrolledX: Int = 0
    /**
     * Uses the interface's default getter rather than a fixed value.
     */
    override val isCategorySelected: Boolean get() = super.isCategorySelected
    override fun resetTag() {}

    override fun noCategorySelected(): Boolean = false
}
