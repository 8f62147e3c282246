/*
 * Bundles the background, back icon and title configs for an extended address search view, with
 * address items that default to an empty list.
 */
package com.bralevo.unified.reverification.prompt.api

import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

@Stable
data class ReverificationExtendedAddressSearchConfig(
    val background: ViewConfig,
    val backIcon: ImageConfig,
    val title: TextLabelConfig,
    val addressItems: List<ReverificationAddressItem> = emptyList()
)
