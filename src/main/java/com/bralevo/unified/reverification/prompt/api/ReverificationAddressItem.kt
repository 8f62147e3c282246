/*
 * Pairs one Address with a hasMore flag and the title label and more icon used to show it as a
 * search result row.
 */
package com.bralevo.unified.reverification.prompt.api

import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.AnnotatedTextLabelConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.unified.features.reverificationprompt.Address

@Stable
data class ReverificationAddressItem(
    val address: Address,
    val hasMore: Boolean,
    val title: AnnotatedTextLabelConfig,
    val moreIcon: ImageConfig
)
