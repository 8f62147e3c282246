/*
 * Events raised by the onboarding screen. CloseScreen carries no data and offers a shared
 * INSTANCE, and all of its instances behave the same.
 */
package com.bralevo.unified.welcome.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnboardingEvent {
    @StabilityInferred(parameters = 1)
    final class CloseScreen implements OnboardingEvent {
        public static final int $stable = 0;
        
        @NotNull
        public static final OnboardingEvent.CloseScreen INSTANCE = new OnboardingEvent.CloseScreen(0);
        
        public CloseScreen() {
            super();
        }
        
        /**
         * Any CloseScreen equals any other, so INSTANCE and newly built instances compare equal.
         * hashCode returns a single constant to stay consistent with this.
         */
        @Override
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OnboardingEvent.CloseScreen;
        }
        
        @Override
        public int hashCode() {
            return 1891696353;
        }
        
        @Override
        @NotNull
        public java.lang.String toString() {
            return "CloseScreen";
        }

        /**
         * Used to build INSTANCE; its empty body makes it behave like the no-argument constructor.
         */
        public CloseScreen(int i) {
        }
    }
}
