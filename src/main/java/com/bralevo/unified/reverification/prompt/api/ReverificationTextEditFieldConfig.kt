/*
 * Describes one editable input tied to a prompt input key, with its title, field, error and
 * success visuals, current text and error flag.
 */
package com.bralevo.unified.reverification.prompt.api

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextFieldConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.unified.features.reverificationprompt.ReverificationPromptInputKey

/**
 * Each instance built without an inputValue gets its own state starting at empty text; writing to
 * it changes the value in place, while the error flag changes only via copy.
 */
@Stable
data class ReverificationTextEditFieldConfig(
    val key: ReverificationPromptInputKey,
    val title: TextLabelConfig,
    val input: TextFieldConfig,
    val errorTitle: TextLabelConfig,
    val errorIcon: ImageConfig,
    val successIcon: ImageConfig,
    val inputValue: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val hasValidationError: Boolean = false
)
