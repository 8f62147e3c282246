/*
 * Resolves the game sections of a filter. Each id in the filter's ordered content is looked up
 * among the configured game sections, unknown ids are dropped, and sections the content filter
 * rejects are removed, keeping the filter's order.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.unified.commons.model.GameSection

class GetGameSectionListUseCase(
    private val repository: Repository,
    private val contentFilter: ContentFilter
) {
    /**
     * Returns the first section with that id, or null.
     */
    fun findGameSection(sectionId: String) =
        repository.configs.gameContent.gameSections.find { it.sectionId == sectionId }

    /**
     * An unknown filter id gives an empty list, and a duplicate id in orderedContent gives a
     * duplicate section.
     */
    operator fun invoke(sectionId: String): List<GameSection> {
        return repository.configs.filters[sectionId]
            ?.orderedContent
            ?.mapNotNull { findGameSection(it.id) }
            ?.filter { contentFilter.filterItem(it) != null }.orEmpty()
    }

}
