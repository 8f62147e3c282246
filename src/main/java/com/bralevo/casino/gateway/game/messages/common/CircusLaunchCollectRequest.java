/*
 * Game request with no fields of its own; only its type and the collect request ID given to
 * AbstractGameRequest identify it.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class CircusLaunchCollectRequest extends AbstractGameRequest {

    public static final int ID = MessagesEnumCasino.CasinoCircusLaunchCollectRequest.getId();
    
    public CircusLaunchCollectRequest() {
	super(ID);
    }

    @GwtIncompatible
    @Override
    public String toString() {
	// Fixed text, since there are no fields to show and the parent's toString is not included.
	return "CircusLaunchCollectRequest[]";    }

}
