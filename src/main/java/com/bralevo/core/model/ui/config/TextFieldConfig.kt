/*
 * Groups view, text and placeholder styling for a text field in one value.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.runtime.Immutable

@Immutable
data class TextFieldConfig(
    val viewConfig: ViewConfig = ViewConfig(),
    val textConfig: TextConfig = TextConfig(),
    val placeholderConfig: TextConfig = TextConfig(),
)
