/*
 * Outgoing message that Gson writes as JSON with a pause flag and the _type tag
 * ucip.pause.w2gPauseCommand. The constructor fixes the tag, so callers choose only the flag.
 */
package com.bralevo.unified.html.protocols.ucip.model.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PauseCommand {
    public static final int $stable = 0;

    @SerializedName("pause")
    private final boolean pause;

    @SerializedName("_type")
    @NotNull
    private final String type;

    /**
     * For example, new PauseCommand(true) serializes with pause set to true and _type set to the
     * tag above.
     */
    public PauseCommand(boolean pause) {
        this.pause = pause;
        this.type = "ucip.pause.w2gPauseCommand";
    }

    public final boolean getPause() {
        return this.pause;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
