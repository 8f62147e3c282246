/*
 * Draws a text field on top of BasicTextField, styled from a TextFieldConfig, with optional
 * leading and trailing icons and a placeholder that shows while the text is empty. The caller owns
 * the text. The field reads state.value and only passes edits to onValueChange, so the caller must
 * write the new value back into state before typed text appears. Focus changes go to
 * onFocusChanged, and the field accepts input only while config.viewConfig.isVisible is true.
 */
package com.bralevo.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.TextFieldConfig

/**
 * With the default onValueChange, edits are thrown away and the shown text never changes.
 */
@Composable
fun TextFieldBase(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    config: TextFieldConfig = TextFieldConfig(),
    state: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    onValueChange: (TextFieldValue) -> Unit = {},
    maxLines: Int = 1,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable () -> Unit = {
        BaseText(config = config.placeholderConfig)
    },
    onFocusChanged: (FocusState) -> Unit = {},
    automationIndex: String = ""
) {
    // The line height is set equal to the font size, so a size of 16.sp gives 16.sp lines. Any
    // style value not set here comes from LocalTextStyle.
    val baseStyle = LocalTextStyle.current.copy(
        textDecoration = config.textConfig.makeTextDecoration(),
        textAlign = config.textConfig.makeTextAlignment(),
        color = config.textConfig.color,
        fontSize = config.textConfig.size,
        fontFamily = config.textConfig.fontFamily,
        lineHeight = config.textConfig.size
    )

    // The cursor is painted in the text colour from the config, so it matches the typed text.
    BasicTextField(
        value = state.value,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .onFocusChanged { onFocusChanged(it) }
            .automationIndex(automationIndex),
        enabled = config.viewConfig.isVisible,
        textStyle = baseStyle,
        keyboardOptions = options,
        keyboardActions = actions,
        maxLines = maxLines,
        visualTransformation = transformation,
        cursorBrush = SolidColor(config.textConfig.color),
        decorationBox = { innerTextField ->
            Row(
                modifier = contentModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row gets 12 dp of padding at each end. An 8 dp gap sits beside an icon only
                // when that icon is present, so with both icons the layout is 12, icon, 8, text,
                // 8, icon, 12.
                Spacer(Modifier.width(12.dp))

                leadingIcon?.let {
                    it()
                    Spacer(Modifier.width(8.dp))
                }
                // weight(1f) gives the text area all the width left over after the spacers and
                // icons.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // This tests the raw text, not the visually transformed text. The placeholder
                    // is drawn in the same Box underneath innerTextField, so both start at the
                    // left edge.
                    if (state.value.annotatedString.text.isEmpty()) {
                        placeholder()
                    }
                    innerTextField()
                }
                trailingIcon?.let {
                    Spacer(Modifier.width(8.dp))
                    it()
                }

                Spacer(Modifier.width(12.dp))
            }
        }
    )
}
