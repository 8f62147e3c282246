/*
 * Groups the styling for a passkey management screen: container, header text, row styling, add
 * button, progress color, and the rename and alert dialogs. All fields have defaults, so an empty
 * constructor yields a complete config.
 */
package com.bralevo.core.model.ui.config.passkeylogin

import androidx.compose.ui.graphics.Color
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.SimpleDialogConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig

/**
 * Row styling is nested here, so change it with copy on itemViewConfig; progressColor defaults to
 * black, while the row separator defaults to transparent.
 */
data class PasskeyManagementConfigs(
    val containerViewConfig: ViewGroupConfig = ViewGroupConfig(),
    val headerTextLabelConfig: TextLabelConfig = TextLabelConfig(),
    val itemViewConfig: PasskeyItemViewConfig = PasskeyItemViewConfig(),
    val addButtonConfig: ButtonConfig = ButtonConfig(),
    val progressColor: Color = Color.Black,
    val renameDialogConfig: PasskeyRenameDialogConfig = PasskeyRenameDialogConfig(),
    val alertDialogConfig: SimpleDialogConfig = SimpleDialogConfig()
)
