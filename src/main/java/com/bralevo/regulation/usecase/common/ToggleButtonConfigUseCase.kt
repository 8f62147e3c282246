/*
 * Produces a ToggleButtonConfig that holds two ButtonConfigs, or a default for a null style. The
 * first is built from the style as given. The second is built from the style after
 * overrideFieldIfNotNull and overrideField apply colorBackground_pressed to backgroundColor and
 * buttonFontColorPressed to textColor.
 */
package com.bralevo.regulation.usecase.common

import android.content.Context
import com.bralevo.core.model.ui.config.ToggleButtonConfig
import com.bralevo.middle.model.config.lobby.style.Style

class ToggleButtonConfigUseCase(context: Context) {
    private val buttonConfig = ButtonConfigUseCase(context)
    fun get(style: Style?) : ToggleButtonConfig {
        return if (style == null) ToggleButtonConfig() else {
            ToggleButtonConfig(
                buttonConfig.get(style),
                buttonConfig.get(
                    style
                        .overrideFieldIfNotNull("backgroundColor", style.colorBackground_pressed)
                        .overrideField("textColor", style.buttonFontColorPressed)
                )
            )
        }
    }
}
