/*
 * Holds one address entry in read-only fields, with optional index sets marking highlighted
 * characters in its text and description.
 */
package com.bralevo.unified.features.reverificationprompt

data class Address(
    val id: String,
    val type: String,
    val text: String,
    val highlight: String? = null,
    val description: String? = null,
    val addressHighlight: AddressHighlight? = null
)
