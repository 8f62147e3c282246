/*
 * Serializable settings record for one table; only name, game type and dedicated flag are
 * required.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

/**
 * Omitted optional fields decode as null.
 */
@Serializable
data class TableConfig(
    val name: String,
    val imsGameType: String,
    val dedicated: Boolean,
    val dynamicImageUrl: String? = null,
    val tableColor: String? = null,
    val asaAlternativeImageUrl: String? = null,
    val languageFlagImageUrl: String? = null,
    val language: String? = null
)
