/*
 * Wraps preview content in two boxes: a dark outer backdrop with 5dp padding, then a translucent
 * black rounded inner box that clips and pads the content. This gives every regulation item
 * preview the same framed background.
 */
package com.bralevo.core.ui.common.regulation.panel.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun RegulationItemPreviewBox(content: @Composable () -> Unit) {
    Box(
        Modifier
            .background(Color(0xFF172046))
            .padding(5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background is painted in the rounded shape before the clip, and the two padding
        // calls add 6dp left and right and 1dp top and bottom around the content.
        Box(
            Modifier.background(
                color = Color(0xB2000000),
                shape = RoundedCornerShape(9.dp),
            )
                .clip(RoundedCornerShape(9.dp))
                .padding(horizontal = 6.dp)
                .padding(vertical = 1.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
