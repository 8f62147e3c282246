/*
 * Request for the limits of one game. It sends the game's short name together with a list of
 * recently used coin values, on top of the plain request base, which gets the casino smart-limits
 * ID and 0 as its second argument.
 */
package com.bralevo.casino.gateway.game.messages.common.limits;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.core.messages.api.RequestMessage;

import java.util.List;

public class SmartGameLimitsRequest extends RequestMessage{

    public static final int ID = MessagesEnumCasino.CasinoSmartGameLimitsRequest.getId();

    public String gameShortName;
    /**
     * Holds boxed longs. The setter stores the caller's list by reference, so later changes to
     * that list show up in this request.
     */
    public List<Long> lastUsedCoins;

    public SmartGameLimitsRequest() {
        super(ID, 0);
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // The parent's text is appended directly after the coin list, with no separator between
        // them.
        return "SmartGameLimitsRequest [gameShortName=" + gameShortName + ", lastUsedCoins=" + lastUsedCoins
                + super.toString() + "]";
    }


    public String getGameShortName() {
        return gameShortName;
    }

    public List<Long> getLastUsedCoins() {
        return lastUsedCoins;
    }

    public void setGameShortName(String gameShortName) {
        this.gameShortName = gameShortName;
    }

    public void setLastUsedCoins(List<Long> lastUsedCoins) {
        this.lastUsedCoins = lastUsedCoins;
    }
}
