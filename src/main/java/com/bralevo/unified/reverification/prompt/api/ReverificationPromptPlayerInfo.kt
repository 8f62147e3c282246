/*
 * Holds a player's name and contact details; only first name, last name and city are required, and
 * the other fields may be null.
 */
package com.bralevo.unified.reverification.prompt.api

data class ReverificationPromptPlayerInfo(
    val firstName: String,
    val lastName: String,
    val houseNumber: String?,
    val street: String?,
    val billingAddress: String?,
    val city: String,
    val county: String?,
    val zipCode: String?,
    val phoneNumber: String?,
    val email: String?,
)
