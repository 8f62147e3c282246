/*
 * Renders the lobby regulation panel as a full-width backdrop holding a centered, wrapping row of
 * regulation items read from RegulationPanelUIState, and passes the caller's click callback to
 * each item. Two preview composables build item lists and hand them to a shared preview helper.
 * That helper wraps each list in a fixed state with sample colors and a 56 dp height, so the
 * logged-in case (date, time, session timer) and the logged-out case (time only) can be compared.
 */
package com.bralevo.core.ui.common.regulation.panel.lobby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bralevo.core.model.ui.config.ShapeConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.regulation.panel.item.RegulationPanelListItem
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview

/**
 * Logged-in preview with three items: a date item with the text shown, a time item, and a session
 * timer typed as LOGIN_SESSION_TIMER.
 */
@Composable
@Preview(name = "Logged in unified lobby regulation panel")
fun LoggedInUnifiedLobbyRegulationPanelPreview() {
    UnifiedLobbyRegulationPanelPreview(
        contentConfig = listOf(
            RegulationItemPreview.regulationItemConfig(
                true,
                showText = true,
                text = "01/06",
                itemType = RegulationItemType.DATE,
            ),
            RegulationItemPreview.timeRegulationItemConfig(),
            RegulationItemPreview.sessionTimerRegulationItemConfig(
                itemType = RegulationItemType.LOGIN_SESSION_TIMER,
            ),
        )
    )
}

/**
 * Logged-out preview showing only the time item.
 */
@Composable
@Preview(name = "Logged out unified lobby regulation panel")
fun LoggedOutUnifiedLobbyRegulationPanelPreview() {
    UnifiedLobbyRegulationPanelPreview(
        contentConfig = listOf(RegulationItemPreview.timeRegulationItemConfig())
    )
}

@Composable
@OptIn(ExperimentalLayoutApi::class)
fun UnifiedLobbyRegulationPanel(
    uiState: RegulationPanelUIState,
    onRegulationItemClick: (type: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When isInvisible is set, the function returns before emitting anything, so the panel takes
    // no layout space and the passed modifier is never applied.
    if (uiState.isInvisible) return
    // The outer Box paints backgroundConfig across the full width. Its TopStart alignment is
    // overridden for the row by the explicit Center alignment below.
    Box(
        modifier = modifier
            .background(uiState.backgroundConfig)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Items that don't fit move onto new lines. The background is applied before the padding,
        // so the rowContainerConfig fill and shape cover the 6 dp horizontal and 1 dp vertical
        // padding as well as the items.
        FlowRow(
            modifier = Modifier
                .align(Alignment.Center)
                .background(uiState.rowContainerConfig)
                .padding(horizontal = 6.dp)
                .padding(vertical = 1.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically)
        ) {
            // Items are drawn in list order. An empty list leaves only the padded container.
            uiState.contentConfig.forEach { regulationItem ->
                RegulationPanelListItem(
                    config = regulationItem,
                    expandRatio = 6.dp,
                    onRegulationItemClick = onRegulationItemClick
                )
            }
        }
    }
}

@Composable
fun UnifiedLobbyRegulationPanelPreview(
    contentConfig: List<IRegulationItemConfig>,
) {
    // The colors are ARGB values. 0xB2 alpha gives a roughly 70% opaque black row behind the
    // items, and the click handler ignores the type.
    UnifiedLobbyRegulationPanel(
        uiState = RegulationPanelUIState(
            backgroundConfig = ViewGroupConfig(
                brushBg = SolidColor(
                    Color(0xFF172046)
                )
            ),
            rowContainerConfig = ViewGroupConfig(
                brushBg = SolidColor(
                    Color(0xB2000000)
                ),
                shape = ShapeConfig.roundedCornersShapeConfig(9.dp)
            ),
            contentConfig = contentConfig,
        ),
        onRegulationItemClick = { type -> },
        modifier = Modifier.height(56.dp)
    )

}
