/*
 * Builds the UI model for the quick deposit dialog from the quick deposit screen style node. That
 * node supplies the background, the dialog view, the amount and CVV fields, the buttons, the
 * current payment method card and the loader. The close icon and title come from the header
 * default configs. Each child style is looked up by key with getStyleByKey, which can return null,
 * and is handed to the matching converter. If the screen node is missing, the model's default
 * constructor values are returned.
 */
package com.bralevo.regulation.usecase.deposit

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import com.bralevo.middle.model.config.Configs
import com.bralevo.regulation.usecase.common.ConfigUseCase
import com.bralevo.unified.quickdeposit.model.ProgressViewConfig
import com.bralevo.unified.quickdeposit.model.QuickDepositScreenUIModel

class GetQuickDepositDialogConfigUseCase(
    private val configs: Configs,
    context: Context
) : ConfigUseCase(context) {

    companion object {
        const val STYLE_CONFIG_TYPE = "screen_quick_deposit:quick_deposit"
    }

    private val paymentConfig = PaymentMethodUseCase(context)

    fun get(): QuickDepositScreenUIModel {
        val style = configs.lobbyCommon
            ?.get(STYLE_CONFIG_TYPE)

        // As in the payment method dialog, a missing screen node also drops the header icon and
        // title configs, not just the screen's own parts.
        if (style == null) {
            return QuickDepositScreenUIModel()
        }

        val backgroundColor = style.backgroundColor?.let { Color(it.toColorInt()) } ?: Color.White
        val viewConfig = viewConfig.get(style)
        val closeIcon = imageConfig.get(configs.headerDefaultConfigs
            ?.get("navigation_bar_element:navigation_close")
            ?.getStyleByKey("button:button_"))
        val titleConfig = textLabelConfig.get(configs.headerDefaultConfigs
            ?.get("navigation_bar_element:navigation_title")
            ?.getStyleByKey("label:title_label"))
        val amountField = textFieldConfig.get(style.getStyleByKey("textfield:amount_field"))
        val errorLabel = textLabelConfig.get(style.getStyleByKey("label:validation_error"))
        val suggestionButton = buttonConfig.get(style.getStyleByKey("button:amount_suggestion_button"))
        // The config keys and the model fields use different names. The password field becomes
        // cvvConfig, the hide_password button becomes cvvIconConfig, and the regular field is
        // stored as regularTextFieldConfig.
        val passwordField = textFieldConfig.get(style.getStyleByKey("textfield:password_field"))
        val lockButton = imageConfig.get(style.getStyleByKey("button:hide_password"))
        val cvcField = textFieldConfig.get(style.getStyleByKey("textfield:regular_field"))
        val depositButton = buttonConfig.get(style.getStyleByKey("button:deposit_button"))
        val allAccountButton = buttonConfig.get(style.getStyleByKey("button:open_deposit_button"))
        // The local name shadows the field, but the initializer still calls the
        // PaymentMethodUseCase field.
        val paymentConfig = paymentConfig.get(style.getStyleByKey("quick_deposit_account_view:account_view"))
        // Both loader colors read the same loading_bar child style, and each looks it up
        // separately. Each color falls back to white on its own, so a missing child style gives a
        // white bar on a white track.
        val loaderConfig = ProgressViewConfig(
            style.getStyleByKey("loading_bar:progress_quick_deposit")?.backgroundColor?.let { Color(it.toColorInt()) } ?: Color.White,
            style.getStyleByKey("loading_bar:progress_quick_deposit")?.progressColor?.let { Color(it.toColorInt()) } ?: Color.White,
        )
        val loaderTextLabelConfig = textLabelConfig.get(style.getStyleByKey("label:processing"))

        return QuickDepositScreenUIModel(
            backgroundColor = backgroundColor,
            dialogConfig = viewConfig,
            closeConfig = closeIcon,
            titleConfig = titleConfig,
            depositAmountTextConfig = amountField,
            errorConfig = errorLabel,
            depositAmountButtonConfig = suggestionButton,
            cvvConfig = passwordField,
            cvvIconConfig = lockButton,
            regularTextFieldConfig = cvcField,
            makeDepositButton = depositButton,
            openDepositButton = allAccountButton,
            currentPaymentMethodConfig = paymentConfig,
            progressViewConfig = loaderConfig,
            processing = loaderTextLabelConfig,
        )
    }

}
