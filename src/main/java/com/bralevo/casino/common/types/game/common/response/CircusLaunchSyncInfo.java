/*
 * Carries an exploded flag and the last multiplier as an AbstractCasinoGameInfo subclass, the same
 * two kinds of value that CircusLaunchStartInfo and CircusLaunchCollectInfo each carry one of.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class CircusLaunchSyncInfo extends AbstractCasinoGameInfo {

    public Boolean hasExploded;

    public Double lastMultiplier;

    public CircusLaunchSyncInfo() {
        super(0);
    }

    public Boolean getHasExploded() {
        return hasExploded;
    }

    public Double getLastMultiplier() {
        return lastMultiplier;
    }

    public void setHasExploded(Boolean hasExploded) {
        this.hasExploded = hasExploded;
    }

    public void setLastMultiplier(Double lastMultiplier) {
        this.lastMultiplier = lastMultiplier;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Prints lastMultiplier before hasExploded, the reverse of the field order, with each
        // value single-quoted and the base class text appended.
        return "CircusLaunchSyncInfo{" +
            "lastMultiplier='" + lastMultiplier + '\'' +
            ", hasExploded='" + hasExploded + '\'' +
            ", " + super.toString() + '}';
    }
}
