/*
 * Builds the Sweden variant of the game regulation panel by passing its state and callbacks
 * unchanged to GameRegulationPanel and adding only fixed spacing and alignment values. A preview
 * renders it with sample Swedish items.
 */
package com.bralevo.core.ui.common.regulation.panel.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bralevo.core.model.ui.config.ViewGroupConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview

/**
 * Sample state: a dark background, a black row container, a time item with 9.sp text and three
 * Swedish regulation items. All callbacks are no-ops and the height is fixed at 56dp.
 */
@Preview(
    name = "Logged in sweden game regulation panel"
)
@Composable
internal fun LoggedInSwedenGameRegulationPanelPreview() {
    SwedenGameRegulationPanel(
        uiState = RegulationPanelUIState(
            backgroundConfig = ViewGroupConfig(
                brushBg = SolidColor(Color(0xFF172046))
            ),
            rowContainerConfig = ViewGroupConfig(
                brushBg = SolidColor(Color.Black)
            ),
            contentConfig = listOf(
                RegulationItemPreview.timeRegulationItemConfig(
                    textSize = 9.sp
                ),
                RegulationItemPreview.swedenRegulationItemConfig("Självtest"),
                RegulationItemPreview.swedenRegulationItemConfig("Spelgränser"),
                RegulationItemPreview.swedenRegulationItemConfig("Spelpaus"),
            )
        ),
        onRegulationItemClick = {},
        onGameHistoryClick = {},
        onGameSearchClick = {},
        modifier = Modifier.height(56.dp)
    )
}

/**
 * Has no logic of its own. Any change to spacing or alignment here affects only the Sweden layout,
 * not the shared panel.
 */
@Composable
internal fun SwedenGameRegulationPanel(
    uiState: RegulationPanelUIState,
    onRegulationItemClick: (String) -> Unit,
    onGameHistoryClick: (String) -> Unit,
    onGameSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by the panel and the horizontal padding of each regulation item
    val horizontalPadding = 2.dp
    // Items sit 1dp apart and are centred both horizontally and vertically. Each item also carries
    // 2dp of horizontal padding, so neighbouring item contents end up about 2 + 1 + 2 = 5dp apart.
    // Each item also gets 6dp of padding above and below.
    GameRegulationPanel(
        uiState = uiState,
        onRegulationItemClick = onRegulationItemClick,
        onGameHistoryClick = onGameHistoryClick,
        onGameSearchClick = onGameSearchClick,
        horizontalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally),
        horizontalSpacing = horizontalPadding,
        itemModifier = Modifier
            .padding(vertical = 6.dp)
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Center,
        modifier = modifier
    )
}
