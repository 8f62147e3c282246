package com.bralevo.core.model.ui.config.deposit.limit

/**
 * Why an entered deposit limit amount is shown as an error: below the minimum or above the maximum.
 */
enum class AmountFieldErrorState { BELOW_MINIMUM, ABOVE_MAXIMUM }
