/*
 * Puts a given amount into the deposit amount field through a clear-then-set sequence, then
 * validates the amount and shows the resulting error text.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AmountResetAction(
    private val viewModel: QuickDepositViewModel,
    private val coroutineScope: CoroutineScope,
    private val amount: Any,
    private val amountErrorMsg: MutableState<String>
) : () -> Unit {

    override operator fun invoke() {
        viewModel.fieldProvider.currentAmount.value = TextFieldValue("")
        coroutineScope.launch {
            // Short pause so the cleared value is drawn before the new amount is set
            delay(200L)
            viewModel.fieldProvider.currentAmount.value = TextFieldValue(amount.toString())
            // Validation runs only after the new value is in place, so the error text matches the
            // amount and not the empty field.
            amountErrorMsg.value = viewModel.fieldProvider.validateAmount()
        }
    }
}
