/*
 * Predicates on regulation item configs for type, clickability and visibility.
 */
package com.bralevo.core.model.ui.config.regulation

/**
 * A matching type alone returns false unless this config implements ClickableRegulationItemConfig.
 */
fun IRegulationItemConfig.checkClickableItemType(
    itemType: RegulationItemType,
) = this.itemType == itemType && this is ClickableRegulationItemConfig

fun IRegulationItemConfig.isInvisible() = !isVisible
