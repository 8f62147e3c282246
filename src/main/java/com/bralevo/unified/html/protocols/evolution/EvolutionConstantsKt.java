/*
 * Message names for the Evolution protocol, each an upper-case string with the EVO: prefix.
 * Keeping them as static constants gives senders and matchers one shared spelling.
 */
package com.bralevo.unified.html.protocols.evolution;

import org.jetbrains.annotations.NotNull;

public final class EvolutionConstantsKt {

    @NotNull
    public static final String evoApplicationUnload = "EVO:APPLICATION_UNLOAD";

    @NotNull
    public static final String evoEventSubscribe = "EVO:EVENT_SUBSCRIBE";

    @NotNull
    public static final String evoGameLifecycle = "EVO:GAME_LIFECYCLE";

    /**
     * The constant is named evoReady, but its value is APPLICATION_READY, which matches
     * Receiver.applicationReady.
     */
    @NotNull
    public static final String evoReady = "EVO:APPLICATION_READY";

    @NotNull
    public static final String evoSessionInvalid = "EVO:SESSION_INVALID";

    @NotNull
    public static final String evoShowDeposit = "EVO:SHOW_DEPOSIT";

    @NotNull
    public static final String evoShowResponsibleGaming = "EVO:SHOW_RESPONSIBLE_GAMING";

    @NotNull
    public static final String evoStopAutoplay = "EVO:STOP_AUTOPLAY";
}
