/*
 * Amount in cents together with its currency and ready-made display text.
 */
package com.bralevo.unified.commons.model

data class NetPosition(
    val cents: Long,
    val currency: String,
    val formattedValue: String
) {
    override fun toString(): String =
        "NetPosition(cents=$cents, currency='$currency', formattedValue='$formattedValue')"
}
