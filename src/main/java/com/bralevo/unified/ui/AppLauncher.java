package com.bralevo.unified.ui;

import org.jetbrains.annotations.NotNull;

public interface AppLauncher {

    /**
     * Empty by default, so implementers that do not launch apps need not override it.
     */
    default void launchApp(boolean checkLogin) {
    }

    // No-op static counterparts of the default methods
    final class DefaultImpls {
        /**
         * Does nothing; it does not forward to the instance method.
         */
        @Deprecated
        public static void launchApp(@NotNull AppLauncher launcher, boolean checkLogin) {
        }
    }
}
