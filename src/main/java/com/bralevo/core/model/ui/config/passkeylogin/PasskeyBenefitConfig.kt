/*
 * Bundles the title text, body text and image styles of a passkey benefit into one value, which
 * @Immutable lets Compose treat as stable.
 */
package com.bralevo.core.model.ui.config.passkeylogin

import androidx.compose.runtime.Immutable
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig

@Immutable
data class PasskeyBenefitConfig(
    val titleLabelStyle: TextLabelConfig = TextLabelConfig(),
    val textLabelStyle: TextLabelConfig = TextLabelConfig(),
    val imageViewStyle: ImageConfig = ImageConfig(),
)
