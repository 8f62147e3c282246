/*
 * Wraps the account history review dialog as a suspending call. It shows the dialog through its
 * companion and returns either the coroutine suspension marker or Unit.
 */
package com.bralevo.unified.account.history.review;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountHistoryReviewDialogKt {
    /**
     * Shows the account history review screen
     */
    @Nullable
    public static final Object showAccountHistoryReviewScreen(@NotNull FragmentManager fragmentManager, @NotNull Continuation<? super Unit> continuation) {
        Object result = AccountHistoryReviewDialog.Companion.show(fragmentManager, continuation);
        // If show suspended, the marker is passed up so the caller suspends too. Otherwise the
        // dialog call has already finished, and Unit is returned whatever show produced.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
