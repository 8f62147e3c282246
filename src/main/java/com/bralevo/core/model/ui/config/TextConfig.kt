/*
 * Holds a text's content, font, size, colour and style flags, and converts the alignment keyword
 * and the decoration flags into Compose TextAlign and TextDecoration values.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Immutable
data class TextConfig(
    val text: String = "",
    val fontFamily: FontFamily = FontFamily.Default,
    val size: TextUnit = sizeDefault,
    val color: Color = colorDefault,
    val pressedColor: Color = Color.Black,
    val alignment: String = "",
    val underline: Boolean = false,
    val lineThrough: Boolean = false,
    val allCaps: Boolean = false
) {
    companion object {
        val sizeDefault = TextUnit.Unspecified
        val colorDefault = Color.Black
    }

    /**
     * Matching is exact and case-sensitive, so "Center" or any other unknown value yields Left.
     */
    fun makeTextAlignment(): TextAlign {
        return when(alignment) {
            "left" -> TextAlign.Left
            "center" -> TextAlign.Center
            "right" -> TextAlign.Right
            else -> TextAlign.Left
        }
    }

    fun makeTextDecoration(): TextDecoration {
        return when {
            // This case comes first because the single-flag branches below would otherwise match
            // and drop one decoration; with both flags true the result is underline plus
            // line-through.
            underline && lineThrough -> TextDecoration.Underline + TextDecoration.LineThrough
            underline -> TextDecoration.Underline
            lineThrough -> TextDecoration.LineThrough
            else -> TextDecoration.None
        }
    }
}
