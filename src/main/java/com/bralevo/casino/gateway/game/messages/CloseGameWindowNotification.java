/*
 * Notification carrying CloseGameWindowInfo under the CasinoCloseGameWindowNotification ID; the
 * no-argument constructor passes null as the payload, and the other wraps the given info.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.CloseGameWindowInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class CloseGameWindowNotification extends DataResponseMessage<CloseGameWindowInfo> {

	private static final long serialVersionUID = 9196853803242718599L;
	
	public static final int ID = MessagesEnumCasino.CasinoCloseGameWindowNotification.getId(); 

	public CloseGameWindowNotification(){
		super(ID , null);
	}

	public CloseGameWindowNotification(CloseGameWindowInfo data) {
		super(ID , data);
	}

}
