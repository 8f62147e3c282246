/*
 * Plain data pair of a list of per-level CalculableLevelBalance entries and a BigDecimal maximum
 * bet, read and written through getters, setters or the public fields. Both fields may be null.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.math.BigDecimal;
import java.util.List;

/**
 * This class describes JackpotLevels for calculable jackpots
 */
public class CalculableBalance implements IData {

    public List<CalculableLevelBalance> levels;
    public BigDecimal maxBet;

//getters

    public List<CalculableLevelBalance> getLevels() {
        return this.levels;
    }

    public BigDecimal getMaxBet() {
        return this.maxBet;
    }

//setters

    public void setLevels(List<CalculableLevelBalance> levels) {
        this.levels = levels;
    }

    public void setMaxBet(BigDecimal maxBet) {
        this.maxBet = maxBet;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The list prints through each element's toString, so nested levels appear in full inside
        // this output.
        return "CalculableBalance{" +
            "levels=" +
            levels +
            ", maxBet=" +
            maxBet +
            '}';
    }
}
