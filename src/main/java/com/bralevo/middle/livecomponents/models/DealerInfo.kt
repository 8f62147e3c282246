/*
 * Serializable dealer data where only name is required, and pictureUrl and asaCompliant fall back
 * to null when missing.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class DealerInfo(
    val name: String,
    val pictureUrl: String? = null,
    val asaCompliant: Boolean? = null
)
