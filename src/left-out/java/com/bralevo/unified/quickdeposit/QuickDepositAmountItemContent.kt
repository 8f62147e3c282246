/*
 * Renders one preset deposit amount as a button in a lazy row. A click stores the amount on the
 * view model, revalidates it, and publishes the error text through the shared amountErrorMsg
 * state. It then starts the transaction in the given coroutine scope, unless a message dialog is
 * showing. The caller owns the items list and the error state, and passes the index for each row.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralevo.core.ui.common.ButtonBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigInteger

// One quick deposit amount button of the amounts row, followed by a spacer.
class QuickDepositAmountItemContent(
    private val items: List<BigInteger>,
    private val viewModel: QuickDepositViewModel,
    private val coroutineScope: CoroutineScope,
    private val amountErrorMsg: MutableState<String?>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, or an IndexOutOfBoundsException is thrown.
        val item = items[index]
        ButtonBase(
            buttonConfig = viewModel.quickDepositUIConfig.depositAmountButtonConfig,
            accessibilityToken = item.toString(),
            text = "${viewModel.currencySign} $item",
            onClick = {
                viewModel.setSelectedDepositOrWithdrawAmount(item)
                viewModel.isAmountError = !viewModel.validateQuickDepositAmount()
                amountErrorMsg.value = if (viewModel.isAmountError) viewModel.quickDepositUIConfig.errorTextConfig.text else null
                coroutineScope.launch {
                    // The check runs inside the launched coroutine, so it reads showMessageDialog
                    // when the coroutine runs, after the selection and validation above.
                    if (!viewModel.showMessageDialog) {
                        viewModel.transactInitialization()
                    }
                }
            }
        )

        // The 8 dp gap follows every button, the last one included.
        Spacer(modifier = Modifier.width(8.dp))
    }

}
