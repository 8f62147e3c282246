/*
 * Builds the UI model for the payment method selection dialog from remote configuration styles.
 * The screen's own style node comes from the lobby common configs, while the close icon, back icon
 * and title come from the header default configs. Each sub-style is found by key and turned into a
 * typed config by helpers such as imageConfig and buttonConfig, and the account view goes through
 * a PaymentMethodUseCase. If the screen node is missing, the model's default values are returned.
 */
package com.bralevo.regulation.usecase.deposit

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import com.bralevo.middle.model.config.Configs
import com.bralevo.regulation.usecase.common.ConfigUseCase
import com.bralevo.unified.quickdeposit.model.PaymentMethodScreenUiModel

class GetPaymentMethodDialogConfigUseCase(
    private val configs: Configs,
    context: Context
) : ConfigUseCase(context) {

    companion object {
        const val STYLE_CONFIG_TYPE = "screen_quick_deposit_accounts:quick_deposit_accounts"
    }

    private val paymentConfig = PaymentMethodUseCase(context)

    fun get(): PaymentMethodScreenUiModel {
        val style = configs.lobbyCommon
            ?.get(STYLE_CONFIG_TYPE)

        // Without the screen node nothing is built, so even the header icons fall back to the
        // model's defaults, although they come from a separate config tree.
        if (style == null) {
            return PaymentMethodScreenUiModel()
        }

        // The color string is parsed with toColorInt, which throws IllegalArgumentException for
        // text it cannot parse. A missing color falls back to white.
        val backgroundColor = style.backgroundColor?.let { Color(it.toColorInt()) } ?: Color.White
        val viewConfig = viewConfig.get(style)
        val closeIcon = imageConfig.get(configs.headerDefaultConfigs
            ?.get("navigation_bar_element:navigation_close")
            ?.getStyleByKey("button:button_"))
        val backIcon = imageConfig.get(configs.headerDefaultConfigs
            ?.get("navigation_bar_element:navigation_back")
            ?.getStyleByKey("button:button_"))
        val titleConfig = textLabelConfig.get(configs.headerDefaultConfigs
            ?.get("navigation_bar_element:navigation_title")
            ?.getStyleByKey("label:title_label"))
        val confirmButton = buttonConfig.get(style.getStyleByKey("button:confirm_button"))
        // This local val shadows the paymentConfig field. The right-hand side still calls the
        // field, because a local is not in scope inside its own initializer.
        val paymentConfig = paymentConfig.get(style.getStyleByKey("quick_deposit_account_view:account_view"))

        return PaymentMethodScreenUiModel(
            backgroundColor = backgroundColor,
            dialogConfig = viewConfig,
            closeConfig = closeIcon,
            backConfig = backIcon,
            titleConfig = titleConfig,
            confirmButton = confirmButton,
            paymentMethodConfig = paymentConfig,
        )
    }

}
