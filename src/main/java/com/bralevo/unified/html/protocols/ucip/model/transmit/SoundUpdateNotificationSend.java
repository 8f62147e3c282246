/*
 * Outgoing sound-state message that Gson writes as JSON with the keys mute, level and _type. The
 * constructor fixes the tag to ucip.sound.w2gSoundUpdateNotification, so callers supply only the
 * mute flag and the level.
 */
package com.bralevo.unified.html.protocols.ucip.model.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SoundUpdateNotificationSend {
    public static final int $stable = 0;

    @SerializedName("mute")
    private final boolean mute;

    @SerializedName("level")
    private final int level;

    @SerializedName("_type")
    @NotNull
    private final String type;

    /**
     * The level is stored as given, without a range check. For example, (true, 50) serializes with
     * mute set to true and level set to 50.
     */
    public SoundUpdateNotificationSend(boolean mute, int level) {
        this.mute = mute;
        this.level = level;
        this.type = "ucip.sound.w2gSoundUpdateNotification";
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean getMute() {
        return this.mute;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
