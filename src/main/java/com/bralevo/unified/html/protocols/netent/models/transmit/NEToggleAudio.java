/*
 * Builds a NetEnt set message for audio, with the stored flag as the last array element.
 */
package com.bralevo.unified.html.protocols.netent.models.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NEToggleAudio {
    public static final int $stable = 0;
    public final boolean isSoundEnabled;

    public NEToggleAudio(boolean isSoundEnabled) {
        this.isSoundEnabled = isSoundEnabled;
    }

    @Override
    @NotNull
    public String toString() {
        // The boolean is appended as true or false, so isSoundEnabled true yields
        // ["set",99999,"audio", true], with a space before the value.
        StringBuilder sb = new StringBuilder("[\"set\",99999,\"audio\", ");
        sb.append(this.isSoundEnabled);
        sb.append(']');
        return sb.toString();
    }
}
