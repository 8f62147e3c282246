/*
 * UI constants for the reverification prompt, reachable through a shared instance.
 */
package com.bralevo.unified.reverification.prompt.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Constants {

    public static final int $stable = 0;

    @NotNull
    public static final Constants INSTANCE = new Constants();

    /**
     * Size fraction for the address search screen; for example, 0.8 of 1000 pixels is 800.
     */
    public static final float ADDRESS_SEARCH_SCREEN_SIZE_FRACTION = 0.8F;

    public Constants() {}

    public Constants(int i) {}
}
