/*
 * Adds no state to AbstractCasinoGameInfo; toString returns a fixed string without the base class
 * text, so logs show only the class name.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class DragonPlayJackpotInfo extends AbstractCasinoGameInfo {

    public DragonPlayJackpotInfo() {
        super(0);
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "DragonPlayJackpotInfo []";
    }
}
