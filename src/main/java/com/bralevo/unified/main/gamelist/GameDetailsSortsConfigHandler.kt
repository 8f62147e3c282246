/*
 * Turns the filters config's ordered sorting rules into maps from id to selected, which are empty
 * when the rules or their content are null.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.model.config.FiltersConfig

class GameDetailsSortsConfigHandler(filtersConfig: FiltersConfig) :
    BaseConfigHandler(filtersConfig) {
    /**
     * Only the rule at index 0 maps to true; for example, [a, b, c] gives a=true, b=false,
     * c=false.
     */
    fun getDefaultSorting(): Map<String, Boolean> =
        filtersConfig.sortingRules?.orderedContent?.mapIndexed { index, item ->
            item.id to (index == 0)
        }?.toMap() ?: emptyMap()

    fun getPreselectedRecentlySorting(): Map<String, Boolean> =
        filtersConfig.sortingRules?.orderedContent?.map {
            it.id to (it.id == "recently")
        }?.toMap() ?: emptyMap()
}
