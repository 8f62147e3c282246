/*
 * Holds the game code tied to a game window session that is being ended, on top of the casino game
 * info base, with a bean getter and setter.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

/**
 * This class stores the game identifier information of the duplicate session.
 */
public class KillGameWindowSessionInfo extends AbstractCasinoGameInfo {

    /**
     * Boxed, so it stays null until set and toString prints "brokenGameCode=null".
     */
    public Long brokenGameCode;

    public KillGameWindowSessionInfo() {
        super(0);
    }

    @Override
        @GwtIncompatible
        public String toString() {
            // Uses the same label as CloseSingleInstanceInfo, so output from the two classes reads
            // alike and differs only in the base text.
            return (new StringBuilder("CloseSingleInsatnceInfo ["))
                .append("brokenGameCode=").append(this.brokenGameCode).append(", ")
                .append(super.toString()).append("]")
                .toString();
        }

    public Long getBrokenGameCode() {
        return brokenGameCode;
    }

    public void setBrokenGameCode(Long brokenGameCode) {
        this.brokenGameCode = brokenGameCode;
    }
}
