/*
 * Outgoing message that Gson writes as JSON carrying only the _type tag
 * ucip.closegame.w2gCloseGameRequest. It has no payload fields, so every instance serializes to
 * the same JSON.
 */
package com.bralevo.unified.html.protocols.ucip.model.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CloseGameRequest {
    public static final int $stable = 0;
    @SerializedName("_type")
    @NotNull
    private final String type = "ucip.closegame.w2gCloseGameRequest";

    @NotNull
    public final String getType() {
        return this.type;
    }
}
