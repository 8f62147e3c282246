package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

/**
 * @param updateNotification Data update is available
 *
 * @param addedTables added tables because of change area
 *
 * @param launchAliasesOfRemovedTables removed tables because of change area
 *
 */
@Serializable
data class UpdateNotification (
    val updateNotification: UpdatedTablesWrapper? = null,
    val addedTables: List<TableInfo>? = null,
    val launchAliasesOfRemovedTables: List<String>? = null,
)
