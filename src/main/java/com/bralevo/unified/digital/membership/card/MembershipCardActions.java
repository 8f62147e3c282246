/*
 * Declares the actions a membership card screen can take, as two stateless classes implementing
 * one marker interface. Neither class has fields, so each is modelled as a value: every instance
 * of a class equals every other instance of that class and shares its fixed hash code. Callers can
 * use the shared INSTANCE or construct new ones, and comparisons still behave the same.
 */
package com.bralevo.unified.digital.membership.card;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MembershipCardActions {

    /**
     * Stateless action that asks for a card; it has no fields, so its identity comes from its
     * class alone.
     */
    @StabilityInferred(parameters = 1)
    public static final class RequestCardAction implements MembershipCardActions {
        public static final int $stable = 0;
        @NotNull
        public static final RequestCardAction INSTANCE = new RequestCardAction();

        public RequestCardAction() {
        }

        /**
         * The int argument is ignored; the result matches the no-argument constructor.
         */
        public RequestCardAction(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RequestCardAction)) {
                return false;
            } else {
                // Any other RequestCardAction is equal, because there is no state to differ on.
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with equals, since all instances are
            // equal.
            return 1298672559;
        }

        @NotNull
        @Override
        public String toString() {
            // Returns the bare class name, because there are no fields to print.
            return "RequestCardAction";
        }
    }

    /**
     * Stateless action for adding the card to a wallet; its equality follows the same class-only
     * rule as RequestCardAction.
     */
    @StabilityInferred(parameters = 1)
    public static final class AddToWalletAction implements MembershipCardActions {
        public static final int $stable = 0;
        @NotNull
        public static final AddToWalletAction INSTANCE = new AddToWalletAction();

        public AddToWalletAction() {
        }

        public AddToWalletAction(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddToWalletAction)) {
                // A RequestCardAction fails this check, so the two actions are never equal to each
                // other.
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // This differs from RequestCardAction's constant, although equality does not depend on
            // that.
            return 1446142725;
        }

        @NotNull
        @Override
        public String toString() {
            return "AddToWalletAction";
        }
    }
}
