/*
 * Field-less IInfo with no state of its own; toString returns the same fixed text,
 * ReserveBrokenGamesInfo [], for every instance.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class ReserveBrokenGamesInfo implements IInfo {

    @Override
    @GwtIncompatible
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReserveBrokenGamesInfo []");
        return builder.toString();
    }
}
