/*
 * Request carrying one string about broken games, identified by the
 * CasinoReserveBrokenGamesRequest id. It extends RequestMessage directly rather than
 * AbstractGameRequest, passes 0 as the second constructor argument, and has its string set after
 * construction.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IReserveBrokenGamesRequest;
import com.bralevo.core.messages.api.RequestMessage;

public class ReserveBrokenGamesRequest extends RequestMessage implements IReserveBrokenGamesRequest {

    private static final long serialVersionUID = 8758067261080383290L;
    public static final int ID = MessagesEnumCasino.CasinoReserveBrokenGamesRequest.getId();
    /**
     * Public, so it can be set without the setter, and null until assigned.
     */
    public String brokenGameString;

    public ReserveBrokenGamesRequest() {
        super(ID, 0);
    }

    @Override
    public String getBrokenGameString() {
        return brokenGameString;
    }

    public void setBrokenGameString(String brokenGameString) {
        this.brokenGameString = brokenGameString;
    }

    @Override
    @GwtIncompatible
    public String toString(){
        // A null string prints as "brokenGameString=null".
        return "ReserveBrokenGamesRequest [brokenGameString=" + brokenGameString + ", " + super.toString()+ "]";
    }
}
