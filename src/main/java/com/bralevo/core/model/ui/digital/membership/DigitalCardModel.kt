/*
 * Wraps a single URL string as a value with structural equality.
 */
package com.bralevo.core.model.ui.digital.membership

data class DigitalCardModel(
    val url: String
)
