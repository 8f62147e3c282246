/*
 * Groups container, message-label and positive-button settings for a simple dialog, each
 * defaulted.
 */
package com.bralevo.core.model.config

data class SimpleDialogConfig(
    val viewGroupConfig: ViewGroupConfig = ViewGroupConfig(),
    val messageViewConfig: TextLabelConfig = TextLabelConfig(),
    val positiveButtonConfig: ButtonConfig = ButtonConfig()
)
