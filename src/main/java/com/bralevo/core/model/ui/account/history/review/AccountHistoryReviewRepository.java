/*
 * Declares the account history review operations: page parameters and two tag reports (reviewed or
 * skipped) are suspending calls that take a Continuation and return Object, while the UI model is
 * built synchronously.
 */
package com.bralevo.core.model.ui.account.history.review;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountHistoryReviewRepository {
    @Nullable
    Object getAccountHistoryPageParams(@NotNull Continuation<? super AccountHistoryPageParams> continuation);

    @NotNull
    AccountHistoryReviewUiModel createUiModel();

    @Nullable
    Object sendHistoryReviewedTag(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object sendHistorySkipTag(@NotNull Continuation<? super Unit> continuation);
}
