/*
 * Builds the fixed NetEnt resume-autoplay text, a JSON array with the same call verb and number as
 * the pause message.
 */
package com.bralevo.unified.html.protocols.netent.models.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NEResumeAutoPlay {
    public static final int $stable = 0;

    @Override
    @NotNull
    public String toString() {
        return "[\"call\",99999,\"resumeAutoplay\"]";
    }
}
