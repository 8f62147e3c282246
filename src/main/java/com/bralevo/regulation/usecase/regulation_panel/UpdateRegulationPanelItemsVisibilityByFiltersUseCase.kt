/*
 * Rewrites each panel state emitted by the upstream flow so that every item's visibility also
 * depends on a filter configured for that item in the panel style. The style content map is built
 * lazily once per instance, then reduced to an itemId-to-filter map on each invoke, and every
 * state's contentConfig list is mapped item by item. An item stays visible only if it was already
 * visible and the content filter keeps it.
 */
package com.bralevo.regulation.usecase.regulation_panel

import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.core.model.ui.config.regulation.ClickableRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.DemoWarningRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.GameNetPositionRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.data.content.ContentFilter
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class UpdateRegulationPanelItemsVisibilityByFiltersUseCase(
    private val regulationPanelStyle: Style?,
    private val contentFilter: ContentFilter,
): RegulationConfigUseCase {

    // Panel content merged over the parent style's content; its own content when there is no parent style.
    private val regulationPanelContent: Map<String, Style> by lazy {
        regulationPanelStyle?.run {
            // Empty when there is no style, so every item then gets a null filter.
            parentStyle?.orderedContent?.mergeWith(orderedContent) ?: orderedContent
        } ?: emptyMap()
    }

    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> {
        // Built once per invoke call rather than per emission; an item whose itemId is not a key
        // gets a null filter, which is still passed to filterItem.
        val filtersConfig = regulationPanelContent
            .mapValues { it.value.filter }


        return flow
            .map {
                val list = it.contentConfig.map { item ->
                    getRegulationItemsFilterConfig(item, filtersConfig[item.itemId])
                }
                // Only contentConfig is replaced, keeping the item order and count; all other
                // state fields are carried over unchanged.
                it.copy(contentConfig = list)
            }
    }

    private fun getRegulationItemsFilterConfig(
        itemConfig: IRegulationItemConfig,
        filter: Filter?,
    ): IRegulationItemConfig {
        // A null result from filterItem hides the item, and an item that is already hidden is
        // never made visible here.
        val isVisible = contentFilter.filterItem(ItemWithFilter(filter)) != null && itemConfig.isVisible
        // For wrapped types the flag lives in the nested config, so both levels are copied; any
        // unlisted subtype throws and fails the mapped flow.
        return when (itemConfig) {
            is RegulationItemConfig -> itemConfig.copy(isVisible = isVisible)
            is TimeRegulationItemConfig -> {
                itemConfig.copy(config = itemConfig.config.copy(isVisible = isVisible))
            }

            is SessionTimerRegulationItemConfig -> {
                itemConfig.copy(config = itemConfig.config.copy(isVisible = isVisible))
            }

            is GameNetPositionRegulationItemConfig -> {
                itemConfig.copy(config = itemConfig.config.copy(isVisible = isVisible))
            }

            is DemoWarningRegulationItemConfig -> {
                itemConfig.copy(config = itemConfig.config.copy(isVisible = isVisible))
            }

            is ClickableRegulationItemConfig -> {
                itemConfig.copy(config = itemConfig.config.copy(isVisible = isVisible))
            }
            else -> throw IllegalArgumentException("$this should be added to UpdateRegulationPanelItemsVisibilityByFiltersUseCase when expression")
        }
    }
}
