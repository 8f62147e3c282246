/*
 * Writes each new text value into the field's state, without running any validation.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.ui.text.input.TextFieldValue

class FieldValueChangeHandler(
    private val field: QuickDepositField
) : (TextFieldValue) -> Unit {

    override operator fun invoke(it: TextFieldValue) {
        field.value.value = it
    }
}
