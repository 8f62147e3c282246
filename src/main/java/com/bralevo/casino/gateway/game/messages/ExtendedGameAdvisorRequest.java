/*
 * Game request that asks for extended game advice. It carries a numeric request id and a game type
 * string, and takes its message id from the casino enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IExtendedGameAdvisorRequest;

public class ExtendedGameAdvisorRequest extends AbstractGameRequest implements IExtendedGameAdvisorRequest {

    private static final long serialVersionUID = -7101127033154393095L;
    /**
     * The constructor hands this id to AbstractGameRequest, so every instance is tagged the same
     * way.
     */
    public static final int ID = MessagesEnumCasino.CasinoExtendedGameAdvisorRequest.getId();
    
    @GwtIncompatible
    @Override
    public String toString(){
        // Prints only requestId and gameType; unlike the other requests, it does not append the
        // parent's toString output.
        return "ExtendedGameAdvisorRequest [requestId=" + requestId + ", gameType=" + gameType + "]";
    }
    
    /**
     * Public fields that stay null until set, either directly or through the setters below.
     */
    public Long requestId;
    public String gameType;

    /**
     * Only constructor; it sets the message id and leaves requestId and gameType null.
     */
    public ExtendedGameAdvisorRequest() {
        super(ID);
    }

    @Override
    public String getGameType() {
        return gameType;
    }

    @Override
    public Long getRequestId() {
        return requestId;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

}
