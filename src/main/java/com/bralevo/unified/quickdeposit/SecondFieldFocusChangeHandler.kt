/*
 * Handles focus changes for the second field: focusing clears its error text and marks it touched,
 * and a later loss of focus triggers validation.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SecondFieldFocusChangeHandler(
    private val viewModel: QuickDepositViewModel,
    private val wasFocused: MutableState<Boolean>,
    private val errorText: MutableState<String>
) : (FocusState) -> Unit {

    override operator fun invoke(it: FocusState) {
        // Losing focus before the field was ever focused does nothing.
        if (!it.isFocused && wasFocused.value) {
            viewModel.validateInputs()
        } else if (it.isFocused) {
            errorText.value = ""
            wasFocused.value = true
        }
    }
}
