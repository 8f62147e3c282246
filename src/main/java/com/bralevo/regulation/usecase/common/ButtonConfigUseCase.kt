/*
 * Maps an optional lobby Style to a Compose ButtonConfig. The view config comes from
 * `ViewConfigUseCase`, the label from `TextLabelConfigUseCase`, and the colors are parsed from the
 * style's color strings.
 */
package com.bralevo.regulation.usecase.common

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ColorsConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.middle.model.config.lobby.style.Style

/**
 * Both sub use cases are created once per instance and reused on every `get` call.
 */
class ButtonConfigUseCase(context: Context) {

    private val viewConfigUseCase = ViewConfigUseCase()
    private val textLabelConfig = TextLabelConfigUseCase(context)

    /**
     * Each color is parsed with `Color.parseColor`, and a missing string gives
     * `ComposeColor.Unspecified`. A string `parseColor` cannot read throws out of this call.
     * Disabled colors are the background at 12% alpha, so "#FF0000" becomes red with alpha 0.12.
     * Pressed colors come only from `backgroundPressedColor`.
     */
    operator fun get(style: Style?): ButtonConfig {
        // A null style yields a default ButtonConfig with no view, label or color settings.
        if (style == null) return ButtonConfig()

        // The label's own view config is reset to a plain shown one, so the button's view config
        // alone governs visibility and layout and the label adds no second background or padding.
        return ButtonConfig(
            viewConfig = viewConfigUseCase.get(style),
            textLabelConfig = textLabelConfig.get(style).copy(viewConfig = ViewConfig(isVisible = true)),
            colorsConfig = ColorsConfig(
                containerColor = style.backgroundColor?.let { ComposeColor(Color.parseColor(it)) }
                    ?: ComposeColor.Unspecified,
                contentColor = style.backgroundColor?.let { ComposeColor(Color.parseColor(it)) }
                    ?: ComposeColor.Unspecified,
                disabledContainerColor = style.backgroundColor
                    ?.let { ComposeColor(Color.parseColor(it)).copy(alpha = 0.12F) }
                    ?: ComposeColor.Unspecified,
                disabledContentColor = style.backgroundColor
                    ?.let { ComposeColor(Color.parseColor(it)).copy(alpha = 0.12F) }
                    ?: ComposeColor.Unspecified,
                pressedContainerColor = style.backgroundPressedColor?.let { ComposeColor(Color.parseColor(it)) }
                    ?: ComposeColor.Unspecified,
                pressedContentColor = style.backgroundPressedColor?.let { ComposeColor(Color.parseColor(it)) }
                    ?: ComposeColor.Unspecified,
            )
        )
    }
}
