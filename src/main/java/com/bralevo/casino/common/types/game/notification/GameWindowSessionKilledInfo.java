/*
 * Signals that a game window session was ended; it adds no fields to the casino game info base,
 * and toString only wraps the base text in the class label.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

/**
 * This class contains information that the session is terminated.
 */
public class GameWindowSessionKilledInfo extends AbstractCasinoGameInfo {

    public GameWindowSessionKilledInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        return (new StringBuilder("GameWindowSessionKilledInfo["))
            .append(super.toString())
            .append("]")
            .toString();
    }
}
