package com.bralevo.core.model.ui.config.preview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

/** Preview-only helper to build a [TextLabelConfig] for a given font */
fun textLabelConfigPreview(
    textValue: String? = null,
    font: Font,
    color: Color,
    textSize: TextUnit
): TextLabelConfig = TextLabelConfig(
    ViewConfig(
        true
    ), TextConfig(
        textValue.orEmpty(),
        FontFamily(font),
        textSize,
        color
    )
)
