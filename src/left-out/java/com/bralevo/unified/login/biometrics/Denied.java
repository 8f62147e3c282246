/*
 * One variant of OfferBiometricsResult, used through its shared INSTANCE; both constructors pass 0
 * to the parent and keep no state of their own.
 */
package com.bralevo.unified.login.biometrics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Denied extends OfferBiometricsResult {
    public static final int $stable = 0;
    @NotNull
    public static final Denied INSTANCE = new Denied(0);

    public Denied() {
        super(0);
    }

    /**
     * The marker argument is ignored, so this matches the no-argument constructor.
     */
    public Denied(int marker) {
        super(0);
    }
}
