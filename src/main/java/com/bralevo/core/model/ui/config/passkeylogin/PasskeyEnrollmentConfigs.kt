/*
 * Groups the visual configuration for a passkey enrollment screen (close and logo images, title
 * and subtitle labels, container views, a benefits list, continue and skip buttons, and an error
 * dialog) into one immutable value.
 */
package com.bralevo.core.model.ui.config.passkeylogin

import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.SimpleDialogConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig

/**
 * Every property has a default, so PasskeyEnrollmentConfigs() is valid with no arguments, and
 * named arguments or copy() can override single fields. The benefits list is kept in the order
 * given and defaults to empty.
 */
data class PasskeyEnrollmentConfigs(
    val imageCloseConfig: ImageConfig = ImageConfig(),
    val imageLogoConfig: ImageConfig = ImageConfig(),
    val titleLabelConfig: TextLabelConfig = TextLabelConfig(),
    val subtitleLabelConfig: TextLabelConfig = TextLabelConfig(),
    val mainViewConfig: ViewGroupConfig = ViewGroupConfig(),
    val benefitsViewConfig: ViewGroupConfig = ViewGroupConfig(),
    val benefitsOrderedContent: List<PasskeyBenefitConfig> = emptyList(),
    val continueButtonConfig: ButtonConfig = ButtonConfig(),
    val skipButtonConfig: ButtonConfig = ButtonConfig(),
    val errorDialogConfig: SimpleDialogConfig = SimpleDialogConfig()
)
