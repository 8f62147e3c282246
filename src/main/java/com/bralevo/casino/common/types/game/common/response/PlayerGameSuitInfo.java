/*
 * Response payload carrying a single JSON string that is stored as text and never parsed here,
 * built through a no-argument constructor that passes 0 to AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class PlayerGameSuitInfo extends AbstractCasinoGameInfo {
    public String gameSuitInfoJson;

    public PlayerGameSuitInfo() {
        super(0);
    }

    /**
     * Only the JSON field is printed, wrapped in single quotes; parent state is left out of the
     * output.
     */
    @Override
    @GwtIncompatible
    public String toString() {
        return "PlayerGameSuitInfo{gameSuitInfoJson='" + gameSuitInfoJson + "'}";
    }

    public String getGameSuitInfoJson() {
        return gameSuitInfoJson;
    }

    public void setGameSuitInfoJson(String gameSuitInfoJson) {
        this.gameSuitInfoJson = gameSuitInfoJson;
    }
}
