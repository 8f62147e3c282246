package com.bralevo.unified.main.gamelist

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.settings.OptionState

/** Contains business logic for sorting config */
class SortsConfigHandler(filtersConfig: FiltersConfig, val optionState: OptionState) :
    BaseConfigHandler(filtersConfig) {

    object Factory {
        fun create(middleLayer: MiddleLayer, sortState: OptionState) =
            SortsConfigHandler(middleLayer.repository.configs.filters, sortState)
    }

    /**
     * @return [LinkedHashMap], where key is the sorting rule id,
     * and value is boolean flag - true if this sorting is selected.
     * Rules without a saved state are selected until a selected one has been met.
     */
    fun getSorting(): Map<String, Boolean> {
        return optionState.state.let { state ->
            LinkedHashMap<String, Boolean>().also {
                // Once any rule turns out selected, later rules without a saved state default to
                // false. With states {b=true}, rules a, b, c give a=true, b=true, c=false.
                var isFirst = true
                // Null sorting rules yield an empty map.
                filtersConfig.sortingRules?.orderedContent?.forEach { rule ->
                    it[rule.id] = (state[rule.id] ?: isFirst).also { isSelected ->
                        if (isSelected) {
                            isFirst = false
                        }
                    }
                }
            }
        }
    }

}
