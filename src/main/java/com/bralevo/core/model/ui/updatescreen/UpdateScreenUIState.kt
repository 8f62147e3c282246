/*
 * Holds, as one value, everything the update screen draws: the current update phase, configs for
 * the logo, two labels, two buttons and an error dialog, plus the loading animation JSON. The
 * defaults give an idle, non-forced phase, default configs and an empty animation string.
 */
package com.bralevo.core.model.ui.updatescreen

import androidx.compose.runtime.Immutable
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.SimpleDialogConfig
import com.bralevo.core.model.ui.config.TextLabelConfig

/**
 * Tells Compose these properties never change after construction, so the screen changes state by
 * building a new instance, for example with copy().
 */
@Immutable
data class UpdateScreenUIState(
    val updateScreenUpdateState: UpdateScreenUpdateState = UpdateScreenUpdateState.Idle(isForce = false),
    val imageLogoConfig: ImageConfig = ImageConfig(),
    val updateTextLabelConfig: TextLabelConfig = TextLabelConfig(),
    val downloadingTextLabelConfig: TextLabelConfig = TextLabelConfig(),
    val downloadButtonConfig: ButtonConfig = ButtonConfig(),
    val continueButtonConfig: ButtonConfig = ButtonConfig(),
    val errorDialogConfig: SimpleDialogConfig = SimpleDialogConfig(),
    val appLoadingProgressAnimationJson: String = "",
)
