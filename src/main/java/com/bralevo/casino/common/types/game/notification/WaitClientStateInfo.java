package com.bralevo.casino.common.types.game.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

/**
 * This info should indicate to client to initiate deal multi hands state.
 */
public class WaitClientStateInfo extends AbstractCasinoGameInfo {

    /**
     * A field-less signal that asks the client to start the deal state for multiple hands.
     */
    public WaitClientStateInfo() {
        super(0);
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Only the superclass state is printed, because there are no fields of its own.
        return (new StringBuilder("WaitClientStateInfo ["))
            .append(super.toString())
            .append("]")
            .toString();
    }

}
