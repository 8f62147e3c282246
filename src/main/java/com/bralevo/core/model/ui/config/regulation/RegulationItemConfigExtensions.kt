package com.bralevo.core.model.ui.config.regulation

/**
 * True only when the type matches and the config is clickable.
 */
fun checkClickableItemType(
    config: IRegulationItemConfig,
    itemType: RegulationItemType,
) = config.itemType == itemType && config is ClickableRegulationItemConfig

fun IRegulationItemConfig.isInvisible() = !isVisible
