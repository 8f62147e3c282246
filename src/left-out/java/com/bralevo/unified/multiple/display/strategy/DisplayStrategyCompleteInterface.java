package com.bralevo.unified.multiple.display.strategy;

import android.os.Bundle;

import com.bralevo.unified.commons.game.GameContract;
import com.bralevo.unified.debug.GameDebugComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Combines the display, game view and debug contracts; the static helpers below give the default
 * answers for its optional hooks.
 */
public interface DisplayStrategyCompleteInterface extends GameDisplay, GameContract.View, GameDebugComponent {

    /**
     * getClass() is only a null check, so a null strategy throws NullPointerException before the
     * default is returned.
     */
    static boolean access$allowShowFSB2Dialog$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
        return true;
    }

    static boolean access$canShowMessage$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
        return true;
    }

    static boolean access$canShowWaitingMessages$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
        return true;
    }

    static void access$onFinishingDestroy$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
    }

    static void access$onGLContextError$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
    }

    static void access$onLowMemory$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
    }

    static void access$onReconnect$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
    }

    static void access$redirectAway$jd(DisplayStrategyCompleteInterface strategy, Bundle bundle) {
        strategy.getClass();
    }

    /**
     * This is the one default that answers false, so messages are shown unless an implementation
     * opts out.
     */
    static boolean access$shouldSkipMessage$jd(DisplayStrategyCompleteInterface strategy) {
        strategy.getClass();
        return false;
    }

    /**
     * May be null when no game fragment is current.
     */
    @Nullable
    GameContract.View getCurrentGameFragment();

    // Static forms of the default behaviour for Kotlin callers
    final class DefaultImpls {
        /**
         * Kept for callers that call the defaults statically; each helper matches its access$
         * counterpart, so a changed default must change both.
         */
        @Deprecated
        public static boolean allowShowFSB2Dialog(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
            return true;
        }

        @Deprecated
        public static boolean canShowMessage(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
            return true;
        }

        @Deprecated
        public static boolean canShowWaitingMessages(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
            return true;
        }

        @Deprecated
        public static void onFinishingDestroy(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
        }

        @Deprecated
        public static void onGLContextError(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
        }

        @Deprecated
        public static void onLowMemory(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
        }

        @Deprecated
        public static void onReconnect(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
        }

        /**
         * The bundle is ignored here and may be null; only the strategy must be non-null.
         */
        @Deprecated
        public static void redirectAway(@NotNull DisplayStrategyCompleteInterface strategy, @Nullable Bundle bundle) {
            strategy.getClass();
        }

        @Deprecated
        public static boolean shouldSkipMessage(@NotNull DisplayStrategyCompleteInterface strategy) {
            strategy.getClass();
            return false;
        }
    }
}
