/*
 * Builds the passkey enrollment screen configs, including its error alert, from lobby common
 * styles. The screen style and the alert style are each looked up once, at construction. get()
 * then maps the screen's child styles, found through the ID constants, into a copy of a default
 * PasskeyEnrollmentConfigs. Benefit rows follow the order of the screen's ordered benefit content.
 * A missing screen style returns the defaults unchanged, while a missing alert style only leaves
 * the dialog config at its defaults.
 */
package com.bralevo.regulation.usecase.passkeylogin

import android.content.Context
import com.bralevo.core.model.ui.config.SimpleDialogConfig
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyBenefitConfig
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyEnrollmentConfigs
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.common.ConfigUseCase

internal class GetPasskeyEnrollmentConfigUseCase (
    context: Context,
    styles: LobbyCommonStyles?
) : ConfigUseCase(context) {

    companion object {
        // Main style node
        const val STYLE_CONFIG_TYPE = "screen_passkey_enroll:passkey_enroll"

        // View IDs
        const val VIEW_MAIN = "view:background"
        const val VIEW_BENEFITS = "view:passkey_benefits_background"

        // ImageViews IDs
        const val IMAGEVIEW_CLOSE = "button:close_button"
        const val IMAGEVIEW_LOGO = "imageview:top_image_view"

        // TextView IDs
        const val TEXTVIEW_TITLE_TEXT = "label:title"
        const val TEXTVIEW_SUBTITLE_TEXT = "label:subtitle"
        /**
         * Inside each benefit row, TEXTVIEW_TITLE_TEXT is reused for the row title and this key is
         * used for the row body.
         */
        const val TEXTVIEW_BENEFITS_TEXT = "label:text"

        // Button IDs
        const val BUTTON_CONTINUE_BUTTON = "button:continue"
        const val BUTTON_SKIP_BUTTON = "button:skip"

        //ImageView
        const val IMAGEVIEW_BENEFITS_ICON = "imageview:icon"

        // Alert
        const val STYLE_CONFIG_ALERT = "alert:alert_"
        const val ALERT_CONTENT = "view:alert_content"
        const val ALERT_MESSAGE_LABEL = "label:alert_message"
        const val BUTTON_ALERT_POSITIVE_BUTTON = "button:alert_positive_button"
    }

    /**
     * With a null screen style, every call returns this same default instance. Otherwise each call
     * returns a new copy, and this instance stays unchanged.
     */
    private val initialConfigs = PasskeyEnrollmentConfigs()

    /**
     * The lookup runs once per instance, not on each get() call. A null styles argument makes both
     * this and errorDialogStyle null.
     */
    private val screenStyle: Style? = styles?.getConfigStyle(STYLE_CONFIG_TYPE)

    private val errorDialogStyle: Style? = styles?.getConfigStyle(STYLE_CONFIG_ALERT)

    fun get(): PasskeyEnrollmentConfigs {
        // screenStyle is a private val, so after this check it is smart-cast to non-null and used
        // below without safe calls.
        if (screenStyle == null) return initialConfigs

        // Each orderedContent entry becomes one PasskeyBenefitConfig in the same order, so three
        // entries give three rows and no content gives an empty list. The error dialog is built
        // only when the alert style exists; otherwise it keeps the SimpleDialogConfig defaults.
        return initialConfigs.copy(
            imageCloseConfig = imageConfig.get(screenStyle.getStyleByKey(IMAGEVIEW_CLOSE)),
            imageLogoConfig = imageConfig.get(screenStyle.getStyleByKey(IMAGEVIEW_LOGO)),
            titleLabelConfig = textLabelConfig.get(screenStyle.getStyleByKey(TEXTVIEW_TITLE_TEXT)),
            subtitleLabelConfig = textLabelConfig.get(screenStyle.getStyleByKey(TEXTVIEW_SUBTITLE_TEXT)),
            mainViewConfig = viewGroupConfig.get(screenStyle.getStyleByKey(VIEW_MAIN)),
            benefitsViewConfig = viewGroupConfig.get(screenStyle.getStyleByKey(VIEW_BENEFITS)),
            benefitsOrderedContent = screenStyle.passkeyBenefitsContent
                ?.orderedContent
                ?.map { style ->
                    PasskeyBenefitConfig(
                        titleLabelStyle = textLabelConfig
                            .get(style.getStyleByKey(TEXTVIEW_TITLE_TEXT)),
                        textLabelStyle = textLabelConfig
                            .get(style.getStyleByKey(TEXTVIEW_BENEFITS_TEXT)),
                        imageViewStyle = imageConfig
                            .get(style.getStyleByKey(IMAGEVIEW_BENEFITS_ICON)))
                }
                ?: emptyList(),
            continueButtonConfig = buttonConfig.get(screenStyle.getStyleByKey(BUTTON_CONTINUE_BUTTON)),
            skipButtonConfig = buttonConfig.get(screenStyle.getStyleByKey(BUTTON_SKIP_BUTTON)),
            errorDialogConfig = errorDialogStyle
                ?.let { alertStyle ->
                    SimpleDialogConfig(
                        viewGroupConfig = viewGroupConfig.get(alertStyle.getStyleByKey(ALERT_CONTENT)),
                        messageViewConfig = textLabelConfig.get(alertStyle.getStyleByKey(ALERT_MESSAGE_LABEL)),
                        positiveButtonConfig = buttonConfig.get(alertStyle.getStyleByKey(BUTTON_ALERT_POSITIVE_BUTTON)))
                }
                ?: SimpleDialogConfig()
        )
    }

}
