/*
 * Holds a label's view and text settings; helpers return altered copies.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.runtime.Immutable

@Immutable
data class TextLabelConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val textConfig: TextConfig = TextConfig(),
) {
    /**
     * The nested copy keeps every other TextConfig field unchanged.
     */
    fun copyWithText(text: String) = this.copy(textConfig = textConfig.copy(text = text))

    fun copyWithVisibility(visible: Boolean) =
        this.copy(viewConfig = viewConfig.copy(isVisible = visible))
}
