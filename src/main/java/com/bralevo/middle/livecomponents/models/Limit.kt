/*
 * Serializable pair of Long bounds, min and max, both required when decoding.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class Limit(
    val min: Long,
    val max: Long
)
