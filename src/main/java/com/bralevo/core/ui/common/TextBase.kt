/*
 * Draws text with Compose Material 3, with styles taken from config objects. Each text function
 * copies the current LocalTextStyle and overrides its color, size, font family, decoration,
 * alignment and line height from its config. The text shown comes either from the caller or from
 * the config, and allCaps applies only to config text. TextBase also wraps the text in a Box
 * sized, padded and coloured by the view config, and hides it when that config is not visible.
 */
package com.bralevo.core.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import com.bralevo.core.model.ui.config.AnnotatedTextConfig
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.TextLabelConfig

/**
 * Shows the config's styled text as it is. The style's line height equals the font size, so the
 * lineHeight argument matters only when it is given.
 */
@Composable
fun BaseAnnotatedText(modifier: Modifier = Modifier,
                      config: AnnotatedTextConfig = AnnotatedTextConfig(),
                      automationIndex: String? = "",
                      maxLines: Int = Integer.MAX_VALUE,
                      lineHeight: TextUnit = TextUnit.Unspecified
) {
    Text(
        config.text,
        modifier = modifier.automationIndex(index = automationIndex),
        style = LocalTextStyle.current.copy(color = config.color,
            fontSize = config.size,
            fontFamily = config.fontFamily,
            textDecoration = config.makeTextDecoration(),
            textAlign = config.makeTextAlignment(),
            lineHeight = config.size),
        lineHeight = lineHeight,
        maxLines = maxLines
    )
}

/**
 * Reads the state's value during composition, so a change to the state redraws the text. A null
 * state shows the config text.
 */
@Composable
fun BaseText(modifier: Modifier = Modifier,
             config: TextConfig = TextConfig(),
             text: MutableState<String>? = null,
             automationIndex: String? = "",
             maxLines: Int = Integer.MAX_VALUE,
             lineHeight: TextUnit = TextUnit.Unspecified
) {
    // text?.value is a String?, so this calls the String? overload below and does not call itself.
    BaseText(modifier, config, text?.value, automationIndex, maxLines, lineHeight)
}


@Composable
fun BaseText(modifier: Modifier = Modifier,
             config: TextConfig = TextConfig(),
             text: String?,
             automationIndex: String? = "",
             maxLines: Int = Integer.MAX_VALUE,
             lineHeight: TextUnit = TextUnit.Unspecified
) {

    // Caller text wins and is never uppercased. With null text, allCaps true and config text "ok",
    // the result is "OK".
    val displayText = if (text != null)
        text
    else if (config.allCaps)
        config.text.uppercase()
    else
        config.text

    Text(
        displayText,
        modifier = modifier.automationIndex(index = automationIndex),
        style = LocalTextStyle.current.copy(color = config.color,
            fontSize = config.size,
            fontFamily = config.fontFamily,
            textDecoration = config.makeTextDecoration(),
            textAlign = config.makeTextAlignment(),
            lineHeight = config.size),
        lineHeight = lineHeight,
        maxLines = maxLines
    )
}

@Composable
fun TextBase(modifier: Modifier = Modifier,
             config: TextLabelConfig = TextLabelConfig(),
             text: String? = null,
             automationIndex: String = "",
             alignment: Alignment = Alignment.Center
) {
    // An invisible config adds nothing to the layout, not even the Box's space.
    if (config.viewConfig.isVisible) {
        val textConfig = config.textConfig

        val displayText = if (text != null)
            text
        else if (textConfig.allCaps)
            textConfig.text.uppercase()
        else
            textConfig.text

        val textAlignment = textConfig.makeTextAlignment()
        val textStyle =  LocalTextStyle.current.copy(
            color = textConfig.color,
            fontSize = textConfig.size,
            fontFamily = textConfig.fontFamily,
            textDecoration = textConfig.makeTextDecoration(),
            textAlign = textConfig.makeTextAlignment(),
            lineHeight = textConfig.size)

        // Background and size come before padding, so the background fills the padded area and the
        // padding sits inside any fixed width or height.
        Box(
            modifier = modifier
                .semantics(config.viewConfig)
                .background(config.viewConfig)
                .width(config.viewConfig)
                .height(config.viewConfig)
                .sizeIn(config.viewConfig)
                .padding(config.viewConfig.paddingValues),
            contentAlignment = alignment
        ) {
            // No maxLines limit is set here, so long text wraps as far as the Box allows.
            Text(
                displayText,
                modifier = Modifier
                    .automationIndex(index = automationIndex),
                style = textStyle,
                textAlign = textAlignment
            )
        }
    }
}

/**
 * Renders TextBase with every default config, to check the default look.
 */
@Preview
@Composable
fun TextBasePreview() {
    TextBase()
}
