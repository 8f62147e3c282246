/*
 * Groups the force-update and Google Play flags with an update URL that may be null.
 */
package com.bralevo.core.model.ui.updatescreen

data class IntentData(
    val isForce: Boolean,
    val isGooglePlay: Boolean,
    val updateGoogleUrlFromJson: String?,
)
