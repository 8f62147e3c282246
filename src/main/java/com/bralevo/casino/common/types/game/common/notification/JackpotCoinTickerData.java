/*
 * Extends JackpotTickerData with a single BigDecimal coin size. The constructor passes 0 to
 * JackpotTickerData's int constructor.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.math.BigDecimal;

public class JackpotCoinTickerData extends JackpotTickerData {

    public BigDecimal coinSize;

    public JackpotCoinTickerData() {
        super(0);
    }

    public BigDecimal getCoinSize() {
        return this.coinSize;
    }

    public void setCoinSize(BigDecimal coinSize) {
        this.coinSize = coinSize;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The output places coinSize first, then whatever JackpotTickerData's toString returns.
        return "JackpotCoinTickerData{" +
            "coinSize=" +
            coinSize +
            ", " +
            super.toString() +
            '}';
    }
}
