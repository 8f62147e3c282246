/*
 * Chooses which regulation panel row to draw for one config, first by the config's concrete class
 * and then by its item type. The one expandRatio value reaches each child under a different
 * parameter name (text size, size or spacing), and each clickable kind is wired only to its own
 * handler.
 */
package com.bralevo.core.ui.common.regulation.panel.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.bralevo.core.model.ui.config.regulation.ClickableRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.DemoWarningRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.GameNetPositionRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.checkClickableItemType

@Composable
fun RegulationPanelListItem(
    config: IRegulationItemConfig,
    expandRatio: Dp,
    onRegulationItemClick: (String) -> Unit,
    onGameHistoryItemClick: (String) -> Unit = {},
    onGameSearchClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Branches are tried top to bottom and the first match wins, so the class checks run before
    // any item-type check; with no else branch, a config that matches none of them draws nothing.
    when {
        // This row takes neither expandRatio nor the caller's modifier.
        config is DemoWarningRegulationItemConfig -> {
            DemoWarningRegulationItem(config = config)
        }

        config is GameNetPositionRegulationItemConfig -> {
            GameNetPositionRegulationItem(
                config = config, textSize = expandRatio,
                modifier = modifier
            )
        }

        config is TimeRegulationItemConfig -> {
            TimeRegulationItem(config = config, size = expandRatio, modifier = modifier)
        }

        config is SessionTimerRegulationItemConfig -> {
            SessionTimerRegulationItem(
                config = config,
                size = expandRatio, modifier = modifier
            )
        }

        // The cast runs only when the click fires, and a null openUrl reaches the handler as an
        // empty string.
        config.checkClickableItemType(RegulationItemType.REGULATIONS) -> {
            RegulationItem(
                config = config,
                spacing = expandRatio,
                onClick = { onRegulationItemClick((config as ClickableRegulationItemConfig).openUrl.orEmpty()) },
                modifier = modifier
            )
        }

        // Same row as above, but the URL goes to the game history handler instead.
        config.checkClickableItemType(RegulationItemType.GAME_HISTORY) -> {
            RegulationItem(
                config = config,
                spacing = expandRatio,
                onClick = { onGameHistoryItemClick((config as ClickableRegulationItemConfig).openUrl.orEmpty()) },
                modifier = modifier
            )
        }

        // No onClick is passed here, unlike the other RegulationItem branches.
        config.itemType == RegulationItemType.DATE -> {
            RegulationItem(
                config = config,
                spacing = expandRatio,
                modifier = modifier
            )
        }

        // The search handler takes no URL, so it is passed through as is.
        config.itemType == RegulationItemType.GAME_SEARCH -> {
            RegulationItem(
                config = config,
                spacing = expandRatio,
                onClick = onGameSearchClick,
                modifier = modifier
            )
        }
    }
}
