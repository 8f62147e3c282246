/*
 * Pairs a ViewConfig with an AnnotatedTextConfig; helpers return copies that change only the
 * nested text or visibility.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

@Immutable
data class AnnotatedTextLabelConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val textConfig: AnnotatedTextConfig = AnnotatedTextConfig()
) {
    /**
     * Copies both levels, so the existing styling, such as color and size, carries over unchanged.
     */
    fun copyWithText(text: AnnotatedString) = copy(
        textConfig = textConfig.copy(text = text)
    )

    fun copyWithVisibility(visibility: Boolean) = copy(
        viewConfig = viewConfig.copy(isVisible = visibility)
    )
}
