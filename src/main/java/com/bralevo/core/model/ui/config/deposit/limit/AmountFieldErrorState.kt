package com.bralevo.core.model.ui.config.deposit.limit

/**
 * Why a typed deposit limit amount is refused: it lies below the configured minimum or above the
 * configured maximum.
 */
enum class AmountFieldErrorState {
    BELOW_MINIMUM,
    ABOVE_MAXIMUM
}
