/*
 * Bundles the view configs for an address search screen with its live data: the matching
 * addressItems and the typed inputValue. notFound is recomputed on every read from both, so it
 * never goes stale; with an empty list, "ab" gives false and "abc" gives true.
 */
package com.bralevo.unified.reverification.prompt.api

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextFieldConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

/**
 * Because inputValue is a MutableState, copy() hands the same state holder to the new instance, so
 * text typed into one instance shows in the copy too.
 */
@Stable
data class ReverificationAddressSearchConfig(
    val background: ViewConfig,
    val backIcon: ImageConfig,
    val title: TextLabelConfig,
    val input: TextFieldConfig,
    val manualEnter: TextLabelConfig,
    val searchIcon: ImageConfig,
    val typeToSearch: TextLabelConfig,
    val typeToSearchHint: TextLabelConfig,
    val noResultsFound: TextLabelConfig,
    val noResultsFoundHint: TextLabelConfig,
    val confirmAddress: ButtonConfig,
    val addressItems: List<ReverificationAddressItem> = emptyList(),
    val inputValue: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
) {

    // True when more than two characters were typed and no address matched.
    val notFound: Boolean
        get() = inputValue.value.annotatedString.text.length > 2 && addressItems.isEmpty()
}
