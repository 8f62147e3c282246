/*
 * Serializable snapshot of a table's state, where every field is optional.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when keys are missing.
 */
@Serializable
data class TableState(
    val status: Int? = null,
    val playerCount: Int? = null,
    val freeSeats: List<Int>? = null,
    val openingDateTime: Long? = null,
    val full: Boolean? = null,
)
