/*
 * Game request carrying a string mode; its message id is supplied by the caller at construction
 * rather than fixed by the class, and callers set the mode afterwards through the setter or the
 * public field.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IProxyModeRequest;

public class ProxyModeRequest extends AbstractGameRequest implements IProxyModeRequest{

    private static final long serialVersionUID = 5653359821084617656L;
    
    public static final int ID = MessagesEnumCasino.CasinoCommonRequest.getId();
    
    public String mode;
    
    /**
     * The caller's id goes straight to AbstractGameRequest, so each instance may carry a different
     * id.
     */
    public ProxyModeRequest(Integer id) {
        super(id);       
    }

    @Override
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
    
    @Override
    @GwtIncompatible
    public String toString(){
        return "ProxyModeRequest [ mode: "+mode+ " , "+super.toString()+"]";
    }
}
