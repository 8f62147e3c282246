/*
 * Turns every section of the configured filter rules into a group for the filter bar, keyed by
 * section name in config order. Sections left empty after filtering are dropped, and a null config
 * yields empty FilterRules.
 */
package com.bralevo.unified.main.gamelist.filtersmapper

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.main.gamelist.FilterRules

class FiltersBarMapper(middleLayer: IMiddleLayer): BaseFiltersMapper(middleLayer) {
    override fun getFilterRules(): FilterRules {
        val filtersMap: LinkedHashMap<String, MutableMap<ContentRule, Boolean>> = LinkedHashMap()
        middleLayer.repository.configs.filters.filterRules?.run {
            orderedContent.forEach { section ->
                val filters = getFilterSection(section, middleLayer)
                if (filters.isNotEmpty()) {
                    filtersMap[section.name] = filters
                }
            }
        }
        return FilterRules(filtersMap)
    }

}
