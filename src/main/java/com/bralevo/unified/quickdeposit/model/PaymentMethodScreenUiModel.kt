/*
 * Style settings for the payment method selection dialog. They cover the background (white by
 * default), the dialog container, close and back icons, title, confirm button and the per-card
 * settings. The view model builds them lazily as paymentMethodsUIConfig. @Immutable tells Compose
 * that instances never change after construction.
 */
package com.bralevo.unified.quickdeposit.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

@Immutable
data class PaymentMethodScreenUiModel(
    val backgroundColor: Color = Color.White,
    val dialogConfig: ViewConfig = ViewConfig(),
    val closeConfig: ImageConfig = ImageConfig(),
    val backConfig: ImageConfig = ImageConfig(),
    val titleConfig: TextLabelConfig = TextLabelConfig(),
    val confirmButton: ButtonConfig = ButtonConfig(),
    val paymentMethodConfig: PaymentMethodConfig = PaymentMethodConfig()
)
