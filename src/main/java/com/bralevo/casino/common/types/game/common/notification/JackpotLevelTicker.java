/*
 * JackpotTicker subtype that holds a list of JackpotLevelTickerData entries, each tagged with an
 * Integer level. It mirrors JackpotCoinTicker but uses level entries instead of coin-size entries.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class JackpotLevelTicker extends JackpotTicker {

    public List<JackpotLevelTickerData> tickerData;

    public JackpotLevelTicker() {
        super(0);
    }

    public List<JackpotLevelTickerData> getTickerData() {
        return this.tickerData;
    }

    public void setTickerData(List<JackpotLevelTickerData> tickerData) {
        this.tickerData = tickerData;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The list prints through List.toString, which gives "null" when unset and "[]" when
        // empty.
        return "JackpotLevelTicker{" +
            "tickerData=" +
            tickerData +
            ", " +
            super.toString() +
            '}';
    }
}
