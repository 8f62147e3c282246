/*
 * Carries a WaitingMessagesInfo payload in a DataResponseMessage tagged with the waiting-messages
 * response ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.WaitingMessagesInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class WaitingMessagesResponse extends DataResponseMessage<WaitingMessagesInfo> {

    private static final long serialVersionUID           = 8999393732466863783L;
    public static final int   ID                         = MessagesEnumCasino.CasinoWaitingMessagesResponse.getId();

    public WaitingMessagesResponse() {
	// The no-argument form starts with a null payload; use the second constructor to send a
	// WaitingMessagesInfo.
	super(ID, null);
    }

    public WaitingMessagesResponse(WaitingMessagesInfo data) {
	super(ID, data);
    }
}
