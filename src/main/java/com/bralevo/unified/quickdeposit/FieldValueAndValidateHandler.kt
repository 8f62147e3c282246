/*
 * Stores each edited text value in the field's state, then runs the view model's input validation
 * on every change.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.ui.text.input.TextFieldValue

class FieldValueAndValidateHandler(
    private val field: QuickDepositField,
    private val viewModel: QuickDepositViewModel
) : (TextFieldValue) -> Unit {

    override operator fun invoke(it: TextFieldValue) {
        field.value.value = it
        viewModel.validateInputs()
    }
}
