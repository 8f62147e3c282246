/*
 * Holds a player's required first name, last name and username, with optional address, contact and
 * birth-date fields that default to null.
 */
package com.bralevo.unified.membershipcard

data class MembershipPlayerInfo(
    val firstName: String,
    val lastName: String,
    val username: String,
    val address: String? = null,
    val city: String? = null,
    val zipCode: String? = null,
    val birthDate: String? = null,
    val email: String? = null,
)
