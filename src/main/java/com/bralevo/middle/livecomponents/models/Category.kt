/*
 * Serializable model pairing a category name with its list of table alias strings.
 */
package com.bralevo.middle.livecomponents.models

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val name: String,
    val tableAliases: List<String>
)
