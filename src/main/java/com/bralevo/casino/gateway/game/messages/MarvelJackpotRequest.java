/*
 * Field-free game request identified by the CasinoMarvelJackpotRequest id, implementing
 * IMarvelJackpotRequest with nothing beyond what AbstractGameRequest supplies.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IMarvelJackpotRequest;

public class MarvelJackpotRequest extends AbstractGameRequest implements IMarvelJackpotRequest {

    private static final long serialVersionUID = -8930654291197787229L;

    public static final int ID = MessagesEnumCasino.CasinoMarvelJackpotRequest.getId();

    public MarvelJackpotRequest(){
        super(ID);
    }

    @Override
    @GwtIncompatible
    public String toString(){
        // Produces "MarvelJackpotRequest [" followed by the parent's text and "]".
        return "MarvelJackpotRequest [" + super.toString() + "]";
    }

}
