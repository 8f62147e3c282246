/*
 * Message names for the NetEnt protocol as plain camel-case strings. Several match the Receiver
 * callbacks, while pauseAutoplay, resumeAutoplay, stopAutoplay and audio appear inside the
 * transmit message texts.
 */
package com.bralevo.unified.html.protocols.netent;

import org.jetbrains.annotations.NotNull;

public final class NetEntConstantsKt {

    /**
     * audio is the property name inside the NEToggleAudio set message, while audioToggle is a
     * separate name.
     */
    @NotNull
    public static final String audio = "audio";

    @NotNull
    public static final String audioToggle = "audioToggle";

    @NotNull
    public static final String autoplayStarted = "autoplayStarted";

    @NotNull
    public static final String autoplayStopped = "autoplayStopped";

    @NotNull
    public static final String gameError = "gameError";

    @NotNull
    public static final String gameReady = "gameReady";

    @NotNull
    public static final String gameRoundEnded = "gameRoundEnded";

    @NotNull
    public static final String gameRoundStarted = "gameRoundStarted";

    @NotNull
    public static final String goToLobby = "goToLobby";

    @NotNull
    public static final String pauseAutoplay = "pauseAutoplay";

    @NotNull
    public static final String resumeAutoplay = "resumeAutoplay";

    @NotNull
    public static final String stopAutoplay = "stopAutoplay";
}
