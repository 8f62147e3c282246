/*
 * Builds the update screen's UI state from lobby styles. The screen style and the alert style are
 * looked up once, when the object is created. Each call to get() then turns their keyed sub-styles
 * into logo, label, button and error dialog configs, using the label, image, button and view group
 * helpers inherited from ConfigUseCase. Without a screen style, get() returns the idle state
 * alone, which carries only the force flag.
 */
package com.bralevo.regulation.usecase.update

import android.content.Context

import com.bralevo.core.model.ui.config.SimpleDialogConfig
import com.bralevo.core.model.ui.updatescreen.IntentData
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUIState
import com.bralevo.core.model.ui.updatescreen.UpdateScreenUpdateState
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.settings.Settings
import com.bralevo.regulation.usecase.common.ConfigUseCase
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N

class GetUpdateScreenConfigUseCase(
    intentData: IntentData,
    context: Context,
    private val settings: Settings,
    styles: LobbyCommonStyles?,
) : ConfigUseCase(context) {

    /**
     * Every result of get() is a copy of this state, so the Idle state and its force flag from
     * intentData are always present.
     */
    private val initialUiState =
        UpdateScreenUIState(
            updateScreenUpdateState = UpdateScreenUpdateState.Idle(intentData.isForce),
        )

    /**
     * When styles is null, both style fields are null too, and get() returns only the initial
     * state.
     */
    private val screenStyle = styles?.getConfigStyle(STYLE_CONFIG_TYPE)
    private val errorDialogStyle = styles?.getConfigStyle(STYLE_CONFIG_ALERT)

    fun get(): UpdateScreenUIState {
        // This early return also skips the error dialog and the loading animation, which stay at
        // their defaults in UpdateScreenUIState.
        val screenStyle = screenStyle ?: return initialUiState
        // The downloading label reuses this title style and only replaces its text with the
        // localized downloading string.
        val titleConfig = textLabelConfig.get(screenStyle.getStyleByKey(TEXTVIEW_UPDATE_TEXT))
        return initialUiState.copy(
            imageLogoConfig =
            imageConfig.get(screenStyle.getStyleByKey(IMAGEVIEW_UPDATE_LOGO)).copy(
                    resId = R.drawable.splash_screen_logo
                ),
            updateTextLabelConfig = titleConfig,
            downloadingTextLabelConfig =
            titleConfig
                .copyWithText(I18N.get("LOBBY_UPDATE_LABEL_DOWNLOADING")),
            downloadButtonConfig = buttonConfig.get(screenStyle.getStyleByKey(BUTTON_DOWNLOAD_BUTTON)),
            continueButtonConfig = buttonConfig.get(screenStyle.getStyleByKey(BUTTON_CANCEL_BUTTON)),
            errorDialogConfig =
            errorDialogStyle?.let {
                // With no alert style, the elvis fallback below puts in a default
                // SimpleDialogConfig.
                SimpleDialogConfig(
                    viewGroupConfig = viewGroupConfig.get(it.getStyleByKey(ALERT_CONTENT)),
                    messageViewConfig = textLabelConfig.get(it.getStyleByKey(ALERT_MESSAGE_LABEL)),
                    positiveButtonConfig = buttonConfig.get(it.getStyleByKey(BUTTON_ALERT_POSITIVE_BUTTON)),
                )
            } ?: SimpleDialogConfig(),
            appLoadingProgressAnimationJson = settings.getAppLoadingProgressAnimation(),
        )
    }

    companion object {
        /**
         * Each key is a type prefix and a name joined by a colon, and it is matched against the
         * lobby style entries.
         */
        const val STYLE_CONFIG_TYPE = "screen_update:update_screen"

        const val IMAGEVIEW_UPDATE_LOGO = "imageview:update_logo"
        const val TEXTVIEW_UPDATE_TEXT = "textview:update_text"

        const val BUTTON_DOWNLOAD_BUTTON = "button:download_button"
        const val BUTTON_CANCEL_BUTTON = "button:cancel_button"

        const val STYLE_CONFIG_ALERT = "alert:alert_"

        const val ALERT_CONTENT = "view:alert_content"
        const val BUTTON_ALERT_POSITIVE_BUTTON = "button:alert_positive_button"
        const val ALERT_MESSAGE_LABEL = "label:alert_message"
    }
}
