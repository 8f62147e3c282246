package com.bralevo.core.model.ui.config.deposit.limit

/**
 * Amounts arrive as strings, so validation and error mapping work on raw text.
 */
interface DepositLimitRepository {
    suspend fun confirmUpdatedDepositLimits(amount: String, timePeriod: String)

    suspend fun declineDepositLimits()

    val enabled: Boolean

    val amountErrorAboveMaximumMessage: String

    val amountErrorBelowMinimumMessage: String

    fun isAmountValid(amount: String): Boolean

    fun isDepositUrl(url: String?): Boolean

    /**
     * Null means the amount yields no field error state.
     */
    fun reduceAmountValueToFieldErrorState(amount: String): AmountFieldErrorState?

    /**
     * Suspends and resumes with a Boolean; the url may be null.
     */
    suspend fun shouldShowDepositLimitsDialog(url: String?): Boolean
}
