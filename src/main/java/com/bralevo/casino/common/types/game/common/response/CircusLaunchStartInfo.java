/*
 * Reports an initial multiplier and an exploded flag, extending AbstractCasinoGameInfo with public
 * fields and plain accessors.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class CircusLaunchStartInfo extends AbstractCasinoGameInfo {

    public Double initialMultiplier;

    /**
     * A boxed Boolean, so it may be null as well as true or false; code that unboxes it without a
     * check will throw a NullPointerException when it is unset.
     */
    public Boolean hasExploded;

    public CircusLaunchStartInfo() {
        super(0);
    }

    public Boolean getHasExploded() {
        return hasExploded;
    }

    public Double getInitialMultiplier() {
        return initialMultiplier;
    }

    public void setHasExploded(Boolean hasExploded) {
        this.hasExploded = hasExploded;
    }

    public void setInitialMultiplier(Double initialMultiplier) {
        this.initialMultiplier = initialMultiplier;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "CircusLaunchStartInfo{" +
            "initialMultiplier='" + initialMultiplier + '\'' +
            ", hasExploded='" + hasExploded + '\'' +
            ", " + super.toString() + '}';
    }
}
