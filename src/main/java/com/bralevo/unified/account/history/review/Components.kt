/*
 * Draws one configurable text label inside a Box, and the review screen uses it for the title,
 * description and decline line. The label's view config adds semantics, background, height and
 * padding on top of the caller's modifier, in that order. An optional font size replaces the
 * config's own text size.
 */
package com.bralevo.unified.account.history.review

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.height
import com.bralevo.core.ui.common.semantics

@Composable
fun AccountHistoryText(
    modifier: Modifier = Modifier,
    textConfig: TextLabelConfig = TextLabelConfig(),
    alignment: Alignment = Alignment.Center,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    // When the label is hidden, nothing is composed, so the caller's modifier and any click
    // handler on it are dropped too.
    if (textConfig.viewConfig.isVisible) {
        // Padding is applied after background and height, so it insets the text inside the drawn
        // area.
        Box(
            modifier = modifier
                .semantics(viewConfig = textConfig.viewConfig)
                .background(
                    viewConfig = textConfig.viewConfig
                )
                .height(viewConfig = textConfig.viewConfig)
                .padding(paddingValues = textConfig.viewConfig.paddingValues),
            contentAlignment = alignment
        ) {
            // A specified font size overrides the config's own size.
            BaseText(
                config = if (fontSize.isSpecified) textConfig.textConfig.copy(size = fontSize) else textConfig.textConfig
            )
        }
    }
}
