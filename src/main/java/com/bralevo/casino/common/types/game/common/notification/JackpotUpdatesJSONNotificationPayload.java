/*
 * Casino game info that groups three lists of jackpot tickers (calculable, coin and level) with a
 * BigDecimal win cap and a _type string. Each list holds one concrete JackpotTicker subtype, so a
 * consumer reads the list that matches the ticker kind it needs. Any list may be null or empty.
 * The constructor always passes 0 to AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * This class represents notification sent when jackpot is updated
 */
public class JackpotUpdatesJSONNotificationPayload extends AbstractCasinoGameInfo {

    public List<JackpotCalculableTicker> calculableTickers;
    public List<JackpotCoinTicker> coinTickers;
    public List<JackpotLevelTicker> levelTickers;
    public BigDecimal winCap;
    /**
     * Stays null until set_type or a direct write assigns it.
     */
    public String _type;

    public JackpotUpdatesJSONNotificationPayload() {
        super(0);
    }

    public List<JackpotCalculableTicker> getCalculableTickers() {
        return this.calculableTickers;
    }

    public List<JackpotCoinTicker> getCoinTickers() {
        return this.coinTickers;
    }

    public List<JackpotLevelTicker> getLevelTickers() {
        return this.levelTickers;
    }

    public BigDecimal getWinCap() {
        return this.winCap;
    }

    public String get_type() {
        return this._type;
    }

    public void setCalculableTickers(List<JackpotCalculableTicker> calculableTickers) {
        this.calculableTickers = calculableTickers;
    }

    public void setCoinTickers(List<JackpotCoinTicker> coinTickers) {
        this.coinTickers = coinTickers;
    }

    public void setLevelTickers(List<JackpotLevelTicker> levelTickers) {
        this.levelTickers = levelTickers;
    }

    public void setWinCap(BigDecimal winCap) {
        this.winCap = winCap;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Starts with _type and omits super.toString, so inherited AbstractCasinoGameInfo fields
        // are not shown. Nested tickers, and the balances and data inside them, print through
        // their own toString methods.
        return "JackpotUpdatesJSONNotificationPayload{" +
            "_type=" +
            _type +
            ", calculableTickers=" +
            calculableTickers +
            ", coinTickers=" +
            coinTickers +
            ", levelTickers=" +
            levelTickers +
            ", winCap=" +
            winCap +
            '}';
    }
}
