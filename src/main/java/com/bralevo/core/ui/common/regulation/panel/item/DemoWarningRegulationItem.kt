/*
 * Draws a regulation item's text centred across a full-width row with 8 dp padding, and draws
 * nothing when its config is marked not visible. The preview function renders it inside the shared
 * preview box, using sample config.
 */
package com.bralevo.core.ui.common.regulation.panel.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.ui.common.TextBase
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview
import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreviewBox

@Composable
fun DemoWarningRegulationItem(config: IRegulationItemConfig) {
    // The early return happens before the Row, so a hidden item adds no padding or empty space to
    // the panel.
    if (!config.isVisible) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // All of the text's content and styling come from the config's own text config.
        TextBase(
            config = config.textConfig
        )
    }
}


@Preview
@Composable
fun DemoWarningRegulationItemPreview() {
    RegulationItemPreviewBox {
        DemoWarningRegulationItem(
            config = RegulationItemPreview.demoWarningRegulationItemConfig,
        )
    }
}
