package com.bralevo.core.model.ui.config.regulation

import androidx.compose.runtime.Immutable
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig

/**
 * Default implementation to select regulation item.
 */
@Immutable
data class RegulationItemConfig(
    override val itemId: String,
    override val isVisible: Boolean = false,
    override val containerConfig: ViewGroupConfig = ViewGroupConfig(),
    override val imageConfig: ImageConfig = ImageConfig(),
    override val keyTextConfig: TextLabelConfig = TextLabelConfig(),
    override val textConfig: TextLabelConfig = TextLabelConfig(),
    override val itemType: RegulationItemType
) : IRegulationItemConfig
