/*
 * Holds the configuration for a screen that edits address and contact details. Each input uses the
 * same text field config type, the update button's active state is a separate flag, and prefilled
 * address details are optional, defaulting to null.
 */
package com.bralevo.unified.reverification.prompt.api

import androidx.compose.runtime.Stable
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ImageConfig
import com.bralevo.core.model.ui.config.TextLabelConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.unified.features.reverificationprompt.AddressDetails

/**
 * Compose treats this stable class's generated equals, which compares every property, as a sign
 * that its inputs are unchanged.
 */
@Stable
data class ReverificationDetailsEditConfig(
    val background: ViewConfig,
    val backIcon: ImageConfig,
    val title: TextLabelConfig,
    val houseNumber: ReverificationTextEditFieldConfig,
    val street: ReverificationTextEditFieldConfig,
    val county: ReverificationTextEditFieldConfig,
    val town: ReverificationTextEditFieldConfig,
    val postcode: ReverificationTextEditFieldConfig,
    val email: ReverificationTextEditFieldConfig,
    val mobileNumber: ReverificationTextEditFieldConfig,
    val buttonUpdate: ButtonConfig,
    val buttonUpdateActive: Boolean,
    val addressDetails: AddressDetails? = null
)
