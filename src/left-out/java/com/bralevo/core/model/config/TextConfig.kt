/*
 * Holds text styling options and maps the alignment string and the two decoration flags to Compose
 * TextAlign and TextDecoration values.
 */
package com.bralevo.core.model.config

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

data class TextConfig(
    val text: String = "",
    val fontFamily: FontFamily = FontFamily.Default,
    val size: TextUnit = sizeDefault,
    val color: Color = colorDefault,
    val alignment: String = "",
    val underline: Boolean = false,
    val lineThrough: Boolean = false,
    val allCaps: Boolean = false
) {

    /**
     * Matching is exact and case-sensitive, so the empty default or any other string, such as
     * "Right", centers the text.
     */
    fun makeTextAlignment(): TextAlign {
        return when (alignment) {
            "right" -> TextAlign.Right
            "left" -> TextAlign.Left
            else -> TextAlign.Center
        }
    }

    fun makeTextDecoration(): TextDecoration {
        return when {
            // When both flags are set, they combine into one decoration that draws underline and
            // strike-through together.
            underline && lineThrough -> TextDecoration.Underline.plus(TextDecoration.LineThrough)
            underline -> TextDecoration.Underline
            lineThrough -> TextDecoration.LineThrough
            else -> TextDecoration.None
        }
    }

    companion object {
        val sizeDefault = TextUnit.Unspecified
        val colorDefault = Color.Black
    }
}
