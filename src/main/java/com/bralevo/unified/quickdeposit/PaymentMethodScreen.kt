/*
 * Shows a full-height modal bottom sheet for choosing which payment account to deposit with,
 * reading all state, config and callbacks from a QuickDepositViewModel through `run`. The sheet's
 * handle slot holds a header with back and close icons around a localized title, and the body
 * lists account and method pairs above a confirm button. Selection lives in the view model: each
 * row's config is rebuilt on recomposition by comparing its account with paymentAccountSelected,
 * so a click routed through onPaymentAccountClicked moves the highlight. All controls carry
 * automation indexes under one context set on the sheet.
 */
package com.bralevo.unified.quickdeposit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.automationContext
import com.bralevo.core.ui.common.automationIndex
import com.bralevo.core.ui.common.background
import com.bralevo.unified.commons.localization.I18N

/**
 * Set on the sheet modifier as the automation context, while the other constants are passed as
 * indexes to controls inside it.
 */
private const val AUTOMATION_CONTEXT = "quick_deposit_payment_method_dialog"
/**
 * Not private, unlike the close and title indexes, so other files can refer to it along with the
 * two below.
 */
const val AUTOMATION_INDEX_BACK = "back"
private const val AUTOMATION_INDEX_CLOSE = "close"
private const val AUTOMATION_INDEX_TITLE = "title"
const val AUTOMATION_INDEX_CONFIRM_PAYMENT = "quick_deposit_confirm_payment_method_button"
/**
 * Used as a prefix: each option's tag is this followed by method.code, so a code "card" gives
 * "quick_deposit_payment_method_card".
 */
const val AUTOMATION_INDEX_PAYMENT_METHOD_ID = "quick_deposit_payment_method_"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
internal fun PaymentMethodScreen(viewModel: QuickDepositViewModel) = viewModel.run {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val skipPartiallyEst = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissRequest is onClose, so swiping the sheet away or tapping outside it has the same
    // effect as the close icon.
    ModalBottomSheet(
        modifier = Modifier.safeDrawingPadding()
            .automationContext(AUTOMATION_CONTEXT),
        onDismissRequest = onClose,
        sheetState = skipPartiallyEst,
        containerColor = paymentMethodsUIConfig.backgroundColor,
        shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
        dragHandle = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(paymentMethodsUIConfig.dialogConfig), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Bottom padding is zero, so the gap before the first option comes from the
                // content's 16dp padding and each row's leading spacer.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp
                        )
                ) {
                    // The whole 32dp box is the tap target, and it calls onBack, which is a
                    // separate callback from onClose.
                    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.clickable(onClick = {
                        onBack.invoke()
                    }).automationIndex(
                        AUTOMATION_INDEX_BACK
                    )) {
                        IconBase(
                            imageConfig = paymentMethodsUIConfig.backConfig,
                            modifier = Modifier.size(32.dp)
                        )
                    }
                    BaseText(
                        automationIndex = AUTOMATION_INDEX_TITLE,
                        config = paymentMethodsUIConfig.titleConfig.textConfig.copy(
                            text = I18N.get("QUICK_DEPOSIT_ACCOUNTS_SCREEN_TITLE"),
                        )
                    )
                    // The weight takes up the leftover width, pushing the close icon to the end
                    // edge whatever the title's length.
                    Spacer(Modifier.weight(1f))
                    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.clickable(onClick = {
                        onClose.invoke()
                    }).automationIndex(
                        AUTOMATION_INDEX_CLOSE
                    )) {
                        IconBase(
                            imageConfig = paymentMethodsUIConfig.closeConfig,
                            modifier = Modifier.size(32.dp)
                        )
                    }
                }
            }
        }
    ) {
        // content
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val availableMethods = availableAccountMethodsPairs
            LazyColumn {
                // Each pair is destructured into its account and method, and the account alone
                // decides the highlight.
                items(availableMethods) { (account, method) ->
                    Spacer(Modifier.height(16.dp))
                    // Starts from the shared config, and only the selected row gets a modified
                    // copy, so the other rows keep the default border.
                    var selectPaymentMethodUIConfig = paymentMethodsUIConfig.paymentMethodConfig
                    // Matching uses equality, so if several pairs hold equal accounts, all of them
                    // are highlighted.
                    if (paymentAccountSelected.value == account) {
                        // the selected account's card uses the highlight border
                        selectPaymentMethodUIConfig = selectPaymentMethodUIConfig.copy(
                            paymentMethodCardConfig = selectPaymentMethodUIConfig.paymentMethodCardConfig.copy(
                                border = selectPaymentMethodUIConfig.paymentMethodCardConfig.borderHighlight,
                            )
                        )
                    }
                    // onSelect is passed through unchanged; which argument reaches
                    // onPaymentAccountClicked is decided inside PaymentMethodOption.
                    PaymentMethodOption(
                        paymentMethod = method,
                        account = account,
                        config = selectPaymentMethodUIConfig,
                        paymentsLogoMapping = paymentsLogoMapping,
                        onSelect = onPaymentAccountClicked,
                        automationTag = AUTOMATION_INDEX_PAYMENT_METHOD_ID + method.code
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The button makes no selection check of its own before calling
            // confirmPaymentMethodClick, so handling of an empty selection is left to the view
            // model.
            BaseButton(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                config = paymentMethodsUIConfig.confirmButton,
                onClick = confirmPaymentMethodClick,
                automationIndex = AUTOMATION_INDEX_CONFIRM_PAYMENT,
            ) {
                // The label text comes straight from the config, whereas the title's text is
                // replaced with an I18N lookup.
                BaseText(config = paymentMethodsUIConfig.confirmButton.textLabelConfig.textConfig)
            }
            Spacer(Modifier.height(12.dp))
        }
    } // end content sheet
}
