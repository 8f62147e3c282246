/*
 * Carries a player's contact and address values: the first five fields are required, and the four
 * address-detail fields may be null.
 */
package com.bralevo.core.model.ui.config.reverification.prompt

data class PlayerUpdateData (
    val phone: String,
    val email: String,
    val state: String,
    val zipCode: String,
    val city: String,
    val street: String?,
    val buildingName: String?,
    val buildingNumber: String?,
    val subBuilding: String?,
)
