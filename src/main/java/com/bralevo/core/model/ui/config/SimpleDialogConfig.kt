/*
 * Bundles container, title, message and positive/negative button styling for a simple dialog, each
 * part defaulting independently.
 */
package com.bralevo.core.model.ui.config

data class SimpleDialogConfig(
    val viewGroupConfig: ViewGroupConfig = ViewGroupConfig(),
    val titleViewConfig: TextLabelConfig = TextLabelConfig(),
    val messageViewConfig: TextLabelConfig = TextLabelConfig(),
    val positiveButtonConfig: ButtonConfig = ButtonConfig(),
    val negativeButtonConfig: ButtonConfig = ButtonConfig(),
)
