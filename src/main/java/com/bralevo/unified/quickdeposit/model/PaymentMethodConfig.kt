/*
 * Style settings for one payment method card in the selector: the card container, method icon,
 * title and details labels, and the trailing arrow. Each falls back to an empty config when not
 * given. The annotations let Compose treat equal instances as unchanged.
 */
package com.bralevo.unified.quickdeposit.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

@Immutable
@Stable
data class PaymentMethodConfig(
    val paymentMethodCardConfig: ViewConfig = ViewConfig(),
    val iconConfig: ImageConfig = ImageConfig(),
    val paymentTitleConfig: TextLabelConfig = TextLabelConfig(),
    val paymentDetailsConfig: TextLabelConfig = TextLabelConfig(),
    val nextArrow: ImageConfig = ImageConfig()
)
