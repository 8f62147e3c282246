/*
 * Response payload that carries one correlation identifier on top of AbstractCasinoGameInfo,
 * fixing the parent constructor argument at 0 for every instance built through the no-argument
 * constructor.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class PlayerDialogSubscribeInfo extends AbstractCasinoGameInfo {
    public String correlationId;

    public PlayerDialogSubscribeInfo() {
        super(0);
    }

    /**
     * Unlike the other AbstractCasinoGameInfo payloads shown here, this appends the parent's
     * toString, so inherited state shows in logs; the id itself prints unquoted.
     */
    @Override
    @GwtIncompatible
    public String toString() {
        return "PlayerDialogSubscribeInfo{" + "correlationId=" + correlationId + ", " + super.toString() + '}';
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
