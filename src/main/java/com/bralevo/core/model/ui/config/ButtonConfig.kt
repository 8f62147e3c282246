/*
 * Groups a button's view, text label, text, color and left-icon settings, each defaulting to a
 * freshly built instance of its config type.
 */
package com.bralevo.core.model.ui.config

data class ButtonConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val textLabelConfig: TextLabelConfig = TextLabelConfig(),
    val textConfig: TextConfig = TextConfig(),
    val colorsConfig: ColorsConfig = ColorsConfig(),
    val leftIconConfig: ImageConfig = ImageConfig(),
) {
}
