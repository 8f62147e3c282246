/*
 * Extends AppLauncher with force-update, auto-login and search navigation, each a default no-op,
 * so an implementer overrides only the ones it uses. The nested DefaultImpls repeats every default
 * as a static method with an empty body that takes the navigator as its first argument, and this
 * includes the inherited launchApp.
 */
package com.bralevo.unified.ui;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface INavigator extends AppLauncher {

    default void navigateToForceUpdateScreen() {
    }

    /**
     * Every argument is nullable and the default ignores them all, so callers may pass null for
     * any of them.
     */
    default void showAutoLogin(@Nullable String token, @Nullable String gotoScreen, @Nullable String confirmationDialog, @Nullable String userInteractionCallback, @Nullable Bundle params) {
    }

    default void showSearch() {
    }

    // No-op static counterparts of the default methods
    final class DefaultImpls {
        @Deprecated
        public static void launchApp(@NotNull INavigator navigator, boolean checkLogin) {
        }

        @Deprecated
        public static void navigateToForceUpdateScreen(@NotNull INavigator navigator) {
        }

        @Deprecated
        public static void showAutoLogin(@NotNull INavigator navigator, @Nullable String token, @Nullable String gotoScreen, @Nullable String confirmationDialog, @Nullable String userInteractionCallback, @Nullable Bundle params) {
        }

        @Deprecated
        public static void showSearch(@NotNull INavigator navigator) {
        }
    }
}
