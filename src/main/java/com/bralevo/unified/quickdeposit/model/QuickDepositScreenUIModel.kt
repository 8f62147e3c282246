/*
 * Bundles all styling for the quick deposit screen into one immutable value, reusing the shared
 * core text, field, image and button configs plus the local payment method and progress configs.
 * Every property has a default, so a no-argument instance is valid and callers can override single
 * parts with copy.
 */
package com.bralevo.unified.quickdeposit.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextFieldConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

/**
 * Marked Stable and Immutable so Compose may skip recomposing readers when an equal instance is
 * passed again.
 */
@Stable
@Immutable
data class QuickDepositScreenUIModel(
    val backgroundColor: Color = Color.White,
    val dialogConfig: ViewConfig = ViewConfig(),
    val closeConfig: ImageConfig = ImageConfig(),
    val titleConfig: TextLabelConfig = TextLabelConfig(),
    val depositAmountTextConfig: TextFieldConfig = TextFieldConfig(),
    val errorConfig: TextLabelConfig = TextLabelConfig(),
    val depositAmountButtonConfig: ButtonConfig = ButtonConfig(),
    val cvvConfig: TextFieldConfig = TextFieldConfig(),
    val cvvIconConfig: ImageConfig = ImageConfig(),
    val regularTextFieldConfig: TextFieldConfig = TextFieldConfig(),
    val makeDepositButton: ButtonConfig = ButtonConfig(),
    val openDepositButton: ButtonConfig = ButtonConfig(),
    val currentPaymentMethodConfig: PaymentMethodConfig = PaymentMethodConfig(),
    val progressViewConfig: ProgressViewConfig = ProgressViewConfig(),
    val processing: TextLabelConfig = TextLabelConfig(),
)
