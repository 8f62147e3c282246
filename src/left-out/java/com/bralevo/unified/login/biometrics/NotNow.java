/*
 * One variant of OfferBiometricsResult, used through its shared INSTANCE; both constructors pass 0
 * to the parent and keep no state of their own.
 */
package com.bralevo.unified.login.biometrics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NotNow extends OfferBiometricsResult {
    public static final int $stable = 0;
    @NotNull
    public static final NotNow INSTANCE = new NotNow(0);

    public NotNow() {
        super(0);
    }

    /**
     * The marker argument is ignored, so this matches the no-argument constructor.
     */
    public NotNow(int marker) {
        super(0);
    }
}
