/*
 * Draws a full-width regulation panel in the lobby. A box is painted from the state's background
 * config and holds a centred, wrapping row of regulation items built from the content config list.
 * Each item passes its content id back through the shared click callback. The preview builds one
 * such state with a solid dark background, a black row, one time item and three text items.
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
import androidx.compose.ui.unit.sp

import com.bralevo.core.model.ui.config.ViewGroupConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.regulation.panel.item.RegulationPanelListItem
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview

@Composable
@OptIn(ExperimentalLayoutApi::class)
fun SwedenLobbyRegulationPanel(
    uiState: RegulationPanelUIState,
    onRegulationItemClick: (contentId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // When isInvisible is set, nothing is emitted at all, so the caller's modifier, height and
    // background take no space.
    if (uiState.isInvisible) return
    Box(
        modifier = modifier
            .background(uiState.backgroundConfig)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart alignment for this row only; the 1.dp
        // spacedBy gaps leave the row's own background visible between items and between wrapped
        // lines.
        FlowRow(
            modifier = Modifier.align(Alignment.Center).background(uiState.rowContainerConfig),
            horizontalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterVertically)
        ) {
            // Items are laid out in list order and wrap onto new lines when the width runs out; an
            // empty list still draws the panel background.
            uiState.contentConfig.forEach {
                RegulationPanelListItem(
                    modifier = Modifier.padding(horizontal = 2.dp),
                    config = it,
                    expandRatio = 2.dp,
                    onRegulationItemClick = onRegulationItemClick
                )
            }
        }
    }
}

@Composable
@Preview(
    name = "Logged in sweden lobby regulation panel"
)
fun LoggedInSwedenLobbyRegulationPanelPreview() {
    // The 56.dp height fixes the box's height, so items that wrap past it are not given extra
    // room.
    SwedenLobbyRegulationPanel(
        modifier = Modifier.height(56.dp),
        uiState = RegulationPanelUIState(
            backgroundConfig = ViewGroupConfig(
                brushBg = SolidColor(Color(0xFF172046))
            ),
            rowContainerConfig = ViewGroupConfig(
                brushBg = SolidColor(Color.Black)
            ),
            contentConfig = listOf(
                RegulationItemPreview.timeRegulationItemConfig(9.sp),
                RegulationItemPreview.swedenRegulationItemConfig("Självtest"),
                RegulationItemPreview.swedenRegulationItemConfig("Spelgränser"),
                RegulationItemPreview.swedenRegulationItemConfig("Spelpaus"),
            )
        ),
        onRegulationItemClick = {}
    )
}
