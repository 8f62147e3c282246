/*
 * Carries one passkey's id, display name and creation date, all as strings.
 */
package com.bralevo.core.model.ui.passkeylogin

data class PasskeyUiInfo(
    val id: String,
    val name: String,
    val creationDate: String,
)
