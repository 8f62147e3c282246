/*
 * Groups the background, text labels and confirm button configurations of a single screen into one
 * data class with read-only properties.
 */
package com.bralevo.core.model.ui.account.history.review

import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

/**
 * Marking it stable lets Compose skip recomposition when an equal instance is passed again.
 */
@Stable
data class AccountHistoryReviewUiModel(
    val background: ViewConfig,
    val title: TextLabelConfig,
    val description: TextLabelConfig,
    val confirmButton: ButtonConfig,
    val decline: TextLabelConfig
)
