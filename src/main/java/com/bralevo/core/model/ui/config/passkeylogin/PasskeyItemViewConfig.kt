/*
 * Holds the styling for one passkey row: its container, the separator color, the icons for the
 * passkey and its edit and delete actions, the title and subtitle text, and a date pattern. Every
 * field has a default, so callers set only what they change.
 */
package com.bralevo.core.model.ui.config.passkeylogin

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig

/**
 * Marks instances as unchanging to Compose; dateFormat uses two-digit day and month with a
 * four-digit year.
 */
@Immutable
data class PasskeyItemViewConfig(
    val itemViewConfig: ViewGroupConfig = ViewGroupConfig(),
    val separatorColor: Color = Color.Transparent,
    val passkeyIconConfig: ImageConfig = ImageConfig(),
    val imageEditConfig: ImageConfig = ImageConfig(),
    val imageDeleteConfig: ImageConfig = ImageConfig(),
    val titleLabelConfig: TextLabelConfig = TextLabelConfig(),
    val subtitleLabelConfig: TextLabelConfig = TextLabelConfig(),
    val dateFormat: String = "dd/MM/yyyy"
)
