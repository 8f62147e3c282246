/*
 * Builds the fixed NetEnt pause-autoplay message: a JSON array holding a call verb, the number
 * 99999 and the command name.
 */
package com.bralevo.unified.html.protocols.netent.models.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NEPauseAutoPlay {
    public static final int $stable = 0;

    @Override
    @NotNull
    public String toString() {
        return "[\"call\",99999,\"pauseAutoplay\"]";
    }
}
