/*
 * Serializable request payload carrying a currency string, an integer VIP level and a casino
 * string.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class ContextRequest(
    val currency: String,
    val vipLevel: Int,
    val casino: String
)
