/*
 * Holds a subscription id and its updated tables, carried inside UpdateNotification.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

/**
 * updatedTables defaults to null, so input may omit it.
 */
@Serializable
data class UpdatedTablesWrapper(
    val subscriptionId: String,
    val updatedTables: List<TableInfo>? = null
)
