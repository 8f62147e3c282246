/*
 * Back stack strategy whose clearing does nothing and whose state saving and restoring defer to
 * the interface's default methods; only the minimal entry count carries state.
 */
package com.bralevo.unified.navigation.backstack;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DrawerBackStackManagerStrategy implements IBackStackManagerStrategy {
    public static final int $stable = 0;

    public DrawerBackStackManagerStrategy() {
    }

    public DrawerBackStackManagerStrategy(int i) {
    }

    @Override
    public void clearBackStack(@Nullable Bundle argument) {

    }

    @Override
    public int getMinimalBackStackEntryCount() {
        return minimalBackStackEntryCount;
    }
    /**
     * Starts at zero; being public and writable, any caller can change what
     * getMinimalBackStackEntryCount returns.
     */
    public int minimalBackStackEntryCount = 0;

    @Override
    public void restoreState(@NotNull Bundle bundle) {
        IBackStackManagerStrategy.super.restoreState(bundle);
    }

    @Override
    public void saveState(@NotNull Bundle bundle) {
        IBackStackManagerStrategy.super.saveState(bundle);
    }
}
