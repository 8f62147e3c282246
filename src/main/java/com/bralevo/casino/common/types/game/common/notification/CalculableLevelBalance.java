/*
 * Holds seven values for one calculable jackpot level, keyed by levelCode: bet and seed
 * multipliers, a fixed win part, a win cap, and a guaranteed hit amount and time. Nothing here
 * computes with these values; the class only stores and prints them, and every field may be null.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class describes JackpotLevels for calculable jackpots
 */
public class CalculableLevelBalance implements IData {

    /**
     * BigDecimal fields keep exact decimal values, so an amount such as 0.1 is not subject to
     * binary floating-point rounding.
     */
    public BigDecimal betMultiplier;
    public BigDecimal fixedWinPart;
    public BigDecimal guaranteedHitAmount;
    /**
     * java.util.Date is mutable and the setter stores the reference as given, so changing the
     * passed Date later also changes this field.
     */
    public Date guaranteedHitTime;
    public String levelCode;
    public BigDecimal seedMultiplier;
    public BigDecimal winCap;

//getters

    public BigDecimal getBetMultiplier() {
        return this.betMultiplier;
    }

    public BigDecimal getFixedWinPart() {
        return this.fixedWinPart;
    }

    public BigDecimal getGuaranteedHitAmount() {
        return this.guaranteedHitAmount;
    }

    public Date getGuaranteedHitTime() {
        return this.guaranteedHitTime;
    }

    public String getLevelCode() {
        return this.levelCode;
    }

    public BigDecimal getSeedMultiplier() {
        return this.seedMultiplier;
    }

    public BigDecimal getWinCap() {
        return this.winCap;
    }

//setters

    public void setBetMultiplier(BigDecimal betMultiplier) {
        this.betMultiplier = betMultiplier;
    }

    public void setFixedWinPart(BigDecimal fixedWinPart) {
        this.fixedWinPart = fixedWinPart;
    }

    public void setGuaranteedHitAmount(BigDecimal guaranteedHitAmount) {
        this.guaranteedHitAmount = guaranteedHitAmount;
    }

    public void setGuaranteedHitTime(Date guaranteedHitTime) {
        this.guaranteedHitTime = guaranteedHitTime;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setSeedMultiplier(BigDecimal seedMultiplier) {
        this.seedMultiplier = seedMultiplier;
    }

    public void setWinCap(BigDecimal winCap) {
        this.winCap = winCap;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The Date prints through its own toString, which uses the JVM's default time zone.
        return "CalculableLevelBalance{" +
            "betMultiplier=" +
            betMultiplier +
            ", fixedWinPart=" +
            fixedWinPart +
            ", guaranteedHitAmount=" +
            guaranteedHitAmount +
            ", guaranteedHitTime=" +
            guaranteedHitTime +
            ", levelCode=" +
            levelCode +
            ", seedMultiplier=" +
            seedMultiplier +
            ", winCap=" +
            winCap +
            '}';
    }
}
