/*
 * Declares deposit-limit operations. Suspending calls confirm two updated limit strings, decline
 * the limits, and decide from a nullable URL whether the limits dialog shows. Synchronous calls
 * check an amount string and supply its error messages.
 */
package com.bralevo.core.model.ui.config.deposit.limit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DepositLimitRepository {
    @Nullable
    Object confirmUpdatedDepositLimits(@NotNull String firstValue, @NotNull String secondValue, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object declineDepositLimits(@NotNull Continuation<? super Unit> continuation);

    boolean getEnabled();

    @NotNull
    String getAmountErrorAboveMaximumMessage();

    @NotNull
    String getAmountErrorBelowMinimumMessage();

    boolean isAmountValid(@NotNull String amount);

    boolean isDepositUrl(@Nullable String url);

    /**
     * May return null, as annotated, so callers must handle a missing state.
     */
    @Nullable
    AmountFieldErrorState reduceAmountValueToFieldErrorState(@NotNull String amount);

    @Nullable
    Object shouldShowDepositLimitsDialog(@Nullable String url, @NotNull Continuation<? super Boolean> continuation);
}
