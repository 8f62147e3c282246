/*
 * Message names for the IGT protocol. Each value puts a short prefix before the action name, and
 * the prefixes differ: rgs2cust, cust2rgs, rg2cust, cust2rg and rgs2c.
 */
package com.bralevo.unified.html.protocols.igt;

import org.jetbrains.annotations.NotNull;

public final class IGTConstantsKt {

    /**
     * The prefix here is rg2cust, not rgs2cust, so the value must be kept exactly as written.
     */
    @NotNull
    public static final String AUDIO_ENABLED = "rg2custAudioEnabled";

    @NotNull
    public static final String AUTO_SPIN_PAUSE = "cust2rgsAutoSpinPause";

    @NotNull
    public static final String AUTO_SPIN_RESUME = "cust2rgsAutoSpinResume";

    @NotNull
    public static final String BALANCE_UPDATED = "cust2rgsBalanceUpdated";

    @NotNull
    public static final String CLOSE_GAME = "rgs2custCloseGame";

    @NotNull
    public static final String GAME_INIT = "rgs2custGameInit";

    @NotNull
    public static final String INSUFFICIENT_FUNDS = "rgs2custInsufficientFunds";

    @NotNull
    public static final String TOGGLE_SOUND = "cust2rgToggleSound";

    /**
     * This uses the shorter rgs2c prefix, unlike WAGER_STARTED.
     */
    @NotNull
    public static final String WAGER_COMPLETE = "rgs2cWagerComplete";

    @NotNull
    public static final String WAGER_STARTED = "rgs2custWagerStarted";
}
