/*
 * Bundles container, text and icon styling for a snackbar, each defaulting independently.
 */
package com.bralevo.core.model.ui.config

data class SnackbarConfig(
    val viewGroupConfig: ViewGroupConfig = ViewGroupConfig(),
    val textLabelConfig: TextLabelConfig = TextLabelConfig(),
    val iconConfig: ImageConfig = ImageConfig(),
)
