/*
 * Builds the passkey management screen's UI configuration from optional lobby styles. The screen
 * and alert styles are looked up once when the object is built. get() then assembles a
 * PasskeyManagementConfigs from them and hands the list item, alert dialog and rename dialog
 * sections to private helpers. Each helper falls back to default-constructed configs when its
 * style is missing, so a null styles argument yields defaults throughout. The viewGroupConfig,
 * textLabelConfig, buttonConfig, imageConfig and textFieldConfig builders come from ConfigUseCase.
 */
package com.bralevo.regulation.usecase.passkeylogin

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color

import com.bralevo.core.model.ui.config.SimpleDialogConfig
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyItemViewConfig
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyManagementConfigs
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyRenameDialogConfig
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.regulation.usecase.common.ConfigUseCase
import com.bralevo.unified.utils.extentions.parseColor

@StabilityInferred(parameters = 0)
internal class GetPasskeyManagementConfigUseCase(
    context: Context,
    styles: LobbyCommonStyles?
) : ConfigUseCase(context) {

    companion object {
        /**
         * Only this key and the alert key are resolved on the styles object itself; every other
         * key below is looked up inside an already found style with getStyleByKey.
         */
        private const val STYLE_CONFIG_TYPE = "screen_passkey_management:passkey_management"
        private const val STYLE_CONFIG_ALERT = "alert:alert_"

        private const val TEXTVIEW_HEADER_TEXT = "label:header"
        private const val BUTTON_ADD = "button:add_passkey"

        // Item styles
        private const val PASSKEY_ITEM_STYLE = "passkey_list_item:passkey_list_item_"
        private const val PASSKEY_ITEM_SEPARATOR = "view:separator_"
        private const val PASSKEY_ITEM_DELETE_BUTTON = "button:delete"
        private const val PASSKEY_ITEM_RENAME_BUTTON = "button:rename"
        private const val PASSKEY_ITEM_NAME_TEXT = "label:passkey_name"
        private const val PASSKEY_ITEM_DATE_TEXT = "label:passkey_date"

        // Alert Dialog styles
        private const val ALERT_CONTENT = "view:alert_content"
        private const val ALERT_TITLE_LABEL = "label:alert_title"
        private const val ALERT_MESSAGE_LABEL = "label:alert_message"
        private const val BUTTON_ALERT_NEGATIVE_BUTTON = "button:alert_negative_button"
        private const val BUTTON_ALERT_POSITIVE_BUTTON = "button:alert_positive_button"

        // Rename Dialog styles
        private const val DIALOG_RENAME_HEADER_TEXT = "label:header"
        private const val DIALOG_RENAME_TEXTFIELD = "textfield:passkey_name"
        private const val DIALOG_RENAME_SAVE_BUTTON = "button:save"
        private const val DIALOG_RENAME_CLOSE_BUTTON = "button:close_button"
        private const val DIALOG_RENAME_STYLE = "passkey_rename_form:passkey_rename"
    }

    /**
     * Both lookups run once at construction, so every get() call reuses the same style objects,
     * and a null styles argument leaves both null.
     */
    private val screenStyle = styles?.getConfigStyle(STYLE_CONFIG_TYPE)
    private val alertDialogStyle = styles?.getConfigStyle(STYLE_CONFIG_ALERT)

    /**
     * The default configs, used when the whole screen style is absent, when the item or rename
     * section is absent, and as the source of the default date format.
     */
    private val initialUiState = PasskeyManagementConfigs()

    fun get(): PasskeyManagementConfigs {
        // Without a screen style, nothing else is resolved and the defaults are returned as a
        // whole, including the default alert config.
        val screenStyle = screenStyle ?: return initialUiState
        // progressColor is parsed from the style's color string and becomes Transparent when the
        // style has none.
        return PasskeyManagementConfigs(
            containerViewConfig = viewGroupConfig.get(screenStyle.viewBackgroundStyle),
            headerTextLabelConfig = textLabelConfig.get(screenStyle.getStyleByKey(TEXTVIEW_HEADER_TEXT)),
            addButtonConfig = buttonConfig.get(screenStyle.getStyleByKey(BUTTON_ADD)),
            progressColor = screenStyle.progressColor?.let { Color(parseColor(it)) } ?: Color.Transparent,
            itemViewConfig = getPasskeyItemConfigs(),
            alertDialogConfig = getAlertDialogConfigs(),
            renameDialogConfig = getPasskeyRenameDialogConfigs(),
        )
    }

    private fun getAlertDialogConfigs(): SimpleDialogConfig {
        // A missing alert style gives a default SimpleDialogConfig; a missing child key inside a
        // present style is passed to its builder as null.
        return alertDialogStyle?.run {
            SimpleDialogConfig(
                viewGroupConfig = viewGroupConfig.get(getStyleByKey(ALERT_CONTENT)),
                titleViewConfig = textLabelConfig.get(getStyleByKey(ALERT_TITLE_LABEL)),
                messageViewConfig = textLabelConfig.get(getStyleByKey(ALERT_MESSAGE_LABEL)),
                positiveButtonConfig = buttonConfig.get(getStyleByKey(BUTTON_ALERT_POSITIVE_BUTTON)),
                negativeButtonConfig = buttonConfig.get(getStyleByKey(BUTTON_ALERT_NEGATIVE_BUTTON)),
            )
        } ?: SimpleDialogConfig()
    }

    private fun getPasskeyItemConfigs(): PasskeyItemViewConfig {
        // The field is read again rather than taken from get(), so this helper repeats the null
        // check itself.
        val screenStyle = screenStyle ?: return initialUiState.itemViewConfig
        // A screen style without an item entry gives the default item config, not one built from
        // null styles.
        val itemStyle = screenStyle.getStyleByKey(PASSKEY_ITEM_STYLE) ?: return initialUiState.itemViewConfig
        // The separator color is Transparent when either the separator style or its background
        // color is missing. dateFormat falls back to the default's format field by field, so a
        // style without one still formats dates.
        return PasskeyItemViewConfig(
            itemViewConfig = viewGroupConfig.get(itemStyle.viewBackgroundStyle),
            separatorColor = itemStyle
                .getStyleByKey(PASSKEY_ITEM_SEPARATOR)
                ?.backgroundColor
                ?.let { Color(parseColor(it)) } ?: Color.Transparent,
            passkeyIconConfig = imageConfig.get(itemStyle.imageViewStyle),
            imageDeleteConfig = imageConfig.get(itemStyle.getStyleByKey(PASSKEY_ITEM_DELETE_BUTTON)),
            imageEditConfig = imageConfig.get(itemStyle.getStyleByKey(PASSKEY_ITEM_RENAME_BUTTON)),
            titleLabelConfig = textLabelConfig.get(itemStyle.getStyleByKey(PASSKEY_ITEM_NAME_TEXT)),
            subtitleLabelConfig = textLabelConfig.get(itemStyle.getStyleByKey(PASSKEY_ITEM_DATE_TEXT)),
            dateFormat = itemStyle.dateFormat ?: initialUiState.itemViewConfig.dateFormat,

        )
    }

    private fun getPasskeyRenameDialogConfigs(): PasskeyRenameDialogConfig {
        val screenStyle = screenStyle ?: return initialUiState.renameDialogConfig
        // Like the item section, a missing rename form style returns the default rename config as
        // a whole.
        val dialogStyle = screenStyle.getStyleByKey(DIALOG_RENAME_STYLE) ?: return initialUiState.renameDialogConfig
        return PasskeyRenameDialogConfig(
            viewConfig = viewGroupConfig.get(dialogStyle.viewBackgroundStyle),
            imageCloseConfig = imageConfig.get(dialogStyle.getStyleByKey(DIALOG_RENAME_CLOSE_BUTTON)),
            saveButtonConfig = buttonConfig.get(dialogStyle.getStyleByKey(DIALOG_RENAME_SAVE_BUTTON)),
            headerLabelConfig = textLabelConfig.get(dialogStyle.getStyleByKey(DIALOG_RENAME_HEADER_TEXT)),
            textFieldConfig = textFieldConfig.get(dialogStyle.getStyleByKey(DIALOG_RENAME_TEXTFIELD)),
        )
    }
}
