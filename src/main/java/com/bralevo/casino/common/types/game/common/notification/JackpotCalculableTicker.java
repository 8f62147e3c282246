/*
 * JackpotTicker subtype that adds a list of CalculableBalance entries and a BigDecimal minimum bet
 * to the inherited jackpot code.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.math.BigDecimal;
import java.util.List;

/**
 * This class represents calculable jackpot. Calculable jackpot just uses some mutilplier to calculate displayable value
 */
public class JackpotCalculableTicker extends JackpotTicker {

    public List<CalculableBalance> balances;
    public BigDecimal minBet;

    public JackpotCalculableTicker() {
        // Selects JackpotTicker's int constructor, whose body is as empty as the no-argument one,
        // so jackpotCode starts null.
        super(0);
    }

    public List<CalculableBalance> getBalances() {
        return this.balances;
    }

    public BigDecimal getMinBet() {
        return this.minBet;
    }

    public void setBalances(List<CalculableBalance> balances) {
        this.balances = balances;
    }

    public void setMinBet(BigDecimal minBet) {
        this.minBet = minBet;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The parent's text, which holds jackpotCode, comes last.
        return "JackpotCalculableTicker{" +
            "balances=" +
            balances +
            ", minBet=" +
            minBet +
            ", " +
            super.toString() +
            '}';
    }
}
