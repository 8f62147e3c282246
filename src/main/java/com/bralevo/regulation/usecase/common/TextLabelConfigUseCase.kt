/*
 * Builds a TextLabelConfig by pairing the ViewConfigUseCase result with one TextConfig for the
 * label's text, or returns a default TextLabelConfig for a null style. The text is set up the same
 * way as a text field's title, with assets fonts and I18N strings, and adds a separate pressed
 * color.
 */
package com.bralevo.regulation.usecase.common

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.localization.I18N

class TextLabelConfigUseCase(private val context: Context) {
    private val viewConfig = ViewConfigUseCase()
    fun get(style: Style?) : TextLabelConfig {
        return if (style == null) TextLabelConfig() else {
            val config =  viewConfig.get(style)
            val text = style.text?.let { s -> I18N.get(s) } ?: ""
            val font = style.font?.fontName?.let { fontName ->
                FontFamily(Font(
                    "fonts/$fontName.ttf",
                    context.assets))
            } ?: FontFamily.Default
            val fontSize = style.font?.textSize?.toInt()?.sp ?: TextConfig.sizeDefault
            val colorEnabled = if (style.textColor != null) Color(
                android.graphics.Color.parseColor(style.textColor)
            ) else TextConfig.colorDefault
            // The pressed color falls back in order: buttonFontColorPressed, then textColor, then
            // TextConfig.colorDefault. A style with only textColor set therefore uses the same
            // color when enabled and when pressed.
            val fontColorPressed = if (style.buttonFontColorPressed != null) Color(
                android.graphics.Color.parseColor(style.buttonFontColorPressed)
            ) else if (style.textColor != null) Color(
                android.graphics.Color.parseColor(style.textColor)
            ) else TextConfig.colorDefault
            val alignment = style.textAlignment?.name ?: ""
            val underline = style.isTextUnderline ?: false
            val isAllCaps = style.isTextAllCaps ?: false
            // The arguments up to underline are positional, so their order must match TextConfig's
            // parameter order.
            val textViewConfig = TextConfig(
                text,
                font,
                fontSize,
                colorEnabled,
                fontColorPressed,
                alignment,
                underline,
                allCaps = isAllCaps
            )
            TextLabelConfig(config, textViewConfig)
        }
    }
}
