/*
 * Wraps a WaitingMessagesError in a DataResponseMessage whose ID is the CasinoWaitingMessagesError
 * entry of MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.WaitingMessagesError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class WaitingMessagesErrorResponse extends DataResponseMessage<WaitingMessagesError> {
    /**
     * Java serialization version; changing it stops instances serialized under the current value
     * from being read back.
     */
    private static final long serialVersionUID = -2827862575702807299L;
    public static final int   ID  = MessagesEnumCasino.CasinoWaitingMessagesError.getId();

    public WaitingMessagesErrorResponse() {
	super(ID, null);
    }
    
    public WaitingMessagesErrorResponse(WaitingMessagesError data) {
	super(ID, data);
    }
}
