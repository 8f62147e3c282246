/*
 * Client request to change the player's nickname. It adds a single mutable field to the game
 * request base, which receives the casino nickname-request ID.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class UpdateNicknameRequest extends AbstractGameRequest {
    
    private static final long serialVersionUID = -1148663111463247703L;
    
    public final static int ID = MessagesEnumCasino.CasinoUpdateNicknameRequest.getId();
    
    /**
     * The field is public and also reachable through the accessors. No length or null check is
     * done here.
     */
    public String  nickname;
    
    public UpdateNicknameRequest() {
        super(ID);
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    /**
     * The annotation keeps this method out of GWT client builds. Output shows only the nickname:
     * the value ace gives UpdateNicknameRequest [nickname=ace].
     */
    @GwtIncompatible
    @Override
    public String toString() {
        return "UpdateNicknameRequest [nickname=" + nickname + "]";
    }
}
