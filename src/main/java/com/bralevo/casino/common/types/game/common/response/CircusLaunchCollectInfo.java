/*
 * Reports a collect result as the last multiplier and a win value on top of
 * AbstractCasinoGameInfo, with public fields and plain accessors.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class CircusLaunchCollectInfo extends AbstractCasinoGameInfo {

    public Double lastMultiplier;

    public Long win;

    public CircusLaunchCollectInfo() {
        super(0);
    }

    public Double getLastMultiplier() {
        return lastMultiplier;
    }

    public Long getWin() {
        return win;
    }

    public void setLastMultiplier(Double lastMultiplier) {
        this.lastMultiplier = lastMultiplier;
    }

    public void setWin(Long win) {
        this.win = win;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Each value is wrapped in single quotes even though both are numbers, so an unset field
        // prints as 'null'; the base class text is appended last.
        return "CircusLaunchCollectInfo{" +
            "lastMultiplier='" + lastMultiplier + '\'' +
            ", win='" + win + '\'' +
            ", " + super.toString() + '}';
    }
}
