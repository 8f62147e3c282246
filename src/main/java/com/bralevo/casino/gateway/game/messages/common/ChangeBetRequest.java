/*
 * Game request that carries a bet value and hands the change-bet request ID to
 * AbstractGameRequest.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class ChangeBetRequest extends AbstractGameRequest {

    public static final int ID = MessagesEnumCasino.CasinoChangeBetRequest.getId();

    /**
     * Boxed, so it is null until set; both the public field and setBet can assign it, and nothing
     * here checks its range.
     */
    public Long bet;

    public ChangeBetRequest() {
        super(ID);
    }

    public Long getBet() {
        return bet;
    }

    public void setBet(Long bet) {
        this.bet = bet;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Prints only the bet; unlike WaitingMessagesRequest it does not append super.toString().
        return "ChangeBetRequest [bet=" + bet + "]";
    }

}
