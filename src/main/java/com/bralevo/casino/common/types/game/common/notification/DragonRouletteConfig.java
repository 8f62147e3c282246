/*
 * Casino game info that holds two nullable Double settings, a contribution rate and a contribution
 * cap, with plain getters and setters. The constructor always passes 0 to AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class DragonRouletteConfig extends AbstractCasinoGameInfo {

    public Double contributionCap;
    public Double contributionRate;

    public DragonRouletteConfig() {
        super(0);
    }

    public Double getContributionCap() {
        return contributionCap;
    }

    public Double getContributionRate() {
        return contributionRate;
    }

    public void setContributionCap(Double contributionCap) {
        this.contributionCap = contributionCap;
    }

    public void setContributionRate(Double contributionRate) {
        this.contributionRate = contributionRate;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Unlike CooldownTimerInfo, this output does not include super.toString, so fields from
        // AbstractCasinoGameInfo never appear in it.
        return "DragonRouletteConfig{" +
            "contributionRate=" +
            contributionRate +
            ", contributionCap=" +
            contributionCap +
            '}';
    }
}
