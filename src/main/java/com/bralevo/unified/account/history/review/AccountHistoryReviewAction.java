/*
 * Closed set of user actions from the account history review screen, confirm or decline. Each
 * action is a field-less class with a shared INSTANCE. Equality is by type, so any two objects of
 * the same class are equal and share one fixed hash. Callers can therefore match by identity or by
 * equals.
 */
package com.bralevo.unified.account.history.review;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountHistoryReviewAction {
    @StabilityInferred(parameters = 1)
    public static final class OnConfirmClicked implements AccountHistoryReviewAction {
        public static final int $stable = 0;
        @NotNull
        public static final OnConfirmClicked INSTANCE = new OnConfirmClicked();

        public OnConfirmClicked() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any OnConfirmClicked equals any other because the class holds no state. A null
                // or an object of another type gives false.
                return !(other instanceof OnConfirmClicked) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashing consistent with the type-based equals.
            return -1161900073;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnConfirmClicked";
        }
    }

    @StabilityInferred(
            parameters = 1
    )
    public static final class OnDeclineClicked implements AccountHistoryReviewAction {
        public static final int $stable = 0;
        @NotNull
        public static final OnDeclineClicked INSTANCE = new OnDeclineClicked();

        public OnDeclineClicked() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Same type-only equality as OnConfirmClicked.
                return !(other instanceof OnDeclineClicked) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -467842335;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnDeclineClicked";
        }
    }
}
