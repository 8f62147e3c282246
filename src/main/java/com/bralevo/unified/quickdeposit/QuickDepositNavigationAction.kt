/*
 * Lists every navigation action as a sealed, serializable hierarchy, so actions can be encoded
 * with kotlinx.serialization and handled exhaustively by when.
 */
package com.bralevo.unified.quickdeposit

import kotlinx.serialization.Serializable

@Serializable
sealed class QuickDepositNavigationAction {

    @Serializable
    data object OpenQuickDeposit : QuickDepositNavigationAction()

    @Serializable
    data object OpenDeposit : QuickDepositNavigationAction()

    @Serializable
    data object OpenPaymentSelector : QuickDepositNavigationAction()

    /**
     * The only action with a payload; the payment method code is stored unchecked.
     */
    @Serializable
    data class DepositFlowFinished(
        val paymentMethodCode: String,
    ) : QuickDepositNavigationAction()

    @Serializable
    data object CloseQuickDeposit : QuickDepositNavigationAction()

    @Serializable
    data object Redirect : QuickDepositNavigationAction()
}
