/*
 * Contract for formatting a Long money amount for a balance type.
 */
package com.bralevo.middle.userservice

interface PriceFormatter {
    fun formatMoney(amountInMoney: Long, balanceType: String, showUnsignedValues: Boolean = false): String
}
