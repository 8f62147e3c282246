/*
 * IInfo describing one bonus: an integer type, a Long value, a name, marketing text, a number of
 * games and a list of game type strings. The fields are public and nullable and are set one at a
 * time through setters. No check ties them together; for example, numberOfGames need not match the
 * size of gameTypes. toString prints each field in declaration order.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class GSBBonusInfo implements IInfo {

    /**
     * Raw integer code; no mapping to named bonus types is defined here.
     */
    public Integer bonusType;
    public Long bonusValue;
    public String bonusName;
    public String marketingText;
    public Integer numberOfGames;
    public List<String> gameTypes;

    public GSBBonusInfo() {

    }

    public String getBonusName() {
        return bonusName;
    }

    public Integer getBonusType() {
        return bonusType;
    }

    public Long getBonusValue() {
        return bonusValue;
    }

    public List<String> getGameTypes() {
        return gameTypes;
    }

    public String getMarketingText() {
        return marketingText;
    }

    public Integer getNumberOfGames() {
        return numberOfGames;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    public void setBonusType(Integer bonusType) {
        this.bonusType = bonusType;
    }

    public void setBonusValue(Long bonusValue) {
        this.bonusValue = bonusValue;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show here.
     */
    public void setGameTypes(List<String> gameTypes) {
        this.gameTypes = gameTypes;
    }

    public void setMarketingText(String marketingText) {
        this.marketingText = marketingText;
    }

    public void setNumberOfGames(Integer numberOfGames) {
        this.numberOfGames = numberOfGames;
    }


    @Override
    @GwtIncompatible
    public String toString() {
        return "GSBBonusInfo ["
                + "bonusType=" + bonusType
                + ", bonusValue=" + bonusValue
                + ", bonusName=" + bonusName
                + ", marketingText=" + marketingText
                + ", numberOfGames=" + numberOfGames
                + ", gameTypes=" + gameTypes + "]";
    }
}
