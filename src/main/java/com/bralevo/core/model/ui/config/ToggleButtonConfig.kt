/*
 * Pairs a default button config with one for the selected state.
 */
package com.bralevo.core.model.ui.config

data class ToggleButtonConfig(
    val buttonConfig: ButtonConfig = ButtonConfig(),
    val selectedButtonConfig: ButtonConfig = ButtonConfig(),
)
