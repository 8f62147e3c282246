/*
 * Holds a subscription's id and tables, plus optional alias names and a result.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

/**
 * The two nullable fields default to null, so decoding input that omits them still succeeds.
 */
@Serializable
data class SubscriptionResult (
    val subscriptionId: String,
    val tables: List<TableInfo>,
    val launchAliasesOfUnavailableTables: List<String>? = null,
    val result: ResultInfo? = null
)
