/*
 * Pairs a label's view settings with its text settings, both defaulted.
 */
package com.bralevo.core.model.config

data class TextLabelConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val textConfig: TextConfig = TextConfig()
)
