/*
 * Renders the game regulation strip with one fixed spacing scheme and previews it in logged-in and
 * logged-out variants. UnifiedGameRegulationPanel holds no state or logic of its own: it hands the
 * UI state and the three click callbacks straight to GameRegulationPanel and fixes the gaps and
 * padding. Both previews feed item lists from RegulationItemPreview through a shared helper that
 * wraps them in a black-backed state with no-op callbacks.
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
import com.bralevo.core.model.ui.config.ViewGroupConfig
import com.bralevo.core.model.ui.config.regulation.ClickableRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview

/**
 * Logged-in preview with seven items, mixing clickable regulation and game-history links with net
 * position, clock, session timer and demo warning entries.
 */
@Composable
@Preview(name = "Logged in unified game regulation panel")
fun LoggedInUnifiedGameRegulationPanelPreview() {
    // The with block puts RegulationItemPreview's members in scope, so the list can name configs
    // such as demoWarningRegulationItemConfig without qualifying them.
    with(RegulationItemPreview) {
        UnifiedGameRegulationPanelPreview(
            listOf(
                ClickableRegulationItemConfig(regulationItemConfig(showText = true, text = "Gaming is addictive", itemType = RegulationItemType.REGULATIONS)),
                gameNetPositionRegulationItemConfig,
                timeRegulationItemConfig(),
                sessionTimerRegulationItemConfig(itemType = RegulationItemType.GAME_SESSION_TIMER),
                ClickableRegulationItemConfig(regulationItemConfig(true, showText = true, text = "Responsible gaming", itemType = RegulationItemType.REGULATIONS)),
                ClickableRegulationItemConfig(regulationItemConfig(true, showText = true, text = "Game history", itemType = RegulationItemType.GAME_HISTORY)),
                demoWarningRegulationItemConfig
            )
        )
    }
}

/**
 * Logged-out preview keeps only the clock and the demo warning, so it has no clickable entries.
 */
@Composable
@Preview(name = "Logged out unified game regulation panel")
fun LoggedOutUnifiedGameRegulationPanelPreview() {
    with(RegulationItemPreview) {
        UnifiedGameRegulationPanelPreview(
            listOf(
                timeRegulationItemConfig(),
                demoWarningRegulationItemConfig
            )
        )
    }
}

/**
 * Both background layers get a solid black brush, every callback does nothing, and the height is
 * pinned to 48 dp.
 */
@Composable
fun UnifiedGameRegulationPanelPreview(list: List<IRegulationItemConfig>) {
    UnifiedGameRegulationPanel(
        uiState = RegulationPanelUIState(
            backgroundConfig = ViewGroupConfig(brushBg = SolidColor(Color.Black)),
            rowContainerConfig = ViewGroupConfig(brushBg = SolidColor(Color.Black)),
            contentConfig = list
        ),
        onRegulationItemClick = { },
        onGameHistoryClick = { _ -> },
        onGameSearchClick = {},
        modifier = Modifier.height(48.dp)
    )
}

@Composable
fun UnifiedGameRegulationPanel(
    uiState: RegulationPanelUIState,
    onRegulationItemClick: (regulationButton: String) -> Unit,
    onGameHistoryClick: (id: String) -> Unit,
    onGameSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Items sit 6 dp apart horizontally and 2 dp vertically, centred both ways, and
    // horizontalSpacing repeats the 6 dp gap; the background is inset 24 dp per side.
    GameRegulationPanel(
        uiState = uiState,
        onRegulationItemClick = onRegulationItemClick,
        onGameHistoryClick = onGameHistoryClick,
        onGameSearchClick = onGameSearchClick,
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalSpacing = 6.dp,
        itemModifier = Modifier.padding(vertical = 2.dp),
        backgroundModifier = Modifier.padding(vertical = 2.dp, horizontal = 24.dp),
        modifier = modifier
    )
}
