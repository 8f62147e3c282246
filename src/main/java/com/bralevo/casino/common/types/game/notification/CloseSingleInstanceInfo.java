/*
 * Holds the game code of a duplicate session on top of the casino game info base, with a bean
 * getter and setter and a toString that prints the code ahead of the base text.
 */
package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

/**
 * This class stores the game identifier information of the duplicate session.
 */
public class CloseSingleInstanceInfo extends AbstractCasinoGameInfo {

    /**
     * Boxed, so it stays null until set and toString then prints "brokenGameCode=null".
     */
    public Long brokenGameCode;

    public CloseSingleInstanceInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The label is written as CloseSingleInsatnceInfo, so search output for that exact text.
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
