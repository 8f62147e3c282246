/*
 * IInfo for one entry of a breakdown: a balance type, amount and name, a message, a number of
 * games and a list of game type strings. GSBBreakdownInfo holds a list of these entries. The
 * fields are public and nullable, and the setters store values as given with no validation,
 * keeping lists by reference. toString prints every field in declaration order.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class GSBBreakdownDataInfo implements IInfo {

    /**
     * Raw integer code; nothing here maps it to names or checks its range.
     */
    public Integer balanceType;
    public Long balanceAmount;
    public String balanceName;
    public String message;
    public Integer numberOfGames;
    public List<String> gameTypes;

    public GSBBreakdownDataInfo() {

    }

    public Long getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public Integer getBalanceType() {
        return balanceType;
    }

    public List<String> getGameTypes() {
        return gameTypes;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNumberOfGames() {
        return numberOfGames;
    }


    public void setBalanceAmount(Long balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }

    /**
     * Stores the given list itself, so the caller and this object share one list.
     */
    public void setGameTypes(List<String> gameTypes) {
        this.gameTypes = gameTypes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumberOfGames(Integer numberOfGames) {
        this.numberOfGames = numberOfGames;
    }


    @Override
    @GwtIncompatible
    public String toString() {
        return "GSBBreakdownDataInfo ["
                + "balanceType=" + balanceType
                + ", balanceAmount=" + balanceAmount
                + ", balanceName=" + balanceName
                + ", message=" + message
                + ", numberOfGames=" + numberOfGames
                + ", gameTypes=" + gameTypes + "]";
    }
}
