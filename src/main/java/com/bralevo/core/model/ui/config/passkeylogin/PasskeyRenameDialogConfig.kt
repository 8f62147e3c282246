/*
 * Bundles the styling configs for the passkey rename dialog: the container, close image, header
 * label, text field and save button, each defaulting to its no-argument config.
 */
package com.bralevo.core.model.ui.config.passkeylogin

import androidx.compose.runtime.Immutable
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextFieldConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig

/**
 * Because every field has a default, callers can override only the parts that differ, and Compose
 * is told instances never change.
 */
@Immutable
data class PasskeyRenameDialogConfig(
    val viewConfig: ViewGroupConfig = ViewGroupConfig(),
    val imageCloseConfig: ImageConfig = ImageConfig(),
    val headerLabelConfig: TextLabelConfig = TextLabelConfig(),
    val textFieldConfig: TextFieldConfig = TextFieldConfig(),
    val saveButtonConfig: ButtonConfig = ButtonConfig()
)
