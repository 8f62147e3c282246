/*
 * Builds sort selections for categories, sections and the default list from the repository's
 * filter config, and stores them in Settings. Each selection is an OptionState mapping
 * sorting-rule ids to a selected flag. getSortState fills the requested map only when it is still
 * empty, while resetSorting rebuilds all three unconditionally. Both go through
 * setUpDefaultValues, which gives each rule id either the recently-played preset or the first-rule
 * default.
 */
package com.bralevo.middle.settings

import com.bralevo.middle.data.Repository
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.OrderedJSONObject

class GameDetailsSortsConfigHandler(val settings: Settings, val repository: Repository) {

    fun getAllRules(): OrderedJSONObject<ContentRule> {
        val filters = repository.configs.filters

        val sectionsRules = OrderedJSONObject<ContentRule>(filters.gameSectionsRules)

        // Appends every rule from each keyValueMap entry after the section rules; order is
        // extended only when it is already non-null, and put stores the rule.
        filters.keyValueMap.values.forEach { jsonObject ->
            jsonObject.forEach { key, contentRule ->
                sectionsRules.order = sectionsRules.order?.plus(key)
                sectionsRules.put(key, contentRule)
            }
        }
        return sectionsRules
    }

    fun getDefaultSorting() =
        repository.configs.filters.sortingRules?.orderedContent
            ?.mapIndexed { index, config ->
                config.id to (index == 0)
            }?.toMap() ?: emptyMap()

    fun getPreselectedRecentlySorting() =
        repository.configs.filters.sortingRules?.orderedContent
            ?.map { it.id to (it.id == RECENTLY_PLAYED_CATEGORY_ID) }
            ?.toMap() ?: emptyMap()

    fun getSortState(sortType: SortTypeEnum, id: String?): OptionState {
        val state = when (sortType) {
            SortTypeEnum.CATEGORY -> {
                if (settings.categorySortState.isEmpty()) {
                    setUpDefaultValues(repository.configs.filters.sortFiltersContent, settings.categorySortState)
                }
                settings.categorySortState[id]
            }

            SortTypeEnum.SECTION -> {
                if (settings.sectionSortState.isEmpty()) {
                    setUpDefaultValues(getAllRules(), settings.sectionSortState)
                }
                settings.sectionSortState[id]
            }

            SortTypeEnum.DEFAULT -> {
                if (settings.defaultSortState.state.isEmpty()) {
                    settings.defaultSortState.state = getDefaultSorting()
                }
                settings.defaultSortState
            }
        }
        // An id with no stored entry yields a fresh empty OptionState, which is not saved to
        // settings.
        return state ?: OptionState()
    }

    fun resetSorting() {
        setUpDefaultValues(repository.configs.filters.sortFiltersContent, settings.categorySortState)
        setUpDefaultValues(getAllRules(), settings.sectionSortState)
        settings.defaultSortState.state = getDefaultSorting()
    }

    fun setUpDefaultValues(rules: OrderedJSONObject<ContentRule>?, map: MutableMap<String, OptionState>) {
        rules?.orderedContent?.map { it.id }?.forEach {
            // This is a substring match, so an id such as recently_games also gets the
            // recently-played preset; existing entries for these ids are overwritten.
            if (it.contains(RECENTLY_PLAYED_CATEGORY_ID)) {
                map[it] = OptionState(getPreselectedRecentlySorting())
            } else {
                map[it] = OptionState(getDefaultSorting())
            }
        }
    }

    companion object {
        const val RECENTLY_PLAYED_CATEGORY_ID = "recently"
    }
}
