/*
 * Holds two flags and a nullable URL read from JSON.
 */
package com.bralevo.core.model.updatescreen

data class IntentData(
    val isForce: Boolean,
    val isGooglePlay: Boolean,
    val updateGoogleUrlFromJson: String?
)
