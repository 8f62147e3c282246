package com.bralevo.core.model.updatescreen

import com.bralevo.core.model.config.ButtonConfig
import com.bralevo.core.model.config.ImageConfig
import com.bralevo.core.model.config.SimpleDialogConfig
import com.bralevo.core.model.config.TextLabelConfig
import com.bralevo.core.model.config.ViewGroupConfig

/**
 * UI state for the Update screen.
 * Contains all configuration data needed to render the screen.
 *
 * @property updateScreenUpdateState Update state of the screen.
 * @property screenContainerConfig ViewGroup configuration for the main container.
 * @property imageLogoConfig ImageConfig for the logo image.
 * @property updateTextLabelConfig TextLabelConfig for the update related text.
 * @property downloadButtonConfig ButtonConfig for the download button.
 * @property continueButtonConfig ButtonConfig for the continue button.
 * @property errorDialogConfig SimpleDialogConfig for the error dialog.
 * @property appLoadingProgressAnimationJson JSON string for the loading progress animation.
 */
data class UpdateScreenUIState(
    val updateScreenUpdateState: UpdateScreenUpdateState = UpdateScreenUpdateState.Idle(false),
    val screenContainerConfig: ViewGroupConfig = ViewGroupConfig(),
    val imageLogoConfig: ImageConfig = ImageConfig(),
    val updateTextLabelConfig: TextLabelConfig = TextLabelConfig(),
    val downloadButtonConfig: ButtonConfig = ButtonConfig(),
    val continueButtonConfig: ButtonConfig = ButtonConfig(),
    val errorDialogConfig: SimpleDialogConfig = SimpleDialogConfig(),
    val appLoadingProgressAnimationJson: String = ""
)
