package com.bralevo.unified.dialogs.deposit.limit

/**
 * Describes actions that are available on deposit limit set screens.
 */
sealed interface DepositLimitAction {
    /**
     * Edit amount for select time period
     */
    data class EditAmountAction(val amount: String): DepositLimitAction

    /**
     * Select time period for edit amount
     */
    data class SelectTimePeriodAction(val timePeriod: DepositLimitUiModel.LimitPeriodConfig): DepositLimitAction

    /**
     * Confirm user limits
     */
    data object ConfirmLimitsAction: DepositLimitAction

    /**
     * Reject selected limits
     */
    data object RejectAction: DepositLimitAction
}
