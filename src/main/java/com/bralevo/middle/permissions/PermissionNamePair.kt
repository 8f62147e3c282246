/*
 * Pairs a permission string with a group name as an immutable value.
 */
package com.bralevo.middle.permissions

data class PermissionNamePair(
    val permission: String,
    val groupName: String,
)
