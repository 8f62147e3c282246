/*
 * Holds immutable text styling for Compose: an AnnotatedString with its font, size, colors, an
 * alignment key and decoration flags. Its two methods turn the alignment string and the boolean
 * flags into Compose TextAlign and TextDecoration values. Builder mirrors every field as a mutable
 * var with the same starting values.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Immutable
data class AnnotatedTextConfig(
    val text: AnnotatedString = AnnotatedString(""),
    val fontFamily: FontFamily = FontFamily.Default,
    val size: TextUnit = sizeDefault,
    val color: Color = colorDefault,
    val pressedColor: Color = colorDefault,
    val alignment: String = "",
    val underline: Boolean = false,
    val lineThrough: Boolean = false,
    val allCaps: Boolean = false
) {
    /**
     * Only the exact lowercase keys "left", "center" and "right" match. Any other string,
     * including the empty default, falls back to Left, so "Center" yields Left.
     */
    fun makeTextAlignment(): TextAlign = when (alignment) {
        "left" -> TextAlign.Left
        "center" -> TextAlign.Center
        "right" -> TextAlign.Right
        else -> TextAlign.Left
    }

    fun makeTextDecoration(): TextDecoration {
        // With both flags set, the two decorations are merged with +, so the text is both
        // underlined and struck through; with neither set, the result is None.
        return if (underline && lineThrough) {
            TextDecoration.Underline + TextDecoration.LineThrough
        } else if (underline) {
            TextDecoration.Underline
        } else if (lineThrough) {
            TextDecoration.LineThrough
        } else TextDecoration.None
    }

    data class Builder(
        var text: AnnotatedString = AnnotatedString(""),
        var fontFamily: FontFamily = FontFamily.Default,
        var size: TextUnit = TextUnit.Unspecified,
        var color: Color = Color.Black,
        var pressedColor: Color = Color.Black,
        var alignment: String = "",
        var underline: Boolean = false,
        var lineThrough: Boolean = false,
        var allCaps: Boolean = false
    )

    companion object {
        val colorDefault = Color.Black
        val sizeDefault = TextUnit.Unspecified
    }
}
