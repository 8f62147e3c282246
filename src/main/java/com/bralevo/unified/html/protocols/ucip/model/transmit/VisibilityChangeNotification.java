/*
 * Outgoing message that Gson writes as JSON with a visible flag and the _type tag
 * ucip.displaystatus.w2gVisibilityChangeNotification. The constructor fixes the tag, so callers
 * choose only the flag.
 */
package com.bralevo.unified.html.protocols.ucip.model.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class VisibilityChangeNotification {
    public static final int $stable = 0;
    @SerializedName("visible")
    private final boolean visible;

    @SerializedName("_type")
    @NotNull
    private final String type;

    /**
     * For example, new VisibilityChangeNotification(false) serializes with visible set to false
     * and the fixed _type tag.
     */
    public VisibilityChangeNotification(boolean visible) {
        this.visible = visible;
        this.type = "ucip.displaystatus.w2gVisibilityChangeNotification";
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final boolean getVisible() {
        return this.visible;
    }
}
