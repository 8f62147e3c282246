/*
 * Picks the mapper from the repository's filter mode: SORT_FILTERS gives the sort mapper, and any
 * other mode falls back to the filter bar mapper.
 */
package com.bralevo.unified.main.gamelist.filtersmapper

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.filters.FilterMode

object FiltersMapperFactory {
    fun create(middleLayer: IMiddleLayer): BaseFiltersMapper {
        return when(middleLayer.gamesRepository.filterMode){
            FilterMode.SORT_FILTERS -> SortFiltersMapper(middleLayer)
            else -> FiltersBarMapper(middleLayer)
        }
    }
}
