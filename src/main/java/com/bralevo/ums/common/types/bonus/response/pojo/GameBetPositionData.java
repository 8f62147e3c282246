/*
 * Ties one game type to the list of bet positions allowed for it, and GamingContextData holds a
 * list of these as allowedBetPositions. Fields are public with plain accessors, and toString wraps
 * the game type in single quotes.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class GameBetPositionData implements IData {

    public static final long serialVersionUID = 1L;
    
    public String gameType;
    public List<String> betPositions;

    public List<String> getBetPositions() {
        return betPositions;
    }

    public String getGameType() {
        return gameType;
    }

    public void setBetPositions(List<String> betPositions) {
        this.betPositions = betPositions;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    @Override
    public String toString() {
        return "GameBetPositionData{" + "gameType='" + gameType + '\'' + ", betPositions=" + betPositions + '}';
    }
}
