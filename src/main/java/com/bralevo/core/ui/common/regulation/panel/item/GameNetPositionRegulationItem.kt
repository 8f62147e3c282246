/*
 * Shows a game's net position as the value of a generic regulation item, reading the value from a
 * flow in the config and redrawing whenever that flow emits. The given text size is passed on as
 * the item's spacing.
 */
package com.bralevo.core.ui.common.regulation.panel.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.bralevo.core.model.ui.config.regulation.GameNetPositionRegulationItemConfig
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreviewBox

@Composable
fun GameNetPositionRegulationItem(
    config: GameNetPositionRegulationItemConfig,
    textSize: Dp,
    modifier: Modifier = Modifier
) {
    // Until the flow first emits, the item shows an empty value, and each later emission causes a
    // recomposition with the new text.
    val text = config.netPositionFlow.collectAsState("")
    RegulationItem(
        config = config,
        valueText = text.value,
        spacing = textSize,
        modifier = modifier
    )
}


@Preview
@Composable
fun GameNetPositionRegulationItemPreview() {
    RegulationItemPreviewBox {
    }
}
