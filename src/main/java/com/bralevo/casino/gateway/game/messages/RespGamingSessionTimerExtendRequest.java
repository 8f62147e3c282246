/*
 * Carries a client request to extend the responsible-gaming session timer by a number of minutes.
 * Its message ID is read once, when the class loads, from the matching casino message enum
 * constant. The minutes value is a public boxed field, so it may be null.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IRespGamingSessionTimerExtend;

public class RespGamingSessionTimerExtendRequest extends AbstractGameRequest implements IRespGamingSessionTimerExtend  {

    private static final long serialVersionUID = 20130221L;

    public static final int ID = MessagesEnumCasino.CasinoRespGamingSessionTimerExtendRequest.getId();

    public Integer extendForMinutes;

    @GwtIncompatible
	@Override
    public String toString() {
        // With extendForMinutes 15 this gives "RespGamingSessionTimerExtendRequest
        // [extendForMinutes=15, ID=" then the numeric ID and "]"; a null value prints as null.
        return "RespGamingSessionTimerExtendRequest [extendForMinutes=" + extendForMinutes + ", ID=" + ID + "]";
    }

    public RespGamingSessionTimerExtendRequest() {
        super(ID);
    }

    @Override
    public Integer getExtendForMinutes() {
        return extendForMinutes;
    }

    public void setExtendForMinutes(Integer extendForMinutes) {
        this.extendForMinutes = extendForMinutes;
    }
}
