/*
 * Info response with no fields of its own; it builds the base info with 0 and only adds a labelled
 * toString.
 */
package com.bralevo.casino.common.types.game.response.gamble;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class DoubleCollectInfo extends AbstractCasinoGameInfo {
    public DoubleCollectInfo() {
        super(0);
    }

    /**
     * Wraps the base toString output in the class label.
     */
    @GwtIncompatible
    public String toString() {
        return "DoubleCollectInfo [" + super.toString() + "]";
    }
}
