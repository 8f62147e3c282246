/*
 * Builds a SnackbarConfig for a named config type from the lobby's common styles. It maps the
 * container, text and icon sub-styles using mappers inherited from `ConfigUseCase`.
 */
package com.bralevo.regulation.usecase.common

import android.content.Context
import com.bralevo.core.model.ui.config.SnackbarConfig
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles

class SnackbarBaseConfigUseCase(
    context: Context, commonStyles: LobbyCommonStyles?
) : ConfigUseCase(context) {

    private val commonStyles: LobbyCommonStyles? = commonStyles

    /**
     * Returns a default SnackbarConfig when `commonStyles` is null or has no style for
     * `configType`. Otherwise it looks up each sub-style by key on that config style.
     */
    operator fun get(@LobbyCommonStyles.ConfigType configType: String) =
        commonStyles?.getConfigStyle(configType)?.run {
            SnackbarConfig(
                viewGroupConfig = viewGroupConfig.get(getStyleByKey(VIEW_CONTAINER)),
                textLabelConfig = textLabelConfig.get(getStyleByKey(TEXTVIEW_TEXT)),
                iconConfig = imageConfig.get(getStyleByKey(IMAGEVIEW_ICON))
            )
        } ?: SnackbarConfig()

    /**
     * Keys under which a snackbar config style stores its container, label and icon sub-styles.
     */
    companion object {
        const val VIEW_CONTAINER = "view:container"
        const val TEXTVIEW_TEXT = "label:text"
        const val IMAGEVIEW_ICON = "imageview:icon"
    }
}
