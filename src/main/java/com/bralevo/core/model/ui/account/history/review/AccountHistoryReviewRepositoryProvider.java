/*
 * Supplies an AccountHistoryReviewRepository, annotated as never null for callers.
 */
package com.bralevo.core.model.ui.account.history.review;

import org.jetbrains.annotations.NotNull;

public interface AccountHistoryReviewRepositoryProvider {
    @NotNull
    AccountHistoryReviewRepository provideAccountHistoryReviewRepository();
}
