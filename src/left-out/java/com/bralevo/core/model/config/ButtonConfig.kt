/*
 * Bundles view, text and colour settings for a button.
 */
package com.bralevo.core.model.config

data class ButtonConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val textConfig: TextConfig = TextConfig(),
    val colorsConfig: ColorsConfig = ColorsConfig()
)
