package com.bralevo.unified.reverification.prompt.api

import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig

/**
 * Configuration data class to hold Reverification Details Content View elements
 * @param background - background of the screen
 * @param detailsUserInfoList - user info lines in a collection
 * @param title - title of the screen
 * @param details - details to reverify
 * @param buttonYep - continue button
 * @param buttonNotNow - cancel button
 * @param pleaseUpdate - prompt label asking the user to update
 */
@Stable
data class ReverificationContactDetailsConfig(
    val background: ViewConfig,
    val detailsUserInfoList: List<String>,
    val title: TextLabelConfig,
    val details: TextLabelConfig,
    val buttonYep: ButtonConfig,
    val buttonNotNow: ButtonConfig,
    val pleaseUpdate: TextLabelConfig
)
