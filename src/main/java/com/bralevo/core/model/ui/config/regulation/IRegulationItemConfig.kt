package com.bralevo.core.model.ui.config.regulation

import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig

/**
 * Every property except isVisible is non-null, so items always carry container, image, id,
 * type and both text configs.
 */
interface IRegulationItemConfig {
    val containerConfig: ViewGroupConfig

    val imageConfig: ImageConfig

    val itemId: String

    val itemType: RegulationItemType

    val keyTextConfig: TextLabelConfig

    val textConfig: TextLabelConfig

    val isVisible: Boolean
}
