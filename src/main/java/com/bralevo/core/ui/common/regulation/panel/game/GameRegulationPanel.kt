/*
 * Shows a regulation panel only when the UI state marks it visible. A full-width background box
 * holds a centred flow row, and each entry in the state's content list is drawn by
 * RegulationPanelListItem with the same click callbacks and item modifier. The caller sets the
 * arrangements and spacing, and the state supplies the background configs and the items.
 */
package com.bralevo.core.ui.common.regulation.panel.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.regulation.panel.item.RegulationPanelListItem

/**
 * horizontalSpacing is not used for gaps in the row; it is passed to each item as its expandRatio,
 * while the gaps between items come from horizontalArrangement.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
public fun GameRegulationPanel(
    uiState: RegulationPanelUIState,
    onRegulationItemClick: (String) -> Unit,
    onGameHistoryClick: (String) -> Unit,
    onGameSearchClick: () -> Unit,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    horizontalSpacing: Dp,
    itemModifier: Modifier = Modifier,
    modifier: Modifier = Modifier,
    backgroundModifier: Modifier = Modifier,
) {
    // When isVisible is false, nothing is emitted and the panel takes up no space.
    if (uiState.isVisible) {

        val backgroundConfig = uiState.backgroundConfig

        Box(
            modifier = backgroundModifier
                .background(backgroundConfig)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // FlowRow wraps items onto further lines when they don't fit the width. align(Center)
            // overrides the box's TopStart default for this child.
            FlowRow(
                modifier = modifier
                    .align(Alignment.Center)
                    .background(
                        uiState.rowContainerConfig,
                    ),
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement,
            ) {
                // Items appear in contentConfig order. An empty list still draws both backgrounds,
                // with no items inside.
                uiState.contentConfig.forEach { item ->
                    RegulationPanelListItem(
                        config = item,
                        expandRatio = horizontalSpacing,
                        onRegulationItemClick = onRegulationItemClick,
                        onGameHistoryItemClick = onGameHistoryClick,
                        onGameSearchClick = onGameSearchClick,
                        modifier = itemModifier,
                    )
                }
            }
        }
    }
}
