/*
 * MembershipCardActions is a marker type with two field-free implementations, AddToWalletAction
 * and RequestCardAction, and each exposes a shared INSTANCE. Neither class holds state, so equals
 * treats any two instances of the same class as equal, and hashCode returns one constant per
 * class. As a result, a freshly constructed action and INSTANCE behave the same in comparisons and
 * as keys in hash-based collections.
 */
package com.bralevo.unified.membershipcard;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MembershipCardActions {
    @StabilityInferred(parameters = 1)
    final class AddToWalletAction implements MembershipCardActions {
        public static final int $stable = 0;
        /**
         * Both constructors do nothing, so INSTANCE is only a convenience: any extra instance
         * still compares equal to it.
         */
        @NotNull
        public static final AddToWalletAction INSTANCE = new AddToWalletAction(0);

        public AddToWalletAction() {}

        // Constructor used only to create the singleton instance.
        public AddToWalletAction(int marker) {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false rather than throwing.
            return other instanceof AddToWalletAction;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, because every instance of this
            // class is equal to every other.
            return -1027909281;
        }

        @Override
        @NotNull
        public String toString() {
            return "AddToWalletAction";
        }
    }
    @StabilityInferred(parameters = 1)
    final class RequestCardAction implements MembershipCardActions {
        public static final int $stable = 0;
        @NotNull
        public static final RequestCardAction INSTANCE = new RequestCardAction(0);

        public RequestCardAction() {}

        // Constructor used only to create the singleton instance.
        public RequestCardAction(int marker) {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RequestCardAction;
        }

        @Override
        public int hashCode() {
            return -1175379447;
        }

        @Override
        @NotNull
        public String toString() {
            return "RequestCardAction";
        }
    }
}
