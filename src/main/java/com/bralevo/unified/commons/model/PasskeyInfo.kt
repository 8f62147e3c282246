/*
 * Descriptive record for one passkey, with its dates held as plain strings.
 */
package com.bralevo.unified.commons.model

data class PasskeyInfo(
    val authenticatorId: String,
    val name: String,
    val creationDate: String,
    val lastUsedDate: String,
)
