/*
 * Lays out the deposit-limit form as a vertically scrollable column whose texts, dropdown, amount
 * field and confirm button all come from one DepositLimitUiModel. The screen keeps no form state
 * apart from its scroll position. The dropdown and the text field receive the same config and
 * onAction, and the confirm button and decline text send ConfirmLimitsAction and RejectAction
 * through that callback. Both of those handlers hide the soft keyboard before dispatching.
 */
package com.bralevo.unified.dialogs.deposit.limit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText

@Composable
internal fun DepositLimitScreen(config: DepositLimitUiModel, modifier: Modifier = Modifier, onAction: (DepositLimitAction) -> Unit) {
    // Can be null when no soft keyboard controller is available, which is why both uses below go
    // through safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Scrolling lets content taller than the available height, for example with the keyboard open,
    // still be moved up to reach the confirm button and the decline text.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DepositLimitText(config.title, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.size(8.dp))
        DepositLimitText(config.description, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.size(16.dp))
        DepositLimitText(config.limitPeriodDescription)
        Spacer(modifier = Modifier.size(4.dp))
        Dropdown(
            config = config,
            modifier = Modifier.fillMaxWidth(),
            onAction = onAction,
        )
        Spacer(modifier = Modifier.size(16.dp))
        DepositLimitText(config.amountDescription)
        Spacer(modifier = Modifier.size(4.dp))
        DepositLimitTextField(modifier = Modifier, onAction = onAction, config = config)
        Spacer(modifier = Modifier.size(8.dp))
        // Whether the button is enabled is read only from config.confirmButtonEnabled, so any
        // validation of the amount happens wherever the model is built, not here.
        BaseButton(
            modifier = Modifier.fillMaxWidth(),
            config = config.confirmButton,
            enabled = config.confirmButtonEnabled,
            onClick = {
                keyboardController?.hide()
                onAction(DepositLimitAction.ConfirmLimitsAction)
            },
        ) {
            // The label is capped at one line, so long text is cut off rather than making the
            // button taller.
            BaseText(config = config.confirmButton.textConfig, maxLines = 1)
        }
        Spacer(modifier = Modifier.size(8.dp))
        // Decline is plain text made clickable rather than a BaseButton, and it follows the same
        // order as confirm: hide the keyboard first, then send the action.
        DepositLimitText(
            config = config.decline,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    keyboardController?.hide()
                    onAction(DepositLimitAction.RejectAction)
                },
        )
    }
}
