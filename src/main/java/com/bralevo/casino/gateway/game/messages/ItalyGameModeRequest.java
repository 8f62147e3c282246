/*
 * Game request carrying an optional integer game mode, tagged with the
 * CasinoItalyFunBonusGameModeRequest id from MessagesEnumCasino; callers build it empty and then
 * assign gameMode through the setter or the public field.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IItalyGameModeRequest;

public class ItalyGameModeRequest extends AbstractGameRequest implements IItalyGameModeRequest {

    private static final long serialVersionUID = -1533168133280571287L;
    public static final int ID = MessagesEnumCasino.CasinoItalyFunBonusGameModeRequest.getId();

    public ItalyGameModeRequest(){
        super(ID);
    }

    /**
     * Boxed, so it stays null until set, and getGameMode then returns null.
     */
    public Integer gameMode;

    @Override
    public Integer getGameMode() {
        return gameMode;
    }

    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    @GwtIncompatible
    public String toString(){
        // With gameMode 2 this yields "ItalyGameModeRequest [ gameMode: 2 , " followed by the
        // parent's text and "]".
        return "ItalyGameModeRequest [ gameMode: " + gameMode + " , " + super.toString() + "]";
    }
}
