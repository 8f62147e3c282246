/*
 * Converts an account view style into the PaymentMethodConfig used for the payment method card. It
 * combines the card's view config, a title label and a description label read from fixed child
 * keys, and a next-arrow image. Both quick deposit dialog use cases create their own instance and
 * pass it the same account_view child style.
 */
package com.bralevo.regulation.usecase.deposit

import android.content.Context
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.common.TextLabelConfigUseCase
import com.bralevo.regulation.usecase.common.ViewConfigUseCase
import com.bralevo.unified.quickdeposit.model.PaymentMethodConfig

class PaymentMethodUseCase(context: Context) {

    companion object {
        const val CONFIG_KEY_TITLE = "label:title_label"
        const val CONFIG_KEY_DESCRIPTION = "label:description_label"
    }

    private val viewConfig = ViewConfigUseCase()
    private val textConfig = TextLabelConfigUseCase(context)

    fun get(style: Style?): PaymentMethodConfig {
        // A null style yields default PaymentMethodConfig values rather than null, so callers
        // always receive a non-null config.
        if (style == null) return PaymentMethodConfig()

        return PaymentMethodConfig(
            paymentMethodCardConfig = viewConfig.get(style),
            paymentTitleConfig = textConfig.get(style.getStyleByKey(CONFIG_KEY_TITLE)),
            paymentDetailsConfig = textConfig.get(style.getStyleByKey(CONFIG_KEY_DESCRIPTION)),
            nextArrow = ImageConfig(url = style.nextArrowUrl, urlLandscape = style.nextArrowUrl),
        )

    }
}
