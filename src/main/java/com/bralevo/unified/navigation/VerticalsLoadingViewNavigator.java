/*
 * Contract for a loading view whose show, hide, force-hide and prepare-to-hide steps default to
 * doing nothing, with a prepared-to-hide flag each implementer stores itself. The static access
 * helpers and the DefaultImpls methods mirror those four defaults. Each only calls getClass on the
 * navigator, which throws NullPointerException for null and otherwise has no effect.
 */
package com.bralevo.unified.navigation;

import org.jetbrains.annotations.NotNull;

public interface VerticalsLoadingViewNavigator {

    static void access$forceHideLoadingView$jd(VerticalsLoadingViewNavigator navigator) {
        navigator.getClass();
    }

    static void access$hideLoadingView$jd(VerticalsLoadingViewNavigator navigator) {
        navigator.getClass();
    }

    static void access$prepareToHideLoadingView$jd(VerticalsLoadingViewNavigator navigator) {
        navigator.getClass();
    }

    static void access$showLoadingView$jd(VerticalsLoadingViewNavigator navigator) {
        navigator.getClass();
    }

    boolean getPreparedToHideLoadingView();

    void setPreparedToHideLoadingView(boolean prepared);

    /**
     * The default leaves the prepared flag untouched, so getPreparedToHideLoadingView does not
     * change unless an implementer sets it.
     */
    default void prepareToHideLoadingView() {}

    default void showLoadingView() {}

    default void hideLoadingView() {}

    default void forceHideLoadingView() {}

    // Static forms of the default methods for Kotlin callers
    final class DefaultImpls {
        @Deprecated
        public static void forceHideLoadingView(@NotNull VerticalsLoadingViewNavigator navigator) {
            navigator.getClass();
        }

        @Deprecated
        public static void hideLoadingView(@NotNull VerticalsLoadingViewNavigator navigator) {
            navigator.getClass();
        }

        @Deprecated
        public static void prepareToHideLoadingView(@NotNull VerticalsLoadingViewNavigator navigator) {
            navigator.getClass();
        }

        @Deprecated
        public static void showLoadingView(@NotNull VerticalsLoadingViewNavigator navigator) {
            navigator.getClass();
        }
    }
}
