/*
 * Font whose identifier lowercases family and weight: Roboto, Bold gives roboto_bold.
 */
package com.zennetix.sportsdk.repository.data

import androidx.annotation.Keep

@Keep
data class Font(
    val family: String = "",
    val weight: String = "",
) {
    val asFontIdentifier get() = "${family.lowercase()}_${weight.lowercase()}"
}
