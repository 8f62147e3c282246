/*
 * JackpotTicker subtype whose only addition is a list of JackpotCoinTickerData entries, stored by
 * reference through the setter.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class JackpotCoinTicker extends JackpotTicker {

    public List<JackpotCoinTickerData> tickerData;

    public JackpotCoinTicker() {
        super(0);
    }

    public List<JackpotCoinTickerData> getTickerData() {
        return this.tickerData;
    }

    public void setTickerData(List<JackpotCoinTickerData> tickerData) {
        this.tickerData = tickerData;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Each list entry prints its coin size followed by its inherited ticker data.
        return "JackpotCoinTicker{" +
            "tickerData=" +
            tickerData +
            ", " +
            super.toString() +
            '}';
    }
}
