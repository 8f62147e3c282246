/*
 * Turns a nullable lobby Style into a TextFieldConfig made of a view part, a title text part and a
 * hint text part, and returns a default TextFieldConfig when no style is given. The view part
 * comes from ViewConfigUseCase. Both text parts are built here from the same style, with strings
 * localized through I18N and fonts loaded from the Context's assets.
 */
package com.bralevo.regulation.usecase.common

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextFieldConfig
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.localization.I18N

class TextFieldConfigUseCase(private val context: Context) {
    private val viewConfig = ViewConfigUseCase()
    fun get(style: Style?) : TextFieldConfig {
        return if (style == null) TextFieldConfig() else {
            val config =  viewConfig.get(style)
            // A null text skips the I18N lookup and leaves the title empty.
            val titleText = style.text?.let { s -> I18N.get(s) } ?: ""
            // A fontName such as Roboto loads fonts/Roboto.ttf from the app assets. With no font
            // name, the default font family is used.
            val titleFont = style.font?.fontName?.let { fontName ->
                FontFamily(Font(
                    "fonts/$fontName.ttf",
                    context.assets))
            } ?: FontFamily.Default
            // toInt drops any fractional part before the size becomes sp, so only whole sp sizes
            // come out.
            val titleFontSize = style.font?.textSize?.toInt()?.sp ?: TextConfig.sizeDefault
            val titleColor = if (style.textColor != null) Color(
                android.graphics.Color.parseColor(style.textColor)
            ) else TextConfig.colorDefault
            val titleAlignment = style.textAlignment?.name ?: ""
            val titleUnderline = style.isTextUnderline ?: false
            val titleIsAllCaps = style.isTextAllCaps ?: false
            val titleTextViewConfig = TextConfig(
                titleText,
                titleFont,
                titleFontSize,
                titleColor,
                alignment = titleAlignment,
                underline = titleUnderline,
                allCaps = titleIsAllCaps
            )

            // The hint reads its font, size, alignment, underline and caps settings from the same
            // style fields as the title. Only its text (from hint) and its color (from
            // textFieldHintColor) differ.
            val hintText = style.hint?.let { s -> I18N.get(s) } ?: ""

            val hintFont = style.font?.fontName?.let { fontName ->
                FontFamily(Font(
                    "fonts/$fontName.ttf",
                    context.assets))
            } ?: FontFamily.Default
            val hintFontSize = style.font?.textSize?.toInt()?.sp ?: TextConfig.sizeDefault
            val hintColor = if (style.textFieldHintColor != null) Color(
                android.graphics.Color.parseColor(style.textFieldHintColor)
            ) else TextConfig.colorDefault

            val hintAlignment = style.textAlignment?.name ?: ""
            val hintUnderline = style.isTextUnderline ?: false
            val hintIsAllCaps = style.isTextAllCaps ?: false

            val hintTextViewConfig = TextConfig(
                hintText,
                hintFont,
                hintFontSize,
                hintColor,
                alignment = hintAlignment,
                underline = hintUnderline,
                allCaps = hintIsAllCaps
            )
            TextFieldConfig(config, titleTextViewConfig, hintTextViewConfig)
        }
    }
}
