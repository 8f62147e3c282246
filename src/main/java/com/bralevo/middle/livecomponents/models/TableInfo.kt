package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

/**
 * @param launchAlias Table's launch alias.
 * @param config Table configuration.
 * @param dealer Dealer information.
 * @param limits Information about table's limits.
 * @param state Table state.
 * @param results List of table results.
 */
@Serializable
data class TableInfo(
    val launchAlias: String,
    val config: TableConfig? = null,
    val dealer: DealerInfo? = null,
    val limits: List<Limit>? = null,
    val state: TableState? = null,
    val results: List<String>? = null,
)
