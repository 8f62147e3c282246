/*
 * Picks the filter sections from the filters config according to the filter mode, returning null
 * when the needed part of the config is absent.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.filters.FilterSection

internal class FiltersConfigHandler(filtersConfig: FiltersConfig, private val filterMode: FilterMode) :
    BaseConfigHandler(filtersConfig) {
    fun getFilterSections(): List<FilterSection>? {
        return if (filterMode == FilterMode.SORT_FILTERS) {
            // Sort-filters mode wraps its content into a single section, so the list holds exactly
            // one element.
            filtersConfig.sortFiltersContent?.let { listOf(FilterSection(it)) }
        } else {
            filtersConfig.filterRules?.orderedContent?.toList()
        }
    }
}
