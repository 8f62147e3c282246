/*
 * Game request that asks to close a single game instance of a given game type. It takes the shared
 * request fields from AbstractGameRequest and fixes its message id through the constructor.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ICloseSingleInstanceRequest;

public class CloseSingleInstanceRequest extends AbstractGameRequest implements
        ICloseSingleInstanceRequest {

    private static final long serialVersionUID = 6464356549193304868L;
    /**
     * The no-argument constructor hands this id to the parent, so every instance of this class is
     * tagged the same way.
     */
    public static final int ID = MessagesEnumCasino.CasinoCloseSingleInstanceGameDuplicateRequest.getId();
    
    @GwtIncompatible
    @Override
    public String toString(){
        // Prints gameType first, then the parent's own toString output, inside one bracketed
        // string.
        return "CloseSingleInstanceRequest [gamType=" + gameType + ", " + super.toString() + "]";
    }
    
    /**
     * Public, so it can be written directly or through setGameType; it stays null until one of
     * them is used.
     */
    public String gameType;

    public CloseSingleInstanceRequest() {
        super(ID);
    }

    @Override
    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
    
}
