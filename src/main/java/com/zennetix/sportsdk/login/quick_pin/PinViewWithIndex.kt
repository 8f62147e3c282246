/*
 * Pairs one PIN entry field with its position among the fields.
 */
package com.zennetix.sportsdk.login.quick_pin

import com.zennetix.sportsdk.utils.PinEntryEditText

data class PinViewWithIndex(
    val pinIndex: Int,
    val pinView: PinEntryEditText,
)
