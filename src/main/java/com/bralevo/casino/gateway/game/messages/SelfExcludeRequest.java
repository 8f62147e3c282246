/*
 * Client request for self exclusion that holds one boxed duration. The getter returns that value
 * unchanged, including null, and the message ID comes from the casino message enum when the class
 * loads.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ISelfExcludeRequest;

/**
 * request for self exclusion 
 */
public class SelfExcludeRequest extends AbstractGameRequest implements
        ISelfExcludeRequest {

    private static final long serialVersionUID = -3579989103384381945L;
    
    public static final int ID=MessagesEnumCasino.CasinoSelfExcludeRequest.getId();

    public Integer exclusionDuration;

    @GwtIncompatible
    @Override
    public String toString() {
        // Shows only the duration, for example "SelfExcludeRequest [exclusionDuration=30]", and
        // leaves out the message ID.
        return "SelfExcludeRequest [exclusionDuration=" + exclusionDuration + "]";
    }

    public SelfExcludeRequest() {
        super(ID);
    }

    @Override
    public Integer getExclusionDuration() {
        return exclusionDuration;
    }

    public void setExclusionDuration(Integer exclusionDuration) {
        this.exclusionDuration = exclusionDuration;
    }

    
}
